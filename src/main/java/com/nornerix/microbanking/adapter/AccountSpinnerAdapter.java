/*
 * Feeds a spinner from a list of accounts that is held by reference, not copied, so changes to the
 * caller's list appear after notifyDataSetChanged. The closed and the dropdown states share one
 * row builder and differ only in the platform layout passed to it.
 */
package com.nornerix.microbanking.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nornerix.microbanking.model.AccountDetail;

import java.util.List;

/** Spinner rows of accounts: the main code and the account type. */
public class AccountSpinnerAdapter extends BaseAdapter {
    private final Context context;
    private final List<AccountDetail> accountDetails;

    public AccountSpinnerAdapter(Context context, List<AccountDetail> accountDetails) {
        this.context = context;
        this.accountDetails = accountDetails;
    }

    @Override
    public int getCount() {
        return accountDetails.size();
    }

    @Override
    public AccountDetail getItem(int position) {
        return accountDetails.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are list positions, so they are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return row(position, convertView, parent, android.R.layout.simple_spinner_item);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return row(position, convertView, parent, android.R.layout.simple_spinner_dropdown_item);
    }

    private View row(int position, View convertView, ViewGroup parent, int layout) {
        // A recycled convertView is reused as is, without a check that it came from the same
        // layout, and android.R.id.text1 is looked up in it.
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(layout, parent, false);
        AccountDetail accountDetail = accountDetails.get(position);
        ((TextView) view.findViewById(android.R.id.text1)).setText(accountDetail.getMainCode() + " - " + accountDetail.getAccountType());
        return view;
    }
}
