/*
 * Downloads a file with PRDownloader into the app's root directory. When the download completes,
 * it opens the file in an external viewer through a FileProvider content URI. Both the download
 * and the open report failure only as a short toast, and nothing is returned to the caller.
 */
package com.nornerix.microbanking.bankingTab.statement.FullStatement.PDFDownloader;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.downloader.OnDownloadListener;
import com.downloader.PRDownloader;
import com.nornerix.microbanking.utility.Utility;

import java.io.File;

/** Downloads a PDF into the app's folder as fileName.pdf, then opens it with a PDF viewer. */
public class FileDownloader {

    public static void downloadAndOpenPDF(Context context, String url, String fileName) {
        // PRDownloader takes the folder and the file name separately, so the full path is built
        // once and split back with getParent and getName.
        File file = new File(Utility.getRootDirPath(context), fileName + ".pdf");
        PRDownloader.download(url, file.getParent(), file.getName()).build().start(new OnDownloadListener() {
            @Override
            public void onDownloadComplete() {
                // The authority must match a FileProvider declared in the manifest as the package
                // name plus ".fileprovider"; otherwise getUriForFile throws
                // IllegalArgumentException.
                Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
                // NEW_TASK lets a non-Activity context start the viewer, the read grant lets the
                // viewer open the content URI, and NO_HISTORY keeps the viewer off the back stack.
                Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/pdf")
                        .setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(context, "No app to open the PDF", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(com.downloader.Error error) {
                Toast.makeText(context, "Unable to download the pdf", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
