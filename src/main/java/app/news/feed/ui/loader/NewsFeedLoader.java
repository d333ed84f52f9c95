package app.news.feed.ui.loader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.Locale;

import app.ui.ArticleFeedCallback;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Loads one source's news into a list. The service's address is the system property news.api.url.
 */
public final class NewsFeedLoader {
    /** One client for every load, so its connection pool and threads are shared. */
    private static final OkHttpClient client = new OkHttpClient();

    private NewsFeedLoader() {
    }

    /**
     * source is a source's name ("The Verge" asks for the-verge) or a comma-separated list of
     * source ids.
     */
    public static void loadNews(Context context, RecyclerView recyclerView, TextView emptyView, String source, int pageSize,
                                SwipeRefreshLayout swipeRefresh) {
        emptyView.setVisibility(View.GONE);
        swipeRefresh.setRefreshing(true);
        String sources = source.toLowerCase(Locale.ROOT).replace(' ', '-');
        // Answers are handed on the main thread, where Retrofit sends them on Android.
        NewsService service = new Retrofit.Builder()
                .baseUrl(System.getProperty("news.api.url", "https://newsapi.org/v2/"))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build()
                .create(NewsService.class);
        service.topHeadlines(sources, pageSize).enqueue(new ArticleFeedCallback(emptyView, context, recyclerView, swipeRefresh));
    }
}
