package bookmark.data;

import java.util.List;

public class BookmarkListConsumer implements k.a.o.b {
    public final BooksmarksCallback callback;

    public BookmarkListConsumer(BookmarkManager manager, BooksmarksCallback callback) {
        this.callback = callback;
    }

    @Override
    public void a(Object o) {
        // The emitted object must be a List of Bookmark, or this cast throws ClassCastException.
        List<Bookmark> bookmarks = (List<Bookmark>) o;
        callback.onBookmarksLoaded(bookmarks);
    }
}
