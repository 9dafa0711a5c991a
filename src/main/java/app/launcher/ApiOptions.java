package app.launcher;

import com.google.android.gms.common.api.Api;

/** Play services' Api.ApiOptions (the options an API client is built with), as FidoDefaults implements them. */
public interface ApiOptions extends Api.ApiOptions {
}
