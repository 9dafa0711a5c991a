package app.launcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.PackageInfo;

/**
 * Builds the App table rows of launcher activities (ItemCache.getLoader hands one out per pass):
 * component and user serial, the package's version code and install time, the activity's label
 * with its sort key and section letter, and the time this loader was made (stamp) as the row's
 * last update. A refreshed row keeps what the launcher and the user set on the old one: its id,
 * flags (a custom label, bit 0x20, keeps its label), usage, categories, custom icon and icon bytes,
 * store category, rank and icon colour. A new row stores no icon bytes (an empty array, as a reset
 * icon), so the activity's own icon is shown.
 */
public final class LauncherItemLoader {
    public final Context context;
    public final ExtraMarker userLookup;
    /** The label indexer (LabelIndexer) that gives sort keys and section letters. */
    public final Formatter labelCodec;
    public final IconFactory iconLoader;
    public final CalendarSource iconPacks;
    /** When this loader was made; every row it builds or touches carries it as its update date. */
    public final long stamp;
    /**
     * The clock when this loader was made; the label refresh (ActionLambda 13) dates a row stamped
     * at or after it (a time not yet reached when the refresh began) back to stamp.
     */
    public final long appSize = System.currentTimeMillis();

    public LauncherItemLoader(Context context, ExtraMarker userLookup, Formatter labelCodec, IconFactory iconLoader,
            CalendarSource iconPacks, long stamp) {
        this.context = context;
        this.userLookup = userLookup;
        this.labelCodec = labelCodec;
        this.iconLoader = iconLoader;
        this.iconPacks = iconPacks;
        this.stamp = stamp;
    }

    /** A new row for the activity at the given rank of a full app-list load. */
    public final AppEntity createItem(LauncherActivityInfo info, PackageInfo packageInfo, int rank, boolean isNew) {
        AppEntity row = refreshItem(info, packageInfo, null, isNew);
        // rank column
        row.section = rank;
        return row;
    }

    /**
     * The activity's row as it stands now; existing is its stored row (null for an activity not
     * stored yet, isNew then true).
     */
    public final AppEntity refreshItem(LauncherActivityInfo info, PackageInfo packageInfo, AppEntity existing, boolean isNew) {
        ComponentName component = info.getComponentName();
        long user = ((FeatureFlags3) userLookup).getSerialNumber(info.getUser());
        long versionCode = packageInfo != null ? CompatHelper2.getVersionCode(packageInfo) : 0L;
        long installDate = packageInfo != null ? packageInfo.firstInstallTime : stamp;
        boolean keep = existing != null && !isNew;
        AppEntity row = new AppEntity(
                keep ? existing.appId : 0,
                component.getPackageName(),
                component.getClassName(),
                user,
                keep ? existing.versionCode : 0,
                versionCode,
                installDate,
                keep ? existing.sizeBytes : stamp,
                stamp,
                keep ? existing.priority : 0,
                keep ? existing.cacheTime : 0L,
                keep ? existing.extraData : null,
                keep && existing.iconData != null ? existing.iconData : new byte[0]);
        if (keep) {
            row.position = existing.position;
            row.section = existing.section;
            row.count = existing.count;
        }
        if (keep && (existing.versionCode & 0x20) != 0 && existing.label != null) {
            // A label the user gave is kept with its sort key and section.
            row.label = existing.label;
            row.attachment = existing.attachment;
            row.sourceUrl = existing.sourceUrl;
        } else {
            applyLabel(info, row);
        }
        return row;
    }

    /** Gives the summary the activity's own label, with its sort key and section letter. */
    public final void applyLabel(LauncherActivityInfo info, AppSummary summary) {
        CharSequence label = info.getLabel();
        LabelIndexer indexer = (LabelIndexer) labelCodec;
        summary.label = label.toString();
        summary.normalizedLabelInfo = indexer.getSortKey(label);
        summary.sectionLabel = indexer.getSectionLabel(label);
    }

    /** Gives a stored row the activity's own label, with its sort key and section letter. */
    public final void applyLabel(LauncherActivityInfo info, AppEntity row) {
        CharSequence label = info.getLabel();
        LabelIndexer indexer = (LabelIndexer) labelCodec;
        row.label = label.toString();
        row.attachment = indexer.getSortKey(label);
        row.sourceUrl = indexer.getSectionLabel(label);
    }
}
