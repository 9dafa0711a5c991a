/*
 * Tracks the category database version held in remote config and pushes changes to registered
 * AppCategoryDatabaseProvider instances. register attaches this object to the remote config
 * listener list on its first call and lazily seeds currentVersion; refreshVersion re-reads the key
 * and launches a CategoryVersionLoadBlock in each provider's scope when the value changes;
 * unregister detaches once no providers remain. Missing values are ignored and negative ones are
 * logged, not applied.
 */
package app.launcher;

import dralalio.launcher.categorization.AppCategoryDatabaseProvider;
import java.util.ArrayList;

public final class CategoryVersionListener implements CategorizerSettings, BaseCallback2, ConfigRemovalListener {
    /**
     * Null until the first register or a refreshVersion that finds a usable value; compared with
     * the remote value to skip duplicate loads.
     */
    public CategoryVersion currentVersion;
    public boolean isRegistered;
    public final ItemList listenerQueue;
    public final RemoteSettings remoteConfig;

    public CategoryVersionListener(RemoteSettings remoteConfig) {
        ItemList touchListener = new ItemList();
        this.remoteConfig = remoteConfig;
        this.listenerQueue = touchListener;
    }

    @Override
    public final void refreshVersion() {
        Integer num = this.remoteConfig.getInt("current_category_database_version");
        if (num != null) {
            int intValue = num.intValue();
            if (intValue >= 0) {
                CategoryVersion categoryVersion = this.currentVersion;
                // Example: currentVersion 3 and remote 3 returns here; remote 4 replaces it and
                // starts loads with 4.
                if (categoryVersion != null && categoryVersion.version == intValue) {
                    return;
                }
                this.currentVersion = new CategoryVersion(intValue);
                ArrayList items = this.listenerQueue.items;
                // Walks providers from last to first, launching one coroutine per provider in that
                // provider's own scope.
                for (int i = items.size() - 1; i >= 0; i--) {
                    AppCategoryDatabaseProvider appCategoryDatabaseProvider = (AppCategoryDatabaseProvider) items.get(i);
                    CoroutineLauncher.launch(appCategoryDatabaseProvider.scope, null, 0, new CategoryVersionLoadBlock(appCategoryDatabaseProvider, intValue), 3);
                }
                return;
            }
            // The negative value is thrown and caught at once so it is logged with an exception;
            // currentVersion stays unchanged.
            try {
                throw new IllegalArgumentException("Version can not be negative");
            } catch (IllegalArgumentException e) {
                ErrorLogger.log(e, "Failed to parse new version number: " + intValue);
            }
        }
    }

    @Override
    public final void register(Object item) {
        AppCategoryDatabaseProvider configUpdate = (AppCategoryDatabaseProvider) item;
        if (!this.isRegistered) {
            SharedState.lock.info("Registering remote config listener");
            this.remoteConfig.listeners.add(this);
            this.isRegistered = true;
        }
        if (this.currentVersion == null) {
            this.currentVersion = new CategoryVersion(loadCurrentVersion());
        }
        this.listenerQueue.add(configUpdate);
    }

    /**
     * Returns the remote version, or 0 when the key is missing or negative; the negative case is
     * also logged.
     */
    public final int loadCurrentVersion() {
        Integer num = this.remoteConfig.getInt("current_category_database_version");
        if (num != null) {
            int intValue = num.intValue();
            if (intValue >= 0) {
                return intValue;
            }
            try {
                throw new IllegalArgumentException("Version can not be negative");
            } catch (IllegalArgumentException e) {
                ErrorLogger.log(e, "Failed to parse version number: " + intValue);
            }
        }
        return 0;
    }

    @Override
    public final void unregister(Object item) {
        AppCategoryDatabaseProvider listener = (AppCategoryDatabaseProvider) item;
        this.listenerQueue.remove(listener);
        if (this.listenerQueue.items.isEmpty() && this.isRegistered) {
            SharedState.lock.info("Unregistering remote config listener");
            this.remoteConfig.listeners.remove(this);
            this.isRegistered = false;
        }
    }
}
