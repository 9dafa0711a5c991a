/*
 * Bundles a context, a database and several icon, config and user helpers into one immutable value
 * that is passed around as a unit. Equality, hashing and the text form all cover the same eight
 * fields in constructor order.
 */
package app.launcher;

import android.content.Context;

import dralalio.launcher.savesystem.Database;

/** Holds application-level state required by launcher components. */
public final class LauncherPayload {

    public final Context context;
    public final ConfigProvider itemInfoLaunchLogger;
    public final ItemInfoThemedIconCache itemInfoThemedIconCache;
    public final Database database;
    public final IconProvider iconManager;
    public final BadgeRenderer iconSizeManager;
    public final RequestState iconShapeManager;
    public final ExtraMarker userManager;

    /**
     * Creates a payload holding the dependencies shared by launcher components.
     */
    public LauncherPayload(Context context, ConfigProvider itemInfoLaunchLogger, ItemInfoThemedIconCache itemInfoThemedIconCache, Database database, IconProvider iconManager, BadgeRenderer iconSizeManager, RequestState iconShapeManager, ExtraMarker userManager) {
        // Stores the references as given, with no null checks; hashCode later dereferences every
        // field.
        this.context = context;
        this.itemInfoLaunchLogger = itemInfoLaunchLogger;
        this.itemInfoThemedIconCache = itemInfoThemedIconCache;
        this.database = database;
        this.iconManager = iconManager;
        this.iconSizeManager = iconSizeManager;
        this.iconShapeManager = iconShapeManager;
        this.userManager = userManager;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LauncherPayload)) return false;
        LauncherPayload that = (LauncherPayload) other;
        // Fields are compared pairwise through EqualityUtils.areEqual, stopping at the first
        // mismatch, so two payloads are equal only when all eight match.
        if (!EqualityUtils.areEqual(this.context, that.context)) return false;
        if (!EqualityUtils.areEqual(this.itemInfoLaunchLogger, that.itemInfoLaunchLogger)) return false;
        if (!EqualityUtils.areEqual(this.itemInfoThemedIconCache, that.itemInfoThemedIconCache)) return false;
        if (!EqualityUtils.areEqual(this.database, that.database)) return false;
        if (!EqualityUtils.areEqual(this.iconManager, that.iconManager)) return false;
        if (!EqualityUtils.areEqual(this.iconSizeManager, that.iconSizeManager)) return false;
        if (!EqualityUtils.areEqual(this.iconShapeManager, that.iconShapeManager)) return false;
        if (!EqualityUtils.areEqual(this.userManager, that.userManager)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Unlike equals, this calls hashCode on each field directly, so a payload with any null
        // field throws NullPointerException here.
        int result = this.context.hashCode();
        // Uses the usual multiply-by-31 fold: if the first two fields hash to 1 and 2, the result
        // is 31*1+2 = 33, and later fields continue the same way.
        result = 31 * result + itemInfoLaunchLogger.hashCode();
        result = 31 * result + itemInfoThemedIconCache.hashCode();
        result = 31 * result + database.hashCode();
        result = 31 * result + iconManager.hashCode();
        result = 31 * result + iconSizeManager.hashCode();
        result = 31 * result + iconShapeManager.hashCode();
        result = 31 * result + userManager.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // The label reads Payload rather than the class name, and each field appears through its
        // own toString.
        return "Payload(context=" + context + ", itemInfoLaunchLogger=" + itemInfoLaunchLogger + ", itemInfoThemedIconCache=" + itemInfoThemedIconCache + ", database=" + database + ", iconManager=" + iconManager + ", iconSizeManager=" + iconSizeManager + ", iconShapeManager=" + iconShapeManager + ", userManager=" + userManager + ")";
    }
}
