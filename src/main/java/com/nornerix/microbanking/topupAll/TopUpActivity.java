package com.nornerix.microbanking.topupAll;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.nornerix.microbanking.R;
import com.nornerix.microbanking.databinding.LayoutToolbarBinding;

/** Pays one service (gets the "service" Parcel); its screen is not in this tree, so it opens with its title only. */
public class TopUpActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The toolbar layout alone is the whole content view, and the incoming extras are not
        // read.
        LayoutToolbarBinding binding = LayoutToolbarBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbarTitle.setText(R.string.top_up);
    }
}
