package app.launcher;

import android.content.Context;

/**
 * What the DI container builds for this key (ComponentFactory case 5, its dependencies in the constructor's
 * order). No member of it is called by present code beyond holding them.
 */
public final class ProviderBundle {
    public final ArcadeSettings arcadeSettings;
    public final Context context;
    public final ApiClient apiClient;

    public ProviderBundle(ArcadeSettings arcadeSettings, Context context, ApiClient apiClient) {
        this.arcadeSettings = arcadeSettings;
        this.context = context;
        this.apiClient = apiClient;
    }
}
