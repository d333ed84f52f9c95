/*
 * Shows articles in a RecyclerView, one row each with the title and publishedAt text. A tap on a
 * row opens the article's url through a view intent. A tap on the row's bookmark view copies
 * title, url and publishedAt into a new Bookmark and passes it to BookmarkManager.save. The
 * constructor keeps the given list itself, so the rows are read from it by position and its size
 * is the row count.
 */
package adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.technews.technology.technews.R;

import java.util.List;

import bookmark.data.Bookmark;
import bookmark.data.BookmarkManager;
import j.c.a.a.g.Article;

/**
 * Lists articles: a tap opens the article, its Bookmark button saves it.
 */
public class ArticleAdapter extends RecyclerView.Adapter<ArticleAdapter.Holder> {
    public final Context context;
    public final List<Article> articles;

    public ArticleAdapter(Context context, List<Article> articles) {
        this.context = context;
        this.articles = articles;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.article_row, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Article article = articles.get(position);
        holder.title.setText(article.title);
        holder.date.setText(article.publishedAt);
        // FLAG_ACTIVITY_NEW_TASK lets the view intent start from any context, including one that
        // is not an activity, such as the application context.
        holder.itemView.setOnClickListener(v -> context.startActivity(
                new Intent(Intent.ACTION_VIEW, Uri.parse(article.url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)));
        holder.bookmark.setOnClickListener(v -> {
            // Each tap builds a fresh Bookmark from the article bound to this row at bind time.
            Bookmark bookmark = new Bookmark();
            bookmark.title = article.title;
            bookmark.link = article.url;
            bookmark.publishDate = article.publishedAt;
            BookmarkManager.getInstance(context).save(bookmark);
        });
    }

    @Override
    public int getItemCount() {
        return articles.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView date;
        final View bookmark;

        Holder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            date = view.findViewById(R.id.date);
            bookmark = view.findViewById(R.id.bookmark);
        }
    }
}
