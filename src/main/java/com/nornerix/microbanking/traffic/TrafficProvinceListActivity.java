/*
 * Shows a list of provinces passed in by the launching intent and hands the tapped one back to the
 * caller. The list feeds a TrafficProvinceAdapter inside a vertical RecyclerView. Its click
 * callback sets RESULT_OK with the province and closes the screen. The back button closes without
 * a result, which the caller sees as canceled.
 */
package com.nornerix.microbanking.traffic;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.nornerix.microbanking.databinding.ActivityTrafficProvinceListBinding;
import com.nornerix.microbanking.traffic.adapter.TrafficProvinceAdapter;
import com.nornerix.microbanking.traffic.pojo.provinceModel.TrafficProvinceListDetails;

import java.util.List;

public class TrafficProvinceListActivity extends AppCompatActivity {
    ActivityTrafficProvinceListBinding binding;
    TrafficProvinceAdapter trafficProvinceAdapter;
    List<TrafficProvinceListDetails> trafficProvinceListDetails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityTrafficProvinceListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        if (getIntent() != null) {
            // Expects a serializable List under "provinceItems". The adapter shares this reference
            // rather than copying it.
            trafficProvinceListDetails = (List<TrafficProvinceListDetails>) getIntent().getSerializableExtra("provinceItems");
        }

        trafficProvinceAdapter = new TrafficProvinceAdapter(trafficProvinceListDetails);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);

        binding.trafficProvinceRV.setLayoutManager(linearLayoutManager);
        binding.trafficProvinceRV.setAdapter(trafficProvinceAdapter);

        trafficProvinceAdapter.setOnProvinceListener(new TrafficProvinceAdapter.TrafficProvinceCallBack() {
            @Override
            public void getTrafficProvinceCallback(TrafficProvinceListDetails provinceDetails) {
                // The province is sent back as JSON under "provinceItem", so the receiver has to
                // decode it with Gson into TrafficProvinceListDetails.
                setResult(RESULT_OK, new Intent()
                        .putExtra("provinceItem", new Gson().toJson(provinceDetails)));
                finish();
            }
        });

        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
