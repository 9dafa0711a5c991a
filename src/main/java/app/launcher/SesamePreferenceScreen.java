/*
 * Collects the preferences of one settings screen in insertion order, and by key, before turning
 * them into a SettingsScreen. The root screen uses the key "root". Child screens take their
 * context from the parent screen. addPreference rejects the reserved key, empty keys on anything
 * but a nested screen, and duplicate keys, and it keeps switch preferences in a separate list.
 * build opens the package's default-named SharedPreferences file and then drops the context, so
 * child screens must be created from a parent before that parent is built.
 */
package app.launcher;

import kotlin.Lazy;
import kotlin.LazyKt;
import android.content.Context;
import android.content.SharedPreferences;

import dralalio.launcher.settings.SettingsActivity;

import java.util.ArrayList;
import java.util.HashMap;

public final class SesamePreferenceScreen extends SettingsElement {

    public final ArrayList preferenceList;
    public final HashMap preferencesByKey;
    public final String preferencesName;
    public final ArrayList switchPreferences;
    public Context context;
    public boolean enabled;
    public boolean built;
    public SharedPreferences sharedPreferences;

    public SesamePreferenceScreen(Context context, String str) {
       super(str);
       this.context = context;
       this.preferencesByKey = new HashMap();
       this.preferenceList = new ArrayList();
       this.switchPreferences = new ArrayList();
       Context context2 = this.context;
       String context2str = null;
       if (context2 != null) {
          context2str = context2.getPackageName();
       }

       if (context2str == null) {
          context2str = "package";
       }

       // For a package name P the file is "P_preferences". With no context, the name falls back to
       // "package_preferences".
       this.preferencesName = context2str + "_preferences";
       this.enabled = true;
    }

    public SesamePreferenceScreen(SesamePreferenceScreen parentScreen, String key) {
       // Reads the parent's context as it is now; once the parent is built, that context is null,
       // and so is the child's.
       this((Context)parentScreen.context, key);
    }

    public SesamePreferenceScreen(SettingsActivity activity) {
       this((Context)activity, "root");
    }

    public final SettingsScreen build() {
       Context currentContext = this.context;
       SharedPreferences preferences;
       if (currentContext != null) {
          preferences = currentContext.getSharedPreferences(this.preferencesName, 0);
       } else {
          preferences = null;
       }

       this.sharedPreferences = preferences;
       // Clearing the context means a second build call would leave sharedPreferences null.
       this.context = null;
       return new SettingsScreen(this);
    }

    public final void addPreference(PreferenceBase preference) {
       String key = preference.key;
       ReservedKeyMessage messageSource;
       Lazy message;
       // "root" is reserved for the top-level screen; the error text is produced lazily by
       // ReservedKeyMessage.
       if (key.equals("root")) {
          messageSource = ReservedKeyMessage.INSTANCE;
          message = LazyKt.lazy(messageSource);
          throw new UnsupportedOperationException((String)message.getValue());
       } else {
          // Empty keys are allowed only for nested SettingsScreen entries, which are then listed
          // but not indexed by key.
          if (key.length() == 0 && !(preference instanceof SettingsScreen)) {
             throw new UnsupportedOperationException("Preference key may not be empty!");
          }

          // Duplicate detection relies on HashMap.put returning the previous value for the same
          // key.
          if (key.length() > 0 && this.preferencesByKey.put(key, preference) != null) {
             throw new UnsupportedOperationException("A preference with this key is already in the screen!");
          } else {
             this.preferenceList.add(preference);
             if (preference instanceof SwitchPreference) {
                this.switchPreferences.add(preference);
             }

          }
       }
    }
}
