/*
 * Stand-in for AAkira's ExpandableLayout library (com.github.aakira:expandablelayout), which is built on the old
 * android.support libraries and is not served here. Only what the app calls: the layout's toggle().
 */
package com.github.aakira.expandablelayout;

public interface ExpandableLayout {

    /** Expands the layout when it is collapsed, collapses it otherwise. */
    void toggle();
}
