/*
 * Immutable holder grouping seven collaborators under app-info field names; the constructor
 * assigns each argument to the final field of the same name and does nothing else.
 */
package app.launcher;

public final class AppInfoComponents {
    public final AppIdentifier identifier;
    public final AppVersion version;
    public final Callbacks displayVersion;
    public final ProfileAppsController organization;
    public final HomeLayoutConfig installationUuid;
    public final ErrorHandler developmentPlatform;
    public final AppsProviderHolder developmentPlatformVersion;

    /**
     * No argument is checked, so null values are stored exactly as given.
     */
    public AppInfoComponents(AppIdentifier identifier, AppVersion version, Callbacks displayVersion, ProfileAppsController organization, HomeLayoutConfig installationUuid, ErrorHandler developmentPlatform, AppsProviderHolder developmentPlatformVersion) {
        this.identifier = identifier;
        this.version = version;
        this.displayVersion = displayVersion;
        this.organization = organization;
        this.installationUuid = installationUuid;
        this.developmentPlatform = developmentPlatform;
        this.developmentPlatformVersion = developmentPlatformVersion;
    }
}
