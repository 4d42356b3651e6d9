/* Stand-in for PRDownloader (com.mindorks.android:prdownloader), which the registry does not serve: only the members the app calls. */
package com.downloader;

public interface OnPauseListener {
    void onPause();
}
