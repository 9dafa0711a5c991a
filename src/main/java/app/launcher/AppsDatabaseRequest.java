/*
 * Fills an OkHttp URL builder with the address of an app-database file: https scheme, configured
 * host, path cdb/apps_<version>.cdb and a t query parameter carrying the timestamp. It returns
 * Unit so it fits a Kotlin-style receiver lambda.
 */
package app.launcher;

import kotlin.Unit;

public final class AppsDatabaseRequest implements RequestTransform {
    public final  int databaseVersion;
    public final  long timestamp;

    public AppsDatabaseRequest(int databaseVersion2, long timestamp2) {
        this.databaseVersion = databaseVersion2;
        this.timestamp = timestamp2;
    }

    @Override
    public final Object buildRequest(Object $this$request) {
        Object obj;
        okhttp3.HttpUrl.Builder requestUrlBuilder = (okhttp3.HttpUrl.Builder) $this$request;
        int versionTag = databaseVersion;
        // Version 0 selects the latest file; version 12 with timestamp 500 gives path
        // cdb/apps_12.cdb and query t=500.
        if (versionTag == 0) {
            obj = "latest";
        } else {
            obj = String.valueOf(versionTag);
        }
        requestUrlBuilder.scheme("https");
        // The file host is a setting (system property launcher.cdn.host), as the backend's address is.
        requestUrlBuilder.host(System.getProperty("launcher.cdn.host", "static.cdn.example"));
        requestUrlBuilder.addPathSegment("cdb");
        requestUrlBuilder.addPathSegment("apps_" + obj + ".cdb");
        requestUrlBuilder.addQueryParameter("t", String.valueOf(timestamp));
        return Unit.INSTANCE;
    }
}
