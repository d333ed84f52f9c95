/*
 * Checks two effects of starting MainActivity. After a menu pick, the interstitial holds a new ad
 * request. PreferenceStore writes to the app's shared preferences only once the activity has set
 * them.
 */
package com.norvalin.technology.technews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.technews.technology.technews.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import app.ui.PreferenceStore;

public class AdAndPreferencesTest extends AppTestBase {

    @Test
    public void aClosedAdHasBootstrapTaskLoadTheNext() throws Exception {
        start();
        AdRequest first = activity.interstitial.request;
        assertNotNull(first);
        pick(R.id.menu_the_verge);
        assertNotNull(activity.interstitial.request);
        // A request object other than the first means another load ran after the pick showed the
        // ad.
        assertNotSame(first, activity.interstitial.request);
    }

    @Test
    public void saveStringStoresOnceMainActivityHasStarted() throws Exception {
        PreferenceStore.saveString("theme", "dark");
        start();
        Context context = RuntimeEnvironment.getApplication();
        // The save made before start() was not kept.
        assertEquals(null, context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getString("theme", null));
        PreferenceStore.saveString("theme", "dark");
        assertEquals("dark", context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getString("theme", null));
    }
}
