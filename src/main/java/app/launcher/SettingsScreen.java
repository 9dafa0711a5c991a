package app.launcher;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A built settings screen (from SesamePreferenceScreen.build()): its rows in order, found by key,
 * attached to it and to its shared preferences. It is itself a row of its parent screen, opened on
 * click.
 */
public final class SettingsScreen extends PreferenceBase {
    public final ArrayList items;
    public final HashMap itemsByKey;
    /** Name of the shared-preferences store the rows read and write. */
    public final String storeName;
    /** Observers told of binds while this screen is shown (AdapterListener). */
    public final ArrayList listeners = new ArrayList();

    public SettingsScreen(SesamePreferenceScreen builder) {
        super(builder.key);
        this.titleRes = builder.titleRes;
        this.title = builder.title;
        this.summaryRes = builder.summaryRes;
        this.summary = builder.summary;
        this.iconRes = builder.iconRes;
        this.sharedPreferences = builder.sharedPreferences;
        this.storeName = builder.preferencesName;
        this.items = new ArrayList(builder.preferenceList);
        this.itemsByKey = new HashMap(builder.preferencesByKey);
        SharedPreferences preferences = builder.sharedPreferences;
        // Every row learns its screen, store and position first, then reads its stored value.
        for (int i = 0; i < this.items.size(); i++) {
            PreferenceBase item = (PreferenceBase) this.items.get(i);
            item.screen = this;
            item.sharedPreferences = preferences;
            item.position = i;
        }
        for (int i = 0; i < this.items.size(); i++) {
            ((PreferenceBase) this.items.get(i)).onSetInitialValue();
        }
    }

    /** The row under key, or null. */
    public final PreferenceBase get(String key) {
        return (PreferenceBase) this.itemsByKey.get(key);
    }
}
