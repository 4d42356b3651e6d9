/*
 * Turns an ordered map of payment details into a RecyclerView list with one label/value row per
 * kept entry, in the map's iteration order. The constructor filters the entries once into rows,
 * and binding reads rows by position, so the row count is fixed when the adapter is built.
 */
package com.nornerix.microbanking.ConfirmDialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.microbanking.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Label/value rows of a payment's details; the "message" and "colorCode" entries are not rows. */
public class ConfirmDataAdapter extends RecyclerView.Adapter<ConfirmDataAdapter.ViewHolder> {
    private final List<Map.Entry<String, String>> rows = new ArrayList<>();
    private final Context context;

    public ConfirmDataAdapter(LinkedHashMap<String, String> data, Context context) {
        this.context = context;
        for (Map.Entry<String, String> entry : data.entrySet()) {
            // Keys must be non-null, since equals is called on them. Only exact matches are
            // skipped, so a map of {Amount, message, colorCode} yields a single Amount row.
            if (!entry.getKey().equals("message") && !entry.getKey().equals("colorCode")) {
                rows.add(entry);
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.row_confirm_data, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The map key is shown as the label, so keys also serve as the display text.
        holder.titleTV.setText(rows.get(position).getKey());
        holder.valueTV.setText(rows.get(position).getValue());
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView titleTV;
        final TextView valueTV;

        ViewHolder(View itemView) {
            super(itemView);
            titleTV = itemView.findViewById(R.id.titleTV);
            valueTV = itemView.findViewById(R.id.valueTV);
        }
    }
}
