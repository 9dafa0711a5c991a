/*
 * Captures one response's status code, exception, body bytes and headers. When run, it passes them
 * with the holder's url to the holder's listener through reportError, so that listener must be an
 * ErrorCallback2.
 */
package app.launcher;

import java.util.Map;

public final class ResponseNotifier implements Runnable {
    public final byte[] data;
    public final Map headers;
    public final Exception exception;
    public final ListenerHolder holder;
    public final int code;

    public ResponseNotifier(ListenerHolder listenerHolder, int i, Exception exc, byte[] bArr, Map map) {
        this.holder = listenerHolder;
        this.code = i;
        this.exception = exc;
        this.data = bArr;
        this.headers = map;
    }

    @Override
    public final void run() {
        ListenerHolder listenerHolder = this.holder;
        ((ErrorCallback2) listenerHolder.listener).reportError(listenerHolder.url, this.code, this.exception, this.data, this.headers);
    }
}
