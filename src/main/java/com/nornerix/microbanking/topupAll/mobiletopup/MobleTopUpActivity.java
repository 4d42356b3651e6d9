package com.nornerix.microbanking.topupAll.mobiletopup;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.nornerix.microbanking.R;
import com.nornerix.microbanking.databinding.LayoutToolbarBinding;

/** Mobile top up (gets the services JSON "data" and "categoryId"); its screen is not in this tree, so it opens with its title only. */
public class MobleTopUpActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The toolbar layout alone is the content view, and the "data" and "categoryId" extras are
        // left unread.
        LayoutToolbarBinding binding = LayoutToolbarBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbarTitle.setText(R.string.mobile_top_up);
    }
}
