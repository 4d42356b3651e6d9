/* Stand-in for PRDownloader (com.mindorks.android:prdownloader), which the registry does not serve: only the members the app calls. */
package com.downloader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;

/**
 * Downloads a URL to a file through OkHttp on a background thread, with progress, pause/resume (an HTTP Range
 * request for the rest when the server honours it, else from the start) and cancel; listeners run on the main thread.
 */
public final class PRDownloader {
    private static final Map<Integer, DownloadRequest> REQUESTS = new ConcurrentHashMap<>();
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);
    private static OkHttpClient client;
    private static Handler mainHandler;

    private PRDownloader() {
    }

    public static void initialize(Context context) {
        client = new OkHttpClient();
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }

    public static Status getStatus(int downloadId) {
        DownloadRequest request = REQUESTS.get(downloadId);
        return request == null ? Status.UNKNOWN : request.getStatus();
    }

    public static void pause(int downloadId) {
        DownloadRequest request = REQUESTS.get(downloadId);
        if (request != null) {
            request.pause();
        }
    }

    public static void resume(int downloadId) {
        DownloadRequest request = REQUESTS.get(downloadId);
        if (request != null) {
            request.resume();
        }
    }

    public static void cancel(int downloadId) {
        DownloadRequest request = REQUESTS.remove(downloadId);
        if (request != null) {
            request.cancel();
        }
    }

    /** For DownloadRequest: registers a started request and gives its id. */
    static int add(DownloadRequest request) {
        int downloadId = NEXT_ID.getAndIncrement();
        REQUESTS.put(downloadId, request);
        return downloadId;
    }

    /** For DownloadRequest: a request that has ended is forgotten. */
    static void remove(int downloadId) {
        REQUESTS.remove(downloadId);
    }

    static OkHttpClient getClient() {
        return client;
    }

    static void onMainThread(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
