/*
 * The signed-in home screen: a three-column grid of service tiles. Taps are routed by the tile's
 * title text. Calculators, QR scanning and Smart Sapati open as activities. Notifications and My
 * Accounts replace the content of mainContainer and go on the back stack. My Accounts is built
 * from the customer details JSON that LoginActivity stored at sign-in.
 */
package com.nornerix.microbanking.main;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.nornerix.microbanking.R;
import com.nornerix.microbanking.bankingTab.smart_sapati.PaySmartSapatiActivity;
import com.nornerix.microbanking.base.BaseActivity;
import com.nornerix.microbanking.more.EmiCalculatorvView.EmiCalculatorActivity;
import com.nornerix.microbanking.more.adapter.MoreItemsAdapter;
import com.nornerix.microbanking.more.interestRateView.InterestRateActivity;
import com.nornerix.microbanking.more.model.MoreItemsModel;
import com.nornerix.microbanking.notification.noticeAndNotification.NewNotificationFragment;
import com.nornerix.microbanking.persitance.TmkSharedPreferences;
import com.nornerix.microbanking.profile.model.Details;
import com.nornerix.microbanking.profile.shareLoanNdDepositView.ShareLoanNdDepositeContainer;
import com.nornerix.microbanking.qr.qrpayment.QrScannerActivity;

import java.util.ArrayList;
import java.util.List;

/** The home: the services the signed-in customer can open. */
public class MainActivity extends BaseActivity {
    /**
     * The grid's source list; a tap's position indexes into it, so its order must match what the
     * adapter shows.
     */
    private final List<MoreItemsModel> moreItemsModelList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.app_name);

        // Each title here doubles as the key in openItem's switch, so renaming a tile means
        // changing the matching case too.
        moreItemsModelList.add(new MoreItemsModel(R.drawable.ic_service, "EMI Calculator"));
        moreItemsModelList.add(new MoreItemsModel(R.drawable.ic_service, "Interest Calculator"));
        moreItemsModelList.add(new MoreItemsModel(R.drawable.ic_service, "Notifications"));
        moreItemsModelList.add(new MoreItemsModel(R.drawable.ic_service, "My Accounts"));
        moreItemsModelList.add(new MoreItemsModel(R.drawable.ic_service, "Scan & Pay"));
        moreItemsModelList.add(new MoreItemsModel(R.drawable.ic_service, "Pay Smart Sapati"));

        MoreItemsAdapter moreItemsAdapter = new MoreItemsAdapter(moreItemsModelList, this);
        // Looks the tile up by position and dispatches on its title; a title with no matching case
        // does nothing.
        moreItemsAdapter.setItemClickListener(position -> openItem(moreItemsModelList.get(position).getTitleName()));
        RecyclerView recyclerView = findViewById(R.id.mainItemsRV);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(moreItemsAdapter);
    }

    private void openItem(String titleName) {
        switch (titleName) {
            case "EMI Calculator":
                startActivity(new Intent(this, EmiCalculatorActivity.class));
                break;
            case "Interest Calculator":
                startActivity(new Intent(this, InterestRateActivity.class));
                break;
            case "Notifications":
                showFragment(new NewNotificationFragment());
                break;
            case "My Accounts":
                // Reads the JSON saved at sign-in and turns it back into Details for the accounts
                // screen; if nothing was stored, Gson yields null and the fragment gets null.
                showFragment(ShareLoanNdDepositeContainer.newInstance(
                        new Gson().fromJson(new TmkSharedPreferences(this).getUserDetails(), Details.class)));
                break;
            case "Scan & Pay":
                startActivity(new Intent(this, QrScannerActivity.class));
                break;
            case "Pay Smart Sapati":
                startActivity(new Intent(this, PaySmartSapatiActivity.class));
                break;
        }
    }

    /**
     * replace swaps out whatever mainContainer holds, and addToBackStack lets the back key return
     * to the previous content instead of closing the activity.
     */
    private void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.mainContainer, fragment)
                .addToBackStack(null)
                .commit();
    }
}
