/*
 * Builds a GET request for a JSON manifest at a fixed HTTPS host and passes it to
 * RequestBodyKt.encodeBody. The call also gets the activity's API client and a parser built around
 * the manifest serializer, and invokeSuspend returns whatever it returns. invoke is the entry
 * point: it gets a fresh fetcher bound to the same activity through create and runs invokeSuspend
 * on it with Unit, so each launch runs on its own instance.
 */
package dralalio.launcher.theming.wallpapers;

import kotlin.Lazy;
import app.launcher.ApiClient;
import app.launcher.BaseSuspendLambda;
import okhttp3.HttpUrl;
import app.launcher.ByteArrays;
import kotlin.coroutines.Continuation;
import app.launcher.CoroutineScope3;
import app.launcher.CoroutineUtils;
import app.launcher.EmptyMaps;
import app.launcher.ErrorParser;
import okhttp3.Headers;
import app.launcher.Request;
import app.launcher.RequestBodyKt;
import app.launcher.RequestBuilder;
import app.launcher.SuspendBlock;
import app.launcher.TwoArgFunction;
import kotlin.Unit;

import java.util.Collections;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.KSerializer;

public final class WallpaperManifestFetcher extends BaseSuspendLambda implements TwoArgFunction {
    /**
     * The activity supplies the API client through a Lazy, read only when the request is sent, so
     * the client is built on that first read if nothing accessed it earlier.
     */
    public final WallpaperCollectionActivity activity;

    public WallpaperManifestFetcher(WallpaperCollectionActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    // Fetches and decodes the wallpaper collection manifest.
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.throwOnFailure(result);
        HttpUrl.Builder requestBuilder = new HttpUrl.Builder();
        requestBuilder.scheme("https");
        requestBuilder.host("wallpapers.homescreen.example");
        requestBuilder.addPathSegment("manifest.json");
        HttpUrl url = requestBuilder.build();

        Map tags;
        // While no tags are added, the shared empty map is used; otherwise the request gets an
        // unmodifiable copy, so later edits to this map cannot reach it.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Headers headers = new Headers.Builder().build();
        byte[] emptyBody = ByteArrays.EMPTY;
        if (linkedHashMap.isEmpty()) {
            tags = EmptyMaps.EMPTY;
        } else {
            tags = Collections.unmodifiableMap(new LinkedHashMap(linkedHashMap));
        }

        Request request = new Request(url, "GET", headers, null, tags);
        // The request has a null body and empty headers; decoding uses the manifest's generated
        // serializer wrapped in an ErrorParser.
        return RequestBodyKt.encodeBody((ApiClient) ((Lazy) activity.apiClientLazy).getValue(), request,
                new ErrorParser(19, (KSerializer) WallpaperCollectionManifest.Companion.serializer()));
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope3 = (kotlinx.coroutines.CoroutineScope) scope;
        WallpaperManifestFetcher wallpaperManifestFetcher = this;
        // create ignores the scope argument and returns a new fetcher for the same activity, so no
        // state from this instance carries over.
        wallpaperManifestFetcher = (WallpaperManifestFetcher) wallpaperManifestFetcher.create((Continuation) continuation, coroutineScope3);
        Unit unit = Unit.INSTANCE;
        return wallpaperManifestFetcher.invokeSuspend(unit);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new WallpaperManifestFetcher(activity, continuation);
    }
}
