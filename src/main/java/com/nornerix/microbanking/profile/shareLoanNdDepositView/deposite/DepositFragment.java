/*
 * Lists a customer's fixed deposits. onCreate builds the presenter and picks the primary account
 * from the Details argument. onViewCreated then asks the presenter for fixed deposit details with
 * that account number and the stored MPIN. The presenter answers through
 * getFixedDepositDetailInfo, which puts a FixedDepositAdapter on the RecyclerView, and through the
 * progress and error callbacks; the other view callbacks have empty bodies.
 */
package com.nornerix.microbanking.profile.shareLoanNdDepositView.deposite;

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
import com.nornerix.microbanking.databinding.FragmentDepositBinding;
import com.nornerix.microbanking.model.DaoSession;
import com.nornerix.microbanking.persitance.TmkSharedPreferences;
import com.nornerix.microbanking.profile.model.Details;
import com.nornerix.microbanking.profile.shareLoanNdDepositView.shareLoanNdDepositeApis.models.customerInfo.CustomerLoanInfoResponse;
import com.nornerix.microbanking.profile.shareLoanNdDepositView.shareLoanNdDepositeApis.models.depositInfo.CustomerFixedDepositInfoResponse;
import com.nornerix.microbanking.profile.shareLoanNdDepositView.shareLoanNdDepositeApis.models.shareInfo.ShareInfoResponse;
import com.nornerix.microbanking.profile.shareLoanNdDepositView.shareLoanNdDepositeApis.mvp.AccountInfoInteract;
import com.nornerix.microbanking.profile.shareLoanNdDepositView.shareLoanNdDepositeApis.mvp.AccountInfoPresenter;
import com.nornerix.microbanking.utility.CustomProgressDialogFragment;
import com.nornerix.microbanking.utility.Utility;

public class DepositFragment extends Fragment implements AccountInfoInteract.View {
    /**
     * The same key is used by newInstance to store the Details and by onCreate to read it back.
     */
    private static final String ARG_PARAM1 = "param1";

    private FragmentDepositBinding binding;
    private DaoSession daoSession;
    private TmkSharedPreferences tmkSharedPreferences;
    AccountInfoInteract.Presenter presenter;
    /**
     * Non-null only while a progress dialog is showing, which lets showProgress skip opening a
     * second one.
     */
    CustomProgressDialogFragment customProgressDialogFragment;
    Details customerAccountDetailsInfo;

    /**
     * The primary account number, or null when no account is flagged primary or no Details was
     * given.
     */
    String accountNumber;
    private String TAG = "DepositFragment";

    public DepositFragment() {
        // Required empty public constructor
    }

    public static DepositFragment newInstance(Details customerAccountDetailsInfo) {
        DepositFragment fragment = new DepositFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, customerAccountDetailsInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is made here, before the view exists, so it is ready when onViewCreated
        // sends the request.
        daoSession = ((MoboScanApplication) getContext().getApplicationContext()).getDaoSession();
        tmkSharedPreferences = new TmkSharedPreferences(getContext());
        presenter = new AccountInfoPresenter(daoSession, tmkSharedPreferences, this);

        // Without arguments or a Details, accountNumber stays null, and onViewCreated still passes
        // that null to the presenter.
        if (getArguments() != null) {
            customerAccountDetailsInfo = (Details) getArguments().getSerializable(ARG_PARAM1);

            if (customerAccountDetailsInfo != null) {
                for (int i = 0; i < customerAccountDetailsInfo.getAccountDetail().size(); i++) {
                    // The primary flag is a string compared with "true" in any case. If several
                    // accounts are flagged, the last one in list order wins.
                    if (customerAccountDetailsInfo.getAccountDetail().get(i).getPrimary().equalsIgnoreCase("true")) {
                        accountNumber = customerAccountDetailsInfo.getAccountDetail().get(i).getAccountNumber();
                    }
                }
            }

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentDepositBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The request waits until the view exists because the result callback writes into binding.
        // It is repeated each time the view is recreated.
        presenter.getFixedDepositDetailsInfo(accountNumber, tmkSharedPreferences.getMpin());
    }

    @Override
    public void onAccessTokenExpire(boolean fromPinLock) {

    }

    @Override
    public void setPresenter(AccountInfoInteract.Presenter presenter) {

        this.presenter = presenter;
    }

    @Override
    public void showProgress(String title, String message) {
        // Repeated calls while a dialog is open do nothing, so overlapping requests share one
        // dialog.
        if (customProgressDialogFragment == null) {
            customProgressDialogFragment = Utility.showCustomDialog((AppCompatActivity) getActivity());
        }
    }

    @Override
    public void hideProgress() {
        if (customProgressDialogFragment != null) {
            // dismissAllowingStateLoss closes the dialog even after the activity has saved its
            // state. Clearing the field lets the next showProgress open a new dialog.
            customProgressDialogFragment.dismissAllowingStateLoss();
            customProgressDialogFragment = null;
        }
    }

    @Override
    public void showErrorMsg(String title, String errorMsg) {
        Utility.showInfoDialog(getContext(), title, errorMsg);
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
    public void accessTokenFailed(boolean navigationAction) {

    }

    @Override
    public void clearFields() {

    }

    @Override
    public void getCustomerLoanInfo(CustomerLoanInfoResponse customerLoanInfoResponse) {

    }

    @Override
    public void getFixedDepositDetailInfo(CustomerFixedDepositInfoResponse fixedDepositInfoResponse) {
        // A null response or a null details list leaves the RecyclerView without an adapter, so
        // the list simply stays empty.
        if (fixedDepositInfoResponse != null) {
            if (fixedDepositInfoResponse.getDetails() != null) {
                // Each response builds a new adapter and layout manager, replacing any earlier
                // ones.
                FixedDepositAdapter fixedDepositAdapter = new FixedDepositAdapter(fixedDepositInfoResponse.getDetails());
                LinearLayoutManager llm = new LinearLayoutManager(getContext());
                binding.depositAmountRV.setLayoutManager(llm);
                binding.depositAmountRV.setAdapter(fixedDepositAdapter);
            }
        }
    }

    @Override
    public void getCustomerShareInfo(ShareInfoResponse shareInfoResponse) {

    }
}
