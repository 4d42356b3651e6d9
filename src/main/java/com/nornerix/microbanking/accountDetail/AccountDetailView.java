/*
 * Shows the number and balance of one non-loan account, with a button to mask them and a spinner
 * to switch accounts. onCreate builds the preferences, DAO session and presenter and parses the
 * stored user details from JSON. onViewCreated asks the presenter for accounts, and setUpAccount
 * takes an account list, sorts it, fills the spinner with non-loan entries and starts on the
 * primary account. Each spinner pick is written into the activity-scoped AccountDetailSVM and
 * redrawn. The shown number, balance and primary badge come from the stored user details matched
 * by account number, and the mask flag is read from and written to shared preferences.
 */
package com.nornerix.microbanking.accountDetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.nornerix.microbanking.MoboScanApplication;
import com.nornerix.microbanking.R;
import com.nornerix.microbanking.accountDetail.mvp.AccountContract;
import com.nornerix.microbanking.accountDetail.mvp.AccountPresenter;
import com.nornerix.microbanking.databinding.FragmentAccountDetailViewBinding;
import com.nornerix.microbanking.model.AccountDetail;
import com.nornerix.microbanking.model.DaoSession;
import com.nornerix.microbanking.persitance.TmkSharedPreferences;
import com.nornerix.microbanking.profile.model.Details;
import com.nornerix.microbanking.utility.Utility;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AccountDetailView extends Fragment implements AccountContract.View {
    private String TAG = "AccountDetailView";
    private FragmentAccountDetailViewBinding binding;

    private DaoSession daoSession;
    private TmkSharedPreferences sharedPreferences;
    private AccountContract.Presenter presenter;
    /**
     * Parsed once in onCreate; setAccountData reads every displayed value from it, not from the
     * presenter's records.
     */
    private Details userDetails;
    private AccountDetailSVM accountDetailSVM;
    /**
     * Null until setUpAccount meets a primary account or the user picks one; while null, the
     * unmasked branch of setAccountData changes nothing.
     */
    private AccountDetail selectedAccount;
    /**
     * Filled in step with the spinner's adapter list, so spinner position i maps to index i here.
     */
    private List<AccountDetail> accountDetailsList = new ArrayList<>();

    public static AccountDetailView newInstance() {
        return new AccountDetailView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The preferences must exist before the presenter is built and before the user details are
        // read from them.
        sharedPreferences = new TmkSharedPreferences(requireContext());
        // The cast requires the application object to be a MoboScanApplication, or it throws
        // ClassCastException.
        daoSession = ((MoboScanApplication) getContext().getApplicationContext()).getDaoSession();
        presenter = new AccountPresenter(this, daoSession, sharedPreferences);
        userDetails = new Gson().fromJson(sharedPreferences.getUserDetails(), Details.class);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_detail_view, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.getAccount();
        // Scoped to the activity, so every fragment of that activity gets the same instance and
        // sees the selected account.
        accountDetailSVM = new ViewModelProvider(requireActivity()).get(AccountDetailSVM.class);
        initClickListeners();
    }

    //actions for different views and components
    private void initClickListeners() {
        // Flips the stored flag, then redraws at once so the icon and text match the new state.
        binding.accountHideShoWBtn.setOnClickListener(view -> {
            boolean maskStatus = sharedPreferences.isMaskAccountDetail();
            sharedPreferences.setMaskAccountDetail(!maskStatus);
            setAccountData();
        });
        // Tapping the account number or the arrow icon opens the spinner's dropdown.
        binding.accountNumberTV.setOnClickListener(view -> {
            binding.accountSpinner.performClick();
        });
        binding.spinnerIV.setOnClickListener(view -> {
            binding.accountSpinner.performClick();
        });
    }

    //Shows or Hide changes the visiblity of Account related Info to screen
    private void setAccountData() {
        boolean maskStatus = sharedPreferences.isMaskAccountDetail();
        binding.accountHideShoWBtn.setImageResource(maskStatus ? R.drawable.ic_visibility_off : R.drawable.ic_visibility);
        // When masked, fixed placeholders replace number and balance; the primary badge is left as
        // it was.
        if (maskStatus) {
            binding.accountNumberTV.setText("XXXX XXXX XXXX XXXX");
            binding.balanceTV.setText("XXXX.XX");
        } else {
            if (selectedAccount != null) {
                // Matches by account number; if no entry matches, the previous text stays, and if
                // several match, the last one wins.
                for (com.nornerix.microbanking.profile.model.AccountDetail userAccountDetail : userDetails.getAccountDetail()) {
                    if (userAccountDetail != null) {
                        if (selectedAccount.getAccountNumber().equals(userAccountDetail.getAccountNumber())) {
                            binding.accountNumberTV.setText(userAccountDetail.getMainCode());
                            binding.balanceTV.setText("NPR." + userAccountDetail.getActualBalance());
                            // Primary is stored as a string, so it is compared with "true"
                            // ignoring case.
                            if (userAccountDetail.getPrimary().equalsIgnoreCase("true")) {
                                binding.accountTypeTV.setText(getString(R.string.primary));
                                binding.accountTypeLayout.setVisibility(View.VISIBLE);
                            } else {
                                binding.accountTypeLayout.setVisibility(View.GONE);
                            }
                        }
                    }
                }

            }
        }
    }

    @Override
    public void setPresenter(AccountContract.Presenter presenter) {

    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void showProgress(String smallMsg, String largeMsg) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void accessTokenFailed(boolean lastLaunchTip) {

    }

    @Override
    public void showErrorMsg(String small, String large) {
        // Shows both message parts in an info dialog.
        Utility.showInfoDialog(getContext(), small, large);
    }

    @Override
    public void clearFields() {

    }

    @Override
    public void showSuccessSms(String sms) {

    }

    @Override
    public void setUpAccount(ArrayList<AccountDetail> accountDetails) {
        // A fresh list keeps repeated calls from appending to the entries of an earlier call.
        accountDetailsList = new ArrayList<>();
        // Sorts by the primary string in descending order, ignoring case: "true" beats "false"
        // because 't' > 'f', so compare(false-account, true-account) is positive and the primary
        // account comes first.
        Collections.sort(accountDetails, new Comparator<AccountDetail>() {
            @Override
            public int compare(AccountDetail o1, AccountDetail t1) {
                return t1.getPrimary().compareToIgnoreCase(o1.getPrimary());
            }
        });
        ArrayList<String> accountNumberList = new ArrayList<>();
        for (AccountDetail accountDetail : accountDetails) {
            // Loan accounts are kept out of the spinner, but the primary check below runs for
            // every account, so the last primary one becomes selected whatever its mode.
            if (!accountDetail.getAccountMode().equalsIgnoreCase("loan")) {
                accountDetailsList.add(accountDetail);
                accountNumberList.add(accountDetail.getMainCode());
            }
            if (accountDetail.getPrimary().equalsIgnoreCase("true")) {
                selectedAccount = accountDetail;
            }
        }
        // Draws the primary account before the spinner is wired, so something shows even before
        // any selection fires.
        setAccountData();
        // Exceptions here, such as requireActivity failing when the fragment is detached, are
        // printed and leave the spinner without an adapter.
        try {
            ArrayAdapter<String> accountListAdapter = new ArrayAdapter<String>(requireActivity(), android.R.layout.simple_spinner_item, accountNumberList);
            accountListAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.accountSpinner.setAdapter(accountListAdapter);
            binding.accountSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // Valid because accountDetailsList and the adapter's list grew together in the
                    // loop above.
                    selectedAccount = accountDetailsList.get(i);
                    // Publishes the pick to other observers before redrawing this view.
                    accountDetailSVM.setSelectedAccount(selectedAccount);
                    setAccountData();
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
