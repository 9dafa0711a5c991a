package dralalio.launcher.core;

import dralalio.launcher.core.startup.KoinInitializer;

import android.app.Application;
import android.content.Context;

import app.launcher.ActionDispatcher5;
import coil3.SingletonImageLoader;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import coil3.ComponentRegistry;
import common.DebugLog;
import coil3.Uri;
import app.launcher.AppInitializer;
import common.KoinContext;
import common.KoinInstance;
import common.LauncherCompanion;
import app.launcher.LauncherTask2;
import coil3.ImageLoader;
import app.launcher.MemoryManagementInstaller;
import app.launcher.LazyFactory2;
import app.launcher.BitmapUtils;
import app.launcher.SwitchProvider;
import app.launcher.UrlLoader;

import java.util.ArrayList;

/**
 * Application entry point. It also acts as the ApplicationHook whose buildConfig supplies the
 * loader configuration.
 */
public final class LauncherApplication extends Application implements SingletonImageLoader.Factory {

    public static final LauncherCompanion Companion = new LauncherCompanion();

    public static boolean loggingEnabled;
    public static boolean debugEnabled;

    public MemoryManagementInstaller appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        DebugLog.INSTANCE.log("onCreateApp");
        // Koin is started by KoinInitializer: androidx.startup's provider runs it before onCreate on
        // a device; where providers start later (Robolectric), asking for it here runs it once now
        // and the provider then skips it. The rest of the start-up resolves from it.
        // Firebase's own provider starts the default app first on a device, for the same reason.
        com.google.firebase.FirebaseApp.initializeApp(this);
        androidx.startup.AppInitializer.getInstance(this).initializeComponent((Class) KoinInitializer.class);
        // WorkManager, the provider's other initializer, likewise: the start-up schedules work.
        androidx.startup.AppInitializer.getInstance(this).initializeComponent(androidx.work.WorkManagerInitializer.class);
        new AppInitializer(this);
    }

    /**
     * Clears the shared Koin instance under the same lock KoinInitializer uses, so a later start
     * sees null and does not throw "already started".
     */
    @Override
    public void onTerminate() {
        super.onTerminate();
        synchronized (KoinContext.koinLock) {
            KoinInstance koin = KoinContext.koin;
            if (koin != null) {
                koin.close();
            }
            // Nulled even when it was already null, so the slot is always empty once this block
            // exits.
            KoinContext.koin = null;
        }
        // WorkManager's instance goes with it, so a later start initializes one for its own context.
        app.launcher.LibraryInternals.set(null, androidx.work.impl.WorkManagerImpl.class, "sDefaultInstance", null);
        androidx.work.impl.WorkManagerImpl.setDelegate(null);
    }

    /**
     * Does nothing extra until appComponent has been assigned; before that, only the framework
     * trim runs.
     */
    @Override
    public void onTrimMemory(int i) {
        MemoryManagementInstaller memoryManagementInstaller = this.appComponent;
        if (memoryManagementInstaller != null) {
            DebugLog.INSTANCE.log(BitmapUtils.concatWithInt("onTrimMemory (trimLevel=", i, ")"));
            // moderate or complete, running low, running critical
            if (i >= 60 || i == 10 || i == 15) {
                // Action 6 is dispatched once per qualifying callback. Repeated trims dispatch it
                // again.
                memoryManagementInstaller.memoryManager.forEachReversed(new ActionDispatcher5(6));
            }
        }
        // The superclass call runs last, after the dispatch, whether or not anything was
        // dispatched.
        super.onTrimMemory(i);
    }

    @Override
    public ImageLoader newImageLoader(Context context) {
        ImageLoader.Builder loadChecker = new ImageLoader.Builder(context);
        ArrayList deps = new ArrayList<>();
        ArrayList mappers = new ArrayList<>();
        ArrayList keyers = new ArrayList<>();
        ComponentRegistry.Builder init = new ComponentRegistry.Builder();
        ArrayList decoders = new ArrayList<>();
        LazyFactory2 banner = new LazyFactory2(5);
        LazyFactory2 versionCode = new LazyFactory2(6);
        UrlLoader loaderEvent = new UrlLoader(new SwitchProvider(29, banner), versionCode, 4);
        KClass classKey = Reflection.getOrCreateKotlinClass(Uri.class);
        init.addFetcherFactories(new LauncherTask2(1, loaderEvent, classKey));
        // Each list is converted to immutable, so entries added after this line do not reach the
        // built configuration.
        loadChecker.components(init.build());
        return loadChecker.build();
    }
}
