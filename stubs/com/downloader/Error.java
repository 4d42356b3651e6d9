/* Stand-in for PRDownloader (com.mindorks.android:prdownloader), which the registry does not serve: only the members the app calls. */
package com.downloader;

/** A download failed: the server refused it or the connection broke. */
public class Error {
}
