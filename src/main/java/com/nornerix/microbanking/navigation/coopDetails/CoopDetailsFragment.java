/*
 * Shows a list of CoopDetails entries passed in as fragment arguments and opens the entry the user
 * taps. newInstance stores the list in the argument bundle, and onCreateView inflates the
 * data-binding layout. onViewCreated reads the list back and, when it has entries, hands it to
 * configureItemRecyclerView. A tapped URL ending in ".pdf" goes through a runtime-permission
 * request, a download and then a PDF viewer screen. Any other URL opens CoopDetailsViewActivity to
 * show it as an image.
 */
package com.nornerix.microbanking.navigation.coopDetails;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.nornerix.microbanking.R;
import com.nornerix.microbanking.databinding.FragmentCoopDetailsBinding;
import com.nornerix.microbanking.download.PdfViewerActivity;
import com.nornerix.microbanking.navigation.coopDetails.adapter.CoopDetailItemAdapter;
import com.nornerix.microbanking.navigation.coopDetails.pojo.CoopDetails;
import com.nornerix.microbanking.utility.Constant;
import com.nornerix.microbanking.utility.RequestPermissionHandler;
import com.nornerix.microbanking.utility.Utility;
import com.nornerix.microbanking.utility.ext.FileDownloaderWithName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class CoopDetailsFragment extends Fragment {

    private static final String TAG = "CoopDetailsFragment";

    /**
     * Bundle key written by newInstance and read back in onViewCreated; both must use the same key
     * for the list to arrive.
     */
    private static final String ARG_PARAM1 = "coopDetailList";
   FragmentCoopDetailsBinding binding;
    /**
     * Starts empty so the field is not null before the arguments are read; onViewCreated may still
     * replace it with null if the bundle holds no list under the key.
     */
    private List<CoopDetails> coopDetailsList = new ArrayList<>();

    public CoopDetailsFragment() {
        // Required empty public constructor
    }

    /**
     * The list travels in the argument bundle, which the framework restores when it recreates the
     * fragment through the empty constructor.
     */
    public static CoopDetailsFragment newInstance(List<CoopDetails> coopDetailsList) {
        CoopDetailsFragment fragment = new CoopDetailsFragment();
        Bundle args = new Bundle();
        // The cast throws ClassCastException unless the list passed in is a Serializable
        // implementation such as ArrayList.
        args.putSerializable(ARG_PARAM1, (Serializable) coopDetailsList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding =DataBindingUtil.inflate(inflater,R.layout.fragment_coop_details, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {

            // Unchecked cast back to the list type that newInstance stored.
            coopDetailsList = (List<CoopDetails>) getArguments().getSerializable(ARG_PARAM1);
            // Logs the whole list as JSON, at error level, for inspection.
            Log.e(TAG,"detail list: "+new Gson().toJson(coopDetailsList));
            // A missing or empty list leaves the RecyclerView without an adapter, so no rows are
            // drawn.
            if (coopDetailsList!=null && coopDetailsList.size()>0)
                configureItemRecyclerView(coopDetailsList);
        }

    }

    private void configureItemRecyclerView(List<CoopDetails> coopDetailsList) {
        // requireContext is usable here because onViewCreated runs while the fragment is attached.
        CoopDetailItemAdapter coopDetailItemAdapter = new CoopDetailItemAdapter(coopDetailsList, requireContext());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(coopDetailItemAdapter);
        coopDetailItemAdapter.setOnClickItemListener(new CoopDetailItemAdapter.itemClickListener() {
            @Override
            public void onClickItems(String url) {
                // The route depends only on whether the URL text ends in lower-case ".pdf".
                if (!url.endsWith(".pdf")) {
                    // The URL goes under the extra key "coopDetailsImageUrl", which
                    // CoopDetailsViewActivity reads.
                    startActivity(new Intent(getContext(), CoopDetailsViewActivity.class).putExtra("coopDetailsImageUrl",url));
                }else{
                    RequestPermissionHandler requestPermissionHandler = new RequestPermissionHandler();
                    // The download starts only from onSuccess, after the handler reports the
                    // requested permissions granted; 200 is the request code for this request.
                    requestPermissionHandler.requestPermission(getActivity(), new String[]{
                            android.Manifest.permission.CAMERA,
                            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            android.Manifest.permission.READ_EXTERNAL_STORAGE
                    }, 200, new RequestPermissionHandler.RequestPermissionListener() {
                        @Override
                        public void onSuccess() {
                            FileDownloaderWithName fileDownloader = new FileDownloaderWithName();
                            fileDownloader.setOnDownloadPdfListener(new FileDownloaderWithName.OnDownloadPdfListener() {
                                @Override
                                public void onDownloadSuccess(String filePath) {
                                    try {
                                        // The download completes later through this callback, by
                                        // which time the fragment may be detached; isAdded guards
                                        // startActivity, which needs an attached host.
                                        if (isAdded()) {
                                            startActivity(new Intent(getContext(), PdfViewerActivity.class).putExtra(PdfViewerActivity.filePath, filePath));
                                        }
                                    } catch (ActivityNotFoundException e) {
                                        // Shown when no activity can handle the viewer intent.
                                        Toast.makeText(getContext(), "No PDF Viewer Installed", Toast.LENGTH_LONG).show();
                                    }
                                }

                                @Override
                                public void onDownloadFail(String error) {
                                    // Same attachment check before the dialog shows the
                                    // downloader's error text.
                                    if (isAdded()) {
                                        Utility.showInfoDialog(getContext(), "Download Failed!!", error);
                                    }
                                }
                            });
                            // The saved file is named from Constant.CLIENT_ID followed by ".pdf",
                            // so every download for the same client uses that one name.
                            fileDownloader.downloadAndOpenPDF(getContext(),url, Constant.CLIENT_ID +".pdf".trim());
                        }

                        @Override
                        public void onFailed() {

                        }
                    });
                }
            }
        });
    }
}
