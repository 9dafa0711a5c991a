/*
 * Keeps a boolean preference in step across its stored value, its row widget and the other
 * preferences that depend on it. A tap or a call to setChecked2 goes through applyChecked. That
 * method lets an optional changeListener veto the change, writes the value to SharedPreferences
 * when they are present, updates checked, redraws the row or notifies a change, and then publishes
 * the value. onSetInitialValue loads the stored value or the default. Both paths end in
 * notifyDependents, so the preference must be attached to a screen before either one runs.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.widget.CompoundButton;
import android.widget.ImageView;

import dralalio.launcher.R;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.LinkedList;

/**
 * A preference that provides a two-state toggleable option.
 */
public final class SwitchPreference extends PreferenceBase {
    public boolean checked;
    public boolean defaultValue;
    public TimedQueue changeListener;
    /**
     * -1 means there is no alternate summary; otherwise getSummary shows this text while the
     * preference is checked.
     */
    public int textResId = -1;

    public SwitchPreference(String str) {
        super(str);
    }

    @Override
    public final void onClick(IconViewHolder preferenceViewHolder) {
        applyChecked(preferenceViewHolder, !checked);
    }

    @Override
    public final void onBindViewHolder(IconViewHolder viewHolder) {
        super.onBindViewHolder(viewHolder);
        syncViewState(viewHolder);
    }

    @Override
    public final CharSequence getSummary(Context context) {
        return (!checked || this.textResId == -1) ? super.getSummary(context)
            : context.getResources().getText(this.textResId);
    }

    public final void applyChecked(IconViewHolder preferenceViewHolder, boolean z) {
        TimedQueue timedQueue = this.changeListener;
        // With no listener the change always goes ahead; when shouldChange returns false the
        // change is dropped before anything is written.
        if (timedQueue == null || timedQueue.shouldChange(preferenceViewHolder, z)) {
            SharedPreferences preferences = this.sharedPreferences;
            if (preferences != null) {
                SharedPreferences.Editor edit = preferences.edit();
                edit.putBoolean(this.key, z);
                edit.apply();
            }
            this.checked = z;
            if (preferenceViewHolder != null) {
                if (this.textResId == -1) {
                    syncViewState(preferenceViewHolder);
                } else {
                    // When a checked-state summary exists, the whole row is rebound so the summary
                    // text follows the new state, and then the switch and the icon are synced.
                    super.onBindViewHolder(preferenceViewHolder);
                    syncViewState(preferenceViewHolder);
                }
            } else {
                // Without a view holder, as when called from setChecked2, the row is refreshed
                // through notifyChanged instead.
                notifyChanged();
            }
            notifyDependents();
        }
    }

    public final void syncViewState(IconViewHolder preferenceViewHolder) {
        ImageView imageView = preferenceViewHolder.icon;
        if (imageView != null) {
            Drawable drawable = imageView.getDrawable();
            if (drawable != null && (drawable instanceof StateListDrawable)) {
                // A StateListDrawable icon gets a one-entry state set when checked and an empty
                // set when not, so its image changes along with the switch.
                drawable.setState(checked ? new int[] {16842912} : new int[0]);
            }
        }
        ((CompoundButton) preferenceViewHolder.widgetChild).setChecked(checked);
    }

    public final void setChecked2(boolean z) {
        if (this.screen == null) {
            throw new IllegalStateException("Setting the checked value before the preference was attached isn't supported. Consider using `defaultValue` instead.");
        }
        // Setting the current value again does nothing, so no write or notification happens.
        if (z != this.checked) {
            applyChecked(null, z);
        }
    }

    @Override
    public final int getWidgetLayoutResource() {
        return R.layout.map_preference_widget_switch;
    }

    @Override
    public final void onSetInitialValue() {
        boolean bool = this.defaultValue;
        SharedPreferences sharedPreferences = this.sharedPreferences;
        if (sharedPreferences != null) {
            bool = sharedPreferences.getBoolean(this.key, bool);
        }
        this.checked = bool;
        notifyDependents();
    }

    public final void notifyDependents() {
        SettingsScreen preferenceScreen = this.screen;
        if (preferenceScreen == null) {
            throw new IllegalStateException("Preference must be attached to a screen first");
        }
        CacheKey cacheKey = new CacheKey(preferenceScreen.storeName, this.key);
        Boolean valueOf = Boolean.valueOf(this.checked);
        // The value is cached under the screen's store name and this key. Then each registered
        // dependent that is still alive receives it as checkedState and is notified, and cleared
        // weak references are skipped.
        PreferenceCache.values.put(cacheKey, valueOf);
        LinkedList linkedList = (LinkedList) PreferenceCache.listeners.get(cacheKey);
        if (linkedList != null) {
            Iterator it = linkedList.iterator();
            while (it.hasNext()) {
                PreferenceBase preferenceBase = (PreferenceBase) ((WeakReference) it.next()).get();
                if (preferenceBase != null) {
                    preferenceBase.checkedState = valueOf;
                    preferenceBase.notifyChanged();
                }
            }
        }
    }
}
