/*
 * Application subclass that stores itself in a static field on startup, opens the
 * "microbanking-db" database through DaoMaster's dev open helper, builds one shared DaoSession,
 * and initializes PRDownloader.
 */
package com.nornerix.microbanking;

import android.app.Application;

import com.downloader.PRDownloader;

import com.nornerix.microbanking.model.DaoMaster;
import com.nornerix.microbanking.model.DaoSession;

public class MoboScanApplication extends Application {
    private static MoboScanApplication instance;
    private DaoSession daoSession;

    public static MoboScanApplication get() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // get() returns null until this line has run.
        instance = this;
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, "microbanking-db");
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
        PRDownloader.initialize(this);
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
