/*
 * Builds one mixed list for a RecyclerView: the saving accounts from a serialized Details
 * argument, followed by the fixed deposits that AccountInfoPresenter reports through
 * getFixedDepositDetailInfo. onCreate reads the argument, picks the account number and creates the
 * presenter. onCreateView builds the adapter over accountList, and onViewCreated starts the
 * request with that number and the stored MPIN. Most interface callbacks are left empty, so those
 * reports have no effect here.
 */
package com.nornerix.microbanking.bankingTab.account_details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.microbanking.MoboScanApplication;
import com.nornerix.microbanking.R;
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

import java.util.ArrayList;
import java.util.List;

/** The "Saving Details" tab: the customer's saving accounts, followed by the fixed deposits fetched from the server. */
public class AccoultListAndDetailsFragment extends Fragment implements AccountInfoInteract.View {
    private static final String ARG_PARAM1 = "param1";

    AccountInfoInteract.Presenter presenter;
    CustomProgressDialogFragment customProgressDialogFragment;
    private DaoSession daoSession;
    private TmkSharedPreferences tmkSharedPreferences;
    Details customerAccountDetailsInfo;
    String accountNumber;
    /**
     * Holds saving-account entries and fixed-deposit entries together, hence Object elements. The
     * adapter is given this same list instance.
     */
    List<Object> accountList = new ArrayList<>();
    AccountDetailsAdapter accountDetailsAdapter;

    /**
     * Use this instead of the constructor: the Details travels in the arguments bundle, so it is
     * restored when the system recreates the fragment.
     */
    public static AccoultListAndDetailsFragment newInstance(Details customerAccountDetailsInfo) {
        AccoultListAndDetailsFragment fragment = new AccoultListAndDetailsFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, customerAccountDetailsInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getContext() is set by the time onCreate runs. The application context is cast to
        // MoboScanApplication to reach its shared DaoSession.
        daoSession = ((MoboScanApplication) getContext().getApplicationContext()).getDaoSession();
        tmkSharedPreferences = new TmkSharedPreferences(getContext());
        presenter = new AccountInfoPresenter(daoSession, tmkSharedPreferences, this);

        if (getArguments() != null) {
            customerAccountDetailsInfo = (Details) getArguments().getSerializable(ARG_PARAM1);
            if (customerAccountDetailsInfo != null) {
                // Saving accounts go into the list at once, before any deposit result arrives.
                accountList.addAll(customerAccountDetailsInfo.getAccountDetail());
                // Scans every account and keeps the last one whose primary flag equals "true",
                // ignoring case. Flags [true, false, TRUE] select the third account. With no
                // match, accountNumber stays null and null is passed to the request.
                for (int i = 0; i < customerAccountDetailsInfo.getAccountDetail().size(); i++) {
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
        View view = inflater.inflate(R.layout.fragment_accoult_list_and_details, container, false);
        RecyclerView accountListRV = view.findViewById(R.id.accountListRV);
        accountListRV.setLayoutManager(new LinearLayoutManager(getContext()));
        // A new adapter is made each time the view is created, over the same accountList, so a
        // rebuilt view shows whatever the list holds then.
        accountDetailsAdapter = new AccountDetailsAdapter(accountList, getContext());
        accountListRV.setAdapter(accountDetailsAdapter);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The request starts only after onCreateView has set accountDetailsAdapter, which
        // getFixedDepositDetailInfo uses. It runs again each time the view is recreated.
        presenter.getFixedDepositDetailsInfo(accountNumber, tmkSharedPreferences.getMpin());
    }

    @Override
    public void setPresenter(AccountInfoInteract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProgress(String title, String msg) {
        // At most one progress dialog is kept: a call while one is showing is ignored. The title
        // and msg arguments are not displayed.
        if (customProgressDialogFragment == null) {
            customProgressDialogFragment = Utility.showCustomDialog((AppCompatActivity) getActivity());
        }
    }

    @Override
    public void hideProgress() {
        // Clearing the field lets the next showProgress create a new dialog.
        // dismissAllowingStateLoss does not throw if the state is already saved.
        if (customProgressDialogFragment != null) {
            customProgressDialogFragment.dismissAllowingStateLoss();
            customProgressDialogFragment = null;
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

    }

    @Override
    public void getFixedDepositDetailInfo(CustomerFixedDepositInfoResponse fixedDepositInfoResponse) {
        // A null response or null details leaves the list untouched. Otherwise the list is rebuilt
        // from the accounts and then the deposits, so repeated results do not duplicate rows: 2
        // accounts and 3 deposits always give 5.
        if (fixedDepositInfoResponse != null && fixedDepositInfoResponse.getDetails() != null) {
            accountList.clear();
            accountList.addAll(customerAccountDetailsInfo.getAccountDetail());
            accountList.addAll(fixedDepositInfoResponse.getDetails());
            accountDetailsAdapter.updateData(accountList);
        }
    }

    @Override
    public void getCustomerShareInfo(ShareInfoResponse shareInfoResponse) {

    }

    @Override
    public void onAccessTokenExpire(boolean isAuthenticated) {

    }
}
