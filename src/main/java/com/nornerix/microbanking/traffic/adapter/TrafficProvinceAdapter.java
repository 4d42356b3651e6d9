/*
 * RecyclerView adapter that lists provinces by name and forwards the tapped province to a
 * listener. The listener is set through setOnProvinceListener, and each row's click sends the item
 * bound to that row. The list passed to the constructor is used as is, with no copying or
 * filtering. Its size sets the row count.
 */
package com.nornerix.microbanking.traffic.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.microbanking.databinding.TrafficProvinceListSampleLayoutBinding;
import com.nornerix.microbanking.traffic.pojo.provinceModel.TrafficProvinceListDetails;

import java.util.List;

public class TrafficProvinceAdapter extends RecyclerView.Adapter<TrafficProvinceAdapter.TrafficProvinceViewHolder> {
    /**
     * This is called without a null check once a non-null province is tapped, so it must be set
     * before the user can click.
     */
    TrafficProvinceCallBack trafficProvinceCallBack;
    List<TrafficProvinceListDetails> trafficProvinceListDetailsList;

    public void setOnProvinceListener(TrafficProvinceCallBack trafficProvincelistener) {
        trafficProvinceCallBack = trafficProvincelistener;
    }

    public TrafficProvinceAdapter(List<TrafficProvinceListDetails> trafficProvinceListDetailsList) {
        this.trafficProvinceListDetailsList = trafficProvinceListDetailsList;
    }

    @NonNull
    @Override
    public TrafficProvinceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false, so the RecyclerView adds the row itself.
        return new TrafficProvinceViewHolder(TrafficProvinceListSampleLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TrafficProvinceViewHolder holder, int position) {
        // The item is captured in a local and used by the click listener. Rebinding a recycled row
        // replaces the listener, so taps report the current item.
        TrafficProvinceListDetails trafficProvinceListDetails = trafficProvinceListDetailsList.get(position);

        holder.binding.trafficProvinceTV.setText(trafficProvinceListDetails.getName());
        holder.binding.trafficProvinceTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Null entries in the list can still be shown, but tapping them sends nothing.
                if (trafficProvinceListDetails != null){
                    trafficProvinceCallBack.getTrafficProvinceCallback(trafficProvinceListDetails);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The held list must not be null.
        return trafficProvinceListDetailsList.size();
    }

    public class TrafficProvinceViewHolder extends RecyclerView.ViewHolder {
        TrafficProvinceListSampleLayoutBinding binding;
        public TrafficProvinceViewHolder(@NonNull TrafficProvinceListSampleLayoutBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

    public interface TrafficProvinceCallBack {
        void getTrafficProvinceCallback(TrafficProvinceListDetails provinceDetails);
    }
}
