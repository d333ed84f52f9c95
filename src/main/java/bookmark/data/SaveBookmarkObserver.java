/*
 * Shows a short toast using the manager's context once a save completes.
 */
package bookmark.data;

import android.widget.Toast;

import com.technews.technology.technews.R;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

public class SaveBookmarkObserver implements CompletableObserver {
    public final BookmarkManager manager;

    public SaveBookmarkObserver(BookmarkManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onComplete() {
        // The manager observes on the main thread, where this Toast is shown.
        Toast.makeText(manager.context, R.string.article_saved, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(Throwable e) {

    }
}
