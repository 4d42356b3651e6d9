/*
 * Shows only the "Notice" entries from a list of cooperative details in a vertical RecyclerView.
 * newInstance stores the full list in the fragment's arguments, onCreate reads it back and logs it
 * as JSON, and onCreateView filters it and hands the result to CoopDetailsNoticeAdapter.
 */
package com.nornerix.microbanking.notification.noticeAndNotification;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.nornerix.microbanking.R;
import com.nornerix.microbanking.databinding.FragmentCoopDetailNoticeBinding;
import com.nornerix.microbanking.navigation.coopDetails.pojo.CoopDetails;
import com.nornerix.microbanking.notification.noticeAndNotification.adapter.CoopDetailsNoticeAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link CoopDetailNoticeFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class CoopDetailNoticeFragment extends Fragment {

    CoopDetailsNoticeAdapter adapter;
    FragmentCoopDetailNoticeBinding binding;
    private List<CoopDetails> coopDetailsList = new ArrayList<>();
    String TAG = "CoopDetailNoticeFragment";
    // the fragment initialization parameter holding the details list
    private static final String ARG_PARAM1 = "param1";

    /**
     * The list goes into the bundle as a Serializable, so the caller must pass a list class that
     * implements it, such as ArrayList, or the cast throws.
     */
    public static CoopDetailNoticeFragment newInstance(List<CoopDetails> coopDetails) {
        CoopDetailNoticeFragment fragment = new CoopDetailNoticeFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, (Serializable) coopDetails);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the list stays the empty ArrayList from its initializer, so the view
        // shows no rows.
        if (getArguments() != null) {
            coopDetailsList = (List<CoopDetails>) getArguments().getSerializable(ARG_PARAM1);

            Log.e(TAG, "coopDetailsNoticeList :" + new Gson().toJson(coopDetailsList));

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_coop_detail_notice, container, false);

        List<CoopDetails> noticeDetailsList = new ArrayList<>();
        // Type matching ignores case, so "notice" and "NOTICE" both pass. An item with a null type
        // throws here.
        for (CoopDetails coopDetails : coopDetailsList) {
            if (coopDetails.getCoopDetailType().equalsIgnoreCase("Notice")) {
                noticeDetailsList.add(coopDetails);
            }
        }

        // The filter runs on every view creation, so the notice list is rebuilt from the stored
        // list each time the view is recreated.
        binding.noticeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new CoopDetailsNoticeAdapter(noticeDetailsList, getContext());
        binding.noticeRecyclerView.setAdapter(adapter);

        return binding.getRoot();
    }
}
