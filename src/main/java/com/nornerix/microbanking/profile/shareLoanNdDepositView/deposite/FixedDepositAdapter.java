/*
 * Binds each fixed deposit record to one row of the fixed_deposit_layout_sample layout. Each row
 * shows the account number, opening and maturity dates, product, interest rate and frequency,
 * interest in transit, and balance as text. The list passed to the constructor is used as is, and
 * its size is the row count.
 */
package com.nornerix.microbanking.profile.shareLoanNdDepositView.deposite;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.microbanking.R;
import com.nornerix.microbanking.profile.shareLoanNdDepositView.shareLoanNdDepositeApis.models.depositInfo.CustomerFixedDepositDetails;

import java.util.List;

public class FixedDepositAdapter extends RecyclerView.Adapter<FixedDepositAdapter.MyViewHolder> {
    /**
     * Held by reference, not copied; onBindViewHolder and getItemCount read the caller's list
     * directly.
     */
    List<CustomerFixedDepositDetails> fixedDepositDetailsList;

    public FixedDepositAdapter(List<CustomerFixedDepositDetails> fixedDepositDetailsList) {
        this.fixedDepositDetailsList = fixedDepositDetailsList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.fixed_deposit_layout_sample, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        CustomerFixedDepositDetails customerFixedDepositDetails = this.fixedDepositDetailsList.get(position);
        holder.accountNumberTV.setText(customerFixedDepositDetails.getAccountNumber());
        // The opening and closing date views show the record's creation and maturity dates from
        // its NP date fields.
        holder.openingDateTV.setText(customerFixedDepositDetails.getCreationDateNP());
        holder.closingDateTV.setText(customerFixedDepositDetails.getMaturityDateNP());
        holder.productTV.setText(customerFixedDepositDetails.getProduct());
        // Concatenating with "" turns the rate into a String whatever its type, so a rate of 9.5
        // shows as "9.5%". An int passed straight to setText would be looked up as a string
        // resource instead.
        holder.interestRateTV.setText("" + customerFixedDepositDetails.getInterestRate() + "%");
        holder.interestFrequencyTV.setText(customerFixedDepositDetails.getInstFrequency());
        // Both amounts get the "NPR. " prefix, so a balance of 5000 shows as "NPR. 5000".
        holder.transitionAmountTV.setText("NPR. " + customerFixedDepositDetails.getInterestInTransit());
        holder.balanceTV.setText("NPR. " + customerFixedDepositDetails.getBalance());
    }


    @Override
    public int getItemCount() {
        return fixedDepositDetailsList.size();
    }

    /**
     * Caches the eight text views found once per inflated row, so rebinding a recycled row does
     * not search its view tree again.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView accountNumberTV, openingDateTV, closingDateTV, productTV, interestRateTV, interestFrequencyTV, transitionAmountTV, balanceTV;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            accountNumberTV = itemView.findViewById(R.id.accountNumberTV);
            openingDateTV = itemView.findViewById(R.id.openingDateTV);
            closingDateTV = itemView.findViewById(R.id.closingDateTV);
            interestRateTV = itemView.findViewById(R.id.interestRateTV);
            transitionAmountTV = itemView.findViewById(R.id.transitionAmountTV);
            interestFrequencyTV = itemView.findViewById(R.id.interestFrequencyTV);
            balanceTV = itemView.findViewById(R.id.balanceTV);
            productTV = itemView.findViewById(R.id.productTV);
        }
    }
}
