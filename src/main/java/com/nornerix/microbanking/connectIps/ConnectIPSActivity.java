package com.nornerix.microbanking.connectIps;

import android.os.Bundle;

import com.nornerix.microbanking.R;
import com.nornerix.microbanking.base.BaseActivity;

/** Transfer to another bank through connectIPS (from a QR: "QR_DATA_TO_TRANSFER"); its screen is not in this tree, so it opens with its title only. */
public class ConnectIPSActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_toolbar);
        setSupportActionBar(findViewById(R.id.toolbar));
        // This is non-null only because the line above set the toolbar, so layout_toolbar must
        // keep a Toolbar with id toolbar.
        getSupportActionBar().setTitle(R.string.connect_ips);
    }
}
