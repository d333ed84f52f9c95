/*
 * Saves string values to a shared static preferences object; until prefs is assigned, saveString
 * silently does nothing.
 */
package app.ui;

import android.content.SharedPreferences;

public final class PreferenceStore {
    public static SharedPreferences prefs;

    public static final void saveString(String key , String value){
        SharedPreferences.Editor editor = prefs != null ? prefs.edit() : null;
        if(editor != null){
            editor.putString(key , value);
        }

        if(editor != null) editor.apply();
    }
}
