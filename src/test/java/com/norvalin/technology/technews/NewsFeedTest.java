/*
 * Exercises the feed against a local NewsServer. It checks what the home source lists and in what
 * order, that each menu pick fetches only its own source, and that pull-to-refresh works. It
 * checks the error view on a non-200 answer, on a failed connection and on an empty list. It also
 * checks that a tap on a row opens the article.
 */
package com.norvalin.technology.technews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.technews.technology.technews.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import j.c.a.a.g.Article;
import newsserver.NewsServer;

public class NewsFeedTest extends AppTestBase {

    @Test
    public void startListsTheHomeSourceNewestFirst() throws Exception {
        List<Article> articles = articles(start());
        // The first row is expected to be the newest article.
        assertEquals(3, articles.size());
        assertEquals("Funding round closes for a robotics lab", articles.get(0).title);
        assertEquals("2026-12-15T11:30:00Z", articles.get(0).publishedAt);
        assertEquals("Chip makers plan new fabs", articles.get(2).title);
    }

    @Test
    public void eachMenuPickListsOnlyItsOwnSource() throws Exception {
        start();
        // Map.of has no fixed order, so the picks may run in any order; each pick still waits for
        // an adapter other than the one before it.
        Map<Integer, String> sources = Map.of(R.id.menu_techcrunch, "techcrunch", R.id.menu_ars_technica, "ars-technica",
                R.id.menu_google_news, "google-news", R.id.menu_hacker_news, "hacker-news",
                R.id.menu_techradar, "techradar", R.id.menu_the_verge, "the-verge");
        for (Map.Entry<Integer, String> source : sources.entrySet()) {
            RecyclerView.Adapter<?> old = list().getAdapter();
            pick(source.getKey());
            // old is captured before the pick so that the wait skips the previous source's
            // adapter.
            List<Article> articles = articles(awaitList(old));
            assertFalse(articles.isEmpty());
            for (Article article : articles) {
                assertTrue(article.url, article.url.startsWith("https://example.com/" + source.getValue() + "/"));
            }
        }
        RecyclerView.Adapter<?> old = list().getAdapter();
        pick(R.id.menu_all);
        // All sources together give 13 articles in the served data.
        assertEquals(13, articles(awaitList(old)).size());
    }

    @Test
    public void pullToRefreshReloadsTheSameSource() throws Exception {
        RecyclerView list = start();
        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipe_container);
        refresh();
        // Checked right after the refresh: the spinner stays on until the answer is handled.
        assertTrue(swipe.isRefreshing());
        List<Article> reloaded = articles(awaitList(list.getAdapter()));
        assertEquals(articles(list).get(0).url, reloaded.get(0).url);
        // By now the answer has been handled and the spinner turned off.
        assertFalse(swipe.isRefreshing());
    }

    @Test
    public void anAnswerOtherThan200ShowsTheConnectionError() throws Exception {
        // With the path /nowhere/, the request does not reach top-headlines under /v2/, so the
        // server answers with a status other than 200.
        System.setProperty("news.api.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/nowhere/");
        activity = Robolectric.setupActivity(MainActivity.class);
        TextView error = activity.findViewById(R.id.empty_view);
        await(() -> error.getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.connetion_error), error.getText().toString());
    }

    @Test
    public void aFailedConnectionShowsTheErrorViewUntilALoadSucceeds() throws Exception {
        // Stopping the server before start makes the connection itself fail.
        server.stop(0);
        activity = Robolectric.setupActivity(MainActivity.class);
        TextView error = activity.findViewById(R.id.empty_view);
        await(() -> error.getVisibility() == View.VISIBLE);
        // After a failed connection the error view is visible but has no text, unlike the non-200
        // case.
        assertEquals("", error.getText().toString());
        // The new server listens on a new port. The refresh reaches it because each load builds
        // its Retrofit from news.api.url again.
        server = serve(NewsServer.articles());
        refresh();
        // loadNews hides the error view at once, before any answer arrives.
        assertEquals(View.GONE, error.getVisibility());
        assertEquals(3, articles(awaitList(null)).size());
    }

    @Test
    public void anEmptyListShowsTheErrorViewAndClearsTheList() throws Exception {
        RecyclerView list = start();
        server.stop(0);
        // An answer with no articles.
        server = serve(Arrays.asList());
        refresh();
        // The empty answer still sets a new adapter, with zero rows, in place of the old list.
        assertEquals(0, awaitList(list.getAdapter()).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_view).getVisibility());
    }

    @Test
    public void tappingAnArticleOpensItsLink() throws Exception {
        RecyclerView list = start();
        // The started intent is read from the application's shadow because the adapter starts it
        // through its context.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(articles(list).get(0).url, opened.getDataString());
    }
}
