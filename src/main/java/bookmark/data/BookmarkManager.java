package bookmark.data;

import android.content.Context;

import com.norvalin.technology.technews.persistence.BookMarkDatabase;

public class BookmarkManager {
    public static BookmarkManager instance;
    public Context context;
    public BookMarkDatabase database;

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

}
