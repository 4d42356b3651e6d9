package com.nornerix.microbanking.main.home.serviceList;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.nornerix.microbanking.R;
import com.nornerix.microbanking.databinding.LayoutToolbarBinding;

/** A category's services (gets "services" JSON and "title"); its screen is not in this tree, so it opens with its title only. */
public class ServiceListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The toolbar layout is the whole screen. The passed extras are not read, and the title is
        // always the fixed resource.
        LayoutToolbarBinding binding = LayoutToolbarBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbarTitle.setText(R.string.service_list);
    }
}
