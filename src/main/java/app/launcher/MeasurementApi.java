package app.launcher;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

/**
 * The analytics measurement service as the app's forwarding wrapper (ForwardingSession, through
 * AbstractEncoder) sees it: session and user ids, events logged with their origin, default event
 * parameters, user properties and the current screen.
 */
public interface MeasurementApi {
    String getSessionId();

    String getUserId();

    void logEvent(String origin, String eventName, Bundle bundle);

    void setUserId(String userId);

    int getPriority(String name);

    String getPackageName();

    void setDefaultParams(Bundle bundle);

    void trackEvent(String origin, String eventName, Bundle bundle);

    long getSessionTimeout();

    List findEvents(String origin, String eventName);

    Map getUserProperties(String origin, String key, boolean secure);

    void setScreenName(String screenName);

    String getTrackingId();
}
