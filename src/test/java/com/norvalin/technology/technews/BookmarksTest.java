/*
 * Covers bookmarks from the feed down to the database. It saves two articles from the feed, then
 * lists, opens and deletes them on the bookmarks screen. It also checks that a bookmarks table
 * whose columns differ from the expected schema is refused on open, and that database work on the
 * main thread is refused.
 */
package com.norvalin.technology.technews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvalin.technology.technews.persistence.BookMarkDatabase;
import com.norvalin.technology.technews.ui.bookmarks.BookmarksFragment;
import com.technews.technology.technews.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import bookmark.data.Bookmark;
import bookmark.data.BookmarkManager;
import bookmark.data.InsertBookmarkAction;
import j.c.a.a.g.Article;

public class BookmarksTest extends AppTestBase {

    @Test
    public void savedBookmarksAreListedOpenedAndDeleted() throws Exception {
        RecyclerView list = start();
        List<Article> articles = articles(list);
        for (int row = 0; row < 2; row++) {
            // Reset so that the wait below sees this row's toast, not the one from the previous
            // row.
            ShadowToast.reset();
            list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.bookmark).performClick();
            // The wait ends when the article_saved toast shows, after the save has run.
            await(() -> activity.getString(R.string.article_saved).equals(ShadowToast.getTextOfLatestToast()));
        }
        pick(R.id.menu_bookmarks);
        BookmarksFragment screen = (BookmarksFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        // The list adapter is set only when the load calls back.
        await(() -> screen.getListAdapter() != null);
        ListView rows = screen.getListView();
        assertEquals(2, rows.getCount());
        Bookmark first = screen.bookmarks.get(0);
        assertEquals(articles.get(0).title, first.title);
        assertEquals(articles.get(0).url, first.link);
        assertEquals(articles.get(0).publishedAt, first.publishDate);
        // The row text is title, newline, publish date, as built by onBookmarksLoaded.
        assertEquals(first.title + "\n" + first.publishDate, rows.getItemAtPosition(0));

        // Position 1 is the second bookmark, saved from the second article.
        rows.performItemClick(null, 1, 1);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(articles.get(1).url, opened.getDataString());

        // The listener is called directly with position 0, which deletes the first bookmark.
        rows.getOnItemLongClickListener().onItemLongClick(rows, null, 0, 0);
        // The reload is asynchronous, so the test waits for one row to remain.
        await(() -> screen.getListView().getCount() == 1);
        assertEquals(activity.getString(R.string.bookmark_deleted), ShadowToast.getTextOfLatestToast());
        // The row left is the bookmark of the second article.
        assertEquals(articles.get(1).title, screen.bookmarks.get(0).title);
    }

    @Test
    public void aTableThatDoesNotMatchIsRefusedOnOpen() {
        Context context = RuntimeEnvironment.getApplication();
        // Creates the databases folder so that openOrCreateDatabase can make the file in it.
        context.getDatabasePath("bookmarks.db").getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("bookmarks.db"), null);
        // A version 1 table without a publish_date column, which the check on open must report.
        old.execSQL("CREATE TABLE `bookmarks` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `link` TEXT)");
        old.setVersion(1);
        old.close();
        // Getting the writable database runs the schema check on open, which throws with Expected
        // and Found in its message.
        IllegalStateException refused = assertThrows(IllegalStateException.class, () -> BookMarkDatabase.getDatabase(context).openHelper.getWritableDatabase());
        assertTrue(refused.getMessage(), refused.getMessage().contains("Expected:") && refused.getMessage().contains("Found:")
                && refused.getMessage().contains("publish_date"));
    }

    @Test
    public void theDatabaseRefusesTheMainThread() {
        BookmarkManager manager = BookmarkManager.getInstance(RuntimeEnvironment.getApplication());
        // run() is called on the test thread, which Robolectric treats as the main thread, so the
        // database access throws.
        assertThrows(IllegalStateException.class, () -> new InsertBookmarkAction(manager, new Bookmark()).run());
    }
}
