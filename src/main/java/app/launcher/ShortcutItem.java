/*
 * Adapts a platform ShortcutInfo to the app's ShortcutSource and ComponentEntry interfaces. Most
 * getters read the matching ShortcutInfo property directly. The user id goes through owner, the
 * icon through iconLoader, and the display label through LauncherUtils. ComponentEntry's name,
 * user serial and state reuse the id, the user id and the last-changed time, so an entry's state
 * follows the shortcut's last change.
 */
package app.launcher;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.graphics.drawable.Drawable;
import android.os.UserHandle;

import dralalio.launcher.shortcut.NougatShortcutOpException;

import java.util.Set;

public final class ShortcutItem implements ShortcutSource, ComponentEntry {

    public final ExtraMarker owner;
    public final BadgeProvider iconLoader;
    public final ShortcutInfo info;

    public ShortcutItem(final ExtraMarker owner, final BadgeProvider iconLoader, final ShortcutInfo info) {
        this.owner = owner;
        this.iconLoader = iconLoader;
        this.info = info;
    }

    @Override public boolean isPinned() {
        return info.isPinned();
    }

    @Override public CharSequence getDisabledMessage() {
        return info.getDisabledMessage();
    }

    @Override public String getId() {
        return info.getId();
    }

    @Override public long getUserId() {
        final UserHandle user = info.getUserHandle();
        // The owner must also be a FeatureFlags3, or this cast throws ClassCastException.
        return ((FeatureFlags3) owner).getSerialNumber(user);
    }

    @Override public CharSequence getShortLabel() {
        return info.getShortLabel();
    }

    @Override public CharSequence getLongLabel() {
        return info.getLongLabel();
    }

    @Override public boolean isDynamic() {
        return info.isDynamic();
    }

    @Override public Intent[] getIntents() {
        // Returns a new empty array on each call; the ShortcutInfo's intents are not read here.
        return new Intent[0];
    }

    @Override public boolean isEnabled() {
        return info.isEnabled();
    }

    @Override public ComponentName getActivity() {
        return info.getActivity();
    }

    @Override public Drawable loadIcon(final int flags) {
        // A NougatShortcutOpException from the loader becomes a null icon, so callers must accept
        // null. Other exceptions propagate, and if iconLoader is not a LauncherShortcutCallback
        // the cast throws ClassCastException.
        try {
            return ((LauncherShortcutCallback) iconLoader).getShortcutIcon(info, flags);
        } catch (final NougatShortcutOpException e) {
            return null;
        }
    }

    @Override
    public String describe() {
        // The label text comes entirely from LauncherUtils.getDisplayLabel, which receives this
        // item.
        return LauncherUtils.getDisplayLabel(this);
    }

    @Override public String toString() {
        // Label, package and id are masked; only the pinned flag is printed.
        LauncherUtils.getDisplayLabel(this);
        info.getPackage();
        final boolean pinned = info.isPinned();
        info.getId();
        return "Nos(la=***, pn=***, ip=" + pinned + ", id=***)";
    }

    @Override public boolean isDeclaredInManifest() {
        return info.isDeclaredInManifest();
    }

    /** Excluded from launcher surfaces (API 33+); earlier releases hide no shortcut. */
    @Override public boolean isHidden() {
        // The && short-circuits, so isExcludedFromSurfaces is never called on releases below API
        // 33, where the method does not exist.
        return BuildVersions.atLeastTiramisu && info.isExcludedFromSurfaces(ShortcutInfo.SURFACE_LAUNCHER);
    }

    @Override public long getLastChangedTimestamp() {
        return info.getLastChangedTimestamp();
    }

    @Override public int getRank() {
        return info.getRank();
    }

    @Override public String getPackageName() {
        return info.getPackage();
    }

    @Override public Set<String> getCategories() {
        final Set<String> set = info.getCategories(); // #getCategories might return null
        // Kotlin's shared EmptySet replaces null, so callers can iterate without a null check.
        return null == set ? kotlin.collections.EmptySet.INSTANCE : set;
    }


    /** ComponentEntry: the shortcut id, the user serial and the last-changed time. */
    @Override public String getComponentName() {
        return getId();
    }

    @Override public long getUserSerial() {
        return getUserId();
    }

    @Override public long getState() {
        return getLastChangedTimestamp();
    }
}
