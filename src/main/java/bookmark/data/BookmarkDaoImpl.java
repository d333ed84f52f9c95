package bookmark.data;

public final class BookmarkDaoImpl implements BookmarkDao {
  public final i.w.h_2 __database;

  public final i.w.c<Bookmark> __insertionAdapterOfBookmark;

  public final i.w.b<Bookmark> __deletionAdapterOfBookmark;

  public BookmarkDaoImpl(i.w.h_2 __database) {
    this.__database = __database;
    this.__insertionAdapterOfBookmark = new i.w.c<Bookmark>(__database) {
      @Override
      public String c() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns the next AUTOINCREMENT id; any
        // other id is stored as given, and a duplicate aborts.
        return "INSERT OR ABORT INTO `bookmarks` (`id`,`title`,`link`,`publish_date`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void a(i.y.a.f.f stmt, Bookmark value) {
        // id is a primitive int, so it is always bound; the text fields bind NULL when unset.
        stmt.b.bindLong(1, value.id);
        if (value.title == null) {
          stmt.b.bindNull(2);
        } else {
          stmt.b.bindString(2, value.title);
        }
        if (value.link == null) {
          stmt.b.bindNull(3);
        } else {
          stmt.b.bindString(3, value.link);
        }
        if (value.publishDate == null) {
          stmt.b.bindNull(4);
        } else {
          stmt.b.bindString(4, value.publishDate);
        }
      }
    };
    this.__deletionAdapterOfBookmark = new i.w.b<Bookmark>(__database) {
      @Override
      public String c() {
        // Only id is matched; the bookmark's other fields play no part.
        return "DELETE FROM `bookmarks` WHERE `id` = ?";
      }
    };
  }
}
