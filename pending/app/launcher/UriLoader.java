/*
 * Loadable that resolves a request's URI through a callback and keeps what the callback returns.
 * load resets the source's byte count and attaches the source to the DataSpec inside a new
 * session. It then hands the URI and session to the callback and publishes the result in a
 * volatile field, which makes it visible to other threads.
 */
package app.launcher;

import android.net.Uri;

import androidx.media3.exoplayer.upstream.Loader.Loadable;

import java.io.IOException;

public final class UriLoader implements Loadable {
    public final UriCallback callback;
    public final UriSource source;
    public final DataSpec listener;
    public final int priority;
    public volatile Object loadedResult;
    public final long loaderId;

    public UriLoader(RequestContext request, DataSpec listener, int priority, UriCallback callback) {
        this.source = new UriSource(request);
        this.listener = listener;
        this.priority = priority;
        this.callback = callback;
        this.loaderId = LoaderIds.counter.getAndIncrement();
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void load() throws IOException {
        source.bytesLoaded = 0L;
        LoadSession session = new LoadSession(source, listener);
        try {
            DataSpec listener = session.listener;
            UriSource source = session.source;
            source.attach(listener);
            session.attached = true;
            Uri uri = this.source.request.getUri();
            // A request without a URI ends the load with NullPointerException before the callback
            // runs, and the finally block still closes the session.
            if (uri == null) {
                throw new NullPointerException();
            }
            Object result = callback.loadUri(uri, session);
            loadedResult = result;
        } finally {
            AudioFormatFactory.close(session);
        }
    }
}
