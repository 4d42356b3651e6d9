/*
 * Bottom sheet that downloads a PDF from the "link" argument into the app's root directory using
 * PRDownloader, then lets the user open it. The file name is built from the URL plus the "tranId"
 * argument. One button cycles through start, pause and resume by checking PRDownloader's status
 * for the stored downloadId. The download listeners update the progress bar, status text and
 * button label. When the button's label reads "View", it opens the saved file through a chooser
 * instead. The cancel button cancels the current download id and closes the sheet.
 */
package com.nornerix.microbanking.utility;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.downloader.OnDownloadListener;
import com.downloader.PRDownloader;
import com.downloader.Status;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.nornerix.microbanking.R;
import com.nornerix.microbanking.databinding.FragmentFileDownloadBinding;

import java.io.File;
import java.lang.reflect.Method;

public class FileDownloadFragment extends BottomSheetDialogFragment {

    FragmentFileDownloadBinding binding;
    String url;
    /**
     * Static, so every instance shares the last directory set in onCreateView.
     */
    private static String dirPath;
    /**
     * Holds the id returned by PRDownloader so later clicks can pause, resume or cancel the same
     * download. It is reset to 0 after a cancel or an error.
     */
    int downloadId;
    String tranId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
     binding= DataBindingUtil.inflate(inflater,R.layout.fragment_file_download,container,false);

     dirPath= Utility.getRootDirPath(getContext());
        if (getArguments() != null) {
            url = getArguments().getString("link");
            tranId = getArguments().getString("tranId");
        }

        binding.buttonCancelOne.setOnClickListener( v-> {
            dismiss();
        });

     binding.buttonOne.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {

             // The current label picks the mode. "View" opens the saved file, and any other label
             // drives the download state machine below.
             if (binding.buttonOne.getText().toString().equalsIgnoreCase("View")) {
                 dismissAllowingStateLoss();
                 // This path must match the name used when downloading: dirPath + "/" +
                 // URL-derived name + tranId + ".pdf". For example, a name of "statement" and a
                 // tranId of "123" give statement123.pdf.
                 File file = new File(dirPath+"/"+ Utility.getFileNameFromURL(url).concat(tranId).concat(".pdf"));
                 Intent target = new Intent(Intent.ACTION_VIEW);

                 target.setDataAndType(Uri.fromFile(file), "application/pdf");
                 // NO_HISTORY keeps the viewer out of the back stack once the user leaves it.
                 target.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

                 Intent intent = Intent.createChooser(target, "Open File");
                 try {
                     if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                         try {
                             Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                             m.invoke(null);
                         } catch (Exception e) {
                             e.printStackTrace();
                         }
                     }
                     startActivity(intent);

                 } catch (ActivityNotFoundException e) {
                     // No app available to open the PDF
                 }
             } else {
                     // A click during a running download pauses it. The pause listener then
                     // changes the label to resume.
                     if (Status.RUNNING == PRDownloader.getStatus(downloadId)) {
                         PRDownloader.pause(downloadId);
                         return;
                     }
                     // The button stays disabled until the start/resume listener enables it again.
                     binding.buttonOne.setEnabled(false);
                     binding.progressBarOne.setIndeterminate(false);
                     // A paused download resumes under the same id instead of starting over.
                     if (Status.PAUSED == PRDownloader.getStatus(downloadId)) {
                         PRDownloader.resume(downloadId);
                         return;
                     }
                     // The returned id is stored for later pause, resume and cancel calls.
                     downloadId = PRDownloader.download(url, dirPath, Utility.getFileNameFromURL(url).concat(tranId).concat(".pdf"))
                             .build()
                             .setOnStartOrResumeListener(() -> {
                                 binding.progressBarOne.setIndeterminate(false);
                                 binding.buttonOne.setEnabled(true);
                                 binding.buttonOne.setText(R.string.pause);
                                 binding.buttonCancelOne.setEnabled(true);
                                 binding.tvDownload.setVisibility(View.VISIBLE);
                                 binding.tvDownload.setText("Download Start");
                             })
                             .setOnPauseListener(() -> {
                                 binding.buttonOne.setText(R.string.resume);
                                 binding.tvDownload.setVisibility(View.VISIBLE);
                                 binding.tvDownload.setText("Download Stops");

                             })
                             .setOnCancelListener(() -> {
                                 binding.buttonOne.setText(R.string.start);
                                 binding.progressBarOne.setProgress(0);
                                 // Resetting the id lets the next click start a fresh download.
                                 downloadId = 0;
                                 binding.progressBarOne.setIndeterminate(false);
                                 binding.tvDownload.setText("Download Cancel");
                                 // After a cancel, the message stays visible for 2000 ms before it
                                 // is hidden and the sheet is closed.
                                 Handler handler=new Handler();
                                 handler.postDelayed(new Runnable() {
                                     @Override
                                     public void run() {

                                         binding.tvDownload.setVisibility(View.GONE);
                                         dismiss();
                                     }
                                 },2000);
                             })
                             .setOnProgressListener(progress -> {
                                 // Long integer math truncates the result. For example, 512 of
                                 // 2048 bytes gives 51200 / 2048 = 25. An unknown total (0 or
                                 // less) shows 0.
                                 long progressPercent = progress.totalBytes > 0 ? progress.currentBytes * 100 / progress.totalBytes : 0;
                                 binding.progressBarOne.setProgress((int) progressPercent);
                                 binding.textViewProgressOne.setText(Utility.getProgressDisplayLine(progress.currentBytes, progress.totalBytes));
                                 binding.progressBarOne.setIndeterminate(false);
                                 binding.tvDownload.setVisibility(View.VISIBLE);
                                 binding.tvDownload.setText("Your file is downloading...");
                             })
                             .start(new OnDownloadListener() {
                                 @Override
                                 public void onDownloadComplete() {
                                     binding.buttonOne.setEnabled(true);
                                     binding.buttonCancelOne.setEnabled(true);
                                     binding.buttonOne.setText(R.string.completed);
                                     binding.tvDownload.setVisibility(View.VISIBLE);
                                     binding.tvDownload.setText("Download Complete");
                                 }

                                 @Override
                                 public void onError(com.downloader.Error error) {
                                     // The label returns to start, so the next click begins a new
                                     // download rather than a resume.
                                     binding.buttonOne.setText( R.string.start);
                                     binding.textViewProgressOne.setText("");
                                     binding.progressBarOne.setProgress(0);
                                     downloadId = 0;
                                     binding.buttonCancelOne.setEnabled(true);
                                     binding.progressBarOne.setIndeterminate(false);
                                     binding.buttonOne.setEnabled(true);
                                     binding.tvDownload.setText("Error Occured in Downloading file");
                                 }
                             });
                 }
             }
         });

        // Cancels whatever downloadId currently holds. After a completion, cancel or error, that
        // may be a finished download or 0.
        binding.buttonCancelOne.setOnClickListener(view -> {
            PRDownloader.cancel(downloadId);
            dismiss();
        });



        return binding.getRoot();
    }
}
