/*
 * Runs one of two heartbeat jobs on the controller's storage, chosen by kind. Kind 0 drains every
 * stored heartbeat entry and returns them as a gzip-compressed, Base64-encoded JSON string tagged
 * version 2. Any other kind records the current user agent with the current time and returns null.
 * Both jobs lock the controller, so a store cannot interleave with a drain.
 */
package app.launcher;

import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HeartbeatPayloadTask implements Callable {
    /**
     * Zero selects the payload build; every other value selects recording one heartbeat.
     */
    public final int kind;
    public final HeartbeatController controller;

    public HeartbeatPayloadTask(final HeartbeatController controller, final int n) {
        this.kind = n;
        this.controller = controller;
    }

    private final Object buildPayload() throws IOException, JSONException {
        synchronized (this.controller) {
            final HeartbeatStorage storage = (HeartbeatStorage) this.controller.storageProvider.get();
            final ArrayList<HeartbeatEntry> entries = storage.getAllHeartbeats();
            // Entries are removed right after being read and before any encoding starts, so the
            // next drain sees only what is recorded afterwards.
            storage.clearHeartbeats();
            final JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < entries.size(); ++i) {
                final HeartbeatEntry entry = entries.get(i);
                final JSONObject jsonObject = new JSONObject();
                jsonObject.put("agent", entry.userAgent);
                // Each entry becomes an object with its user agent under "agent" and its used
                // dates as a JSON array under "dates".
                jsonObject.put("dates", new JSONArray(entry.usedDates));
                jsonArray.put(jsonObject);
            }
            final JSONObject jsonObject2 = new JSONObject();
            jsonObject2.put("heartbeats", jsonArray);
            jsonObject2.put("version", "2");
            final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // Gzip the JSON, then Base64-encode it with flags NO_PADDING | NO_WRAP | URL_SAFE.
            try (final Base64OutputStream base64OutputStream = new Base64OutputStream(byteArrayOutputStream, 11)) {
                // Gzip is closed first so its trailer passes into the Base64 stream, which emits
                // its final characters on its own close; the buffer is read only after both are
                // closed.
                try (final GZIPOutputStream gzipOutputStream = new GZIPOutputStream(base64OutputStream)) {
                    gzipOutputStream.write(jsonObject2.toString().getBytes("UTF-8"));
                }
            }
            return byteArrayOutputStream.toString("UTF-8");
        }
    }
    
    @Override
    public final Object call() throws IOException, JSONException {
        switch (this.kind) {
            case 0: {
                return this.buildPayload();
            }
            default: {
                synchronized (this.controller) {
                    ((HeartbeatStorage) this.controller.storageProvider.get()).storeHeartbeat(((UserAgentSource) this.controller.userAgentProvider.get()).getUserAgent(), System.currentTimeMillis());
                    return null;
                }
            }
        }
    }
}
