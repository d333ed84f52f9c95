/*
 * A runner, not a check: it drives MainActivity under Robolectric and prints to standard output
 * what the feed shows, first for the home source, then after picking The Verge. print polls the
 * main looper in the same way as AppTestBase.await. It stops at the first of these: the error view
 * becomes visible, the list gets a new adapter, or about 5 seconds pass with neither.
 */
package example;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvalin.technology.technews.MainActivity;
import com.technews.technology.technews.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric, its host here, against the news service that news.api.url
 * names (by default the stand-in on port 8080), prints the rows the screen shows, then picks The
 * Verge from the menu and prints its rows. See the README.
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {
    @Test
    public void run() throws InterruptedException {
        // Keeps a news.api.url given from outside and falls back to port 8080 on this machine only
        // when none is set.
        System.setProperty("news.api.url", System.getProperty("news.api.url", "http://127.0.0.1:8080/v2/"));
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        print(activity, null);
        // Kept so that the second print waits for The Verge's adapter, not the home one.
        RecyclerView.Adapter<?> home = ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter();
        // There is no idle here; the first round of print runs the transaction.
        shadowOf(activity).clickMenuItem(R.id.menu_the_verge);
        print(activity, home);
    }

    private static void print(MainActivity activity, RecyclerView.Adapter<?> old) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
            RecyclerView list = activity.findViewById(R.id.recycler_view);
            TextView error = activity.findViewById(R.id.empty_view);
            // The error view is checked first, so a failed load ends the wait at once and prints
            // its text, which is empty for a failed connection.
            if (error.getVisibility() == View.VISIBLE) {
                System.out.println("Error view shown: " + error.getText());
                return;
            }
            if (list.getAdapter() != null && list.getAdapter() != old) {
                System.out.println("Rows on screen:");
                // getChildCount counts only the rows laid out on screen, which may be fewer than
                // all the articles.
                for (int row = 0; row < list.getChildCount(); row++) {
                    View view = list.getChildAt(row);
                    System.out.println("  " + ((TextView) view.findViewById(R.id.date)).getText() + "  "
                            + ((TextView) view.findViewById(R.id.title)).getText());
                }
                return;
            }
        }
        // Reached after 500 rounds of 10 ms with neither outcome.
        System.out.println("No answer from " + System.getProperty("news.api.url"));
    }
}
