/*
 * Receives the loaded list from the query stream and passes it unchanged to the callback.
 */
package bookmark.data;

import java.util.List;

import io.reactivex.functions.Consumer;

public class BookmarkListConsumer implements Consumer {
    public final BooksmarksCallback callback;

    public BookmarkListConsumer(BookmarkManager manager, BooksmarksCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Object o) {
        // Unchecked cast; it relies on the producer emitting a List of Bookmark.
        List<Bookmark> bookmarks = (List<Bookmark>) o;
        callback.onBookmarksLoaded(bookmarks);
    }
}
