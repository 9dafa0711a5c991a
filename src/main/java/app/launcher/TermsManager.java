/*
 * Tracks terms-of-service versions. The accepted version is persisted in shared preferences, and
 * the onboarding, migration and minimum-access versions come from remote config. Whenever a stored
 * or remote value is null or cannot be turned into a TermsVersion by fromVersion, V1 is used
 * instead. The manager subscribes to remote config; on each change it reloads the three versions
 * and then notifies its own listeners. needsMigration compares the accepted version against the
 * access minimum.
 */
package app.launcher;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import android.content.SharedPreferences;

import java.util.ArrayList;

public final class TermsManager
    implements ConfigRemovalListener {
    public TermsVersion currentVersion;
    public final RemoteSettings remoteConfig;
    public TermsVersion onboardingVersion;
    public TermsVersion minAccessVersion;
    public TermsVersion migrationVersion;
    public final Analytics2 context;

    public final SharedPrefValue acceptedVersion;

    public final ItemList listeners = new ItemList();

    public TermsManager(SharedPreferences sharedPreferences, RemoteSettings remoteConfig, Analytics2 analytics) {
        this.remoteConfig = remoteConfig;
        this.context = analytics;
        acceptedVersion = new SharedPrefValue(sharedPreferences, "dralalio.launcher.key.TERMS_ACCEPTED_VERSION", null, 4);
        acceptedVersion.registerListener(new DispatchTask3(14, this));

        Integer acceptedVersionValue = (Integer) acceptedVersion.getValue();

        // A missing preference, or one fromVersion cannot map, leaves currentVersion at V1.
        TermsVersion parsedAcceptedVersion1 = TermsVersionCompanion.fromVersion(acceptedVersionValue);
        TermsVersion defaultVersion = TermsManager.defaultVersion;
        currentVersion = parsedAcceptedVersion1 != null ? parsedAcceptedVersion1 : defaultVersion;

        // Must run before needsMigration is used, because minAccessVersion stays null until it
        // does.
        loadVersions();

        // Registration happens only after every field is set, so onConfigChanged always sees a
        // fully built object.
        remoteConfig.listeners.register(this);
    }

    @Override
    public final void onConfigChanged() {
        // Versions are reloaded before listeners are told, so each listener reads the new values.
        loadVersions();

        ArrayList items = listeners.items;
        int size = items.size();
        // Every item is cast to ChangeListener; any other type throws ClassCastException.
        for (int i = 0; i < size; i++) {
            Object item = items.get(i);
            ((ChangeListener) item).onChanged();
        }
    }

    // True when the accepted terms are older than the minimum version required for access.
    public final boolean needsMigration() {
        // For example, an accepted version of 2 against a minimum of 3 gives true, while equal
        // versions give false.
        int currentVersionVal = currentVersion.version;
        int minAccessVal = minAccessVersion.version;
        return currentVersionVal < minAccessVal;
    }

    public final void loadVersions() {
        RemoteSettings configService = remoteConfig;

        Integer onboardingVal = configService.getInt("terms_of_service_version_for_onboarding");
        TermsVersion parsedOnboarding = TermsVersionCompanion.fromVersion(onboardingVal);
        TermsVersion fallback = defaultVersion;
        onboardingVersion = parsedOnboarding != null ? parsedOnboarding : fallback;

        Integer migrationVal = configService.getInt("terms_of_service_version_for_migration");
        TermsVersion parsedMigration = TermsVersionCompanion.fromVersion(migrationVal);
        migrationVersion = parsedMigration != null ? parsedMigration : fallback;

        Integer minAccessVal = configService.getInt("terms_of_service_min_version_for_access");
        TermsVersion parsedMinAccess = TermsVersionCompanion.fromVersion(minAccessVal);
        minAccessVersion = parsedMinAccess != null ? parsedMinAccess : fallback;
    }

    public final void saveAcceptedVersion(TermsVersion version) {
        Integer versionInt;
        SharedPrefValue lazy;

        versionInt = version.version;
        lazy = acceptedVersion;
        KProperty prop = properties[0];
        // Writes the numeric version to the preference, then logs the acceptance event.
        // currentVersion is not assigned here.
        lazy.setValue(versionInt);
        Analytics.logEvent(context, "terms_migration_accepted");
    }

    /**
     * Throws unconditionally; it has no return path.
     */
    public static void failCheck() {
        throw new IllegalStateException("Check failed.");
    }

    public static final KProperty[] properties;

    public static final TermsManagerCompanion Companion;
    public static final TermsVersion defaultVersion;

    static {
        // Kotlin metadata for the Integer-typed acceptedVersionCode property; it is held as
        // properties[0].
        MutablePropertyReference1Impl prop = new MutablePropertyReference1Impl(TermsManager.class, "acceptedVersionCode", "getAcceptedVersionCode()Ljava/lang/Integer;", 0);
        kotlin.jvm.internal.Reflection.mutableProperty1(prop);
        KProperty[] props = new KProperty[1];
        props[0] = prop;
        properties = props;
        Companion = new TermsManagerCompanion();
        // The fallback used by the constructor and by loadVersions; it is set during class
        // initialisation, before any instance exists.
        defaultVersion = TermsVersion.V1;
    }
}
