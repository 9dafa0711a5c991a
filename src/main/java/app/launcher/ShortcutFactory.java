/*
 * Builds ShortcutDetail records from three inputs (a legacy install-shortcut intent, a
 * SesameShortcut with its ShortcutAction, and a ShortcutSource) and edits existing records by
 * overriding titles or copying fields between them. Every builder reads the current profile serial
 * from the store. Every builder gets a sort key and section label from the label processor. Bad
 * input makes the builders throw EntityException. The intent and SesameShortcut builders first
 * resolve a stored id through lookupCacheId, which queries the survey DAO. setTitle and copyFrom
 * mutate the target in place and keep its sort fields in step with its label.
 */
package app.launcher;

import app.launcher.DBUtil;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Parcelable;

import dralalio.launcher.savesystem.Database;
import dralalio.launcher.util.exception.EntityException;
import b.CommonUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Locale;
import java.util.Set;

import ninja.sesame.lib.bridge.v1.SesameShortcut;
import ninja.sesame.lib.bridge.v1.ShortcutAction;

public class ShortcutFactory {

    public final Context context;
    public final SharedPreferences preferences;
    public final Database database;
    /**
     * Cast to FeatureFlags3 wherever used; it supplies the current profile serial,
     * serial-to-handle mapping and the profile checker.
     */
    public final ExtraMarker store;
    public final IconProvider iconManager;
    /**
     * Cast to LabelIndexer at each use; it turns a label into the sort key and section label
     * stored with a record.
     */
    public final Formatter labelProcessor;
    /**
     * Taken from the store at construction; tells whether a user handle is a managed profile,
     * which sets bit 0x20 in fromShortcutSource.
     */
    public final LauncherDatabase userRegistry;
    /** Turns a stored shortcut row into its card (the container's item mapper, LauncherTask 25). */
    public final AnalyticsHub converter;

    /**
     * The store must be a FeatureFlags3 or the cast throws, and the converter comes from the Koin
     * root scope, so Koin must already be started.
     */
    public ShortcutFactory(Context context, SharedPreferences preferences, Database database, ExtraMarker store, IconProvider iconManager, Formatter labelProcessor) {
        this.context = context;
        this.preferences = preferences;
        this.database = database;
        this.store = store;
        this.iconManager = iconManager;
        this.labelProcessor = labelProcessor;
        this.userRegistry = ((FeatureFlags3) this.store).getProfileTypeChecker();
        this.converter = (AnalyticsHub) org.koin.core.context.GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()
                .get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AnalyticsHub.class), null, null);
    }

    /**
     * Resolves a package, optionally narrowed to an activity class, to an id among the current
     * profile's entries: an exact package and class match first, then the first id of the
     * package-only query, else 0. Bit 4 of flags drops the class, so 12 matches on package only
     * while 8 keeps the class.
     */
    public static int lookupCacheId(ShortcutFactory factory, String packageName, String className, int flags) {
        if ((flags & 4) != 0) {
            className = null;
        }
        long user = ((FeatureFlags3) factory.store).mySerialNumber;
        ActivityDataSource appDb = factory.database.getSurveyDao();
        // A null package skips both queries and gives 0.
        if (packageName != null) {
            if (className != null) {
                Number exactMatch = appDb.lookupId(user, packageName, className);
                if (exactMatch != null) {
                    return exactMatch.intValue();
                }
            }
            // Fall back to any entry of the package
            int[] result = (int[]) DBUtil.performBlocking(appDb.database, true, false, new AppDbQuery2(0, user, packageName));
            Integer packageMatch = result.length == 0 ? null : result[0];
            if (packageMatch != null) {
                return packageMatch.intValue();
            }
        }
        return 0;
    }

    /**
     * Builds a record from a legacy install-shortcut intent: reads the launch intent, icon and
     * label, stores the intent as a URI and the icon as PNG bytes, and stamps the current time.
     */
    public static ShortcutDetail fromShortcutIntent(ShortcutFactory factory, Intent source) {
        Formatter labelIndexer = factory.labelProcessor;
        // hasExtraOfType accepts an absent extra, so this rejects only extras present with the
        // wrong type; a missing launch intent is caught just below.
        if (!hasExtraOfType(source, "android.intent.extra.shortcut.INTENT", Intent.class) || !hasExtraOfType(source, "android.intent.extra.shortcut.ICON_RESOURCE", Intent.ShortcutIconResource.class) || !hasExtraOfType(source, "android.intent.extra.shortcut.ICON", Bitmap.class)) {
            throw new EntityException("shortcut intent invalid", null);
        }
        // On Android 13 and later the typed getParcelableExtra overload is used, on older releases
        // the untyped one.
        boolean api33 = BuildVersions.atLeastTiramisu;
        Intent launchIntent = api33 ? (Intent)source.getParcelableExtra("android.intent.extra.shortcut.INTENT", Intent.class) : (Intent)source.getParcelableExtra("android.intent.extra.shortcut.INTENT");
        if (launchIntent == null) {
            throw new EntityException("launch intent null", null);
        }
        // The package comes from the explicit component if set, else from the intent's package; it
        // may still be null and becomes an empty string before the record is built.
        ComponentName cn = launchIntent.getComponent();
        String pkg = cn != null ? cn.getPackageName() : null;
        if (pkg == null) {
            pkg = launchIntent.getPackage();
        }
        Object iconRaw = api33 ? source.getParcelableExtra("android.intent.extra.shortcut.ICON", Parcelable.class) : source.getParcelableExtra("android.intent.extra.shortcut.ICON");
        Drawable iconDrawable;
        String iconResName;
        // A bitmap icon wins over an icon resource, and then no resource name is kept, so only the
        // PNG bytes represent the icon.
        if (iconRaw instanceof Bitmap) {
            iconDrawable = new BitmapIconDrawable((Bitmap)iconRaw);
            iconResName = null;
        } else {
            Object iconResourceRaw = api33 ? source.getParcelableExtra("android.intent.extra.shortcut.ICON_RESOURCE", Parcelable.class) : source.getParcelableExtra("android.intent.extra.shortcut.ICON_RESOURCE");
            if (iconResourceRaw instanceof Intent.ShortcutIconResource) {
                Intent.ShortcutIconResource res = (Intent.ShortcutIconResource)iconResourceRaw;
                iconResName = res.resourceName;
                // For a resource icon both the loaded drawable and the resource name are kept.
                iconDrawable = ((IconFactory)((IconProvider)factory.iconManager).getOrCreateHelper()).loadShortcutIcon(res);
            } else {
                iconDrawable = null;
                iconResName = null;
            }
        }
        long user = ((FeatureFlags3) factory.store).mySerialNumber;
        String label = source.getStringExtra("android.intent.extra.shortcut.NAME");
        if (label == null) {
            throw new EntityException("shortcut doesn't have a label", null);
        }
        // Flags 12 contain bit 4, so only the package is matched; the id fills both id slots of
        // the record.
        int cacheId = lookupCacheId(factory, pkg, null, 12);
        // Intent.FLAG_ACTIVITY_NEW_TASK
        launchIntent.addFlags(268435456);
        String intentUrl;
        try {
            // The new-task flag is added before this call, so the stored URI includes it; a
            // failure is rethrown as EntityException without its cause.
            intentUrl = launchIntent.toUri(0);
        } catch (Exception e) {
            throw new EntityException("shortcut intent couldn't be serialized.", null);
        }
        byte[] iconBytes = null;
        if (iconDrawable != null) {
            // Rasterizes at intrinsic size, then compresses to PNG, where the quality value has no
            // effect; the buffer starts at width*height*4, e.g. 192*192*4 = 147456 bytes.
            Bitmap bitmap = androidx.core.graphics.drawable.DrawableKt.toBitmap(iconDrawable, iconDrawable.getIntrinsicWidth(), iconDrawable.getIntrinsicHeight(), null);
            try {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream(bitmap.getWidth() * bitmap.getHeight() * 4);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);
                bytes.flush();
                bytes.close();
                iconBytes = bytes.toByteArray();
            } catch (IOException e) {
                ErrorLogger.logError(e, "Could not write bitmap");
            }
        }
        if (pkg == null) {
            pkg = "";
        }
        LabelIndexer labelIndexer2 = (LabelIndexer)labelIndexer;
        FontDescriptor sortKey = labelIndexer2.getSortKey(label);
        String sectionLabel = labelIndexer2.getSectionLabel(label);
        long currentTime = System.currentTimeMillis();
        // The tenth argument is the flag word, here 2, the pinned bit; the thirteenth is 1 here, 2
        // in fromSesameShortcut and 0 in fromShortcutSource.
        return new ShortcutDetail(pkg, null, user, "", intentUrl, "", label, sortKey, sectionLabel, 2, iconBytes, currentTime, 1, cacheId, cacheId, iconResName, null, 0, 3801344);
    }

    /**
     * Builds a record from a SesameShortcut and its launching action, refusing app components with
     * EntityException; the activity class parsed from the flattened component name narrows the id
     * lookup, since flags 8 keep it.
     */
    public static ShortcutDetail fromSesameShortcut(ShortcutFactory factory, SesameShortcut shortcut, ShortcutAction action) {
        Formatter labelIndexer = factory.labelProcessor;
        // The type must be non-null, since equals is called on it.
        String shortcutType = shortcut.type;
        if (shortcutType.equals("appComponent")) {
            throw new EntityException("Shortcut is an app", null);
        }
        String pkg = shortcut.packageName;
        String componentName = shortcut.componentName;
        ComponentName cn = componentName != null ? ComponentName.unflattenFromString(componentName) : null;
        String className = cn != null ? cn.getClassName() : null;
        int cacheId = lookupCacheId(factory, pkg, className, 8);
        // Quick-search, temporary deep-link and suggestion entries count as quick links: their
        // label gets a capital first letter and flag 256 is set.
        boolean isQuickLink = shortcutType.equals("quickSearch") || shortcutType.equals("tempDeepLink") || shortcutType.equals("suggestion");
        String label = shortcut.plainLabel;
        if (isQuickLink && label.length() > 0) {
            char first = label.charAt(0);
            String head;
            // Only a lowercase first character goes through CommonUtils.capitalize with the
            // default locale, e.g. "weather" becomes "Weather" while "3 days" stays; an empty
            // label is left as is.
            if (Character.isLowerCase(first)) {
                Locale locale = Locale.getDefault();
                head = CommonUtils.capitalize(first, locale);
            } else {
                head = String.valueOf(first);
            }
            label = head + label.substring(1);
        }
        String pkg2 = pkg != null ? pkg : "";
        long user = ((FeatureFlags3) factory.store).mySerialNumber;
        LabelIndexer labelIndexer2 = (LabelIndexer)labelIndexer;
        FontDescriptor sortKey = labelIndexer2.getSortKey(label);
        String sectionLabel = labelIndexer2.getSectionLabel(label);
        // action.intent must be non-null; unlike fromShortcutIntent no new-task flag is added and
        // a toUri failure is not wrapped.
        String intentUrl = action.intent.toUri(0);
        Uri iconUri = shortcut.iconUri;
        // The icon URI string fills the slot that holds the resource name in fromShortcutIntent;
        // no icon bytes are stored.
        String iconResName = iconUri != null ? iconUri.toString() : null;
        String type = shortcut.type;
        // Bit 2 is always set, e.g. a suggestion gets 256 | 2 = 258, any other type 2.
        int flags = (isQuickLink ? 256 : 0) | 2;
        long currentTime = System.currentTimeMillis();
        return new ShortcutDetail(pkg2, className, user, type, intentUrl, "", label, sortKey, sectionLabel, flags, null, currentTime, 2, cacheId, cacheId, iconResName, null, 0, 3805440);
    }

    /**
     * Builds a record from a ShortcutSource, mapping its states to flag bits and using its short
     * label for sorting; no id lookup is done.
     */
    public static ShortcutDetail fromShortcutSource(ShortcutFactory factory, ShortcutSource source, int reason) {
        Formatter labelIndexer = factory.labelProcessor;
        ExtraMarker configProbe = factory.store;
        long user = source.getUserId();
        FeatureFlags3 configProbeX = (FeatureFlags3)configProbe;
        // A serial of -1 is rejected before it is turned into a user handle.
        if (user == -1L) {
            throw new EntityException("serial number invalid", null);
        }
        CharSequence labelRaw = source.getLongLabel();
        String label = labelRaw != null ? labelRaw.toString() : null;
        String title = java.util.Objects.toString(source.getShortLabel(), null);
        String pkg = source.getPackageName();
        ComponentName cn = source.getActivity();
        String className = cn != null ? cn.getClassName() : null;
        // The serial is mapped back to a user handle and checked against managed profiles; a match
        // sets bit 0x20.
        boolean isWork = factory.userRegistry.isManagedProfile(configProbeX.getUserHandleForSerial(user));
        // The shortcut id goes in the fourth slot, which holds an empty string for intent records
        // and the type for SesameShortcut records.
        String iconPath = source.getId();
        LabelIndexer labelIndexer2 = (LabelIndexer)labelIndexer;
        // The short label drives sort key and section; the long label is kept only when it
        // differs, e.g. "Compose" with "Compose email" keeps "Compose email", equal labels store
        // null.
        FontDescriptor sortKey = labelIndexer2.getSortKey(title);
        String sectionLabel = labelIndexer2.getSectionLabel(title);
        String overriddenLabel = StringUtils.areEqual(title, label) ? null : label;
        // Flag 4 marks a shortcut the app declares in its manifest (an app's popup lists those
        // first, ORDER BY flags & 4 DESC).
        int flags = source.isDeclaredInManifest() ? 4 : 0;
        // Bit 8 marks disabled and 0x10 hidden; e.g. a pinned manifest shortcut in a work profile
        // gets 4 | 2 | 0x20 = 38.
        if (!source.isEnabled()) {
            flags |= 8;
        }
        if (source.isHidden()) {
            flags |= 0x10;
        }
        // Flag 2 is the pinned state Card.isPinned and the Shortcut queries read.
        if (source.isPinned()) {
            flags |= 2;
        }
        if (isWork) {
            flags |= 0x20;
        }
        int targetProcess = source.getRank();
        Set categories = source.getCategories();
        // An empty category set or intent array stores an empty string; otherwise the entries are
        // joined with newlines.
        String categoryLabel = categories.isEmpty() ? "" : ListUtils.join(categories, "\n", null, null, new IntTag(20), 30);
        Intent[] intents = source.getIntents();
        String intentUrl = intents.length == 0 ? "" : ActionPicker.join(intents, "\n", new IntTag(21), 30);
        // Uses the shortcut's last-changed time where the other builders use the clock, and both
        // id slots stay 0.
        long lastUsed = source.getLastChangedTimestamp();
        return new ShortcutDetail(pkg, className, user, iconPath, intentUrl, categoryLabel, title, sortKey, sectionLabel, flags, null, lastUsed, 0, 0, 0, null, overriddenLabel, targetProcess, 2232576);
    }

    /**
     * True when the extra is absent or is an instance of the type, so it checks type only, never
     * presence.
     */
    public static boolean hasExtraOfType(Intent source, String extraName, Class targetType) {
        Object value = BuildVersions.atLeastTiramisu ? source.getParcelableExtra(extraName, Parcelable.class) : source.getParcelableExtra(extraName);
        return value == null || targetType.isInstance(value);
    }

    /**
     * A non-null title overrides the label and sets bit 0x80, a null title drops the override and
     * restores the saved label; sort key and section are then recomputed from the resulting label.
     */
    public final void setTitle(ShortcutDetail target, String title) {
        boolean alreadyOverridden = (target.flags & 0x80) == 128;
        boolean shouldOverride = title != null;
        if (shouldOverride) {
            // Only the first override saves the label, so repeated renames still restore it, e.g.
            // "Maps" renamed to "Nav" then "Go" restores "Maps".
            if (!alreadyOverridden) {
                target.originalLabel = target.label;
            }
            target.label = title.toString();
        } else {
            // Clearing a record that was never overridden changes nothing, not even its sort
            // fields.
            if (!alreadyOverridden) {
                return;
            }
            String prev = target.originalLabel;
            if (prev != null) {
                target.label = prev;
            }
            target.originalLabel = null;
        }
        int previousFlags = target.flags;
        // Sets or clears only bit 0x80; the other bits stay.
        target.flags = shouldOverride ? (previousFlags | 0x80) : (previousFlags & ~0x80);
        String effectiveTitle = target.label;
        LabelIndexer labelIndexer = (LabelIndexer)labelProcessor;
        target.normalizedLabel = labelIndexer.getSortKey(effectiveTitle);
        target.sectionLabel = labelIndexer.getSectionLabel(effectiveTitle);
    }

    /**
     * Copies identity fields, the icon and bits 0x80 and 0x200 from one record to another; both
     * must have type 0 or IllegalArgumentException is thrown. The bits are only OR-ed in, so the
     * target keeps its other bits and never loses 0x80 here.
     */
    public final void copyFrom(ShortcutDetail source, ShortcutDetail target) {
        if (source.type != 0 || target.type != 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        int baseFlags = source.flags;
        target.packageName = source.packageName;
        target.id = source.id;
        target.className = source.className;
        target.longLabel = source.longLabel;
        target.flags = (target.flags | (baseFlags & 0x80)) | (baseFlags & 0x200);
        // The user is copied only when the source has a long label.
        if (source.longLabel != null) {
            target.user = source.user;
        }
        // An overridden source also passes its label, with sort fields recomputed; its
        // originalLabel is not copied.
        if ((baseFlags & 0x80) == 128) {
            String title = source.label;
            target.label = title;
            LabelIndexer labelIndexer = (LabelIndexer)labelProcessor;
            target.normalizedLabel = labelIndexer.getSortKey(title);
            target.sectionLabel = labelIndexer.getSectionLabel(title);
        }
        target.icon = source.icon;
    }
}
