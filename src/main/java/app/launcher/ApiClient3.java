package app.launcher;

import android.content.Context;

/**
 * What the purchase backend calls need (ComponentFactory4 case 14 builds it; ComponentRegistry binds
 * it under GoogleAccountSource too): the context, the HTTP client, the account service and the
 * token service.
 */
public final class ApiClient3 implements GoogleAccountSource {
    public final Context context;
    public final ApiClient client;
    public final AccountService accountManager;
    public final ApiService service;

    public ApiClient3(Context context, ApiClient client, AccountService accountManager, ApiService service) {
        this.context = context;
        this.client = client;
        this.accountManager = accountManager;
        this.service = service;
    }

    /** The token service, as CustomerPortalCoroutine names it. */
    public final ApiService getProvider() {
        return this.service;
    }
}
