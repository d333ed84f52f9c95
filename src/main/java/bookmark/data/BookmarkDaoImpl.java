/*
 * Holds the database and two reusable write statements for the bookmarks table. Both are built
 * once in the constructor and shared by the insert and delete actions, which acquire, bind and
 * release them inside their own transactions.
 */
package bookmark.data;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteStatement;

public final class BookmarkDaoImpl implements BookmarkDao {
  public final RoomDatabase __database;

  public final EntityInsertionAdapter<Bookmark> __insertionAdapterOfBookmark;

  public final EntityDeletionOrUpdateAdapter<Bookmark> __deletionAdapterOfBookmark;

  public BookmarkDaoImpl(RoomDatabase __database) {
    this.__database = __database;
    this.__insertionAdapterOfBookmark = new EntityInsertionAdapter<Bookmark>(__database) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so the AUTOINCREMENT key assigns a fresh id. A
        // nonzero id is inserted as given, and OR ABORT fails if it clashes with an existing row.
        return "INSERT OR ABORT INTO `bookmarks` (`id`,`title`,`link`,`publish_date`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(FrameworkSQLiteStatement stmt, Bookmark value) {
        // Parameter positions follow the column order in the query: 1 id, 2 title, 3 link, 4
        // publish_date; null strings are bound as SQL NULL.
        stmt.program.bindLong(1, value.id);
        if (value.title == null) {
          stmt.program.bindNull(2);
        } else {
          stmt.program.bindString(2, value.title);
        }
        if (value.link == null) {
          stmt.program.bindNull(3);
        } else {
          stmt.program.bindString(3, value.link);
        }
        if (value.publishDate == null) {
          stmt.program.bindNull(4);
        } else {
          stmt.program.bindString(4, value.publishDate);
        }
      }
    };
    this.__deletionAdapterOfBookmark = new EntityDeletionOrUpdateAdapter<Bookmark>(__database) {
      @Override
      public String createQuery() {
        // One id parameter; DeleteBookmarkAction binds it at position 1 itself.
        return "DELETE FROM `bookmarks` WHERE `id` = ?";
      }
    };
  }
}
