package bookmark.data;

import android.widget.Toast;

import com.technews.technology.technews.R;

public class SaveBookmarkObserver implements k.a.c {
    public final BookmarkManager manager;

    public SaveBookmarkObserver(BookmarkManager manager) {
        this.manager = manager;
    }

    @Override
    public void a(k.a.m.c d) {

    }

    /**
     * A toast is shown only on completion; errors are ignored, so a failed save shows nothing.
     */
    @Override
    public void a() {
        Toast.makeText(manager.context, R.string.article_saved, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void a(Throwable e) {

    }
}
