/*
 * Shows the notification list in a RecyclerView. Each row is inflated from row_notification, and
 * its holder looks up the three TextViews once; binding then copies title, message and date into
 * them. The adapter keeps the caller's list by reference, and updateList swaps in a new list and
 * redraws.
 */
package com.nornerix.microbanking.notification;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.microbanking.R;
import com.nornerix.microbanking.notification.pojo.NotificationResponseDetail;

import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder> {
    private List<NotificationResponseDetail> notificationResponseDetails;

    public NotificationAdapter(List<NotificationResponseDetail> notificationResponseDetails) {
        this.notificationResponseDetails = notificationResponseDetails;
    }

    public void updateList(List<NotificationResponseDetail> notificationResponseDetails) {
        this.notificationResponseDetails = notificationResponseDetails;
        // Rebinds every visible row, since the new list may differ at any position or in size.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public NotificationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row's layout parameters take effect.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_notification, parent, false);
        return new NotificationViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull NotificationViewHolder holder, int position) {
        NotificationResponseDetail notification = notificationResponseDetails.get(position);
        holder.titleTV.setText(notification.getTitle());
        holder.messageTV.setText(notification.getMessage());
        holder.dateTV.setText(notification.getDate());
    }

    @Override
    public int getItemCount() {
        // The list must not be null: both this count and binding read it directly.
        return notificationResponseDetails.size();
    }

    public class NotificationViewHolder extends RecyclerView.ViewHolder {
        TextView titleTV, messageTV, dateTV;

        public NotificationViewHolder(@NonNull View itemView) {
            super(itemView);
            titleTV = itemView.findViewById(R.id.titleTV);
            messageTV = itemView.findViewById(R.id.messageTV);
            dateTV = itemView.findViewById(R.id.dateTV);
        }
    }
}
