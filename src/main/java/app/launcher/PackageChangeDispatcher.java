package app.launcher;

import android.content.SharedPreferences;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.internal.Reflection;
import org.koin.core.context.GlobalContext;
import org.koin.core.scope.Scope;

/**
 * Where LauncherShortcutCallback.dispatchChange sends package changes (the container's singleton,
 * ComponentFactory2 case 9): added or changed packages wait in refresh and are reconciled in one
 * batch by LauncherContext (AppUpdater, with the importer's model, store and profiles); other
 * changes run KeyedEntryTask on store, shortcutHolder or controller.
 */
public final class PackageChangeDispatcher implements StickerIconDrawable, KeyListener {
    /** How long added or changed packages are gathered before one update runs, in ms. */
    public static final long REFRESH_DELAY = 500L;

    public final ImportController importer;
    public final NotificationStoreContext store;
    public final NotificationStoreContext shortcutHolder;
    public final ShortcutController controller;
    public final IconBinder iconBinder;
    public final BadgeProvider callback;
    public final DelayedRefresh refresh;

    public PackageChangeDispatcher(ImportController importer, NotificationStoreContext store, NotificationStoreContext shortcutHolder, ShortcutController controller, IconBinder iconBinder, BadgeProvider callback) {
        this.importer = importer;
        this.store = store;
        this.shortcutHolder = shortcutHolder;
        this.controller = controller;
        this.iconBinder = iconBinder;
        this.callback = callback;
        this.refresh = new DelayedRefresh(REFRESH_DELAY, this, iconBinder.scope, iconBinder.badgeController);
        // The callback reads its dispatcher on every package event (as PinnedShortcutManager
        // registers itself as the callback's pin listener).
        ((LauncherShortcutCallback) callback).actionDispatcher = this;
    }

    /** The packages (PackageKey) as the model tasks read them (Credentials: package, user serial). */
    public static Set credentials(Set packageUsers) {
        LinkedHashSet result = new LinkedHashSet();
        for (Object entry : packageUsers) {
            PackageKey key = (PackageKey) entry;
            result.add(new Credentials(key.packageName, key.userSerial));
        }
        return result;
    }

    /** The gathered added or changed packages: reconciles their stored apps with LauncherApps. */
    @Override
    public void onKeysChanged(Set keys) {
        Scope root = GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope();
        ItemCache items = store.context;
        new LauncherContext(credentials(keys), importer.appListStore, importer.scope, importer.model, importer.database, importer.userManager, items,
                importer.shortcutFactory, items.context.getPackageManager(),
                (SharedPreferences) root.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null));
    }
}
