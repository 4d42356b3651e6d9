/* Stand-in for PRDownloader (com.mindorks.android:prdownloader), which the registry does not serve: only the members the app calls. */
package com.downloader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Request;
import okhttp3.Response;

/** One download: written to "<fileName>.temp" in dirPath, renamed to fileName when complete. */
public class DownloadRequest {
    private final String url;
    private final File file;
    private final File tempFile;
    private OnStartOrResumeListener onStartOrResumeListener;
    private OnPauseListener onPauseListener;
    private OnCancelListener onCancelListener;
    private OnProgressListener onProgressListener;
    private OnDownloadListener onDownloadListener;
    private int downloadId;
    private volatile Status status = Status.UNKNOWN;
    private volatile boolean cancelled;

    DownloadRequest(String url, String dirPath, String fileName) {
        this.url = url;
        this.file = new File(dirPath, fileName);
        this.tempFile = new File(dirPath, fileName + ".temp");
    }

    public DownloadRequest setOnStartOrResumeListener(OnStartOrResumeListener listener) {
        onStartOrResumeListener = listener;
        return this;
    }

    public DownloadRequest setOnPauseListener(OnPauseListener listener) {
        onPauseListener = listener;
        return this;
    }

    public DownloadRequest setOnCancelListener(OnCancelListener listener) {
        onCancelListener = listener;
        return this;
    }

    public DownloadRequest setOnProgressListener(OnProgressListener listener) {
        onProgressListener = listener;
        return this;
    }

    public int start(OnDownloadListener listener) {
        onDownloadListener = listener;
        tempFile.delete();
        // Ids here come from a counter, so each start gets a new id; the library instead derives
        // the id from the URL, directory and file name, so the same download keeps the same id.
        downloadId = PRDownloader.add(this);
        run();
        return downloadId;
    }

    Status getStatus() {
        return status;
    }

    void pause() {
        if (status == Status.RUNNING) {
            status = Status.PAUSED;
        }
    }

    void resume() {
        if (status == Status.PAUSED) {
            run();
        }
    }

    void cancel() {
        cancelled = true;
        if (status == Status.PAUSED) {
            finishCancelled();
        }
    }

    private void run() {
        status = Status.RUNNING;
        new Thread(this::download, "PRDownloader-" + downloadId).start();
    }

    private void download() {
        boolean complete = false;
        Request.Builder request = new Request.Builder().url(url);
        if (tempFile.length() > 0) {
            request.header("Range", "bytes=" + tempFile.length() + "-");
        }
        try (Response response = PRDownloader.getClient().newCall(request.build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            boolean append = response.code() == 206;
            long currentBytes = append ? tempFile.length() : 0;
            long totalBytes = response.body().contentLength() < 0 ? -1 : currentBytes + response.body().contentLength();
            if (onStartOrResumeListener != null) {
                PRDownloader.onMainThread(onStartOrResumeListener::onStartOrResume);
            }
            tempFile.getParentFile().mkdirs();
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(tempFile, append)) {
                byte[] buffer = new byte[8192];
                int read = 0;
                while (status == Status.RUNNING && !cancelled && (read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    currentBytes += read;
                    Progress progress = new Progress(currentBytes, totalBytes);
                    if (onProgressListener != null) {
                        PRDownloader.onMainThread(() -> onProgressListener.onProgress(progress));
                    }
                }
                complete = read == -1;
            }
        } catch (IOException e) {
            if (!cancelled && status == Status.RUNNING) {
                PRDownloader.remove(downloadId);
                status = Status.UNKNOWN;
                tempFile.delete();
                // The Error passed here carries no details, unlike the library's Error, which
                // tells whether the failure was a server or a connection error.
                PRDownloader.onMainThread(() -> onDownloadListener.onError(new Error()));
                return;
            }
        }
        if (cancelled) {
            finishCancelled();
        } else if (!complete) {
            if (onPauseListener != null) {
                PRDownloader.onMainThread(onPauseListener::onPause);
            }
        } else {
            PRDownloader.remove(downloadId);
            status = Status.UNKNOWN;
            tempFile.renameTo(file);
            PRDownloader.onMainThread(onDownloadListener::onDownloadComplete);
        }
    }

    private void finishCancelled() {
        status = Status.UNKNOWN;
        tempFile.delete();
        if (onCancelListener != null) {
            PRDownloader.onMainThread(onCancelListener::onCancel);
        }
    }
}
