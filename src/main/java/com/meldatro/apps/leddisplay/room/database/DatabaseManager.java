/*
 * Room database holding the favorites data, kept as one shared instance that Companion.getDatabase
 * creates lazily. Callers get the FavoritesDao from that instance, and the static setter lets code
 * replace or clear the instance directly.
 */
package com.meldatro.apps.leddisplay.room.database;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import android.content.Context;

import app.favorites.FavoritesDao;

import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.Nullable;

public abstract class DatabaseManager extends RoomDatabase {

    public abstract FavoritesDao getFavoritesDao();
    /**
     * volatile, so the unlocked null check in getDatabase sees an instance published by another
     * thread.
     */
    public static volatile DatabaseManager instance;
    public static final Companion Companion = new Companion();

    public DatabaseManager() {
    }

    public static final void setInstance(@Nullable DatabaseManager newInstance) {
        instance = newInstance;
    }

    @Nullable
    public static final DatabaseManager getInstance() {
        return instance;
    }

    public static final class Companion {
        private Companion() {
        }

        @Nullable
        public final DatabaseManager getDatabase(@Nullable Context context) {

            if(DatabaseManager.getInstance()==null) {
                synchronized(Reflection.getOrCreateKotlinClass(DatabaseManager.class)) {
                    // Checked again under the lock, so a caller that waited here takes the instance
                    // built meanwhile.
                    DatabaseManager temp = DatabaseManager.getInstance();
                    // With a null context nothing is built, null is stored and the call returns
                    // null. The application context is used so the database keeps no reference to
                    // a shorter-lived context.
                    if(temp==null && context!=null) {
                        Context appContext = context.getApplicationContext();
                        // The destructive fallback rebuilds the tables instead of failing when no
                        // migration covers a version change, losing stored favorites; queries are
                        // also permitted on the main thread.
                        temp = Room.databaseBuilder(appContext, DatabaseManager.class, "led_display.db").fallbackToDestructiveMigration(true).allowMainThreadQueries().build();
                    }
                    DatabaseManager.setInstance(temp);
                }
            }
            return DatabaseManager.getInstance();
        }
    }
}
