/*
 * Shows one row per share account, with its account number, creation date and balance. The balance
 * is prefixed by a currency label taken from string resources. The fragment supplies the list
 * through the constructor, and rows have no click handling.
 */
package com.nornerix.microbanking.profile.shareLoanNdDepositView.share;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.microbanking.R;
import com.nornerix.microbanking.profile.shareLoanNdDepositView.shareLoanNdDepositeApis.models.shareInfo.ShareInfoDetails;

import java.util.List;

public class ShareInfoAdapter extends RecyclerView.Adapter<ShareInfoAdapter.MyViewHolder> {

    /**
     * List read on every bind and item count; the adapter keeps the caller's reference rather than
     * a copy.
     */
    List<ShareInfoDetails> shareInfoDetailsList;

    public ShareInfoAdapter(List<ShareInfoDetails> shareInfoDetailsList) {
        this.shareInfoDetailsList = shareInfoDetailsList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
         // Inflated unattached because RecyclerView adds each row itself.
         View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.share_info_layout_sample, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final ShareInfoDetails shareInfoDetails = shareInfoDetailsList.get(position);
        holder.accountNumberTV.setText(shareInfoDetails.getAccountNumber());
        holder.creationDateTV.setText(shareInfoDetails.getCreationDateNP());
        // The label is read through the row's context on each bind, so it follows the current
        // resources. With a label of "NPR" and a balance of 2500, the row shows "NPR 2500".
        String currency=holder.accountNumberTV.getContext().getString(R.string.npr);
        holder.balanceTV.setText(currency + " " + shareInfoDetails.getBalance());
    }

    @Override
    public int getItemCount() {
        // An empty list yields no rows.
        return shareInfoDetailsList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView kittaNumberTV, accountNumberTV, creationDateTV, balanceTV;

        /**
         * Views are looked up once per inflated row and reused on every bind.
         */
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            accountNumberTV = itemView.findViewById(R.id.accountNumberTV);
            creationDateTV = itemView.findViewById(R.id.creationDateTV);
            balanceTV = itemView.findViewById(R.id.balanceTV);

        }
    }
}
