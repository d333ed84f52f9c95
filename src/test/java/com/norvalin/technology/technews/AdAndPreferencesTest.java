package com.norvalin.technology.technews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;

import android.content.Context;

import com.technews.technology.technews.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import app.ui.PreferenceStore;
import j.b.b.a.a.d;

public class AdAndPreferencesTest extends AppTestBase {

    @Test
    public void aClosedAdHasBootstrapTaskLoadTheNext() throws Exception {
        start();
        d first = activity.interstitial.c;
        assertNotNull(first);
        pick(R.id.menu_the_verge);
        assertNotNull(activity.interstitial.c);
        assertNotSame(first, activity.interstitial.c);
    }

    @Test
    public void saveStringStoresOnceMainActivityHasStarted() throws Exception {
        PreferenceStore.saveString("theme", "dark");
        start();
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(null, context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getString("theme", null));
        PreferenceStore.saveString("theme", "dark");
        assertEquals("dark", context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getString("theme", null));
    }
}
