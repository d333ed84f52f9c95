package bookmark.data;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.norvalin.technology.technews.persistence.BookMarkDatabase;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BookmarkManager {
    /** One thread, so saves, deletes and loads run in the order they were asked for. */
    private static final ExecutorService worker = Executors.newSingleThreadExecutor();
    public static BookmarkManager instance;
    public Context context;
    public BookMarkDatabase database;
    private final Handler main = new Handler(Looper.getMainLooper());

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
        BookmarkQueryCallable query = new BookmarkQueryCallable(dao, new i.w.j_2("SELECT * FROM `bookmarks`"));
        BookmarkListConsumer consumer = new BookmarkListConsumer(this, callback);
        worker.execute(() -> {
            Object bookmarks = query.call();
            main.post(() -> consumer.a(bookmarks));
        });
    }

    /** Runs the action on the worker thread and reports to the observer on the main thread. */
    private void run(k.a.o.a action, k.a.c observer) {
        worker.execute(() -> {
            try {
                action.run();
                main.post(observer::a);
            } catch (RuntimeException e) {
                main.post(() -> observer.a(e));
            }
        });
    }
}
