package app.launcher;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import java.util.Set;

/**
 * An app shortcut as the launcher reads it (the shape of ShortcutInfo): id, owning package and
 * activity, labels, intents, state flags, rank and icon.
 */
public interface ShortcutSource {
    String getId();

    String getPackageName();

    long getUserId();

    ComponentName getActivity();

    CharSequence getShortLabel();

    CharSequence getLongLabel();

    CharSequence getDisabledMessage();

    Intent[] getIntents();

    Set<String> getCategories();

    boolean isPinned();

    boolean isDynamic();

    boolean isEnabled();

    boolean isDeclaredInManifest();

    /** Hidden from the launcher by its publisher (ShortcutFactory stores it as flag 0x10). */
    boolean isHidden();

    long getLastChangedTimestamp();

    int getRank();

    Drawable loadIcon(int flags);

    String describe();
}
