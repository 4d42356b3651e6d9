/*
 * Shows the account home screen used when the app is in SMS mode. It reads the saved user details
 * JSON from shared preferences and shows the primary account's balances, or masks them, based on a
 * visibility flag that is saved between launches. It offers three account actions and a few local
 * categories loaded through the DAO session. A dialog lets the user pick another primary account,
 * and that choice is written back into the stored JSON. A swipe-to-refresh opens login once a
 * network is reported, and otherwise shows a toast.
 */
package com.nornerix.microbanking.internetIsNotConnected;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.nornerix.microbanking.MoboScanApplication;
import com.nornerix.microbanking.R;
import com.nornerix.microbanking.bankingTab.balanceInquiry.BalanceInquiryActivity;
import com.nornerix.microbanking.bankingTab.cheque.ChequeRequestActivity;
import com.nornerix.microbanking.bankingTab.statement.ministatement.MiniStatementActivity;
import com.nornerix.microbanking.databinding.ActivitySmsmodeBinding;
import com.nornerix.microbanking.databinding.SmsModeAccounttypeSampleLayoutBinding;
import com.nornerix.microbanking.internetIsNotConnected.adapter.MyAccountAdapter;
import com.nornerix.microbanking.internetIsNotConnected.model.MyAccountModel;
import com.nornerix.microbanking.login.LoginActivity;
import com.nornerix.microbanking.main.home.adapter.CatagoryWiseServicesAdapter;
import com.nornerix.microbanking.main.home.serviceList.ServiceListActivity;
import com.nornerix.microbanking.model.Category;
import com.nornerix.microbanking.model.CategoryDao;
import com.nornerix.microbanking.model.DaoSession;
import com.nornerix.microbanking.model.ServiceDetail;
import com.nornerix.microbanking.network.NetworkUtil;
import com.nornerix.microbanking.persitance.TmkSharedPreferences;
import com.nornerix.microbanking.profile.model.AccountDetail;
import com.nornerix.microbanking.profile.model.Details;
import com.nornerix.microbanking.topupAll.TopUpActivity;
import com.nornerix.microbanking.topupAll.mobiletopup.MobleTopUpActivity;
import com.nornerix.microbanking.utility.Constant;
import com.nornerix.microbanking.utility.Utility;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.WordUtils;
import org.parceler.Parcels;

public class SMSModeActivity extends AppCompatActivity {
    /**
     * Tag for the log call made when a top-up category is selected.
     */
    private static final String TAG="SMSModeActivity";
    ActivitySmsmodeBinding binding;
    TmkSharedPreferences sharedPreferences;
    DaoSession daoSession;
    /**
     * Only read by getHideRefresh, which stops the spinner only while this is true.
     */
    boolean isSwipeRefresh=false;

    /**
     * Parsed from the stored JSON in onCreate and replaced by updatePrimaryAccount. It stays null
     * when nothing is stored, and then the account details are not shown.
     */
    Details userDetails;
    /**
     * Kept as a field so a row click in AccountNumberDialogueAdapter can dismiss the dialog that
     * contains it.
     */
    Dialog dialogListAccount;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySmsmodeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        sharedPreferences = new TmkSharedPreferences(this);
        // Cleared on entry here, and again before mobile top-up is opened from a category.
        sharedPreferences.setAccountsFirstCall(false);

        // Must be set before getCatogoryItems, which reads the category table through this
        // session.
        daoSession = ((MoboScanApplication) getApplication()).getDaoSession();
        getCatogoryItems();
        if (sharedPreferences.getUserDetails()!= null) {
            userDetails = new Gson().fromJson(sharedPreferences.getUserDetails(), Details.class);
            Log.e("SMSModelActivity", "userDetails" + userDetails);
        }
        // Fills in the primary account's values first; the visibility check further down may mask
        // them again.
        if (userDetails!=null) {
            getShowAccountDetails();
        }
        setBannerImage();
        getRefreshNetwork();

        // The order of these items defines the positions handled in the click switch below.
        List<MyAccountModel> myAccountModelList = new ArrayList<>();
        myAccountModelList.add(new MyAccountModel(R.drawable.ic_statement, "Balance inquiry"));
        myAccountModelList.add(new MyAccountModel(R.drawable.fullstatement_icon, "Mini statement"));
        myAccountModelList.add(new MyAccountModel(R.drawable.cheque, "Cheque request"));
        MyAccountAdapter myAccountAdapter = new MyAccountAdapter(this, myAccountModelList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        binding.myAccountRV.setLayoutManager(layoutManager);
        binding.myAccountRV.setAdapter(myAccountAdapter);

        myAccountAdapter.setOnMyAccountClickListener(new MyAccountAdapter.MyAccountCallBack() {
            @Override
            public void myAccountOnClick(int position) {
                // Position 0 opens balance inquiry, 1 opens mini statement and 2 opens cheque
                // request. Reordering the list above without changing these cases sends the user
                // to the wrong screen.
                switch (position) {
                    case 0:
                        startActivity(new Intent(SMSModeActivity.this, BalanceInquiryActivity.class));
                        break;
                    case 1:
                        startActivity(new Intent(SMSModeActivity.this, MiniStatementActivity.class));
                        break;
                    case 2:
                        startActivity(new Intent(SMSModeActivity.this, ChequeRequestActivity.class));
                        break;
                    default:
                        break;
                }
            }
        });
        // The stored image path is appended to the base URL; if loading fails, the avatar drawable
        // is shown instead.
        if (sharedPreferences.getUserDetails() != null) {
            Details details = new Gson().fromJson(sharedPreferences.getUserDetails(), Details.class);
            Log.e("ADA","image Url : "+details.getImageUrl());
            Glide.with(this)
                    .load(NetworkUtil.BASE_URL + details.getImageUrl())
                    .circleCrop()
                    .error(R.drawable.avater)
                    .into(binding.ivUser);
        }
        binding.lvUserDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A true flag means details are currently shown, so a click masks them, and a
                // false flag means they are revealed. Both preference flags are saved so the next
                // launch restores the same state.
                if (sharedPreferences.getIshideShowUserView()) {
                    binding.profileVisibilityOff.setVisibility(View.VISIBLE);
                    binding.profileVisibilityOn.setVisibility(View.GONE);
                    getHideDetails();
                    sharedPreferences.setIshideShowUserView(false);
                    sharedPreferences.setAreAccountsVisible(false);
                } else {
                    binding.profileVisibilityOff.setVisibility(View.GONE);
                    binding.profileVisibilityOn.setVisibility(View.VISIBLE);
                    getShowAccountDetails();
                    sharedPreferences.setIshideShowUserView(true);
                    sharedPreferences.setAreAccountsVisible(true);
                }
            }

        });
        // Restores the saved visibility. Because this runs after the earlier fill, the hide branch
        // overwrites the real values with masks.
        if (sharedPreferences.getIshideShowUserView()) {
            binding.profileVisibilityOff.setVisibility(View.GONE);
            binding.profileVisibilityOn.setVisibility(View.VISIBLE);
            getShowAccountDetails();
        } else {
            binding.profileVisibilityOff.setVisibility(View.VISIBLE);
            binding.profileVisibilityOn.setVisibility(View.GONE);
            getHideDetails();
        }
        // The change-account button only gets a listener when user details are stored.
        if (sharedPreferences.getUserDetails()!= null) {

            binding.changeAccount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogListAccount = new Dialog(SMSModeActivity.this);
                    dialogListAccount.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialogListAccount.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialogListAccount.getWindow().setGravity(Gravity.CENTER);
                    dialogListAccount.setCancelable(true);
                    dialogListAccount.setContentView(R.layout.fragment_account_number_dialogue);
                    RecyclerView recyclerView = dialogListAccount.findViewById(R.id.recycler_view_account_number);
                    recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                    // Built from the current userDetails field when the dialog opens, so it shows
                    // any primary account change made through an earlier dialog.
                    AccountNumberDialogueAdapter listAccountAdapter = new AccountNumberDialogueAdapter(userDetails.getAccountDetail());
                    recyclerView.setAdapter(listAccountAdapter);
                    dialogListAccount.show();
                    // Set after show(), so the dialog spans the full screen width and wraps its
                    // content height.
                    dialogListAccount.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                }
            });
        }

    }

    /**
     * In both branches the spinner is stopped before acting. When connected, login is opened; when
     * not, a toast asks for a connection. It is called from onCreate and onResume, and each call
     * replaces the previous listener.
     */
    private void getRefreshNetwork() {
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (Utility.isNetworkConnected()) {
                    binding.swipeRefresh.setRefreshing(false);
                    startActivity(new Intent(SMSModeActivity.this, LoginActivity.class));
                } else {
                    binding.swipeRefresh.setRefreshing(false);
                    Toast.makeText(SMSModeActivity.this, R.string.connect_network, Toast.LENGTH_SHORT).show();

                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        getRefreshNetwork();
        getHideRefresh();
    }

    /**
     * Loads every stored category and keeps only those whose name equals "top up", "TV" or
     * "LANDLINE", ignoring case. For example, "Top Up" and "tv" are kept, while "Electricity" is
     * dropped.
     */
    private void getCatogoryItems(){
        CategoryDao categoryDao = daoSession.getCategoryDao();
        List<Category> categoriesList = categoryDao.loadAll();
        List<Category> filterData=new ArrayList<>();
        // only categories usable in SMS mode are shown as quick services
        for (Category data:categoriesList
        ) {
            if (data.getName().equalsIgnoreCase("top up")||data.getName().equalsIgnoreCase("TV")||data.getName().equalsIgnoreCase("LANDLINE")){
                filterData.add(data);
            }
        }
        CatogoryAdapter catogoryAdapter=new CatogoryAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        binding.quickServicesRV.setLayoutManager(layoutManager);
        binding.quickServicesRV.setAdapter(catogoryAdapter);
        // filterData was created as an ArrayList, so this cast holds.
        catogoryAdapter.updateData((ArrayList<Category>) filterData);
        catogoryAdapter.setOnCatagorySelectionListener(new CatagoryWiseServicesAdapter.OnCatagorySelectionListener() {
            @Override
            public void onCatagorySelected(Category category) {
                // Matches on the lowercased name. A "top up" category goes to mobile top-up with
                // its services as JSON; any other name goes to the default branch.
                switch (category.getName().toLowerCase()) {
                    case "top up":
                    case "mobile -top up":
                    case "mobile top-up":
                    case "category":
                        {
                            Log.e(TAG,"serviceNames :"+new Gson().toJson(category));
                            sharedPreferences.setAccountsFirstCall(false);
                            startActivity(new Intent(SMSModeActivity.this, MobleTopUpActivity.class)
                                    .putExtra("data", new Gson().toJson(category.getServiceDetailArrayList()))
                                    .putExtra("categoryId", Math.round(category.getMId())));
                        }
                        break;
                    default:
                        // The route depends on the service count. With 3 services the service list
                        // opens, with 1 the single service goes straight to top-up, and with 0
                        // nothing happens.
                        if (category.getServiceDetailArrayList().size() != 0) {
                            if (category.getServiceDetailArrayList().size() > 1) {
                                // The SMS mode flag is set only on this multi-service path.
                                sharedPreferences.setSMSModeActive(true);
                                startActivity(new Intent(SMSModeActivity.this, ServiceListActivity.class)
                                        .putExtra("services", new Gson().toJson(category.getServiceDetailArrayList()))
                                        .putExtra("title", category.getName()));
                            } else {
                                Intent topUpIntent = new Intent(SMSModeActivity.this, TopUpActivity.class);
                                Bundle bundleOfData = new Bundle();

                                ServiceDetail serviceDetail = category.getServiceDetailArrayList().get(0);
                                // Parceler wraps the service so it can travel in the bundle under
                                // the key "service".
                                Parcelable wrap = Parcels.wrap(serviceDetail);
                                bundleOfData.putParcelable("service", wrap);
                                topUpIntent.putExtras(bundleOfData);
                                startActivity(topUpIntent);
                            }
                        }
                        break;
                }
            }
        });
    }

    /**
     * Replaces five fields with fixed placeholder text. The account holder name is left visible.
     */
    private void getHideDetails() {
        binding.profileBalance.setText("XXXXXX.XX");
        binding.profileActualBalance.setText("XXXXXX.XX");
        binding.accruedInterestTV.setText("XXXX.XX");
        binding.changeAccount.setText("XXXXXX.XX");
        binding.profileAccount.setText("XXXXXXXXXXXXX");
    }

    private void setBannerImage() {
        Glide.with(this)
                .load(R.drawable.bank_banner)
                .into(binding.bankBannerIV);

    }

    /**
     * Re-parses the stored JSON and marks as primary every account whose number matches, ignoring
     * case; all others are set to "false". The result is saved back and also replaces the field.
     * If no account matches, none stays primary.
     */
    private void updatePrimaryAccount(String accountCode) {
        Details details = new Gson().fromJson(sharedPreferences.getUserDetails(), Details.class);
        for (AccountDetail detail : details.getAccountDetail()) {
            if (detail.getAccountNumber().equalsIgnoreCase(accountCode)) {
                detail.setPrimary("true");
            } else {
                detail.setPrimary("false");
            }
        }
        sharedPreferences.setUserDetails(new Gson().toJson(details));
        userDetails = details;
    }

    /**
     * Scans every account and writes the fields for each one marked "true", ignoring case. If
     * several are marked, the last one wins; if none is, the fields keep their previous text.
     */
    public void getShowAccountDetails() {
        if (userDetails != null) {
            if ((userDetails.getAccountDetail().size() > 0)) {
                for (AccountDetail accountDetail : userDetails.getAccountDetail()) {
                    if (!"true".equalsIgnoreCase(accountDetail.getPrimary())) continue;
                    // A missing holder name becomes a single space rather than empty text.
                    binding.tvusername.setText(accountDetail.getAccountHolderName() != null ? accountDetail.getAccountHolderName() : " ");
                    binding.profileAccount.setText(accountDetail.getAccountNumber());
                    binding.profileBalance.setText("NPR " + accountDetail.getAvailableBalance());
                    binding.profileActualBalance.setText("NPR " + accountDetail.getActualBalance());
                    binding.accruedInterestTV.setText("NPR " + accountDetail.getAccruedInterest());
                    binding.changeAccount.setText(accountDetail.getAccountType());
                }
            }
        }
    }

    /**
     * Called on resume so that a refresh spinner left running is stopped.
     */
    public void getHideRefresh() {
        if (isSwipeRefresh) {
            binding.swipeRefresh.setRefreshing(false);
        }
    }

    /**
     * Static adapter that keeps its own list of categories. A listener must be set before any row
     * is clicked, because the click handler calls it directly.
     */
    public static class CatogoryAdapter extends RecyclerView.Adapter<CatogoryAdapter.MyViewHolder>{
        ArrayList<Category> categories = new ArrayList<>();
        Context context;
        CatagoryWiseServicesAdapter.OnCatagorySelectionListener listener;

        public  CatogoryAdapter(Context context){
            this.context=context;
        }
        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new MyViewHolder(SmsModeAccounttypeSampleLayoutBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, final int position) {
            try {
            // The icon tint is applied only on API 21 and above. Any exception is printed so that
            // binding of the title and image still goes ahead.
            if (Build.VERSION.SDK_INT >= 21) {
                if (Constant.BANK.replace(" ","").equalsIgnoreCase("kamanambanknextgen")) {
                    Utility.changeDrawableColor(context, myViewHolder.binding.myAccountIcon, R.color.colorPrimary);
                } else {
                    Utility.changeDrawableColor(context, myViewHolder.binding.myAccountIcon, R.color.colorPrimary);
                }
            }
            }catch (Exception e){
                e.printStackTrace();
            }

                // capitalizeFully changes "top up" to "Top Up" and "TV" to "Tv".
                myViewHolder.binding.myAccountTitle.setText(WordUtils.capitalizeFully(categories.get(position).getName()));
                myViewHolder.binding.myAccountTitle.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));

                try {
                    // Shows the placeholder while loading and the bank logo if loading fails; the
                    // image goes into the same icon view tinted above.
                    Glide.with(context)
                            .load(NetworkUtil.BASE_URL + categories.get(position).getImageUrl())
                            .fitCenter()
                            .error(R.drawable.mbank_logo)
                            .placeholder(R.drawable.placeholder)
                            .into(myViewHolder.binding.myAccountIcon);
                }catch (Exception e){
                    e.printStackTrace();
                }

            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the position captured when the row was bound.
                    listener.onCatagorySelected(categories.get(position));
                }
            });
        }

        @Override
        public int getItemCount() {
            return categories.size();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            SmsModeAccounttypeSampleLayoutBinding binding;

            public MyViewHolder(@NonNull SmsModeAccounttypeSampleLayoutBinding itemView) {
                super(itemView.getRoot());
                this.binding=itemView;
            }
        }
        /**
         * Copies the given items into the adapter's own list; passing null leaves the list empty.
         * Either way, every row is redrawn.
         */
        public void updateData(ArrayList<Category> data) {
            this.categories.clear();
            if (data != null) {
                this.categories.addAll(data);
            }
            notifyDataSetChanged();
        }
        public void setOnCatagorySelectionListener(CatagoryWiseServicesAdapter.OnCatagorySelectionListener listener) {
            this.listener = listener;
        }

        public interface OnCatagorySelectionListener {
            void onCatagorySelected(Category category);
        }
    }

    /**
     * An inner, non-static class, so it can reach the activity's binding, the dialog field and
     * updatePrimaryAccount.
     */
    public class AccountNumberDialogueAdapter extends RecyclerView.Adapter<AccountNumberDialogueAdapter.MyViewHolder> {
        ArrayList<AccountDetail> accountDetails;

        public AccountNumberDialogueAdapter(ArrayList<AccountDetail> accountDetails) {
            this.accountDetails = accountDetails;
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_account_number_dialogue, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
            holder.name.setText(accountDetails.get(position).getAccountHolderName());
            // Shows the main code, while updatePrimaryAccount matches the chosen row by account
            // number.
            holder.acc.setText(accountDetails.get(position).getMainCode());

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A null available or actual balance is shown as "NPR 0.00".
                    binding.profileBalance.setText("NPR " + (accountDetails.get(position).getAvailableBalance() != null ? accountDetails.get(position).getAvailableBalance() : "0.00"));
                    binding.profileActualBalance.setText("NPR " + (accountDetails.get(position).getActualBalance() != null ? accountDetails.get(position).getActualBalance() : "0.00"));
                    binding.accruedInterestTV.setText("NPR " + accountDetails.get(position).getAccruedInterest());
                    // Adds " A/C" after the type, unlike getShowAccountDetails, which shows the
                    // type alone.
                    binding.changeAccount.setText(accountDetails.get(position).getAccountType() + " A/C");
                    binding.profileAccount.setText(accountDetails.get(position).getMainCode());


                    // Saves the choice as the primary account before the dialog is dismissed, so
                    // the next dialog and the next launch use it.
                    updatePrimaryAccount(accountDetails.get(position).getAccountNumber());
                    dialogListAccount.dismiss();

                }
            });

        }


        @Override
        public int getItemCount() {
            // Uses the list passed to the constructor; a null list would throw here.
            return accountDetails.size();
        }

        /**
         * Looks up the number and holder text views once per holder so that binding does not
         * search the row again.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {
            TextView acc;
            TextView name;
            public MyViewHolder(View itemView) {
                super(itemView);
                acc = itemView.findViewById(R.id.acc_number);
                name = itemView.findViewById(R.id.acc_holder);

            }
        }
    }
}
