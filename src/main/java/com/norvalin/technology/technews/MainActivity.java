/*
 * Hosts one screen at a time in the content area: HomeFragment on a fresh start, then whatever the
 * options menu picks among the news sources and the bookmarks screen. On create it points
 * PreferenceStore at the app's private shared preferences. It also starts loading an interstitial
 * ad whose listener is a BootstrapTask. Each menu pick that switches screens also shows that ad.
 */
package com.norvalin.technology.technews;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import com.norvalin.technology.technews.ui.bookmarks.BookmarksFragment;
import com.norvalin.technology.technews.ui.home.AllNews;
import com.norvalin.technology.technews.ui.home.ArsTechnica;
import com.norvalin.technology.technews.ui.home.GoogleNews;
import com.norvalin.technology.technews.ui.home.HackerNews;
import com.norvalin.technology.technews.ui.home.HomeFragment;
import com.norvalin.technology.technews.ui.home.TechRadar;
import com.norvalin.technology.technews.ui.home.TheVerge;
import com.technews.technology.technews.R;

import app.ui.BootstrapTask;
import app.ui.PreferenceStore;

/**
 * Opens on the home source; the menu picks another source or the bookmarks, and shows the
 * interstitial ad on the way.
 */
public class MainActivity extends FragmentActivity {
    public InterstitialAd interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Until this runs, PreferenceStore has no preferences, and a save made earlier is not
        // kept, as AdAndPreferencesTest checks.
        PreferenceStore.prefs = getSharedPreferences(getPackageName(), MODE_PRIVATE);
        interstitial = new InterstitialAd(this);
        interstitial.setAdListener(new BootstrapTask(interstitial));
        interstitial.loadAd(new AdRequest.Builder().build());
        // When the activity is recreated, the fragment manager restores the screen that was shown,
        // so a HomeFragment is added only on a fresh start.
        if (savedInstanceState == null) {
            show(new HomeFragment());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Fragment fragment;
        switch (item.getItemId()) {
            case R.id.menu_all: fragment = new AllNews(); break;
            // The TechCrunch entry shows HomeFragment, the same screen as at start.
            case R.id.menu_techcrunch: fragment = new HomeFragment(); break;
            case R.id.menu_ars_technica: fragment = new ArsTechnica(); break;
            case R.id.menu_google_news: fragment = new GoogleNews(); break;
            case R.id.menu_hacker_news: fragment = new HackerNews(); break;
            case R.id.menu_techradar: fragment = new TechRadar(); break;
            case R.id.menu_the_verge: fragment = new TheVerge(); break;
            case R.id.menu_bookmarks: fragment = new BookmarksFragment(); break;
            // Items not handled here go to the superclass, and no screen change or ad follows.
            default: return super.onOptionsItemSelected(item);
        }
        show(fragment);
        interstitial.show();
        return true;
    }

    private void show(Fragment fragment) {
        // replace() removes whatever fragment is in the content area, so only one screen is there
        // at a time; commit() only schedules the change on the main thread.
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }
}
