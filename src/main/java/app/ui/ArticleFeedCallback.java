/*
 * Receives the result of an asynchronous news request and updates the feed screen. A 200 response
 * binds its article list to the recycler view through a new adapter and vertical layout manager.
 * Any other status, or a failed call, shows the error view instead. Every path stops the
 * swipe-refresh spinner.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.technews.technology.technews.R;

import java.util.List;

import adapter.ArticleAdapter;
import j.c.a.a.g.Article;
import j.c.a.a.g.NewsResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ArticleFeedCallback implements Callback<NewsResponse> {
    public final Context context;
    public final TextView errorView;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;

    @Override
    public void onFailure(Call<NewsResponse> call, Throwable t) {
        this.errorView.setVisibility(View.VISIBLE);
        this.refreshLayout.setRefreshing(false);
    }

    @Override
    public void onResponse(Call<NewsResponse> call, Response<NewsResponse> response) {
        // Only exactly 200 counts as success, so other 2xx codes such as 204 take the error
        // branch.
        if (response.code() == 200) {
            List<Article> data = response.body().articles;
            // An empty list shows the error view but still installs an adapter, so the feed
            // becomes empty rather than keeping old rows.
            if (data.size() < 1) this.errorView.setVisibility(View.VISIBLE);
            ArticleAdapter adapter = new ArticleAdapter(this.context, data);
            LinearLayoutManager manager = new LinearLayoutManager(this.context);
            this.recyclerView.setLayoutManager(manager);
            this.recyclerView.setAdapter(adapter);
            this.refreshLayout.setRefreshing(false);
        } else {
            this.errorView.setVisibility(View.VISIBLE);
            this.refreshLayout.setRefreshing(false);
            // Non-200 statuses set the connection message, while onFailure leaves the error view's
            // current text unchanged.
            this.errorView.setText(R.string.connetion_error);
        }
    }

    public ArticleFeedCallback(TextView errorView, Context context, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        this.errorView = errorView;
        this.context = context;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
