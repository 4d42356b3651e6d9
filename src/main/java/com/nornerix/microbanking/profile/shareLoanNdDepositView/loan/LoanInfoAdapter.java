/*
 * Shows one card per loan in a RecyclerView, filling each row's text views from a
 * CustomerLoanInfoDetails entry and making its payment view tappable. The owner passes the list to
 * the constructor and registers a DueLoanPaymentCLick listener. Tapping a row's payment view hands
 * that row's loan back to the listener, which decides what happens next.
 */
package com.nornerix.microbanking.profile.shareLoanNdDepositView.loan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.microbanking.R;
import com.nornerix.microbanking.profile.shareLoanNdDepositView.shareLoanNdDepositeApis.models.customerInfo.CustomerLoanInfoDetails;

import java.util.List;

public class LoanInfoAdapter extends RecyclerView.Adapter<LoanInfoAdapter.MyViewHolder> {

    /**
     * Backing list read on every bind and every item count. The adapter keeps the reference it is
     * given, so later changes to that list appear only after the RecyclerView is told to refresh.
     */
    List<CustomerLoanInfoDetails> customerLoanInfoList ;

    /**
     * Receiver of payment taps. It is read when a tap happens, not when a row is bound, so
     * registering it after setAdapter still reaches rows already on screen.
     */
    DueLoanPaymentCLick dueLoanPaymentCLick;


    public void setOnDueLoanPaymentCLick(DueLoanPaymentCLick dueLoanPaymentCLick){
        this.dueLoanPaymentCLick=dueLoanPaymentCLick;

    }

    public LoanInfoAdapter(List<CustomerLoanInfoDetails> customerLoanInfoList) {
        this.customerLoanInfoList=customerLoanInfoList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row view itself.
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.loaninfo_layout_sample,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // Held as final so the click handler set below refers to the loan bound to this row.
        final CustomerLoanInfoDetails loanInfoDetails=customerLoanInfoList.get(position);
        holder.accountNumberTV.setText(loanInfoDetails.getAccountNumber());
        holder.issueDateTV.setText(loanInfoDetails.getIssuedOn());
        holder.closingDateTV.setText(loanInfoDetails.getMaturesOn());
        holder.productTV.setText(loanInfoDetails.getProduct());
        // Values are joined as text with no number formatting or rounding. An interest rate of
        // 12.5 shows as "12.5%", and a due installment of 1500 shows as "NPR. 1500".
        holder.interestRateTV.setText(loanInfoDetails.getInterestRate()+"%");
        holder.dueIntrstAmountTV.setText("NPR. "+loanInfoDetails.getDueInterest());
        holder.dueInstallmentTV.setText("NPR. "+loanInfoDetails.getDueInstallment());
        holder.balanceTV.setText("NPR. "+loanInfoDetails.getBalance());
        holder.disbursedTV.setText("NPR. "+loanInfoDetails.getDisbursedAmount());
        holder.dueFine.setText("NPR. "+loanInfoDetails.getDueFine());

        // A new listener is set on every bind, replacing the one left from the holder's previous
        // position.
        holder.dueLoanPaymentAmount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dueLoanPaymentCLick.onClick(loanInfoDetails);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Row count equals the list size, so an empty list shows no rows.
        return customerLoanInfoList.size();
    }

    /**
     * Looks up the row's text views once per inflated layout, so binding does no view lookups.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{

        TextView accountNumberTV,issueDateTV,closingDateTV,interestRateTV,dueIntrstAmountTV,dueInstallmentTV,
                balanceTV,productTV,disbursedTV,dueLoanPaymentAmount, dueFine;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            accountNumberTV=itemView.findViewById(R.id.accountNumberTV);
            issueDateTV=itemView.findViewById(R.id.issueDateTV);
            closingDateTV=itemView.findViewById(R.id.closingDateTV);
            interestRateTV=itemView.findViewById(R.id.interestRateTV);
            dueIntrstAmountTV=itemView.findViewById(R.id.dueIntrstAmountTV);
            dueInstallmentTV=itemView.findViewById(R.id.dueInstallmentTV);
            balanceTV=itemView.findViewById(R.id.balanceTV);
            productTV=itemView.findViewById(R.id.productTV);
            disbursedTV=itemView.findViewById(R.id.disbursedTV);
            dueLoanPaymentAmount=itemView.findViewById(R.id.dueLoanPaymentAmount);
            dueFine=itemView.findViewById(R.id.dueFine);

        }
    }

    /**
     * Callback that receives the loan whose payment view was tapped.
     */
    interface DueLoanPaymentCLick{
        void onClick(CustomerLoanInfoDetails customerLoanInfoDetails);
    }
}
