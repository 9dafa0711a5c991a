/*
 * Listens for profile availability broadcasts and, for a qualifying profile, starts a
 * UserHandleSync built from the dependencies held in config. The constructor registers the
 * instance with the work profile manager so that send receives broadcasts. send chooses which pair
 * of actions to act on by platform level and reads the affected user from the intent's EXTRA_USER
 * extra.
 */
package app.launcher;

import android.content.Intent;
import android.os.UserHandle;

import dralalio.launcher.savesystem.Database;

/**
 * Handles profile availability changes.
 */
public final class ProfileAvailabilityReceiver implements IntentSender2 {
    public final ExtraMarker profileProvider;
    public final SyncDependencies config;

    /**
     * The Marker9 argument is used only for registration and must be an AppComponent2, or the cast
     * throws ClassCastException.
     */
    public ProfileAvailabilityReceiver(final Marker9 config, ExtraMarker profileProvider, SyncDependencies configObject) {
        this.profileProvider = profileProvider;
        this.config = configObject;

        final AppComponent2 appComponent = (AppComponent2) config;
        appComponent.workProfileManager.register(this);
    }

    @Override
    public final void send(final Intent intent, final String action) {
        // Dependencies are read from config on every broadcast, not cached at construction.
        final Session2 session = config.session;
        final ItemCache itemCache = config.itemCache;
        final ExtraMarker labelLoader = config.marker;
        final Database database = config.database;
        final AppsProviderHolder appsProvider = config.appsProvider;
        final CoroutineScope3 scope = config.scope;

        // Switching on a null action throws NullPointerException; any other unlisted action is
        // ignored.
        switch (action) {
            case Intent.ACTION_MANAGED_PROFILE_AVAILABLE, Intent.ACTION_MANAGED_PROFILE_UNAVAILABLE -> {
                // Managed-profile broadcasts are only acted on before Vanilla Ice Cream.
                if (!BuildVersions.atLeastVanillaIceCream) {
                    // Tiramisu and later use the typed getParcelableExtra overload; older levels
                    // use the untyped one.
                    final UserHandle profile = BuildVersions.atLeastTiramisu
                            ? intent.getParcelableExtra(Intent.EXTRA_USER, UserHandle.class)
                            : intent.getParcelableExtra(Intent.EXTRA_USER);

                    if (profile != null) {
                        // The new instance is not stored; creating it is the only action taken
                        // here.
                        new UserHandleSync(scope, appsProvider, database, labelLoader, itemCache,
                                session, profile);
                    }
                }
            }
            case Intent.ACTION_PROFILE_AVAILABLE, Intent.ACTION_PROFILE_UNAVAILABLE -> {
                // From Vanilla Ice Cream on, only work and private space profiles are synced here.
                if (BuildVersions.atLeastVanillaIceCream) {
                    final UserHandle profile = BuildVersions.atLeastTiramisu
                            ? intent.getParcelableExtra(Intent.EXTRA_USER, UserHandle.class)
                            : intent.getParcelableExtra(Intent.EXTRA_USER);

                    if (profile == null) return;

                    // Throws ClassCastException unless profileProvider is a FeatureFlags3.
                    ProfileType profileType = ((FeatureFlags3) profileProvider).getUserProfileType(profile);

                    if (profileType == ProfileType.WORK || profileType == ProfileType.PRIVATE_SPACE) {
                        new UserHandleSync(scope, appsProvider, database, labelLoader, itemCache,
                                session, profile);
                    }
                }
            }
        }
    }
}
