package com.meldatro.apps.leddisplay;

import android.app.Application;

import global.Globals;
import timber.log.Timber;

/** Sets up the app-wide values and the debug log before any screen starts. */
public class LedDisplayApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Timber.Forest.plant(new Timber.DebugTree());
        Globals.INSTANCE.init(this);
    }
}
