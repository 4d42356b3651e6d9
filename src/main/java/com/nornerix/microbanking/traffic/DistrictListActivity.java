/*
 * Shows a list of districts passed in by the launching intent and returns the one the user taps to
 * the caller. The list goes to a TrafficDistrictListAdapter in a vertical RecyclerView. The
 * adapter's callback sets RESULT_OK with the chosen district and finishes. The back button
 * finishes without setting a result, so the caller receives the default canceled result.
 */
package com.nornerix.microbanking.traffic;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.nornerix.microbanking.databinding.ActivityDistrictListBinding;
import com.nornerix.microbanking.traffic.adapter.TrafficDistrictListAdapter;
import com.nornerix.microbanking.traffic.pojo.districtModel.TrafficDistrictDetails;

import java.util.List;

public class DistrictListActivity extends AppCompatActivity {
    ActivityDistrictListBinding binding;
    TrafficDistrictListAdapter districtListAdapter;
    List<TrafficDistrictDetails> trafficDistrictDetails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityDistrictListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        if (getIntent() != null) {
            // The caller must put a serializable List under "districtItems". The adapter keeps
            // this same reference and reads its size and items directly.
            trafficDistrictDetails = (List<TrafficDistrictDetails>) getIntent().getSerializableExtra("districtItems");
        }

        districtListAdapter = new TrafficDistrictListAdapter(trafficDistrictDetails);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);

        binding.trafficDistrictRV.setLayoutManager(linearLayoutManager);
        binding.trafficDistrictRV.setAdapter(districtListAdapter);

        districtListAdapter.setTrafficDistrictListener(new TrafficDistrictListAdapter.TrafficDistrictListCallBack() {
            @Override
            public void onTrafficDistrictListCallBack(TrafficDistrictDetails trafficDistrictDetails) {
                // The result goes back as a Gson JSON string, not as a Serializable like the input
                // list, so the caller must parse "districtItem" with Gson.
                setResult(RESULT_OK, new Intent()
                        .putExtra("districtItem", new Gson().toJson(trafficDistrictDetails)));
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
