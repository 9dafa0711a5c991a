/*
 * Builds the shortcut list shown for a category item's component, and runs a chosen shortcut
 * action. loadShortcuts pulls its dependencies from the repository, cast to PinnedShortcutManager.
 * It then takes one of two paths. When the integration is enabled, flag bit 4 is set, the config
 * is enabled and the user is available, it queries cached shortcut details and may add the
 * integration's recent shortcuts. Otherwise it queries the database with a different query type
 * and trims the result to five entries. In both paths, flag bit 2 picks pinned items over mapped
 * ones.
 */
package app.launcher;

import app.launcher.DBUtil;

import android.content.ComponentName;
import android.os.UserHandle;

import java.util.ArrayList;
import java.util.List;

import ninja.sesame.lib.bridge.v1.SesameFrontend;
import ninja.sesame.lib.bridge.v1.SesameShortcut;
import ninja.sesame.lib.bridge.v1.ShortcutAction;

public abstract class ShortcutSuggestions {
  public static final int NO_FLAGS;

  static {
    NO_FLAGS = 0;
    // Reading the companion makes sure ShortcutRepository is initialized.
    SingletonHolder2 companion = ShortcutRepository.Companion;
  }

  /**
   * The result is whatever createAppShortcut returns; flags only change which action it receives.
   */
  public static Object runShortcutAction(PinnedShortcutManager $this, SesameShortcut sesameShortcut, ShortcutAction action, SuspendContinuation4 callback, int flags) {
    // Bit 2 of flags means the shortcut's first action is used instead of [action].
    return $this.createAppShortcut(sesameShortcut, (flags & 2) != 0 ? (ShortcutAction) HashUtil.firstOf(sesameShortcut.actions) : action, callback);
  }

  public static List loadShortcuts(ShortcutRepository instance, CategoryItem categoryItem, int flags) {
    // Loads shortcut items for the category's component from the database; when the
    // integration is ready, its recent shortcuts are appended to the cached ones.
    boolean usePinned = (flags & 2) != 0;
    // When bit 4 is clear, the database-only branch runs even if the integration is enabled.
    boolean cachedOnly = (flags & 4) == 0;

    PinnedShortcutManager prefsStore = (PinnedShortcutManager) instance;
    AnalyticsHub dependencies = prefsStore.itemDependencies;
    BadgedIconLoader badgedIconLoader = dependencies.iconLoader;
    LauncherPayload itemContext = dependencies.payload;
    Listener2 listener = dependencies.listener;
    GestureController pinnedDependencies = prefsStore.pinnedDependencies;
    BadgedIconLoader pinnedIconLoader = pinnedDependencies.icons;
    Listener2 pinnedListener = pinnedDependencies.appState;
    LauncherPayload pinnedItemContext = pinnedDependencies.dockRegistry;
    ResourceHolder shortcutDao = prefsStore.shortcutDao;
    ActivityInfo2 componentKey = categoryItem.componentName;
    ExtraMarker userProvider = prefsStore.userProvider;
    UserHandle user = componentKey.user;
    ComponentName componentName = componentKey.componentName;
    FeatureFlags3 userProviderImpl = (FeatureFlags3) userProvider;
    long userSerial = userProviderImpl.getSerialNumber(user);
    SesameManager integration = (SesameManager) prefsStore.sesameIntegration;
    boolean integrationEnabled = integration.isIntegrationEnabled();
    // This empty default is returned when the plain branch fails, and when the integration path
    // ends with nothing cached and the integration not ready.
    List result = EmptyLists.owner;

    if (integrationEnabled && !cachedOnly && ((ConfigProvider) prefsStore.configStore).getConfig().enabled
        && UserUtils.isUserAvailable(componentKey.user, userProviderImpl.userManager)) {
      List cached;
      try {
        String packageName = componentName.getPackageName();
        String className = componentName.getClassName();
        Iterable details = (List) DBUtil.performBlocking(shortcutDao.database,
            true, false,
            new AppDbQuery(packageName, className, userSerial, shortcutDao, 4));
        ArrayList items = new ArrayList<>(CollectionUtils.sizeOrDefault(details, 10));
        cached = items;
        // For each detail, bit 2 chooses a PinnedShortcutItem built from the pinned dependencies,
        // or else the item mapper's result.
        for (ShortcutDetail detail : (Iterable<ShortcutDetail>) details) {
          items.add(usePinned
              ? new PinnedShortcutItem(AnalyticsHub.toAppInfo(detail), pinnedItemContext, pinnedIconLoader, pinnedListener)
              : dependencies.mapShortcut(detail));
        }
      } catch (Exception exception) {
        ErrorLogger.log(exception);
        // A failed query drops only the cached part, and recent shortcuts are still gathered.
        cached = EmptyLists.owner;
      }
      // When the integration is not ready, result keeps the empty default, so only cached items
      // can come back.
      if (integration.isReady()) {
        Iterable recentShortcuts = SesameFrontend.getRecentComponentShortcuts(componentName, true, 8);
        ArrayList sesameItems = new ArrayList<>();
        result = sesameItems;
        for (SesameShortcut shortcut : (Iterable<SesameShortcut>) recentShortcuts) {
          ShortcutAppInfo item = integration.getShortcut(shortcut);
          // Recent shortcuts that getShortcut turns into null are skipped.
          if (item != null) {
            sesameItems.add(item);
          }
        }
      }
      // With an empty cache there is no merge, and the recent list is returned as built.
      if (!cached.isEmpty()) {
        result = ListUtils.merge(cached, result);
      }
    } else {
      try {
        String packageName = componentName.getPackageName();
        String className = componentName.getClassName();
        List details = (List) DBUtil.performBlocking(shortcutDao.database,
            true, false,
            new AppDbQuery(packageName, className, userSerial, shortcutDao, 7));
        // Keep at most five details; up to three flagged (0x10) ones may replace trailing entries.
        if (details.size() > 5) {
          ArrayList limited = new ArrayList<>(5);
          int size = details.size();
          int flaggedCount = 0;
          for (int index = 0; index < size; index++) {
            ShortcutDetail detail = (ShortcutDetail) details.get(index);
            int limitedSize = limited.size();
            boolean flagged = (detail.flags & 0x10) == 16;
            if (limitedSize < 5) {
              limited.add(detail);
              if (flagged) {
                flaggedCount++;
              }
            } else if (flagged && flaggedCount < 3) {
              flaggedCount++;
              // Example with seven details and none flagged among the first five: the sixth is
              // flagged, so the count becomes 1, index 4 is removed and the sixth is appended. The
              // seventh is flagged, so the count becomes 2, index 3 is removed, giving d0, d1, d2,
              // d5, d6.
              limited.remove(limitedSize - flaggedCount);
              limited.add(detail);
            }
          }
          details = limited;
        }
        ArrayList items = new ArrayList<>(CollectionUtils.sizeOrDefault(details, 10));
        for (ShortcutDetail detail : (List<ShortcutDetail>) details) {
          items.add(usePinned
              ? new PinnedShortcutItem(AnalyticsHub.toAppInfo(detail), pinnedItemContext, pinnedIconLoader, pinnedListener)
              : dependencies.mapShortcut(detail));
        }
        result = items;
      } catch (Exception exception) {
        // On failure the empty default is returned rather than a partly built list, because result
        // is only assigned after the loop finishes.
        ErrorLogger.log(exception);
      }
    }
    return result;
  }
}
