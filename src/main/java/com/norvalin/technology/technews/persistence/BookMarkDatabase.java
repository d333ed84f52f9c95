/*
 * Holds one process-wide Room database over the file bookmarks.db. It is built on the first call
 * to getDatabase with double-checked locking on a volatile field, and it hands out the bookmark
 * DAO.
 */
package com.norvalin.technology.technews.persistence;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import bookmark.data.BookmarkDao;

public abstract class BookMarkDatabase extends RoomDatabase {

    public static volatile BookMarkDatabase INSTANCE;

    /**
     * Retrieve the Database
     *
     * @param context any context; its application context is used
     */
    public static BookMarkDatabase getDatabase(final Context context) {
        if (INSTANCE == null) {
            synchronized (BookMarkDatabase.class) {
                // Checked again inside the lock so that two threads which both saw null build only
                // one database.
                if (INSTANCE == null) {
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(), BookMarkDatabase.class, "bookmarks.db").build();
                }
            }
        }
        return INSTANCE;

    }

    public abstract BookmarkDao getBookMarkDao();
}
