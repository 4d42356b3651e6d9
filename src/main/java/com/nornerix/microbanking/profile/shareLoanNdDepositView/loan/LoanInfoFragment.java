/*
 * Lists the customer's loans for their primary account and opens the due-payment screen for a
 * chosen loan. newInstance stores the customer Details in the fragment arguments. onCreate builds
 * the presenter and picks the primary account from those Details, and onViewCreated asks the
 * presenter for that account's loans using the stored MPIN. When a response reaches
 * getCustomerLoanInfo, a LoanInfoAdapter fills the list. A tap on a loan starts
 * LoanDuePaymentActivity with the loan, the Details and the holder name.
 */
package com.nornerix.microbanking.profile.shareLoanNdDepositView.loan;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.nornerix.microbanking.MoboScanApplication;
import com.nornerix.microbanking.bankingTab.loanDuePaymeent.LoanDuePaymentActivity;
import com.nornerix.microbanking.databinding.FragmentLoanInfoBinding;
import com.nornerix.microbanking.model.DaoSession;
import com.nornerix.microbanking.persitance.TmkSharedPreferences;
import com.nornerix.microbanking.profile.model.Details;
import com.nornerix.microbanking.profile.shareLoanNdDepositView.shareLoanNdDepositeApis.models.customerInfo.CustomerLoanInfoDetails;
import com.nornerix.microbanking.profile.shareLoanNdDepositView.shareLoanNdDepositeApis.models.customerInfo.CustomerLoanInfoResponse;
import com.nornerix.microbanking.profile.shareLoanNdDepositView.shareLoanNdDepositeApis.models.depositInfo.CustomerFixedDepositInfoResponse;
import com.nornerix.microbanking.profile.shareLoanNdDepositView.shareLoanNdDepositeApis.models.shareInfo.ShareInfoResponse;
import com.nornerix.microbanking.profile.shareLoanNdDepositView.shareLoanNdDepositeApis.mvp.AccountInfoInteract;
import com.nornerix.microbanking.profile.shareLoanNdDepositView.shareLoanNdDepositeApis.mvp.AccountInfoPresenter;
import com.nornerix.microbanking.utility.CustomProgressDialogFragment;
import com.nornerix.microbanking.utility.Utility;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

public class LoanInfoFragment extends Fragment implements AccountInfoInteract.View {
    private FragmentLoanInfoBinding binding;

    AccountInfoInteract.Presenter presenter;
    CustomProgressDialogFragment customProgressDialogFragment;
    private static final String ARG_PARAM1 = "param1";
    private DaoSession daoSession;
    private TmkSharedPreferences tmkSharedPreferences;
    List<CustomerLoanInfoDetails> loanInfoDetailsList = new ArrayList<>();
    CustomerLoanInfoResponse customerLoanInfoResponse;
    /**
     * Primary account number set in onCreate. It stays null when no account entry is flagged
     * primary, and the loan request is then made with null.
     */
    String accountNumber;
    Details customerAccountDetailsInfo;
    /**
     * Starts empty, so the holder-name extra sent to the payment screen is "" rather than null
     * when no primary entry is found.
     */
    String accountHolderName="";

    public static LoanInfoFragment newInstance(Details customerAccountDetailsInfo) {
        LoanInfoFragment fragment = new LoanInfoFragment();
        Bundle args = new Bundle();
        // Details travels as a Serializable under ARG_PARAM1, so it is available again when the
        // fragment is recreated from its arguments.
        args.putSerializable(ARG_PARAM1, customerAccountDetailsInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The application object is cast to MoboScanApplication to reach the shared DAO session.
        // getContext() is usable here because onCreate runs after the fragment is attached.
        daoSession = ((MoboScanApplication) getContext().getApplicationContext()).getDaoSession();
        tmkSharedPreferences = new TmkSharedPreferences(getContext());
        // The presenter gets this fragment as its view. It must exist before onViewCreated issues
        // the loan request.
        presenter = new AccountInfoPresenter(daoSession, tmkSharedPreferences, this);

        if (getArguments() != null) {
            customerAccountDetailsInfo = (Details) getArguments().getSerializable(ARG_PARAM1);
            if (customerAccountDetailsInfo != null) {
                // Scans every account entry and matches "true" ignoring case. If several entries
                // match, the last one's number and holder name win.
                for (int i = 0; i < customerAccountDetailsInfo.getAccountDetail().size(); i++) {
                    if (customerAccountDetailsInfo.getAccountDetail().get(i).getPrimary().equalsIgnoreCase("true")) {
                        accountNumber = customerAccountDetailsInfo.getAccountDetail().get(i).getAccountNumber();
                        accountHolderName=customerAccountDetailsInfo.getAccountDetail().get(i).getAccountHolderName();
                    }
                }
            }

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Uses the fragment's own layout inflater rather than the one passed in. The root is
        // returned unattached, and the fragment manager adds it to the container.
        binding = FragmentLoanInfoBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreate has set the presenter and accountNumber. The MPIN is read from
        // shared preferences at the moment of the request.
        presenter.getCustomerLoanInfo(accountNumber, tmkSharedPreferences.getMpin());

    }

    @Override
    public void setPresenter(AccountInfoInteract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProgress(String title, String msg) {
        // A dialog is created only when no reference is held, so repeated calls do not stack
        // dialogs.
        if (customProgressDialogFragment == null) {
            customProgressDialogFragment = Utility.showCustomDialog((AppCompatActivity) getActivity());
        }
    }

    @Override
    public void hideProgress() {
        if (customProgressDialogFragment != null) {
            // dismissAllowingStateLoss closes the dialog even after the activity's state was
            // saved, where a plain dismiss would throw.
            customProgressDialogFragment.dismissAllowingStateLoss();
        }
    }

    @Override
    public void showErrorMsg(String title, String errMsg) {

    }

    @Override
    public void showSuccessSms(String response) {

    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void accessTokenFailed(boolean isAuthenticated) {

    }

    @Override
    public void clearFields() {

    }

    @Override
    public void getCustomerLoanInfo(CustomerLoanInfoResponse customerLoanInfoResponse) {
        // A null response or a null details list leaves the RecyclerView unchanged. Otherwise each
        // call replaces the adapter and layout manager with new ones.
        if (customerLoanInfoResponse != null && customerLoanInfoResponse.getDetails() != null) {
            LoanInfoAdapter adapter = new LoanInfoAdapter(customerLoanInfoResponse.getDetails());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            binding.loanInfoRV.setLayoutManager(linearLayoutManager);
            binding.loanInfoRV.setAdapter(adapter);
            adapter.setOnDueLoanPaymentCLick(new LoanInfoAdapter.DueLoanPaymentCLick() {
                @Override
                public void onClick(CustomerLoanInfoDetails customerLoanInfoDetails) {
                    Bundle bundle = new Bundle();
                    // Both objects are wrapped with Parceler, so the payment activity can unwrap
                    // them from the extras under these two keys.
                    bundle.putParcelable("dueLoanPaymentAmount", Parcels.wrap(customerLoanInfoDetails));
                    bundle.putParcelable("customerAccountDetailsInfo", Parcels.wrap(customerAccountDetailsInfo));
                    Intent intent = new Intent(getContext(), LoanDuePaymentActivity.class);
                    // The "where" extra tags this launch of LoanDuePaymentActivity as a loan
                    // payment.
                    intent.putExtra("where","loanpay");
                    intent.putExtra("accountHolderName",accountHolderName);

                    // putExtras merges the bundle into the intent alongside the two string extras
                    // set above.
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });

        }
    }

    @Override
    public void getFixedDepositDetailInfo(CustomerFixedDepositInfoResponse fixedDepositInfoResponse) {

    }

    @Override
    public void getCustomerShareInfo(ShareInfoResponse shareInfoResponse) {

    }

    @Override
    public void onAccessTokenExpire(boolean isAuthenticated) {

    }
}
