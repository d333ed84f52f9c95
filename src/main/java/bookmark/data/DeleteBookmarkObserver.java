package bookmark.data;

import android.widget.Toast;

import com.technews.technology.technews.R;

public class DeleteBookmarkObserver implements k.a.c {
    public final BookmarkManager manager;

    public DeleteBookmarkObserver(BookmarkManager manager) {
        this.manager = manager;
    }

    @Override
    public void a(k.a.m.c d) {

    }

    @Override
    public void a() {
        // A toast is shown only on completion; errors are ignored, so a failed delete shows
        // nothing.
        Toast.makeText(manager.context, R.string.bookmark_deleted, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void a(Throwable e) {

    }
}
