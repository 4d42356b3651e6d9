/*
 * Writes a URL's content to a file named fileName in Utility.getRootDirPath and reports the
 * outcome through the listener. OkHttp runs the request and delivers its callbacks on a background
 * thread, and every listener call is posted to mainHandler, so listeners run on the main thread. A
 * refused status, a transport error or a write error each ends in onDownloadFail with the
 * exception's message.
 */
package com.nornerix.microbanking.utility.ext;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.nornerix.microbanking.utility.Utility;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Downloads a file under the given name into the app's files directory; reports on the main thread. */
public class FileDownloaderWithName {
    /**
     * Must be set before a download finishes, because the posted callbacks call it without a null
     * check.
     */
    private OnDownloadPdfListener onDownloadPdfListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void setOnDownloadPdfListener(OnDownloadPdfListener onDownloadPdfListener) {
        this.onDownloadPdfListener = onDownloadPdfListener;
    }

    public void downloadAndOpenPDF(Context context, String url, String fileName) {
        // FileOutputStream truncates and overwrites an existing file of that name.
        File file = new File(Utility.getRootDirPath(context), fileName);
        new OkHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> onDownloadPdfListener.onDownloadFail(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response body = response) {
                    if (!body.isSuccessful()) {
                        // Turns a refused status into an IOException so it follows the same
                        // failure path; a 404 gives "Server answered 404".
                        throw new IOException("Server answered " + body.code());
                    }
                    try (InputStream in = body.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        // read returns -1 at the end of the stream, and each pass writes only the
                        // bytes actually read.
                        for (int read; (read = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, read);
                        }
                    }
                    mainHandler.post(() -> onDownloadPdfListener.onDownloadSuccess(file.getAbsolutePath()));
                } catch (IOException e) {
                    mainHandler.post(() -> onDownloadPdfListener.onDownloadFail(e.getMessage()));
                }
            }
        });
    }

    public interface OnDownloadPdfListener {
        void onDownloadSuccess(String filePath);

        void onDownloadFail(String error);
    }
}
