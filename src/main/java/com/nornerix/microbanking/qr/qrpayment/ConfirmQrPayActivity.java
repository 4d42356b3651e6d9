package com.nornerix.microbanking.qr.qrpayment;

import android.os.Bundle;

import com.nornerix.microbanking.R;
import com.nornerix.microbanking.base.BaseActivity;

/** Confirms a QR payment (extras "qrDetails", "account"); its screen is not in this tree, so it opens with its title only. */
public class ConfirmQrPayActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_toolbar);
        setSupportActionBar(findViewById(R.id.toolbar));
        // As in MyQrActivity, the toolbar must become the action bar before its title can be set.
        getSupportActionBar().setTitle(R.string.confirm_qr_payment);
    }
}
