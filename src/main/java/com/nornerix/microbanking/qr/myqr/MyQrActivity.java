package com.nornerix.microbanking.qr.myqr;

import android.os.Bundle;

import com.nornerix.microbanking.R;
import com.nornerix.microbanking.base.BaseActivity;

/** The customer's own QR; its screen is not in this tree, so it opens with its title only. */
public class MyQrActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_toolbar);
        setSupportActionBar(findViewById(R.id.toolbar));
        // getSupportActionBar is non-null here only because setSupportActionBar ran on the line
        // before.
        getSupportActionBar().setTitle(R.string.my_qr);
    }
}
