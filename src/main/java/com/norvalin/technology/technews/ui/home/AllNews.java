/*
 * Shows the news feed for the string resource all_sources in a list with pull-to-refresh.
 * onCreateView inflates fragment_home, stores the list, empty view, refresh container and the
 * activity's base context in fields, then has NewsFeedLoader fill them. onRefresh repeats that
 * exact call, so it relies on those fields being set first.
 */
package com.norvalin.technology.technews.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.technews.technology.technews.R;

import app.news.feed.ui.loader.NewsFeedLoader;

public class AllNews extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    public RecyclerView recyclerView;
    public TextView emptyView;
    public SwipeRefreshLayout swipeRefresh;
    public Context context;

    /**
     * The framework re-creates fragments through this no-argument constructor, so nothing should
     * be passed in here.
     */
    public AllNews() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_home, container, false);

        context = getActivity().getBaseContext();

        // find the list, its empty view and the refresh container
        recyclerView = view.findViewById(R.id.recycler_view);
        emptyView = view.findViewById(R.id.empty_view);
        swipeRefresh = view.findViewById(R.id.swipe_container);
        // Registered only after all three views are stored, because onRefresh reads every one of
        // them.
        swipeRefresh.setOnRefreshListener(this);

        // Load the news of this source into the list.
        NewsFeedLoader.loadNews(context, recyclerView, emptyView, context.getString(R.string.all_sources), 80, swipeRefresh);

        return view;
    }

    @Override
    public void onRefresh() {
        NewsFeedLoader.loadNews(context, recyclerView, emptyView, context.getString(R.string.all_sources), 80, swipeRefresh);

    }
}
