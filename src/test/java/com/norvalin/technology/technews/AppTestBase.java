/*
 * Base for the Robolectric tests. Before each test it clears the BookmarkManager, BookMarkDatabase
 * and PreferenceStore singletons so that no state carries over between tests. It also starts a
 * NewsServer on a free port, points news.api.url at it, and stops it after the test. Answers are
 * handed to the main looper, so the helpers wait with await, which sleeps and then runs the main
 * looper's queued tasks until a condition holds.
 */
package com.norvalin.technology.technews;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.norvalin.technology.technews.persistence.BookMarkDatabase;
import com.sun.net.httpserver.HttpServer;
import com.technews.technology.technews.R;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.util.List;
import java.util.function.BooleanSupplier;

import adapter.ArticleAdapter;
import app.ui.PreferenceStore;
import bookmark.data.BookmarkManager;
import j.c.a.a.g.Article;
import newsserver.NewsServer;

/** Starts the stand-in news service, resets the app's singletons and waits for background work. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    HttpServer server;
    MainActivity activity;

    @Before
    public void reset() throws IOException {
        BookmarkManager.instance = null;
        BookMarkDatabase.INSTANCE = null;
        PreferenceStore.prefs = null;
        server = serve(NewsServer.articles());
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    static HttpServer serve(List<JsonObject> articles) throws IOException {
        HttpServer server = NewsServer.start(0, articles);
        System.setProperty("news.api.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/v2/");
        return server;
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds of 10 ms, about 5 seconds. Each round idles the main looper so that
        // posted callbacks run on this thread.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        // Fails the test if the condition still does not hold after the last round.
        assertTrue(done.getAsBoolean());
    }

    /** Starts MainActivity and waits for its first list. */
    RecyclerView start() throws InterruptedException {
        activity = Robolectric.setupActivity(MainActivity.class);
        // null means any adapter counts, since the activity has just started.
        return awaitList(null);
    }

    /** Pulls the list down, as SwipeRefreshLayout tells its listener. */
    void refresh() {
        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipe_container);
        // mListener is SwipeRefreshLayout's private field for the refresh listener. Calling it
        // directly skips the drag gesture.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
    }

    RecyclerView list() {
        return activity.findViewById(R.id.recycler_view);
    }

    /** Waits for the list to get an adapter other than old. */
    RecyclerView awaitList(RecyclerView.Adapter<?> old) throws InterruptedException {
        // Each finished load sets a new adapter, so an adapter object other than old marks the new
        // load's answer.
        await(() -> list() != null && list().getAdapter() != null && list().getAdapter() != old);
        return list();
    }

    void pick(int menuItem) {
        shadowOf(activity).clickMenuItem(menuItem);
        // Idling runs the fragment transaction that the menu pick committed.
        shadowOf(getMainLooper()).idle();
    }

    static List<Article> articles(RecyclerView list) {
        // The cast holds only while the list shows an ArticleAdapter.
        return ((ArticleAdapter) list.getAdapter()).articles;
    }
}
