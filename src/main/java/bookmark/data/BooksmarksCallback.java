/*
 * Receives the full bookmark list once a load finishes.
 */
package bookmark.data;

import java.util.List;

public interface BooksmarksCallback {
    void onBookmarksLoaded(List<Bookmark> bookmarks);
}
