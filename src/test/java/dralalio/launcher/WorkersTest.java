package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;

import com.google.gson.JsonObject;

import java.net.ServerSocket;
import java.util.List;
import java.util.UUID;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import app.launcher.AccountService;
import app.launcher.CategoryItem;
import app.launcher.ConfigValues;
import app.launcher.CoroutineState;
import app.launcher.CustomIcon;
import app.launcher.IntPair;
import app.launcher.InviteSource;
import app.launcher.LauncherModel;
import app.launcher.RemoteSettings;
import app.launcher.SignInStatus;
import app.launcher.UsageReporter;
import dralalio.launcher.analytics.RetentionEventsWorker;
import dralalio.launcher.icon.icon_pack.custom_icon.CustomIconUploadWorker;
import dralalio.launcher.niagarald.AccountManager;
import dralalio.launcher.savesystem.Database;
import dralalio.launcher.usage.report.UsageReportUploadWorker;
import kotlin.jvm.internal.Reflection;
import org.koin.core.context.GlobalContext;

/**
 * The app's background workers, each created by the app's WorkManager configuration and run as
 * WorkManager runs it, against the backend stand-in on loopback.
 */
@RunWith(LauncherTestRunner.class)
public class WorkersTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private Class<?> backend;

    @Before
    public void startBackend() throws Exception {
        int port;
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        backend = Class.forName("BackendStandIn");
        backend.getMethod("main", String[].class).invoke(null, (Object) new String[] {String.valueOf(port)});
        System.setProperty("launcher.backend.url", "http://127.0.0.1:" + port);
        // The stand-in keeps its data in a static field: each test starts from an empty one.
        java.lang.reflect.Field state = backend.getDeclaredField("state");
        java.lang.reflect.Constructor<?> empty = state.getType().getDeclaredConstructor();
        state.setAccessible(true);
        empty.setAccessible(true);
        state.set(null, empty.newInstance());
    }

    /** An opted-in user's usage report of the window since the last one reaches the backend. */
    @Test
    public void usageReportUploads() throws Exception {
        UsageReporter reporter = get(UsageReporter.class);
        reporter.setWellbeingOptIn(true);
        reporter.getPrefs().edit().putLong("dralalio.launcher.key.NEXT_USAGE_REPORT_TIME",
                System.currentTimeMillis() - 2 * 86400000L).commit();

        assertEquals(ListenableWorker.Result.success(), run(UsageReportUploadWorker.class));
        assertEquals(1, received("usageReports").size());
    }

    /** The takeout request of an opted-in user whose usage report was uploaded gets the link to that data. */
    @Test
    public void takeoutOfAnUploadedReport() throws Exception {
        usageReportUploads();
        UsageReporter reporter = get(UsageReporter.class);
        Object answer = kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> reporter.sendUsageRequest(continuation));
        assertTrue(String.valueOf(answer), String.valueOf(answer).contains("/takeout/"));
    }

    /** Two days after the launcher became the default, the retention worker logs day 2 and stores it. */
    @Test
    public void retentionDayIsLogged() throws Exception {
        SharedPreferences prefs = get(SharedPreferences.class);
        prefs.edit().putLong("dralalio.launcher.key.LAST_SET_AS_DEFAULT_DATE", System.currentTimeMillis() - 2 * 86400000L - 3600000L).commit();

        assertEquals(ListenableWorker.Result.success(), run(RetentionEventsWorker.class));
        for (int i = 0; i < 50 && prefs.getInt("dralalio.launcher.key.LAST_LOGGED_RETENTION_DAY", 0) == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        assertEquals(2, prefs.getInt("dralalio.launcher.key.LAST_LOGGED_RETENTION_DAY", 0));
    }

    /**
     * A custom icon chosen a day after the icon assistant was turned on (more than six hours ago)
     * is uploaded with the signed-in session, once the user allows it and remote config does.
     */
    @Test
    public void customIconSelectionUploads() throws Exception {
        // The icon assistant is a Pro feature: the signed-in account holds a Play purchase, set by
        // this test's own call (the build grants none).
        ((AccountManager) get(AccountService.class)).setCurrentUser(new CoroutineState(UUID.randomUUID(), "user@example.org",
                InviteSource.PLAY_PURCHASE, new SignInStatus(true, false, false), null, "session"));
        get(SharedPreferences.class).edit().putBoolean("dralalio.launcher.key.ICON_ASSISTANT_ENABLED", true)
                .putLong("dralalio.launcher.key.ICON_ASSISTANT_ENABLED_DATE", System.currentTimeMillis() - 2 * 86400000L)
                .putBoolean("dralalio.launcher.key.PERMISSION_APP_CATEGORIZATION", true)
                .putBoolean("dralalio.launcher.key.ANALYTICS", true).commit();
        // Remote config as Firebase would have activated it (no Firebase server is reachable here).
        get(RemoteSettings.class).service.configs.primaryStore.put(new ConfigValues(new JSONObject("{\"allow_custom_icon_upload\":\"true\"}")));
        HomeStartTest.install(context);
        HomeStartTest.settle();
        CategoryItem[] apps = get(LauncherModel.class).items;
        int app = 0;
        while (apps[app] == null || !HomeStartTest.PACKAGE.equals(apps[app].userInfo.packageName)) app++;
        CustomIcon chosen = new CustomIcon(0, new IntPair(app, 0), "icon", "org.example.icons", null, "org.example.icons", "", 0,
                System.currentTimeMillis() - 86400000L);
        Thread insert = new Thread(() -> get(Database.class).getSessionDao().insert(chosen));
        insert.start();
        insert.join();

        assertEquals(ListenableWorker.Result.success(), run(CustomIconUploadWorker.class));
        assertEquals(1, received("customIconSelections").size());
        assertEquals(HomeStartTest.PACKAGE, ((JsonObject) received("customIconSelections").get(0)).get("appPackageName").getAsString());
    }

    /** Creates the worker through WorkManager's configured factory and runs it to its result. */
    private ListenableWorker.Result run(Class<? extends ListenableWorker> type) throws Exception {
        WorkManagerImpl work = WorkManagerImpl.getInstance(context);
        Configuration config = work.getConfiguration();
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, List.of(), new WorkerParameters.RuntimeExtras(),
                0, 0, config.getExecutor(), config.getWorkerCoroutineContext(), work.getWorkTaskExecutor(), config.getWorkerFactory(), null, null);
        return config.getWorkerFactory().createWorkerWithDefaultFallback(context, type.getName(), params).startWork().get();
    }

    private List<?> received(String kind) throws Exception {
        java.lang.reflect.Field state = backend.getDeclaredField("state"), list = state.getType().getDeclaredField(kind);
        state.setAccessible(true);
        list.setAccessible(true);
        return (List<?>) list.get(state.get(null));
    }

    private static <T> T get(Class<T> type) {
        return type.cast(GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(type), null, null));
    }
}
