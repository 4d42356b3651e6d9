/* Stand-in for PRDownloader (com.mindorks.android:prdownloader), which the registry does not serve: only the members the app calls. */
package com.downloader;

/** How far a download has come, in bytes. */
public class Progress {
    public long currentBytes;
    public long totalBytes;

    public Progress(long currentBytes, long totalBytes) {
        this.currentBytes = currentBytes;
        this.totalBytes = totalBytes;
    }
}
