/*
 * RecyclerView adapter that shows each district's display text in a row and reports taps through a
 * callback interface. The owner sets the callback with setTrafficDistrictListener, and each bound
 * row's click passes that row's district to it. The list reference is held directly, so changes to
 * it appear only after a notify call. getClear swaps in a new list, empties it and redraws with no
 * rows.
 */
package com.nornerix.microbanking.traffic.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.microbanking.databinding.TrafficProvinceListSampleLayoutBinding;
import com.nornerix.microbanking.traffic.pojo.districtModel.TrafficDistrictDetails;

import java.util.List;

public class TrafficDistrictListAdapter extends RecyclerView.Adapter<TrafficDistrictListAdapter.TrafficDistrictListViewHolder> {

    /**
     * This must be set before any row is tapped, because the click handler calls it directly.
     */
    TrafficDistrictListCallBack trafficDistrictListCallBack;
    List<TrafficDistrictDetails> trafficDistrictDetails;

    public TrafficDistrictListAdapter(List<TrafficDistrictDetails> trafficDistrictDetails) {
        this.trafficDistrictDetails = trafficDistrictDetails;
    }

    public void setTrafficDistrictListener(TrafficDistrictListCallBack trafficDistrictListCallBack){
        this.trafficDistrictListCallBack = trafficDistrictListCallBack;
    }

    @NonNull
    @Override
    public TrafficDistrictListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows reuse the province row layout, so districts and provinces look the same.
        return new TrafficDistrictListViewHolder(TrafficProvinceListSampleLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TrafficDistrictListViewHolder holder, int position) {
        // The item is captured per bind, and the click listener is replaced on every bind. A
        // recycled row therefore always reports the district it currently shows.
        TrafficDistrictDetails districtDetails = trafficDistrictDetails.get(position);

        holder.binding.trafficProvinceTV.setText(districtDetails.getDisplay());
        holder.binding.trafficProvinceTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                trafficDistrictListCallBack.onTrafficDistrictListCallBack(districtDetails);
            }
        });
    }

    /**
     * This empties the list it is given, in place. Any other holder of that same list object sees
     * it cleared too. The adapter then redraws with zero rows.
     */
    public void getClear(List<TrafficDistrictDetails> trafficDistrictDetails) {
        this.trafficDistrictDetails = trafficDistrictDetails;
        trafficDistrictDetails.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The row count comes straight from the held list, so the list must be non-null when the
        // RecyclerView asks for it.
        return trafficDistrictDetails.size();
    }

    public class TrafficDistrictListViewHolder extends RecyclerView.ViewHolder {
        /**
         * Keeps the generated binding so onBindViewHolder can reach trafficProvinceTV without
         * looking up views.
         */
        TrafficProvinceListSampleLayoutBinding binding;
        public TrafficDistrictListViewHolder(@NonNull TrafficProvinceListSampleLayoutBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

    public interface  TrafficDistrictListCallBack{
        void onTrafficDistrictListCallBack(TrafficDistrictDetails districtDetails);
    }
}
