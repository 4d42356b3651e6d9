/*
 * Displays one image whose URL arrives in the "coopDetailsImageUrl" intent extra, loading it with
 * Glide into coopDetailsIV, and closes when the back button is pressed.
 */
package com.nornerix.microbanking.navigation.coopDetails;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.nornerix.microbanking.R;
import com.nornerix.microbanking.databinding.ActivityCoopDetailsViewBinding;

public class CoopDetailsViewActivity extends AppCompatActivity {
   ActivityCoopDetailsViewBinding binding;
    String loadImageUrl;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this,R.layout.activity_coop_details_view);
        setContentView(binding.getRoot());

         if (getIntent() != null) {
             // The extra must be present: without it loadImageUrl stays null and the isEmpty call
             // below throws.
             loadImageUrl = getIntent().getStringExtra("coopDetailsImageUrl");
        }
        // URLs ending in ".pdf" are not loaded here; the list fragment sends those to its download
        // flow instead.
        if (!loadImageUrl.isEmpty() && !loadImageUrl.endsWith(".pdf")) {
            // Glide shows the placeholder while loading and again if loading fails, and scales the
            // image to fit inside the view without cropping.
            Glide.with(this)
                    .load(loadImageUrl)
                    .centerInside()
                    .apply(new RequestOptions().centerInside())
                    .error(R.drawable.placeholder)
                    .placeholder(R.drawable.placeholder)
                    .into(binding.coopDetailsIV);
        }
        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
