/*
 * Shows a short toast using the manager's context once a delete completes.
 */
package bookmark.data;

import android.widget.Toast;

import com.technews.technology.technews.R;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

public class DeleteBookmarkObserver implements CompletableObserver {
    public final BookmarkManager manager;

    public DeleteBookmarkObserver(BookmarkManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onComplete() {
        // The manager observes on the main thread, where this Toast is shown.
        Toast.makeText(manager.context, R.string.bookmark_deleted, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(Throwable e) {

    }
}
