/*
 * Renders a mixed list of fixed deposits and other accounts in a RecyclerView, choosing one of two
 * row layouts by the runtime type of each element. getItemViewType marks
 * CustomerFixedDepositDetails entries as type 1 and everything else as type 0. onCreateViewHolder
 * inflates the matching binding, and onBindViewHolder casts the element, so the list may hold only
 * those two kinds of object. Branch names are resolved through the application's DaoSession, and
 * account rows open a shareable info dialog whose bank name comes from preferences. updateData
 * swaps the whole list and redraws every row.
 */
package com.nornerix.microbanking.bankingTab.account_details;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.github.aakira.expandablelayout.ExpandableLayout;
import com.github.aakira.expandablelayout.Utils;
import com.nornerix.microbanking.MoboScanApplication;
import com.nornerix.microbanking.R;
import com.nornerix.microbanking.databinding.FixedDepositLayoutSampleBinding;
import com.nornerix.microbanking.databinding.ItemRowAccountListNewBinding;
import com.nornerix.microbanking.model.DaoSession;
import com.nornerix.microbanking.persitance.TmkSharedPreferences;
import com.nornerix.microbanking.profile.model.AccountDetail;
import com.nornerix.microbanking.profile.shareLoanNdDepositView.shareLoanNdDepositeApis.models.depositInfo.CustomerFixedDepositDetails;
import com.nornerix.microbanking.utility.Constant;
import com.nornerix.microbanking.utility.Utility;

import java.util.ArrayList;
import java.util.List;

public class AccountDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These view-type ids must agree across getItemViewType, onCreateViewHolder and
     * onBindViewHolder.
     */
    final int fixedDepositLayout = 1;
    final int savingAccountLayout = 0;
    private List<Object> accountList = new ArrayList<>();
    Context context;
    DaoSession daoSession;
    TmkSharedPreferences sharedPreferences;
    boolean isSelected = false;

    public AccountDetailsAdapter(List<Object> accountList, Context context) {
        this.context = context;
        // The caller's list is stored by reference, not copied.
        this.accountList = accountList;
        // The application context must be a MoboScanApplication, which owns the DaoSession used
        // for branch lookups.
        daoSession = ((MoboScanApplication) context.getApplicationContext()).getDaoSession();
        sharedPreferences=new TmkSharedPreferences(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than 1 gets the account-row layout.
        if (viewType == fixedDepositLayout)
            return new FixedDepositViewHolder(FixedDepositLayoutSampleBinding.
                    inflate(LayoutInflater.from(parent.getContext()), parent, false));
        return new AccountViewHolder(ItemRowAccountListNewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == fixedDepositLayout) {
            CustomerFixedDepositDetails customerFixedDepositDetails = (CustomerFixedDepositDetails) accountList.get(position);
            FixedDepositViewHolder viewHolder = (FixedDepositViewHolder) holder;
            viewHolder.binding.accountNumberTV.setText(customerFixedDepositDetails.getAccountNumber());
            viewHolder.binding.openingDateTV.setText(customerFixedDepositDetails.getCreationDateNP());
            viewHolder.binding.closingDateTV.setText(customerFixedDepositDetails.getMaturityDateNP());
            viewHolder.binding.productTV.setText(customerFixedDepositDetails.getProduct());
            // The rate is shown with a percent sign appended, so 8.5 is displayed as "8.5%".
            viewHolder.binding.interestRateTV.setText(customerFixedDepositDetails.getInterestRate() + "%");
            viewHolder.binding.interestFrequencyTV.setText(customerFixedDepositDetails.getInstFrequency());
            // Deposit amounts use the prefix "NPR. ", while account rows use "NPR ".
            viewHolder.binding.transitionAmountTV.setText("NPR. " + customerFixedDepositDetails.getInterestInTransit());
            viewHolder.binding.balanceTV.setText("NPR. " + customerFixedDepositDetails.getBalance());
        } else {
            AccountDetail accountDetail = (AccountDetail) accountList.get(position);
            AccountViewHolder viewHolder = (AccountViewHolder) holder;
            // Account rows are never recycled, so each position gets its own holder and its own
            // click listener.
            viewHolder.setIsRecyclable(false);
            viewHolder.binding.tvAccountNumber.setText(accountDetail.getAccountNumber());
            // The raw account number is set but hidden; the visible number is the main code in
            // tvAccountNumber1.
            viewHolder.binding.tvAccountNumber.setVisibility(View.GONE);
            viewHolder.binding.tvAccountNumber1.setText(accountDetail.getMainCode());
            // A null available balance shows "NA" instead of an amount.
            viewHolder.binding.tvBalance.setText(accountDetail.getAvailableBalance() != null ? "NPR " + accountDetail.getAvailableBalance() : "NA");
            // Only a primary flag equal to "true", in any letter case, counts as primary; any
            // other text shows "Secondary Account".
            viewHolder.binding.tvAccountType.setText(accountDetail.getPrimary().equalsIgnoreCase("true") ? "Primary Account" : "Secondary Account");
            viewHolder.binding.tvAccuratedIntrest.setText("NPR "+accountDetail.getAccruedInterest());
            viewHolder.binding.tvClientCode.setText(accountDetail.getClientCode());
            // The interest rate is not shown for these clients
            if (Constant.CLIENT_ID.equalsIgnoreCase("7AH33XU7XB") || Constant.CLIENT_ID.equalsIgnoreCase("PJ4XT30IRN")
                    || Constant.CLIENT_ID.equalsIgnoreCase("G1WCOE56NC")) {
                viewHolder.binding.interestLayout.setVisibility(View.GONE);
            } else {
                viewHolder.binding.interestLayout.setVisibility(View.VISIBLE);
                // The rate string gets "%" appended, so "12" is displayed as "12%".
                viewHolder.binding.tvIntrestRate.setText(accountDetail.getInterestRate().concat("%"));
            }
            viewHolder.binding.tvAccountType1.setText(accountDetail.getAccountType());
            // The details section is always expanded, with the arrow set to 270 degrees on every
            // bind.
            viewHolder.binding.layoutDetails.setVisibility(View.VISIBLE);
            viewHolder.binding.arrowShow.setRotation(270);
            // The branch is shown as name-code, so name "Main" with code "001" is displayed as
            // "Main-001".
            viewHolder.binding.tvBranch.setText(String.format("%s-%s", Utility.getBranchByCode(daoSession, accountDetail.getBranchCode()), accountDetail.getBranchCode()));
            viewHolder.binding.tvActualBalance.setText(accountDetail.getActualBalance() != null ? "NPR " + accountDetail.getActualBalance() : "NA");


            // Tapping the download icon opens a dialog that summarises the account and offers to
            // share it as text.
            viewHolder.binding.ivDownloadInvoice.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
            try {
                // The bank name falls back to R.string.bank_name_new when preferences hold none,
                // and a null holder name becomes empty. Here the branch is written as name(code)
                // rather than name-code.
                final String text = "Bank Name: " +
                        (sharedPreferences.getBankName() != null
                                ? sharedPreferences.getBankName() : context.getResources().getString(R.string.bank_name_new)) +
                        "\n Account Number: " + accountDetail.getMainCode() +
                        "\nAccount Holder's Name: " + (accountDetail.getAccountHolderName() != null ? accountDetail.getAccountHolderName() : "") +
                        "\nAccount Type: " + accountDetail.getAccountType() +
                        "\nBranch: " + Utility.getBranchByCode(daoSession, accountDetail.getBranchCode()) + "(" + accountDetail.getBranchCode() + ")";
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage(text)
                        .setCancelable(true)
                        .setPositiveButton("Share", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                                shareIntent.setType("text/plain");
                                shareIntent.putExtra(Intent.EXTRA_TEXT, text);
                                // The summary is sent as a plain-text ACTION_SEND through the
                                // system chooser, so the user picks the target app.
                                context.startActivity(Intent.createChooser(shareIntent, "Share Text"));
                            }
                        })
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        });
                final AlertDialog alertDialog = builder.create();
                // Button colours are set in onShow because AlertDialog.getButton returns the
                // buttons only once the dialog has been created and shown.
                alertDialog.setOnShowListener( new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface arg0) {
                        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(context.getResources().getColor(R.color.colorPrimary));
                        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(context.getResources().getColor(R.color.colorRed));
                    }
                });
                alertDialog.setTitle("Account Info");
                alertDialog.show();
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
                    }
                });

        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every element that is not a CustomerFixedDepositDetails is treated as an account row and
        // cast to AccountDetail when bound.
        if (accountList.get(position) instanceof CustomerFixedDepositDetails)
            return fixedDepositLayout;
        return savingAccountLayout;
    }

    /**
     * The new list replaces the old reference, and notifyDataSetChanged rebinds every visible row,
     * without item animations.
     */
    public void updateData(List<Object> newAccountList) {
        accountList = newAccountList;
        notifyDataSetChanged();
    }

    private void onClickButton(final ExpandableLayout expandableLayout) {
        // Opens the layout if it is closed and closes it if it is open.
        expandableLayout.toggle();
    }

    @Override
    public int getItemCount() {
        return accountList.size();
    }

    /**
     * Builds a 300 ms rotation animator for the target, from one angle to the other. The caller
     * must start it.
     */
    public ObjectAnimator createRotateAnimator(final View target, final float from, final float to) {
        final ObjectAnimator animator = ObjectAnimator.ofFloat(target, "rotation", from, to);
        animator.setDuration(300);
        animator.setInterpolator(Utils.createInterpolator(8));
        return animator;
    }


    public class AccountViewHolder extends RecyclerView.ViewHolder {
        /**
         * The holder keeps its view binding so onBindViewHolder can reach the row's views without
         * lookups.
         */
        ItemRowAccountListNewBinding binding;

        public AccountViewHolder(ItemRowAccountListNewBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

    }

    public class FixedDepositViewHolder extends RecyclerView.ViewHolder {
        /**
         * The holder keeps its view binding so the fixed-deposit fields can be filled directly
         * when bound.
         */
        FixedDepositLayoutSampleBinding binding;

        public FixedDepositViewHolder(FixedDepositLayoutSampleBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
