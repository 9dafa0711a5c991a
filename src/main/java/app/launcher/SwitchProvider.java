/*
 * Hands out many unrelated values through one Provider: the constructor fixes a case number and
 * one input object, and get() switches on that number, casting the input to whatever that case
 * needs. The cases include system service lookups, a launch intent, iterators and lists, SQLite
 * helpers, Coil caches and network clients, preference and analytics side effects, and decoding
 * stored settings. Nothing is cached, so each get() call does its case's work again. Both fields
 * are final, so one instance always serves the same case.
 */
package app.launcher;

import kotlin.Pair;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import dralalio.launcher.R;
import dralalio.launcher.analytics.AnalyticsTracker;
import dralalio.launcher.analytics.KeyEventRevenueMap;
import dralalio.launcher.backend.weather.model.DailyTemperatures;
import dralalio.launcher.backend.weather.model.DailyWeatherDataPoint;
import dralalio.launcher.notification.batching.BatchedNotificationsActivity;
import dralalio.launcher.ui.HomeActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

import kotlinx.datetime.internal.format.parser.NumberSpanParserOperation;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlin.Unit;

public final class SwitchProvider implements Provider {
    /**
     * The input for the chosen case; its runtime type must match the cast in that case, or get()
     * throws ClassCastException.
     */
    public final Object field;
    /**
     * Selects the branch in get(); any value not listed, including negatives, falls to the default
     * branch.
     */
    public final int id;

    public SwitchProvider(final int id, final Object field) {
        this.id = id;
        this.field = field;
    }


    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                // "alarm" is the string value of Context.ALARM_SERVICE, so this is the platform
                // AlarmManager.
                return (AlarmManager)((NextAlarmWatcher)this.field).context.getSystemService("alarm");
            case 1:
                return (AnyconsIconProvider)((ConfigHolder)this.field).value;
            case 2:
                return (Drawable)this.field;
            case 3:
                // A null icon-pack package gives false without parsing; otherwise the result is
                // true only when parsing succeeds and yields a FillSettings.
                final String collection = ((IconPackLoader4)this.field).dispatcher.getIconPackPackage();
                boolean b;
                if (collection == null) {
                    b = false;
                }
                else {
                    DotsState.Companion.getClass();
                    Object parsePack = null;
                    try {
                        parsePack = PackParser.parsePack(collection);
                    }
                    catch (SerializationException ex) {}
                    b = (parsePack instanceof FillSettings);
                }
                return b;
            case 4:
                final CategoryItem viewNodeInfo = (CategoryItem)this.field;
                viewNodeInfo.getClass();
                // Starts the item's component as a launcher main activity; NEW_TASK is required
                // when starting from a non-activity context, and RESET_TASK_IF_NEEDED applies when
                // an existing task is brought forward.
                return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setComponent(viewNodeInfo.componentName.component).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            case 5:
                return new UniversalIterator(1, (Object[])this.field);
            case 6:
                // "input_method" is the value of Context.INPUT_METHOD_SERVICE.
                return (InputMethodManager)((BaseActivity)this.field).getSystemService("input_method");
            case 7:
                final BatchedNotificationsActivity batchedNotificationsActivity = (BatchedNotificationsActivity)this.field;
                int no_FLAGS = BatchedNotificationsActivity.FLAGS;
                // Skipping finish() while the activity is already finishing keeps repeated calls
                // harmless.
                if (!batchedNotificationsActivity.isFinishing()) {
                    batchedNotificationsActivity.finish();
                }
                return Unit.INSTANCE;
            case 8:
                return IconResource.get((IconResource)this.field);
            case 9:
                Analytics.saveBooleanPreference((SharedPreferences)this.field, "dralalio.launcher.key.ANYCON_VOTING_RESULTS_TIP_HIDE_ALWAYS", false);
                return Unit.INSTANCE;
            case 10:
                return ((List)this.field).iterator();
            case 11:
                // A fixed one-element list holding the given pair.
                return Collections.singletonList((Pair)this.field);
            case 12:
                // ":memory:" is SQLite's name for a private database held only in memory, so each
                // call opens a fresh, empty one.
                return ((androidx.sqlite.SQLiteDriver)this.field).open(":memory:");
            case 13:
                final DailyTemperatures temperatures = ((DailyWeatherDataPoint)this.field).temperatures;
                // The six converted values are passed in the order they are read, which must match
                // the DailyTemperatures constructor's parameter order.
                return new DailyTemperatures(TemperatureConverter.convert(temperatures.morning), TemperatureConverter.convert(temperatures.day), TemperatureConverter.convert(temperatures.evening), TemperatureConverter.convert(temperatures.night), TemperatureConverter.convert(temperatures.min), TemperatureConverter.convert(temperatures.max));
            case 14:
                final HomeScreenPresenter presenter = ((FavoritesStore)this.field).presenter;
                // Builds five entries, each with a short key, a string resource, a URL pattern
                // holding %s, a component and a SwitchTask numbered 21 to 25, then keeps those
                // that pass FilterPredicate(12).
                return ListUtils.filter(ListFactory.asList(new IconPackLoader3[] { presenter.createEntry("yt", R.string.deep_search_youtube, "https://www.youtube.com/results?search_query=%s", new ComponentName("com.google.android.youtube", "com.google.android.youtube.app.honeycomb.Shell$HomeActivity"), new SwitchTask(21)), presenter.createEntry("t", R.string.deep_search_google_translate, "https://translate.google.com/?source=osdd#auto|auto|%s", new ComponentName("com.google.android.apps.translate", "com.google.android.apps.translate.TranslateActivity"), new SwitchTask(22)), presenter.createEntry("w", R.string.deep_search_wolfram_alpha, "https://www.wolframalpha.com/input?i=%s", new ComponentName("com.wolfram.android.alpha", "com.wolfram.android.alphalibrary.activity.SplashScreenActivity"), new SwitchTask(23)), presenter.createEntry("kb", R.string.deep_search_niagara_help, "https://help.homescreen.example/search?query=%s", new ComponentName("dralalio.launcher", "dralalio.launcher.ui.HomeActivity"), new SwitchTask(24)), presenter.createEntry("i", R.string.deep_search_niagara_issues, "https://feedback.homescreen.example/?b=BOARD_ID&q=%s", new ComponentName("dralalio.launcher", "dralalio.launcher.ui.HomeActivity"), new SwitchTask(25)) }), new FilterPredicate(12));
            case 15:
                final SearchPresenter searchPresenter = (SearchPresenter)this.field;
                // Only the scope, the two resources, the true flag, the SEARCH category and a
                // ComponentAction(3) over this presenter are set; the other arguments are zero or
                // null.
                return AnimationHost3.create(searchPresenter.scope, R.string.pro_feature_discovered, null, 0, 0, null, 0, R.drawable.ic_ip_act_niagara_pro, null, null, true, RowCategory.SEARCH, 0L, new ComponentAction(3, searchPresenter), 2494);
            case 16:
                final DrawableWallpaperData drawableWallpaperData = (DrawableWallpaperData)this.field;
                final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                byte[] byteArray;
                try {
                    // PNG is lossless, so Android ignores the quality argument of 0.
                    BitmapUtils.wrapResult(drawableWallpaperData.drawable, 0, 3).compress(Bitmap.CompressFormat.PNG, 0, byteArrayOutputStream);
                    byteArray = byteArrayOutputStream.toByteArray();
                }
                catch (final Throwable t) {
                    try {
                        throw t;
                    }
                    finally {
                        StreamUtils.closeFinally(byteArrayOutputStream, t);
                    }
                }
                try {
                    // Reached only after the bytes were taken; an IOException from close is
                    // rethrown without being declared.
                    byteArrayOutputStream.close();
                }
                catch (IOException ioException) {
                    throw sneakyThrow(ioException);
                }
                return byteArray;
            case 17:
                final AppSelectionFragment appSelectionFragment = (AppSelectionFragment)this.field;
                final BindingHolder holder = appSelectionFragment.binding;
                // Starts the load as a coroutine and returns Unit at once, before the load
                // finishes.
                CoroutineBuilders.launch((holder == null) ? null : holder, null, 0, new LoadAndAddItemLambda(appSelectionFragment, null, 1), 3);
                return Unit.INSTANCE;
            case 18:
                ((Provider)this.field).get();
                return Unit.INSTANCE;
            case 19:
                Analytics.logEvent(((EnforceTermsMigrationDialog)this.field).analyticsLogger, "terms_migration_clicked_links");
                return Unit.INSTANCE;
            case 20:
                return PlatformCompat.fromBundle((Bundle)this.field);
            case 21:
                final Clipboard2 clipboard2 = (Clipboard2)this.field;
                boolean hasHeartRateSensor = false;
                // Below the BuildVersions.atLeastR check the result stays false without querying
                // sensors.
                if (BuildVersions.atLeastR) {
                    final Object service = ColorResolver.getSystemService(clipboard2.context, SensorManager.class);
                    if (service == null) {
                        // Fails loudly instead of reporting false when no SensorManager can be
                        // obtained.
                        throw new IllegalArgumentException("Required value was null.".toString());
                    }
                    // True only when the platform has a default sensor of type 36.
                    hasHeartRateSensor = (((SensorManager)service).getDefaultSensor(36) != null);
                }
                return hasHeartRateSensor;
            case 22:
                final FrameworkSQLiteOpenHelper helperParams = (FrameworkSQLiteOpenHelper)this.field;
                // The helper's settings are read by field name through LibraryInternals, so a
                // renamed field in the library breaks this case at run time.
                final SupportSQLiteOpenHelper.Callback callback = LibraryInternals.get(helperParams, FrameworkSQLiteOpenHelper.class, "callback");
                final String name = LibraryInternals.get(helperParams, FrameworkSQLiteOpenHelper.class, "name");
                SQLiteOpenHelper sqLiteOpenHelper2;
                // The no-backup directory is used only on API 23+, with a non-null name and
                // useNoBackupDirectory set; a null name is passed unchanged, which
                // SQLiteOpenHelper treats as an in-memory database.
                if (Build.VERSION.SDK_INT >= 23 && name != null && (boolean) LibraryInternals.get(helperParams, FrameworkSQLiteOpenHelper.class, "useNoBackupDirectory")) {
                    final File file = new File(((Context) LibraryInternals.get(helperParams, FrameworkSQLiteOpenHelper.class, "context")).getNoBackupFilesDir(), name);
                    sqLiteOpenHelper2 = openHelper(helperParams, file.getAbsolutePath(), callback);
                }
                else {
                    sqLiteOpenHelper2 = openHelper(helperParams, name, callback);
                }
                // Carries the helper's write-ahead-logging choice over to the new platform helper.
                sqLiteOpenHelper2.setWriteAheadLoggingEnabled((boolean) LibraryInternals.get(helperParams, FrameworkSQLiteOpenHelper.class, "writeAheadLoggingEnabled"));
                return sqLiteOpenHelper2;
            case 23:
                HomeActivity.Companion.getClass();
                return new SecretCommandHandler((HomeActivity)this.field);
            case 24:
                final Context context = ((CleanupTask)this.field).context;
                // 20% of the heap class normally, 15% on low-RAM devices; if the ActivityManager
                // lookup throws, including a null service, the catch keeps 0.2.
                double percent = 0.2;
                try {
                    if (((ActivityManager)ColorResolver.getSystemService(context, ActivityManager.class)).isLowRamDevice()) {
                        percent = 0.15;
                    }
                }
                catch (Exception ex) {}
                // Written with negations so NaN is rejected as well; with 0.2 or 0.15 this never
                // fires.
                if (!(0.0 <= percent) || !(percent <= 1.0)) {
                    throw new IllegalArgumentException("percent must be in the range [0.0, 1.0].");
                }
                // coil's memory cache over that share of the app's heap class (the large heap class
                // when the app asks for one, 256 MB when it cannot be read), built through coil's
                // public builder.
                return new coil3.memory.MemoryCache.Builder().maxSizePercent(context, percent).build();
            case 25:
                return (ConnectivityManager)((Lifecycle)this.field).context.getSystemService(Context.CONNECTIVITY_SERVICE);
            case 26:
                final RemoteSettings target = ((AnalyticsTracker)this.field).settingsRepo;
                final KSerializer serializer = (KSerializer)KeyEventRevenueMap.Companion.serializer();
                // Example: no stored string leaves result null and returns null; undecodable text
                // becomes a Failure, which also returns null; valid text returns the decoded map.
                final String stored = target.getString("key_event_revenue_values");
                Object result = null;
                if (stored == null) {
                    Result.Companion.getClass();
                }
                else {
                    try {
                        Result.Companion.getClass();
                        result = target.settings.decode(stored, serializer);
                    }
                    catch (SerializationException ex3) {
                        Result.Companion.getClass();
                        result = kotlin.ResultKt.createFailure(ex3);
                    }
                }
                return (KeyEventRevenueMap)(result instanceof kotlin.Result.Failure ? null : result);
            case 27:
                return ((coil3.ImageLoader)this.field).getDiskCache();
            case 28:
                // Asks the parser operation what it expects next through LibraryInternals and puts
                // the answer into the message.
                return "Unexpected end of input: yet to parse " + LibraryInternals.call(this.field, NumberSpanParserOperation.class, "getWhatThisExpects", new Class<?>[0]);
            default:
                // Every other case number ends here: the lazily built OkHttp Call.Factory is
                // wrapped as Coil's network client.
                return coil3.network.okhttp.OkHttpNetworkFetcher.asNetworkClient((okhttp3.Call.Factory)((LazyFactory2)this.field).get());
        }
    }

    /**
     * FrameworkSQLiteOpenHelper's OpenHelper over that file name, with an empty database reference
     * holder (both package-private in sqlite-framework).
     */
    private static SQLiteOpenHelper openHelper(FrameworkSQLiteOpenHelper params, String name, SupportSQLiteOpenHelper.Callback callback) {
        Class<?> refHolderType = LibraryInternals.type("androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper$DBRefHolder");
        // The reference holder starts with no database, so the helper opens one on first use.
        Object refHolder = LibraryInternals.construct(refHolderType, new Class<?>[]{FrameworkSQLiteDatabase.class}, (Object) null);
        // The argument classes and values must stay in the same order as the constructor's
        // parameters; any mismatch fails at run time, not at compile time.
        return (SQLiteOpenHelper) LibraryInternals.construct(
                LibraryInternals.type("androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper$OpenHelper"),
                new Class<?>[]{Context.class, String.class, refHolderType, SupportSQLiteOpenHelper.Callback.class, boolean.class},
                LibraryInternals.get(params, FrameworkSQLiteOpenHelper.class, "context"), name, refHolder, callback,
                LibraryInternals.get(params, FrameworkSQLiteOpenHelper.class, "allowDataLossOnRecovery"));
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so the throwable leaves as-is; the RuntimeException
        // return type lets callers write "throw sneakyThrow(e)" to satisfy the compiler's flow
        // checks.
        throw (T)thrown;
    }
}
