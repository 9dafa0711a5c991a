/*
 * Holds one AppsProviderHolder in a final field set at construction.
 */
package app.launcher;

public final class ConfigHolder2 {
	public final AppsProviderHolder delegate;

    public ConfigHolder2(AppsProviderHolder appProviderHolder) {
        this.delegate = appProviderHolder;
    }
}
