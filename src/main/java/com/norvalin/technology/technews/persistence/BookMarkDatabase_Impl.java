/*
 * Concrete database subclass that gives Room a BookmarkDatabaseOpenHelper built from this instance
 * and 1. On the first request it lazily creates a single BookmarkDaoImpl bound to this database,
 * and returns that same DAO afterwards.
 */
package com.norvalin.technology.technews.persistence;

import androidx.room.RoomOpenHelper;

import bookmark.data.BookmarkDao;
import bookmark.data.BookmarkDaoImpl;
import bookmark.data.BookmarkDatabaseOpenHelper;

public final class BookMarkDatabase_Impl extends BookMarkDatabase {
  public volatile BookmarkDao bookMarkDao;

  @Override
  public RoomOpenHelper.Delegate createOpenHelper() {
    return new BookmarkDatabaseOpenHelper(this, 1);
  }

  @Override
  public BookmarkDao getBookMarkDao() {
    if (bookMarkDao != null) {
      return bookMarkDao;
    } else {
      synchronized(this) {
        // Re-checked under the lock so concurrent first callers all receive one shared DAO.
        if(bookMarkDao == null) {
          bookMarkDao = new BookmarkDaoImpl(this);
        }
        return bookMarkDao;
      }
    }
  }
}
