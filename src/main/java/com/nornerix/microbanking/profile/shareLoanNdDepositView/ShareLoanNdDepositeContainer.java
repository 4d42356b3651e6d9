/*
 * Hosts a tabbed pager of account views for the customer Details given to newInstance.
 * onCreateView reads that Details from the arguments, picks an account number, builds the
 * presenter, and fills a ViewPager with a savings tab and, when Constant.HAS_CUSTOMER_INFO is set,
 * loan and share tabs. Each tab fragment receives the same Details. Of the presenter callbacks
 * this fragment implements, the three data callbacks store their responses in fields, setPresenter
 * swaps the presenter, and the rest have empty bodies.
 */
package com.nornerix.microbanking.profile.shareLoanNdDepositView;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.nornerix.microbanking.MoboScanApplication;
import com.nornerix.microbanking.bankingTab.account_details.AccoultListAndDetailsFragment;
import com.nornerix.microbanking.databinding.FragmentShareLoanNdDepositeContainerBinding;
import com.nornerix.microbanking.model.DaoSession;
import com.nornerix.microbanking.persitance.TmkSharedPreferences;
import com.nornerix.microbanking.profile.model.Details;
import com.nornerix.microbanking.profile.shareLoanNdDepositView.loan.LoanInfoFragment;
import com.nornerix.microbanking.profile.shareLoanNdDepositView.share.ShareInfoFragment;
import com.nornerix.microbanking.profile.shareLoanNdDepositView.shareLoanNdDepositeApis.models.customerInfo.CustomerLoanInfoResponse;
import com.nornerix.microbanking.profile.shareLoanNdDepositView.shareLoanNdDepositeApis.models.depositInfo.CustomerFixedDepositInfoResponse;
import com.nornerix.microbanking.profile.shareLoanNdDepositView.shareLoanNdDepositeApis.models.shareInfo.ShareInfoResponse;
import com.nornerix.microbanking.profile.shareLoanNdDepositView.shareLoanNdDepositeApis.mvp.AccountInfoInteract;
import com.nornerix.microbanking.profile.shareLoanNdDepositView.shareLoanNdDepositeApis.mvp.AccountInfoPresenter;
import com.nornerix.microbanking.utility.Constant;

import java.util.ArrayList;
import java.util.List;

public class ShareLoanNdDepositeContainer extends Fragment implements AccountInfoInteract.View {
    String TAG = "ShareLoanNdDepositeContainer";
    private FragmentShareLoanNdDepositeContainerBinding binding;
    private DaoSession daoSession;
    private TmkSharedPreferences tmkSharedPreferences;
    /**
     * Created in onCreateView with this fragment as its view, and replaced if setPresenter is
     * called later.
     */
    AccountInfoInteract.Presenter presenter;

    Details customerAccountDetailsInfo;
    /**
     * Set by the loop in onCreateView to the last non-loan account number, or left null if there
     * is none.
     */
    String accountNumber;

    /**
     * These three fields only hold the latest responses delivered through the matching get
     * callbacks below.
     */
    CustomerLoanInfoResponse customerLoanInfoResponse;
    CustomerFixedDepositInfoResponse fixedDepositInfoResponse;
    ShareInfoResponse infoResponse;


    public ShareLoanNdDepositeContainer() {
        // Required empty public constructor
    }


    /**
     * The Details is stored under the key "data", the same key onCreateView reads, so the two keys
     * must stay equal.
     */
    public static ShareLoanNdDepositeContainer newInstance(Details customerAccountDetailsInfo) {
        ShareLoanNdDepositeContainer fragment = new ShareLoanNdDepositeContainer();
        Bundle args = new Bundle();
        args.putSerializable("data", customerAccountDetailsInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentShareLoanNdDepositeContainerBinding.inflate(getLayoutInflater());
        daoSession = ((MoboScanApplication) getContext().getApplicationContext()).getDaoSession();
        tmkSharedPreferences = new TmkSharedPreferences(getContext());
        presenter = new AccountInfoPresenter(daoSession, tmkSharedPreferences, this);

        // Depends on the fragment having been made through newInstance, since the loop below reads
        // customerAccountDetailsInfo without checking it for null.
        if (getArguments().get("data") != null) {
            customerAccountDetailsInfo = (Details) getArguments().getSerializable("data");
            Log.d(TAG, "customerAccountDetailsInfo :" + new Gson().toJson(customerAccountDetailsInfo));
        }

        // Each account whose type is not "loan" (in any case) overwrites accountNumber, so the
        // last one in list order wins. For example, accounts [saving A, loan B, saving C] leave C.
        for (int i = 0; i < customerAccountDetailsInfo.getAccountDetail().size(); i++) {
            if (!customerAccountDetailsInfo.getAccountDetail().get(i).getAccountType().equalsIgnoreCase("loan")) {
                accountNumber = customerAccountDetailsInfo.getAccountDetail().get(i).getAccountNumber();
            }
        }


        // Runs after customerAccountDetailsInfo is read, because every tab fragment is built from
        // it.
        configureViewPagerAndTab();

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Builds two parallel lists in which the title at index i labels the fragment at index i, so
     * entries must always be added in pairs.
     */
    private void configureViewPagerAndTab() {
        List<Fragment> fragmentList = new ArrayList<>();
        List<String> fragmentListTitle = new ArrayList<>();

        /**
         * Add saving details view
         */
        fragmentList.add(AccoultListAndDetailsFragment.newInstance(customerAccountDetailsInfo));
        fragmentListTitle.add("Saving Details");
        // Three tabs when the flag is set, otherwise only the savings tab.
        if (Constant.HAS_CUSTOMER_INFO) {
            fragmentList.add(LoanInfoFragment.newInstance(customerAccountDetailsInfo));
            fragmentListTitle.add("Loan");
            fragmentList.add(ShareInfoFragment.newInstance(customerAccountDetailsInfo));
            fragmentListTitle.add("Share");
        }

        // The child fragment manager makes the tab fragments belong to this fragment rather than
        // to the activity.
        CustomerDetailAdapter customerDetailAdapter = new CustomerDetailAdapter(getChildFragmentManager(), fragmentList, fragmentListTitle);

        binding.viewPager.setAdapter(customerDetailAdapter);
        // A limit of 5 is above the three pages at most, so every page stays alive once created
        // instead of being destroyed when swiped away.
        binding.viewPager.setOffscreenPageLimit(5);
        // Builds one tab per pager page and keeps the selected tab and the current page in step.
        binding.tabLayout.setupWithViewPager(binding.viewPager);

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

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showErrorMsg(String title, String message) {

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
    public void accessTokenFailed(boolean accessTokenExpired) {

    }

    @Override
    public void clearFields() {

    }

    @Override
    public void getCustomerLoanInfo(CustomerLoanInfoResponse customerLoanInfoResponse) {
        this.customerLoanInfoResponse = customerLoanInfoResponse;
    }

    @Override
    public void getFixedDepositDetailInfo(CustomerFixedDepositInfoResponse fixedDepositInfoResponse) {
        this.fixedDepositInfoResponse = fixedDepositInfoResponse;
    }

    @Override
    public void getCustomerShareInfo(ShareInfoResponse shareInfoResponse) {
        this.infoResponse = shareInfoResponse;
    }
}
