/*
 * Lists the share accounts tied to the customer's primary account. newInstance stores the customer
 * Details in the fragment arguments. onCreate builds the presenter and finds the primary account
 * number, and onCreateView inflates the layout and keeps its RecyclerView. onViewCreated then
 * requests share info with the stored MPIN, and getCustomerShareInfo attaches a ShareInfoAdapter
 * when a response arrives. The progress callbacks share one dialog reference that is cleared on
 * hide.
 */
package com.nornerix.microbanking.profile.shareLoanNdDepositView.share;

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
import com.nornerix.microbanking.profile.shareLoanNdDepositView.shareLoanNdDepositeApis.models.shareInfo.ShareInfoDetails;
import com.nornerix.microbanking.profile.shareLoanNdDepositView.shareLoanNdDepositeApis.models.shareInfo.ShareInfoResponse;
import com.nornerix.microbanking.profile.shareLoanNdDepositView.shareLoanNdDepositeApis.mvp.AccountInfoInteract;
import com.nornerix.microbanking.profile.shareLoanNdDepositView.shareLoanNdDepositeApis.mvp.AccountInfoPresenter;
import com.nornerix.microbanking.utility.CustomProgressDialogFragment;
import com.nornerix.microbanking.utility.Utility;

import java.util.ArrayList;
import java.util.List;

public class ShareInfoFragment extends Fragment implements AccountInfoInteract.View {
    AccountInfoInteract.Presenter presenter;
    CustomProgressDialogFragment customProgressDialogFragment;
    private static final String ARG_PARAM1 = "param1";
    private DaoSession daoSession;
    private TmkSharedPreferences tmkSharedPreferences;
    List<ShareInfoDetails> shareInfoDetailsList = new ArrayList<>();
    ShareInfoResponse shareInfoResponse;
    /**
     * Kept from onCreateView so getCustomerShareInfo can attach an adapter. It is set before
     * onViewCreated issues the request.
     */
    RecyclerView shareInfoRV;
    Details customerAccountDetailsInfo;
    public static ShareInfoFragment newInstance(Details customerAccountDetailsInfo) {
        ShareInfoFragment fragment = new ShareInfoFragment();
        Bundle args = new Bundle();
        // Details is stored as a Serializable under ARG_PARAM1 and read back in onCreate.
        args.putSerializable(ARG_PARAM1, customerAccountDetailsInfo);
        fragment.setArguments(args);
        return fragment;
    }

    private String mParam1;
    /**
     * Primary account number; it stays null when no account entry is flagged primary.
     */
    String accountNumber;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        daoSession = ((MoboScanApplication) getContext().getApplicationContext()).getDaoSession();
        tmkSharedPreferences = new TmkSharedPreferences(getContext());
        // The presenter is built here, with this fragment as its view, because onViewCreated needs
        // it for the request.
        presenter = new AccountInfoPresenter(daoSession, tmkSharedPreferences, this);
        if (getArguments() != null) {
            if (getArguments()==null){
                return;
            }
            customerAccountDetailsInfo = (Details) getArguments().getSerializable(ARG_PARAM1);
            if (customerAccountDetailsInfo!=null){
                // Scans all account entries and matches "true" ignoring case. If several entries
                // match, the last one wins.
                for (int i = 0; i <customerAccountDetailsInfo.getAccountDetail().size(); i++) {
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

        // Inflated with attachToRoot false because the fragment manager adds the returned view to
        // the container.
        View view = inflater.inflate(R.layout.fragment_share_info, container, false);
        shareInfoRV = view.findViewById(R.id.shareInfoRV);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The request uses the account number chosen in onCreate and the MPIN read from shared
        // preferences at this point.
        presenter.getCustomerShareInfo(accountNumber, tmkSharedPreferences.getMpin());
    }

    @Override
    public void setPresenter(AccountInfoInteract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProgress(String title, String msg) {
        // Creates a dialog only when no reference is held, so overlapping calls share one dialog.
        if (customProgressDialogFragment == null) {
            customProgressDialogFragment = Utility.showCustomDialog((AppCompatActivity) getActivity());
        }
    }

    @Override
    public void hideProgress() {
        if (customProgressDialogFragment != null) {
            customProgressDialogFragment.dismissAllowingStateLoss();
            // Clearing the reference lets the next showProgress create a fresh dialog rather than
            // skipping because a dismissed one is still held.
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

    }

    @Override
    public void getCustomerShareInfo(ShareInfoResponse shareInfoResponse) {
        // A null response or null details list leaves the list unchanged. Otherwise each call
        // replaces the adapter and layout manager with new ones.
        if (shareInfoResponse != null && shareInfoResponse.getDetails() != null) {
            ShareInfoAdapter adapter = new ShareInfoAdapter(shareInfoResponse.getDetails());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            shareInfoRV.setLayoutManager(linearLayoutManager);
            shareInfoRV.setAdapter(adapter);
        }
    }

    @Override
    public void onAccessTokenExpire(boolean isAuthenticated) {

    }
}
