package app.launcher;

import android.util.Log;

import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transport;

/**
 * The transport the billing client's log entries go out through (Google's datatransport, under
 * the name PLAY_BILLING_LIBRARY). failed is set when the transport could not be set up; entries
 * are then dropped.
 */
public final class TransportHolder {
    public Transport<BillingLogEntry> transport;
    public boolean failed;

    /** The argument is the library's synthetic constructor marker; it carries nothing. */
    public TransportHolder(int marker) {
    }

    public void send(BillingLogEntry entry) {
        if (failed || transport == null) {
            Log.w("BillingLogger", "Skipping logging since initialization failed.");
            return;
        }
        try {
            transport.send(Event.ofData(entry));
        } catch (Throwable e) {
            Log.w("BillingLogger", "logging failed.");
        }
    }
}
