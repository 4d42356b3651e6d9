package com.nornerix.microbanking.bankingTab.statement.ministatement;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.nornerix.microbanking.R;
import com.nornerix.microbanking.databinding.LayoutToolbarBinding;

/** Mini statement; its screen is not in this tree, so it opens with its title only. */
public class MiniStatementActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The toolbar layout is the whole content, and the title goes straight onto its text view
        // with no action bar set.
        LayoutToolbarBinding binding = LayoutToolbarBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbarTitle.setText(R.string.mini_statement);
    }
}
