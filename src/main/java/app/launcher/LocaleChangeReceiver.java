package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

public final class LocaleChangeReceiver implements IntentSender2, ReservedMarker {

    public static final LocaleCompanion Companion = new LocaleCompanion();

    public final Context context;

    public final SharedPreferences prefs;

    public final CoroutineScope3 scope;

    public final ItemList itemList;
    
    
    public LocaleChangeReceiver(Context context, SharedPreferences sharedPreferences, CoroutineScope3 coroutineScope, Marker9 marker) {
        this.context = context;
        this.prefs = sharedPreferences;
        this.scope = coroutineScope;
        this.itemList = new ItemList();
        ((AppComponent2) marker).registry.register(this);
    }

    @Override
    public final void send(Intent intent, String action) {
        // All actions other than a locale change are ignored.
        if (!action.equals(Intent.ACTION_LOCALE_CHANGED)) {
            return;
        }
        refreshSystemState();
    }
    
    /**
     * Stores the current system state if none was saved yet; when the saved state differs from the
     * current one, launches a coroutine with the new state.
     */
    public final void refreshSystemState() {
        // On first run nothing is stored yet, so the current state is saved; the comparison below
        // then finds no change.
        String stored = this.prefs.getString("dralalio.launcher.key.SYSTEM_STATE", null);
        if (stored == null) {
            stored = computeSystemState();
            SharedPreferences.Editor edit = this.prefs.edit();
            edit.putString("dralalio.launcher.key.SYSTEM_STATE", stored);
            edit.apply();
        }

        String fresh = computeSystemState();
        // Nothing is launched when the locale list and SDK level still match the saved string.
        if (StringUtils.areEqual(stored, fresh)) {
            return;
        }
        
        CoroutineLauncher.launch(this.scope, null, 0, new LauncherCoroutine2(this, fresh, null, 18), 3);
    }

    /**
     * Builds a string from the current locales and the SDK level.
     *
     * @return the comma-joined locales, the SDK level and a trailing "1", separated by dashes.
     */
    public final String computeSystemState() {
        String locale = CollectionUtils.joinToString(AndroidCompat.getLocales(this.context), ",", null, null, new LanguageTagFunction(17), 30);
        int osVersion = Build.VERSION.SDK_INT;
        int suffix = 1;
        // For example a single locale on SDK 33 gives "<locales>-33-1".
        return locale + "-" + osVersion + '-' + suffix;
    }
}
