/*
 * Parses the branch list with Gson using a List<BranchDetail> TypeToken and shows only the names,
 * in a simple one-line list. The names are built in the same order as the parsed list, so a row
 * position indexes the parsed list directly. Leaving without a tap sets no result, and the caller
 * then sees the default cancelled code.
 */
package com.nornerix.microbanking.bankingTab.fundTransfer;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nornerix.microbanking.R;
import com.nornerix.microbanking.model.BranchDetail;

import java.util.ArrayList;
import java.util.List;

/** Picks a branch from the "branchName" JSON list; returns the chosen one as "branchDetails" JSON. */
public class SelectBankBranchActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_bank_branch);
        // The "branchName" extra must hold a JSON array. If the extra is absent, Gson returns null
        // and the loop below throws.
        List<BranchDetail> branches = new Gson().fromJson(getIntent().getStringExtra("branchName"),
                new TypeToken<List<BranchDetail>>() {
                }.getType());
        List<String> names = new ArrayList<>();
        for (BranchDetail branchDetail : branches) {
            names.add(branchDetail.getName());
        }
        ListView branchListView = findViewById(R.id.branchListView);
        branchListView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        branchListView.setOnItemClickListener((parent, view, position, id) -> {
            Intent result = new Intent();
            // position matches the index in branches because names was filled in list order; for
            // example, tapping the third row returns branches.get(2).
            result.putExtra("branchDetails", new Gson().toJson(branches.get(position)));
            setResult(RESULT_OK, result);
            finish();
        });
    }
}
