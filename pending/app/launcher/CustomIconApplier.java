/*
 * Applies or resets custom icons for a batch of app entries when invoked with a ModelWriter. Each
 * (stored entry, icon) pair is first resolved against the writer's database. A non-null icon is
 * stored through CustomIconResetter.insertResetRecord. A null icon instead runs an IconResetQuery
 * for the entry's type and sub values under the current icon pack id. Either way the resulting id,
 * or null for a reset, goes to commitIconChange together with the two Lazy values held since
 * construction.
 */
package app.launcher;

import app.launcher.DBUtil;

import kotlin.jvm.functions.Function1;

import kotlin.Pair;
import kotlin.Lazy;
import android.database.SQLException;

import dralalio.launcher.icon.icon_pack.anycons.AnyconsStyle;

import java.util.Collection;
import java.util.Iterator;

import kotlinx.serialization.SerializationException;

public final class CustomIconApplier
implements Function1 {
    public final Object apply;
    public final CustomIconResetter context;
    public final Collection entries;
    public final ComponentResolver fallbackIcon;
    public final boolean isCustom;
    public final Object oldIcon;

    public CustomIconApplier(Collection collection, boolean bl, CustomIconResetter manager, ComponentResolver resolver, Lazy previousIcon, Lazy hasValue) {
        this.entries = collection;
        this.isCustom = bl;
        this.context = manager;
        this.fallbackIcon = resolver;
        // Both Lazy arguments are stored untyped and are cast back to Lazy only when handed to
        // commitIconChange.
        this.oldIcon = previousIcon;
        this.apply = hasValue;
    }

    @Override
    public final Object invoke(Object object) {
        Long l2;
        CustomIconResetter manager = this.context;
        HandlerRef iconDao = manager.logDao;
        ComponentResolver resolver = this.fallbackIcon;
        Object previousIcon = this.oldIcon;
        Object applyCallback = this.apply;
        ModelWriter writer = (ModelWriter)object;

        Iterator iterator = this.entries.iterator();
        while (iterator.hasNext()) {
            Pair pair = (Pair) iterator.next();
            AppEntry storedEntry = (AppEntry)pair.getFirst();
            AppEntry entry = writer.database.lookup(storedEntry);
            TileItem icon = (TileItem)pair.getSecond();
            // When isCustom is true no analytics event is logged, and the same flag is passed on
            // to insertResetRecord.
            boolean bl = this.isCustom;
            if (!bl) {
                String analyticsName = icon != null ? "custom_icon_applied" : "reset_custom_icon";
                Analytics.logEvent(manager.iconRequestCallback, analyticsName);
            }
            try {
                if (icon != null) {
                    l2 = CustomIconResetter.insertResetRecord(manager, entry, icon, bl, resolver);
                } else {
                    IntPair instanceId = entry.environment;
                    IconPackSettings field = (IconPackSettings)manager.iconPackSettings;
                    String string = field.getIconPackId();
                    // A missing icon pack id becomes the empty string, so both the parse and the
                    // query always receive a non-null value.
                    if (string == null) {
                        string = "";
                    }
                    DotsState.Companion.getClass();
                    DotsState parsed = null;
                    try {
                        // If the id parses as a serialized DotsState, its style drives the query.
                        // A SerializationException leaves parsed null, and the raw id is used
                        // instead.
                        parsed = DotsStateParser.parse(string);
                    }
                    catch (SerializationException serializationException) {
                        // not a serialized style; the raw value is used below
                    }
                    if (parsed != null) {
                        int n = instanceId.type;
                        int n2 = instanceId.sub;
                        AnyconsStyle style = parsed.style;
                        AnalyticsLogger logger = (AnalyticsLogger)iconDao;
                        HandlerRef.Companion.getClass();
                        // The style's serialized form is wrapped as "~nld." + s + ".%", so a style
                        // serializing to s gives "~nld.s.%". The last IconResetQuery argument is 1
                        // here and 0 in the raw-id branch.
                        String string3 = "~nld." + style.getSerialized() + ".%";
                        DBUtil.performBlocking(logger.database, false, true, new IconResetQuery(string3, n, n2, 1));
                    } else {
                        int n = instanceId.type;
                        int n3 = instanceId.sub;
                        String string4 = string;
                        AnalyticsLogger logger = (AnalyticsLogger)iconDao;
                        DBUtil.performBlocking(logger.database, false, true, new IconResetQuery(string4, n, n3, 0));
                    }
                    // A reset produces no record id, so commitIconChange receives null.
                    l2 = null;
                }
                Long l3 = l2;
                CustomIconResetter.commitIconChange(manager, entry, l3, writer, (Lazy)previousIcon, (Lazy)applyCallback);
            }
            catch (SQLException sQLException) {
                CrashReporter.report(sQLException);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
