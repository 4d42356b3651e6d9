/*
 * Binds a list of MoreItemsModel entries, each with a title and an icon resource, to RecyclerView
 * rows and reports taps by row position. The list and context come from the constructor.
 * onCreateViewHolder inflates a row with that context, and the holder looks up its three views
 * once. onBindViewHolder fills those views and hooks the row container to the listener set through
 * setItemClickListener.
 */
package com.nornerix.microbanking.more.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.microbanking.R;
import com.nornerix.microbanking.more.model.MoreItemsModel;

import java.util.List;

public class MoreItemsAdapter extends RecyclerView.Adapter<MoreItemsAdapter.MoreItemViewHolder>{
   /**
    * Held by reference, not copied; its size drives getItemCount, so changes need a RecyclerView
    * notify call before the rows refresh.
    */
   List<MoreItemsModel> moreItemsModelList;
    Context context;
    /**
     * Must be set before any row is tapped, since the row click handler calls it without a null
     * check.
     */
    itemClickListener itemClickListener;

    public void setItemClickListener(MoreItemsAdapter.itemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public MoreItemsAdapter(List<MoreItemsModel> moreItemsModelList, Context context) {
        this.moreItemsModelList = moreItemsModelList;
        this.context = context;
    }

    @NonNull
    @Override
    public MoreItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView adds the row itself while the parent's layout
        // params still apply.
        View view = LayoutInflater.from(context).inflate(R.layout.more_view_items_layout, parent, false);
        return new MoreItemViewHolder(view);
    }

    public class MoreItemViewHolder  extends RecyclerView.ViewHolder{
        ImageView iconView;
        TextView titleName;
        LinearLayout rootLayout;

        public MoreItemViewHolder(@NonNull View itemView) {
            super(itemView);

            iconView = itemView.findViewById(R.id.iv_fav);
            titleName = itemView.findViewById(R.id.titleName);
            rootLayout = itemView.findViewById(R.id.fav_container);

        }
    }

    @Override
    public void onBindViewHolder(@NonNull MoreItemsAdapter.MoreItemViewHolder holder, int position) {
        MoreItemsModel moreItemsModel = moreItemsModelList.get(position);
        holder.titleName.setText(moreItemsModel.getTitleName());
        // getIcon must return a drawable resource id.
        holder.iconView.setImageResource(moreItemsModel.getIcon());

        holder.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the value captured when the row was bound, so it can be out of date
                // if items move without the row being rebound.
                itemClickListener.itemClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return moreItemsModelList.size();
    }

    public interface itemClickListener{
        void itemClick(int position);
    }
}
