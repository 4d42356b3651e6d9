package com.nornerix.microbanking.bankingTab.fundTransfer;

import android.os.Bundle;

import com.nornerix.microbanking.R;
import com.nornerix.microbanking.base.BaseActivity;

/** Transfer to an account of this bank (from a QR: "QR_DATA_TO_TRANSFER", "where"="qrData"); its screen is not in this tree, so it opens with its title only. */
public class FundTransferActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The toolbar layout is the whole content here. It becomes the support action bar so the
        // title has somewhere to show.
        setContentView(R.layout.layout_toolbar);
        setSupportActionBar(findViewById(R.id.toolbar));
        // getSupportActionBar returns a bar only after setSupportActionBar above.
        getSupportActionBar().setTitle(R.string.fund_transfer);
    }
}
