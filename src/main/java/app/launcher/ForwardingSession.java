/*
 * Wraps a MeasurementApi and passes each call straight to it with the same arguments, returning
 * its result unchanged. No state is kept beyond the delegate, so behaviour, threading and null
 * handling all come from the wrapped object.
 */
package app.launcher;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

/**
 * Forwards every call to a wrapped {@link Session}.
 */
public final class ForwardingSession extends AbstractEncoder {

    /**
     * Set once in the constructor and read by every method, so a null delegate makes each call
     * throw NullPointerException.
     */
    public final MeasurementApi delegate;

    /**
     * @param delegate the {@link Session} instance to forward calls to.
     */
    public ForwardingSession(MeasurementApi delegate) {
        this.delegate = delegate;
    }

    @Override
    public String getSessionId() {
        return delegate.getSessionId();
    }

    @Override
    public String getUserId() {
        return delegate.getUserId();
    }

    @Override
    public void logEvent(String origin, String eventName, Bundle bundle) {
        delegate.logEvent(origin, eventName, bundle);
    }

    @Override
    public void setUserId(String userId) {
        delegate.setUserId(userId);
    }

    @Override
    public int getPriority(String name) {
        return delegate.getPriority(name);
    }

    @Override
    public String getPackageName() {
        return delegate.getPackageName();
    }

    @Override
    public void setDefaultParams(Bundle bundle) {
        delegate.setDefaultParams(bundle);
    }

    @Override
    public void trackEvent(String origin, String eventName, Bundle bundle) {
        delegate.trackEvent(origin, eventName, bundle);
    }

    @Override
    public long getSessionTimeout() {
        return delegate.getSessionTimeout();
    }

    @Override
    public List findEvents(String origin, String eventName) {
        // Returns the delegate's list itself, so callers hold the same object the delegate handed
        // back.
        return delegate.findEvents(origin, eventName);
    }

    @Override
    public Map getUserProperties(String origin, String key, boolean secure) {
        // The key and secure flag go through untouched; the map returned is whatever the delegate
        // returns.
        return delegate.getUserProperties(origin, key, secure);
    }

    @Override
    public void setScreenName(String screenName) {
        delegate.setScreenName(screenName);
    }

    @Override
    public String getTrackingId() {
        return delegate.getTrackingId();
    }
}
