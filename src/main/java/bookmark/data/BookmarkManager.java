package bookmark.data;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.room.RoomSQLiteQuery;

import com.norvalin.technology.technews.persistence.BookMarkDatabase;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

public class BookmarkManager {
    /** One thread, so saves, deletes and loads run in the order they were asked for. */
    private static final Scheduler worker = Schedulers.single();
    public static BookmarkManager instance;
    public Context context;
    public BookMarkDatabase database;
    private final Scheduler main = Schedulers.from(new Handler(Looper.getMainLooper())::post);

    public BookmarkManager(Context context) {
        this.context = context;
        database = BookMarkDatabase.getDatabase(context);
    }

    /**
     * The first caller's context is kept; later calls ignore their argument and return the same
     * instance.
     */
    public static BookmarkManager getInstance(Context context) {
        if (instance == null) {
            instance = new BookmarkManager(context);
        }
        return instance;
    }

    public void save(Bookmark bookmark) {
        run(new InsertBookmarkAction(this, bookmark), new SaveBookmarkObserver(this));
    }

    public void delete(Bookmark bookmark) {
        run(new DeleteBookmarkAction(this, bookmark), new DeleteBookmarkObserver(this));
    }

    /** Hands every saved bookmark to the callback on the main thread. */
    public void load(BooksmarksCallback callback) {
        BookmarkDaoImpl dao = (BookmarkDaoImpl) database.getBookMarkDao();
        BookmarkQueryCallable query = new BookmarkQueryCallable(dao, new RoomSQLiteQuery("SELECT * FROM `bookmarks`"));
        BookmarkListConsumer consumer = new BookmarkListConsumer(this, callback);
        Single.fromCallable(query).subscribeOn(worker).observeOn(main).subscribe(consumer);
    }

    /** Runs the action on the worker thread and reports to the observer on the main thread. */
    private void run(Action action, CompletableObserver observer) {
        Completable.fromAction(action).subscribeOn(worker).observeOn(main).subscribe(observer);
    }
}
