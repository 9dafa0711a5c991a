/*
 * Bundles many unrelated one-argument callbacks behind a single Transform, and the immutable kind
 * fixed at construction picks which one runs. The callbacks add animation keyframes, fill in
 * dialogs, read fields off calendar and session records, register dependency definitions on a
 * Koin-style session, recolor Lottie layers, run a SQL query, and apply schema migrations to a
 * SupportSQLiteDatabase. invoke switches on kind, casts its argument to the type that branch
 * expects, and returns either a read value or Unit.INSTANCE for side-effect-only branches. Kind 13
 * builds a kind-14 instance of this class as a callback, and no other state is shared between
 * calls.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.reflect.KClass;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.ext.KClassExtKt;
import android.content.Context;

import dralalio.launcher.R;

import com.airbnb.lottie.LottieAnimationView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;
import kotlin.jvm.internal.Reflection;

/**
 * Instances hold no mutable state, so one instance can be reused or shared. Each call to invoke
 * behaves the same way for a given kind.
 */
public final class DispatchFunction2 implements Transform {
    /**
     * Kinds 0 to 28 have their own case, and any other value, including negatives, falls to the
     * default migration branch. So a wrongly numbered instance gets a database cast and fails with
     * ClassCastException.
     */
    public final int kind;

    public DispatchFunction2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1) {
        // All branches run inside one try, so a failure from any cast, SQL statement or
        // registration call reaches the single catch at the end.
        try {
            switch (this.kind) {
                case 0: {
                    AnimationTarget target = (AnimationTarget) p1;
                    AnimationConfig.Companion.getClass();
                    // Kinds 0, 1 and 21 differ only in the integer passed as the second argument
                    // and in how many keyframes they add. All three pass 0.2f as the first value
                    // and 0 as the last.
                    target.addKeyframe(0.2f, 6, 0);
                    return Unit.INSTANCE;
                }
                case 1: {
                    AnimationTarget target = (AnimationTarget) p1;
                    AnimationConfig.Companion.getClass();
                    target.addKeyframe(0.2f, 5, 0);
                    return Unit.INSTANCE;
                }
                case 2: {
                    Context context = (Context) p1;
                    // The drawable is loaded through the given Context, so it follows that
                    // context's theme and configuration.
                    return context.getDrawable(R.drawable.ic_ip_act_link_diagonal);
                }
                case 3: {
                    ToggleHolder holder = (ToggleHolder) p1;
                    // XOR with true negates the flag, so an enabled state yields false and a
                    // disabled one yields true. The result comes back boxed as a Boolean.
                    return holder.state.enabled ^ true;
                }
                case 4: {
                    return KClassExtKt.getFullName((KClass) p1);
                }
                case 5: {
                    DialogBuilder dialog = (DialogBuilder) p1;
                    // The message is set before ready is flipped, so anything that checks ready
                    // already sees the calendar-filter text or its no-calendars error variant.
                    DialogHelpers.setMessage(dialog, Messages.getTextWithError(dialog.context, R.string.pref_calendar_filter, dialog, R.string.error_no_calendars_found), 6);
                    dialog.ready = true;
                    return Unit.INSTANCE;
                }
                case 6: {
                    // Kinds 6 through 12 are plain field reads with no checks. A null field comes
                    // back as null, and a null argument fails with NullPointerException.
                    Session4 calendarInfo = (Session4) p1;
                    return calendarInfo.handlers;
                }
                case 7: {
                    Session4 calendarInfo = (Session4) p1;
                    return calendarInfo.events;
                }
                case 8: {
                    return ((EventSource) p1).name;
                }
                case 9: {
                    EventSource calendarInfo = (EventSource) p1;
                    return calendarInfo.accountName;
                }
                case 10: {
                    EventSource calendarInfo = (EventSource) p1;
                    return calendarInfo.id;
                }
                case 11: {
                    CalendarEvent calendarEvent = (CalendarEvent) p1;
                    return calendarEvent.title;
                }
                case 12: {
                    CalendarEvent calendarEvent = (CalendarEvent) p1;
                    return calendarEvent.eventId;
                }
                case 13: {
                    Session4 session = (Session4) p1;
                    // The kind-14 instance is handed to register as a callback. Whenever it is
                    // applied to a ServiceDefinition, it appends CategoryFunction to that
                    // definition's dependencies list.
                    DispatchFunction2 categoryBinding = new DispatchFunction2(14);
                    ComponentFactory5 providerFactory = new ComponentFactory5(0);
                    // createRegistered takes the definition and the session and yields the
                    // singleton factory. That factory is then wrapped with the session in a
                    // ServiceRegistration, so the later register call knows both.
                    SingletonFactory providerSingleton = MessagesKt.createRegistered(new ServiceDefinition(Reflection.getOrCreateKotlinClass(dralalio.launcher.categorization.AppCategoryDatabaseProvider.class), null, providerFactory, 1), session);
                    ServiceFactoryKt.register(new ServiceRegistration(session, providerSingleton), categoryBinding);
                    ServiceFactory5 ownerFactory = new ServiceFactory5(6);
                    ServiceDefinition ownerDefinition = new ServiceDefinition(Reflection.getOrCreateKotlinClass(CategoryDatabaseRetriever.class), null, ownerFactory, 1);
                    // Unlike the provider above, this definition is wrapped in a SingletonFactory
                    // with 0 and put on the session directly, with no ServiceRegistration and no
                    // callback.
                    session.register(new SingletonFactory(ownerDefinition, 0));
                    String qualifierName;
                    // Lowercasing with Locale.ROOT makes the qualifier text independent of the
                    // device's default locale, so the qualifier and the handler key below match on
                    // every device. Here it yields "upstream".
                    StringQualifier qualifier = new StringQualifier(qualifierName = "UPSTREAM".toLowerCase(Locale.ROOT));
                    ServiceFactory5 upstreamFactory = new ServiceFactory5(7);
                    ServiceDefinition upstreamDefinition = new ServiceDefinition(Reflection.getOrCreateKotlinClass(CategoryDatabaseDownloader.class), qualifier, upstreamFactory, 1);
                    // The upstream singleton is created through createRegistered like the others.
                    // It is also stored a second time by hand under the key built below.
                    SingletonFactory upstreamSingleton = MessagesKt.createRegistered(upstreamDefinition, session);
                    // The qualified upstream singleton is also bound to CategoryDatabaseDownloader
                    KClass keyType = Reflection.getOrCreateKotlinClass(CategoryDatabaseDownloader.class);
                    // The CategoryDatabaseDownloader key is appended to the definition's bindings before the
                    // handler is put, so the definition lists the same extra type that the handler
                    // map exposes.
                    upstreamDefinition.dependencies = CollectionsKt.plus((Collection) upstreamDefinition.dependencies, keyType);
                    // The key has three colon-separated parts: the full class name, the qualifier
                    // text and the root scope qualifier. For this definition that reads as the
                    // downloader's full name, then "upstream", then the root qualifier. The
                    // empty-string fallback only matters when the qualifier name is null, which it
                    // is not here.
                    String key = new StringBuilder().append(KClassExtKt.getFullName(keyType)).append(':').append(qualifierName == null ? "" : qualifierName).append(':').append(ScopeRegistry.Companion.getRootScopeQualifier()).toString();
                    // Storing the singleton under this key makes it reachable by the
                    // type-and-qualifier string, not only through its definition.
                    session.handlers.put(key, upstreamSingleton);
                    ServiceFactory5 notificationFactory = new ServiceFactory5(8);
                    ServiceDefinition notificationDefinition = new ServiceDefinition(Reflection.getOrCreateKotlinClass(LocalStore.class), null, notificationFactory, 1);
                    // LocalStore is added in the same direct way as CategoryDatabaseRetriever,
                    // through a SingletonFactory with 0 and session.register.
                    session.register(new SingletonFactory(notificationDefinition, 0));
                    ComponentFactory5 settingsFactory = new ComponentFactory5(1);
                    SingletonFactory settingsSingleton = MessagesKt.createRegistered(new ServiceDefinition(Reflection.getOrCreateKotlinClass(CategoryVersionListener.class), null, settingsFactory, 1), session);
                    ServiceRegistration settingsRegistration = new ServiceRegistration(session, settingsSingleton);
                    // register receives null, so no callback adjusts this definition.
                    // CategorizerSettings is then passed to Bindings.bindType with the same
                    // registration object.
                    ServiceFactoryKt.register(settingsRegistration, null);
                    Bindings.bindType(settingsRegistration, Reflection.getOrCreateKotlinClass(CategorizerSettings.class));
                    ComponentFactory5 downloaderFactory = new ComponentFactory5(2);
                    // The downloader is registered last, with no callback. Its position is the
                    // only ordering this sequence shows for it.
                    SingletonFactory downloaderSingleton = MessagesKt.createRegistered(new ServiceDefinition(Reflection.getOrCreateKotlinClass(dralalio.launcher.categorization.DatabaseDownloader.class), null, downloaderFactory, 1), session);
                    ServiceFactoryKt.register(new ServiceRegistration(session, downloaderSingleton), null);
                    // Kind 13 only records definitions and factories on the session. It constructs
                    // none of the services.
                    return Unit.INSTANCE;
                }
                case 14: {
                    ServiceDefinition definition = (ServiceDefinition) p1;
                    // plus returns a new list containing the old entries followed by
                    // CategoryFunction, and that new list replaces the field. The definition
                    // therefore gains one more entry each time this runs, even if CategoryFunction
                    // is already listed.
                    definition.dependencies = CollectionsKt.plus((Collection) definition.dependencies, Reflection.getOrCreateKotlinClass(dralalio.launcher.categorization.CategoryFunction.class));
                    return Unit.INSTANCE;
                }
                case 15: {
                    LottieAnimationView view = (LottieAnimationView) p1;
                    ConfettiColorResolver resolver = new ConfettiColorResolver(5);
                    // The color at index 0 is resolved once and reused, so the Squircle and
                    // Checkmark layers always get the same color.
                    int penColor = resolver.resolve(view.getContext(), 0).color;
                    FragmentHost.setColorFilter(view, "Squircle", penColor);
                    FragmentHost.setColorFilter(view, "Pen", resolver.resolve(view.getContext(), 4).color);
                    FragmentHost.setColorFilter(view, "Hexagon", resolver.resolve(view.getContext(), 1).color);
                    FragmentHost.setColorFilter(view, "Circle", resolver.resolve(view.getContext(), 2).color);
                    FragmentHost.setColorFilter(view, "ZigZag", resolver.resolve(view.getContext(), 3).color);
                    // PenBackground comes from the theme's backgroundColor attribute, not from the
                    // resolver. It follows the theme rather than the resolver's set of colors.
                    FragmentHost.setColorFilter(view, "PenBackground", ThemeAttrs.resolveColor$default(view.getContext(), R.attr.backgroundColor, null, 6));
                    FragmentHost.setColorFilter(view, "Checkmark", penColor);
                    return Unit.INSTANCE;
                }
                case 16: {
                    LottieAnimationView view = (LottieAnimationView) p1;
                    ConfettiColorResolver resolver = new ConfettiColorResolver(5);
                    // Each layer name is matched against the Lottie composition's layers by the
                    // helper. Indexes 1 and 3 are each used twice here, so NiagaraPro matches
                    // Circle2 and Circle4 matches CircleForeground.
                    FragmentHost.setColorFilter(view, "NiagaraPro", resolver.resolve(view.getContext(), 1).color);
                    FragmentHost.setColorFilter(view, "Circle1", resolver.resolve(view.getContext(), 4).color);
                    FragmentHost.setColorFilter(view, "Circle2", resolver.resolve(view.getContext(), 1).color);
                    FragmentHost.setColorFilter(view, "Circle3", resolver.resolve(view.getContext(), 2).color);
                    FragmentHost.setColorFilter(view, "Circle4", resolver.resolve(view.getContext(), 3).color);
                    FragmentHost.setColorFilter(view, "CircleForeground", resolver.resolve(view.getContext(), 3).color);
                    FragmentHost.setColorFilter(view, "Line", resolver.resolve(view.getContext(), 4).color);
                    return Unit.INSTANCE;
                }
                case 17: {
                    LottieAnimationView view = (LottieAnimationView) p1;
                    ConfettiColorResolver resolver = new ConfettiColorResolver(3);
                    // This animation uses only resolver indexes 0 and 1 plus the theme's secondary
                    // background color. Every layer gets one of those three values.
                    int background = ThemeAttrs.resolveColor$default(view.getContext(), R.attr.backgroundColorSecondary, null, 6);
                    int iconDark = resolver.resolve(view.getContext(), 0).color;
                    int lineColor = resolver.resolve(view.getContext(), 1).color;
                    FragmentHost.setColorFilter(view, "W2IconDark", iconDark);
                    FragmentHost.setColorFilter(view, "W2IconDark", iconDark);
                    FragmentHost.setColorFilter(view, "W2LineFgDark", iconDark);
                    FragmentHost.setColorFilter(view, "W2LineFgLight", lineColor);
                    FragmentHost.setColorFilter(view, "W2Bg", iconDark);
                    FragmentHost.setColorFilter(view, "W2Bg2", background);
                    FragmentHost.setColorFilter(view, "W1Icon", iconDark);
                    FragmentHost.setColorFilter(view, "W1LineDark", iconDark);
                    FragmentHost.setColorFilter(view, "W1LineLight", lineColor);
                    FragmentHost.setColorFilter(view, "W1Bg", background);
                    FragmentHost.setColorFilter(view, "W2IconLight", lineColor);
                    FragmentHost.setColorFilter(view, "W2Line", lineColor);
                    return Unit.INSTANCE;
                }
                case 18: {
                    DialogBuilder dialog = (DialogBuilder) p1;
                    dialog.setTitle(dialog.context.getText(R.string.downloading_fonts_title));
                    DialogHelpers.addSpacer(dialog);
                    // Setting cancelable to false keeps the progress dialog from being dismissed
                    // by the user, and visible starts as false.
                    dialog.options.cancelable = false;
                    dialog.visible = false;
                    return Unit.INSTANCE;
                }
                case 19: {
                    DialogBuilder dialog = (DialogBuilder) p1;
                    Context context = dialog.context;
                    // The message uses the same title-or-error text helper as kind 5, with
                    // different string resources.
                    DialogHelpers.setMessage(dialog, Messages.getTextWithError(context, R.string.keep_new_default_launcher_dialog_title, dialog, R.string.keep_new_default_launcher_dialog_message), 6);
                    DialogHelpers.setIcon(dialog, R.drawable.ic_ip_act_home, 2);
                    // The confirming "alright" label goes through setTitleAndOptions with its
                    // default mask 62. The "switch back" label is then added as a separate button
                    // after it.
                    DialogHelpers.setTitleAndOptions(dialog, context.getText(R.string.button_alright), null, false, false, null, 62);
                    DialogHelpers.addButton(dialog, context.getText(R.string.button_switch_back), null, 6);
                    return Unit.INSTANCE;
                }
                case 20: {
                    BaseNode flowNode = (BaseNode) p1;
                    // Any node that is not a LeafNode maps to null, which lets callers filter
                    // non-terminal nodes out.
                    return flowNode instanceof LeafNode ? flowNode : null;
                }
                case 21: {
                    AnimationTarget target = (AnimationTarget) p1;
                    AnimationConfig.Companion.getClass();
                    // The two keyframes are added in order, 0.2f and then 0.13f, both with the
                    // same integer argument.
                    target.addKeyframe(0.2f, 3, 0);
                    target.addKeyframe(0.13f, 3, 0);
                    return Unit.INSTANCE;
                }
                case 22: {
                    Session4 session = (Session4) p1;
                    // Each of the eight definitions follows the same two steps, createRegistered
                    // and then register with a null callback. Together they use ComponentFactory5
                    // kinds 3 through 10, while kind 13 above uses kinds 0 through 2.
                    SingletonFactory singleton1 = MessagesKt.createRegistered(new ServiceDefinition(Reflection.getOrCreateKotlinClass(NotificationBuilder.class), null, new ComponentFactory5(3), 1), session);
                    ServiceFactoryKt.register(new ServiceRegistration(session, singleton1), null);
                    SingletonFactory singleton2 = MessagesKt.createRegistered(new ServiceDefinition(Reflection.getOrCreateKotlinClass(ServiceContainer.class), null, new ComponentFactory5(4), 1), session);
                    ServiceFactoryKt.register(new ServiceRegistration(session, singleton2), null);
                    SingletonFactory singleton3 = MessagesKt.createRegistered(new ServiceDefinition(Reflection.getOrCreateKotlinClass(ButtonFactory.class), null, new ComponentFactory5(5), 1), session);
                    ServiceFactoryKt.register(new ServiceRegistration(session, singleton3), null);
                    SingletonFactory singleton4 = MessagesKt.createRegistered(new ServiceDefinition(Reflection.getOrCreateKotlinClass(AnimationHost3.class), null, new ComponentFactory5(6), 1), session);
                    ServiceFactoryKt.register(new ServiceRegistration(session, singleton4), null);
                    SingletonFactory singleton5 = MessagesKt.createRegistered(new ServiceDefinition(Reflection.getOrCreateKotlinClass(ScheduleBinder.class), null, new ComponentFactory5(7), 1), session);
                    ServiceFactoryKt.register(new ServiceRegistration(session, singleton5), null);
                    SingletonFactory singleton6 = MessagesKt.createRegistered(new ServiceDefinition(Reflection.getOrCreateKotlinClass(IconBinder.class), null, new ComponentFactory5(8), 1), session);
                    ServiceFactoryKt.register(new ServiceRegistration(session, singleton6), null);
                    SingletonFactory singleton7 = MessagesKt.createRegistered(new ServiceDefinition(Reflection.getOrCreateKotlinClass(ResourceHelper.class), null, new ComponentFactory5(9), 1), session);
                    ServiceFactoryKt.register(new ServiceRegistration(session, singleton7), null);
                    SingletonFactory singleton8 = MessagesKt.createRegistered(new ServiceDefinition(Reflection.getOrCreateKotlinClass(LabelLoader.class), null, new ComponentFactory5(10), 1), session);
                    ServiceFactoryKt.register(new ServiceRegistration(session, singleton8), null);
                    return Unit.INSTANCE;
                }
                case 23: {
                    // The UNION merges custom-icon rows reached through App and through Shortcut,
                    // each filtered by its own flag bits. UNION also drops duplicate id and type
                    // pairs across the two halves.
                    String query = "\n            SELECT CIE.item_id as id, CIE.item_type as type\n            FROM CustomIcon CIE JOIN App AE ON CIE.id = AE.custom_icon_id\n            WHERE AE.flags & 768 = 0\n                AND CIE.flags & 1 = 1\n            UNION\n            SELECT CIE.item_id as id, CIE.item_type as type\n            FROM CustomIcon CIE JOIN Shortcut SE ON CIE.id = SE.custom_icon_id\n            WHERE SE.flags & 2 != 0\n                AND CIE.flags & 1 = 1\n        ";
                    SqlStatement statement = ((SqlConnection) p1).query(query);
                    try {
                        ArrayList list = new ArrayList();
                        // advance moves to the next row and returns false once rows run out. A
                        // query with no matches returns an empty list, never null.
                        while (statement.advance()) {
                            // Both columns are read as longs and narrowed to int. A value outside
                            // int range would be truncated by the cast.
                            IntPair item = new IntPair((int) statement.getLong(0), (int) statement.getLong(1));
                            list.add(item);
                        }
                        return list;
                    } finally {
                        statement.close();
                    }
                }
                case 24: {
                    Collection items = ((WorkGroupList) p1).items;
                    // The work-group list's items collection is handed directly to a new
                    // SwitchIterable of kind 0, with no copy made here.
                    return new SwitchIterable(0, items);
                }
                case 25: {
                    Session4 session = (Session4) p1;
                    // These definitions use ServiceFactory5 kinds 15 through 27. Each one is
                    // registered straight on the session, not through a ServiceRegistration.
                    // Each type gets the kind whose Database getter returns that type.
                    session.register(new SingletonFactory(new ServiceDefinition(Reflection.getOrCreateKotlinClass(ActivityDataSource.class), null, new ServiceFactory5(23), 1), 0));
                    // Every call here uses a SingletonFactory with 0 and a definition with no
                    // qualifier. The session therefore holds each of these types without a name.
                    session.register(new SingletonFactory(new ServiceDefinition(Reflection.getOrCreateKotlinClass(HandlerRef.class), null, new ServiceFactory5(24), 1), 0));
                    session.register(new SingletonFactory(new ServiceDefinition(Reflection.getOrCreateKotlinClass(common.FeedDao.class), null, new ServiceFactory5(25), 1), 0));
                    session.register(new SingletonFactory(new ServiceDefinition(Reflection.getOrCreateKotlinClass(NotificationChannelLoader.class), null, new ServiceFactory5(26), 1), 0));
                    session.register(new SingletonFactory(new ServiceDefinition(Reflection.getOrCreateKotlinClass(common.ActivityDao.class), null, new ServiceFactory5(27), 1), 0));
                    session.register(new SingletonFactory(new ServiceDefinition(Reflection.getOrCreateKotlinClass(AppScope2.class), null, new ServiceFactory5(15), 1), 0));
                    session.register(new SingletonFactory(new ServiceDefinition(Reflection.getOrCreateKotlinClass(IconCache.class), null, new ServiceFactory5(16), 1), 0));
                    session.register(new SingletonFactory(new ServiceDefinition(Reflection.getOrCreateKotlinClass(LaunchDao.class), null, new ServiceFactory5(17), 1), 0));
                    session.register(new SingletonFactory(new ServiceDefinition(Reflection.getOrCreateKotlinClass(ResourceHolder.class), null, new ServiceFactory5(18), 1), 0));
                    session.register(new SingletonFactory(new ServiceDefinition(Reflection.getOrCreateKotlinClass(Scheduler.class), null, new ServiceFactory5(19), 1), 0));
                    session.register(new SingletonFactory(new ServiceDefinition(Reflection.getOrCreateKotlinClass(ItemStore.class), null, new ServiceFactory5(21), 1), 0));
                    session.register(new SingletonFactory(new ServiceDefinition(Reflection.getOrCreateKotlinClass(Gestures.class), null, new ServiceFactory5(22), 1), 0));
                    session.register(new SingletonFactory(new ServiceDefinition(Reflection.getOrCreateKotlinClass(DataRepository.class), null, new ServiceFactory5(20), 1), 0));
                    // Kind 29 reaches ServiceFactory5's default branch, which builds what a
                    // morning-mode session needs (MorningModeController's Pager).
                    session.register(new SingletonFactory(new ServiceDefinition(Reflection.getOrCreateKotlinClass(Pager.class), null, new ServiceFactory5(29), 1), 0));
                    return Unit.INSTANCE;
                }
                case 26: {
                    ((androidx.sqlite.db.SupportSQLiteDatabase) p1).execSQL("DROP INDEX index_NShortcutEntity_shortcut_id");
                    return Unit.INSTANCE;
                }
                case 27: {
                    androidx.sqlite.db.SupportSQLiteDatabase db = (androidx.sqlite.db.SupportSQLiteDatabase) p1;
                    // Dropping first and then creating with IF NOT EXISTS means the table always
                    // ends up empty and with exactly this column set.
                    db.execSQL("DROP TABLE IF EXISTS RemoteFontMetadata");
                    // The composite primary key allows one row per id and variant pair, so the
                    // same id can appear once for each variant.
                    db.execSQL("CREATE TABLE IF NOT EXISTS RemoteFontMetadata (\n    'id' TEXT NOT NULL,\n    'variant' TEXT NOT NULL,\n    'scale' REAL NOT NULL,\n    'alphabet_scale' REAL NOT NULL,\n    'clock_scale' REAL NOT NULL,\n    PRIMARY KEY ('id', 'variant')\n)");
                    return Unit.INSTANCE;
                }
                case 28: {
                    ((androidx.sqlite.db.SupportSQLiteDatabase) p1).execSQL("ALTER TABLE AppEntity ADD COLUMN rank INTEGER NOT NULL DEFAULT 0");
                    return Unit.INSTANCE;
                }
                default: {
                    // The migration runs as four batches of four statements, strictly in order.
                    // New tables are created first, rows are copied from the old entity tables
                    // next, and the old tables are dropped only after the copy.
                    androidx.sqlite.db.SupportSQLiteDatabase db = (androidx.sqlite.db.SupportSQLiteDatabase) p1;
                    // Only Feed, App and Oc receive copied rows in this sequence. Widget and
                    // Shortcut are created empty.
                    addStrings(db, "CREATE TABLE IF NOT EXISTS Feed ( 'id' INTEGER NOT NULL, 'type' INTEGER NOT NULL, 'item_id' INTEGER NOT NULL, 'item_type' INTEGER NOT NULL,'item_index' INTEGER NOT NULL, PRIMARY KEY('id','type','item_index'))", "CREATE TABLE IF NOT EXISTS App ( 'id' INTEGER NOT NULL, 'package_name' TEXT NOT NULL, 'class_name' TEXT NOT NULL, 'user' INTEGER NOT NULL, 'flags' INTEGER NOT NULL, 'icon' BLOB NOT NULL, 'icon_color' INTEGER NOT NULL, 'version_code' 'INTEGER' NOT NULL, 'install_date' INTEGER NOT NULL, 'added_to_db_date' INTEGER NOT NULL, 'last_updated_date' INTEGER NOT NULL, 'label' TEXT NOT NULL, 'normalized_label' TEXT NOT NULL, 'categories' INTEGER NOT NULL, 'store_cat' INTEGER NOT NULL, 'usage' INTEGER NOT NULL, 'rank' INTEGER NOT NULL, PRIMARY KEY(id))", "CREATE TABLE IF NOT EXISTS Widget ( 'id' INTEGER NOT NULL, 'package_name' TEXT NOT NULL, 'class_name' TEXT NOT NULL, 'user' INTEGER NOT NULL, 'time_stamp' INTEGER NOT NULL, 'widget_id' INTEGER NOT NULL, 'width' INTEGER NOT NULL, 'height' INTEGER NOT NULL, 'alignment' INTEGER NOT NULL, 'label' TEXT NOT NULL, 'normalized_label' TEXT NOT NULL, 'flags' INTEGER NOT NULL, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS Shortcut( 'id' INTEGER NOT NULL, 'package_name' TEXT NOT NULL, 'class_name' TEXT, 'user' INTEGER NOT NULL, 'shortcut_id' TEXT NOT NULL, 'launch_intents' TEXT NOT NULL, 'categories' TEXT NOT NULL, 'label' TEXT NOT NULL, 'normalized_label' TEXT NOT NULL, 'flags' INTEGER NOT NULL, 'icon' BLOB, 'icon_color' INTEGER NOT NULL, 'custom_icon' BLOB, 'custom_icon_color' INTEGER NOT NULL, 'time_stamp' INTEGER NOT NULL, 'type' INTEGER NOT NULL, 'fallback_app_id' INTEGER NOT NULL, 'app_id' INTEGER NOT NULL, 'usage' INTEGER NOT NULL, 'icon_res' TEXT, 'long_label' TEXT, 'rank' INTEGER NOT NULL, 'disabled_message' TEXT, 'disabled_reason' INTEGER NOT NULL, PRIMARY KEY(`id`))");
                    // The INSERTs map old columns to new ones by position. For App, usage_rank
                    // becomes usage, app_type becomes categories, corrected_label becomes
                    // normalized_label, and store_cat is set to 0. Oc's primary key is date, so
                    // two launch rows sharing a date would make this INSERT fail.
                    addStrings(db, "CREATE TABLE IF NOT EXISTS Oc ( 'date' INTEGER NOT NULL, 'item_id' INTEGER NOT NULL, 'item_type' INTEGER NOT NULL, 'flags' INTEGER NOT NULL, PRIMARY KEY('date'))", "INSERT INTO Feed (id, type, item_index, item_id, item_type) SELECT feed_type, 0, feed_index, id, type FROM FeedEntity", "INSERT INTO App (id, package_name, class_name, user, flags, icon_color, version_code, install_date, added_to_db_date, last_updated_date, usage ,rank, store_cat, categories,icon,label,normalized_label) SELECT id, package_name, class_name, user, flags, icon_color_vibrant, version_code, install_date, added_to_db_date, last_updated_date, usage_rank, rank, 0, app_type, modified_icon, label, corrected_label FROM AppEntity", "INSERT INTO Oc (date, item_id, item_type, flags) SELECT date, id, 0, 1 FROM ItemInfoLaunchEntity");
                    // The UPDATE runs after Feed is filled, rewriting any Feed id of 24 to 7. It
                    // has to precede the drops only because it reads none of them.
                    addStrings(db, "UPDATE Feed SET id = 7 WHERE id = 24", "DROP TABLE AppEntity", "DROP TABLE FeedEntity", "DROP TABLE WidgetEntity");
                    // The unique index is built after App is populated. If copied rows repeat a
                    // package_name, class_name and user triple, the CREATE UNIQUE INDEX fails and
                    // the exception leaves invoke.
                    addStrings(db, "DROP TABLE NSCEntity", "DROP TABLE ShortcutEntity", "DROP TABLE ItemInfoLaunchEntity", "CREATE UNIQUE INDEX app_entity_pcu_index ON App (package_name, class_name, user)");
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // The throw keyword lets the compiler treat this path as ending. sneakyThrow itself
            // never returns, so its declared RuntimeException result is never produced.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased at runtime, so the original exception object is thrown
        // as is. Its type and stack trace are unchanged.
        throw (T) thrown;
    }

    /** BitmapUtils.addStrings for Room's migration database: the four statements, in order. */
    private static void addStrings(androidx.sqlite.db.SupportSQLiteDatabase db, String first, String second, String third, String fourth) {
        // Each statement runs only if the previous one succeeded, because a failing execSQL throws
        // and skips the rest.
        db.execSQL(first);
        db.execSQL(second);
        db.execSQL(third);
        db.execSQL(fourth);
    }
}
