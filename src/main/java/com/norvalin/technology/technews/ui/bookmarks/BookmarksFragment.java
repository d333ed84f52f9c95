/*
 * Shows the stored bookmarks as plain rows of title, then publish date, and keeps them in
 * bookmarks in the same order as the rows. BookmarkManager.load reports back through
 * onBookmarksLoaded. A long press deletes the row's bookmark and asks for a new load, and a tap
 * opens the bookmark's link.
 */
package com.norvalin.technology.technews.ui.bookmarks;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.ListFragment;

import java.util.ArrayList;
import java.util.List;

import bookmark.data.Bookmark;
import bookmark.data.BookmarkManager;
import bookmark.data.BooksmarksCallback;

/**
 * Lists the saved bookmarks: a tap opens one, a long press deletes it.
 */
public class BookmarksFragment extends ListFragment implements BooksmarksCallback {
    public List<Bookmark> bookmarks = new ArrayList<>();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        BookmarkManager manager = BookmarkManager.getInstance(getContext());
        getListView().setOnItemLongClickListener((parent, row, position, id) -> {
            // position indexes bookmarks, so the rows must come from the same load that set that
            // field.
            manager.delete(bookmarks.get(position));
            manager.load(this);
            return true;
        });
        manager.load(this);
    }

    @Override
    public void onBookmarksLoaded(List<Bookmark> bookmarks) {
        this.bookmarks = bookmarks;
        List<String> rows = new ArrayList<>();
        for (Bookmark bookmark : bookmarks) {
            rows.add(bookmark.title + "\n" + bookmark.publishDate);
        }
        // Each load sets a new adapter, which replaces all earlier rows.
        setListAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, rows));
    }

    @Override
    public void onListItemClick(ListView list, View row, int position, long id) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(bookmarks.get(position).link)));
    }
}
