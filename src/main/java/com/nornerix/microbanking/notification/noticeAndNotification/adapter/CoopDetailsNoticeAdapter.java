/*
 * Binds a list of coop detail entries to RecyclerView rows built from the
 * sample_coop_details_notice_view layout. Each row shows the entry's title, and entries whose type
 * is "Notice" also get a thumbnail that Glide loads from the server, using the context passed to
 * the constructor.
 */
package com.nornerix.microbanking.notification.noticeAndNotification.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.nornerix.microbanking.R;
import com.nornerix.microbanking.navigation.coopDetails.pojo.CoopDetails;
import com.nornerix.microbanking.network.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter class for coop details notices
 */

public class CoopDetailsNoticeAdapter extends RecyclerView.Adapter<CoopDetailsNoticeAdapter.CoopDetailsNoticeViewHolder> {

    /**
     * The constructor replaces this empty list with the caller's list by reference, so
     * onBindViewHolder and getItemCount read that list directly.
     */
    List<CoopDetails> coopDetailsList = new ArrayList<>();
    Context context;

    public CoopDetailsNoticeAdapter(List<CoopDetails> coopDetailsList, Context context) {
        this.coopDetailsList = coopDetailsList;
        this.context = context;
    }

    @NonNull
    @Override
    public CoopDetailsNoticeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.sample_coop_details_notice_view, parent, false);
        return new CoopDetailsNoticeViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull CoopDetailsNoticeViewHolder holder, int position) {
        CoopDetails coopDetails = coopDetailsList.get(position);
        holder.titleName.setText(coopDetails.getTitle());
        // Rows of any other type leave thumbIV untouched, so it keeps whatever visibility it had
        // when this holder was last bound.
        if (coopDetails.getCoopDetailType().equalsIgnoreCase("Notice")) {
            if (coopDetails.getUrl() != null) {
                holder.thumbIV.setVisibility(View.VISIBLE);
                // The image address is the server base URL joined with the entry's relative url,
                // so a url of "notice/1.png" is loaded from the base URL followed by that path.
                // The placeholder drawable shows while the image loads and again if loading fails.
                Glide.with(context)
                        .load(NetworkUtil.BASE_URL + coopDetails.getUrl())
                        .centerInside()
                        .apply(new RequestOptions().centerInside())
                        .error(R.drawable.placeholder)
                        .placeholder(R.drawable.placeholder)
                        .into(holder.thumbIV);
            } else {
                holder.thumbIV.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return coopDetailsList.size();
    }

    public class CoopDetailsNoticeViewHolder extends RecyclerView.ViewHolder {
        ImageView thumbIV;
        TextView titleName, viewMoreTV;

        public CoopDetailsNoticeViewHolder(@NonNull View itemView) {
            super(itemView);
            // The holder finds each view once per inflated row, so binding does not have to search
            // the view tree again.
            thumbIV = itemView.findViewById(R.id.thumbIV);
            titleName = itemView.findViewById(R.id.titleTV);
            viewMoreTV = itemView.findViewById(R.id.viewMoreTV);
        }
    }
}
