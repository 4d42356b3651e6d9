/*
 * Lists partner logos in a RecyclerView. The caller supplies image paths through updateImageData,
 * and each row inflates row_qr_partner. On bind, Glide loads BASE_URL joined with that row's path
 * into the row's ImageView, with ic_service as the placeholder.
 */
package com.nornerix.microbanking.qr.qrpayment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nornerix.microbanking.R;
import com.nornerix.microbanking.network.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

/** The QR partners' logos in a horizontal row. */
public class QrMerchantListAdapter extends RecyclerView.Adapter<QrMerchantListAdapter.PartnerViewHolder> {
    private final Context context;
    /**
     * The adapter owns this list and copies the caller's entries into it. Later changes to the
     * caller's list do not appear until updateImageData is called again.
     */
    private final List<String> imageUrls = new ArrayList<>();

    public QrMerchantListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the whole set and redraws every row. A null argument makes addAll throw after the
     * old entries are already cleared, which leaves the list empty.
     */
    public void updateImageData(List<String> imageUrls) {
        this.imageUrls.clear();
        this.imageUrls.addAll(imageUrls);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PartnerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_qr_partner, parent, false);
        return new PartnerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PartnerViewHolder holder, int position) {
        // The path is appended to BASE_URL by plain string concatenation with no separator added,
        // so each stored path must fit the base's trailing form.
        Glide.with(context).load(NetworkUtil.BASE_URL + imageUrls.get(position)).placeholder(R.drawable.ic_service).into(holder.partnerLogo);
    }

    @Override
    public int getItemCount() {
        return imageUrls.size();
    }

    public class PartnerViewHolder extends RecyclerView.ViewHolder {
        ImageView partnerLogo;

        public PartnerViewHolder(@NonNull View itemView) {
            super(itemView);
            partnerLogo = itemView.findViewById(R.id.partnerLogoIV);
        }
    }
}
