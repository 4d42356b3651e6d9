/*
 * Shows a list of cooperative detail items in a RecyclerView, choosing one of three row layouts
 * for each item from its type text. getItemViewType maps the lowercased type to a layout code,
 * onCreateViewHolder inflates the matching binding into a holder, and onBindViewHolder fills that
 * holder according to its class. Activity rows load a thumbnail with Glide unless the address ends
 * in ".pdf". Activity and calendar rows both pass the full address to the listener set through
 * setOnClickItemListener, while default rows show only the title.
 */
package com.nornerix.microbanking.navigation.coopDetails.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.nornerix.microbanking.R;
import com.nornerix.microbanking.databinding.RowCoopDetailActivityBinding;
import com.nornerix.microbanking.databinding.RowCoopDetailCalendarBinding;
import com.nornerix.microbanking.databinding.RowCoopDetailItemDefaultBinding;
import com.nornerix.microbanking.navigation.coopDetails.pojo.CoopDetails;
import com.nornerix.microbanking.network.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

public class CoopDetailItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Row layout codes returned by getItemViewType and switched on in onCreateViewHolder; any code
     * other than activityLayout and calendarLayout falls to the default row.
     */
    final int defaultLayout = 0;
    final int activityLayout = 1;
    final int calendarLayout = 2;
    private List<CoopDetails> coopDetailsList = new ArrayList<>();
    private Context context;
    itemClickListener onItemSelectedListener;

    /**
     * Keeps the caller's list itself, not a copy, so the rows reflect that list; the context is
     * used for Glide loads.
     */
    public CoopDetailItemAdapter(List<CoopDetails> coopDetailsList, Context context) {
        this.coopDetailsList = coopDetailsList;
        this.context = context;
    }

    /**
     * Must be set before an activity or calendar row is tapped, because the click handlers call
     * the listener without a null check.
     */
    public void setOnClickItemListener(itemClickListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewtype) {

        switch (viewtype) {
            case activityLayout:
                return new ActivityViewHolder(RowCoopDetailActivityBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            case calendarLayout:
                return new CalendarViewHolder(RowCoopDetailCalendarBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            default:
                return new DefaultViewHolder(RowCoopDetailItemDefaultBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The holder's class, fixed by getItemViewType for this position, decides which branch
        // fills it.
        CoopDetails coopDetails = coopDetailsList.get(position);

        if (viewHolder instanceof ActivityViewHolder) {
            ActivityViewHolder activityViewHolder = (ActivityViewHolder) viewHolder;
            activityViewHolder.binding.titleTV.setText(coopDetails.getTitle());
            // The full address is the server base plus the item's relative url, and it is what the
            // click handler passes on.
            String filePath = NetworkUtil.BASE_URL + coopDetails.getUrl();
            // Addresses ending in ".pdf" get no thumbnail request; any other address is loaded as
            // an image, with the placeholder shown while loading and on error.
            if (!filePath.endsWith(".pdf")) {
                RequestOptions myOptions = new RequestOptions()
                        .centerInside();

                Glide.with(context).load(filePath)
                        .centerInside()
                        .apply(myOptions)
                        .error(R.drawable.placeholder)
                        .placeholder(R.drawable.placeholder)
                        .into(activityViewHolder.binding.thumbIV);
            }

            activityViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemSelectedListener.onClickItems(filePath);
                }
            });
        } else if (viewHolder instanceof CalendarViewHolder) {
            CalendarViewHolder calendarViewHolder = (CalendarViewHolder) viewHolder;
            calendarViewHolder.binding.titleTV.setText(coopDetails.getTitle());
            String pdfFilePath = NetworkUtil.BASE_URL + coopDetails.getUrl();
            calendarViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemSelectedListener.onClickItems(pdfFilePath);
                }
            });

        } else {
            // Any holder that is not an activity or calendar holder is a DefaultViewHolder, since
            // onCreateViewHolder creates no other kinds; these rows get no click handler.
            DefaultViewHolder defaultViewHolder = (DefaultViewHolder) viewHolder;
            defaultViewHolder.binding.titleTV.setText(coopDetails.getTitle());
        }

    }

    @Override
    public int getItemCount() {
        return coopDetailsList.size();
    }

    public class ActivityViewHolder extends RecyclerView.ViewHolder {
        RowCoopDetailActivityBinding binding;

        public ActivityViewHolder(RowCoopDetailActivityBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

    public class CalendarViewHolder extends RecyclerView.ViewHolder {
        RowCoopDetailCalendarBinding binding;

        public CalendarViewHolder(RowCoopDetailCalendarBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

    public class DefaultViewHolder extends RecyclerView.ViewHolder {
        RowCoopDetailItemDefaultBinding binding;

        public DefaultViewHolder(RowCoopDetailItemDefaultBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

    public interface itemClickListener {
        void onClickItems(String filePath);
    }

    @Override
    public int getItemViewType(int position) {
        // Matching ignores case, so "Activities" lowercases to "activities" and returns
        // activityLayout, while an unmatched type such as "Notice" returns defaultLayout. Every
        // item needs a non-null type, because toLowerCase is called on it directly.
        String coopDetailType = coopDetailsList.get(position).getCoopDetailType().toLowerCase();
        switch (coopDetailType) {
            case "activities":
                return activityLayout;
            case "calender":
                return calendarLayout;
            default:
                return defaultLayout;
        }
    }
}
