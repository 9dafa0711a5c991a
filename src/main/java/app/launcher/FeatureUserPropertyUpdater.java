/*
 * Publishes which registered features are enabled as the analytics user property
 * "EnabledFeatures", keeping the last value sent in shared preferences so an unchanged list is not
 * sent again. When logging is not allowed the stored value is cleared, so the next permitted sync
 * sends the property again.
 */
package app.launcher;

import android.content.SharedPreferences;

import java.util.ArrayList;

public final class FeatureUserPropertyUpdater {
    public static final kotlin.reflect.KProperty[] PROPERTIES;
    public final Analytics2 analytics;
    public final FeatureRegistry featureRegistry;
    public final SharedPrefValue storedProperty;

    public FeatureUserPropertyUpdater(SharedPreferences localStore, Analytics2 analytics, FeatureRegistry featureRegistry) {
        this.analytics = analytics;
        this.featureRegistry = featureRegistry;
        this.storedProperty = new SharedPrefValue(localStore, "dralalio.launcher.key.FEATURE_USER_PROPERTY", null, 3);
    }

    static {
        DelegatedPropertyRef property = new DelegatedPropertyRef(FeatureUserPropertyUpdater.class, "locallyStoredUserProperty", "getLocallyStoredUserProperty()Ljava/lang/String;");
        ReflectionSupport.factory.getClass();
        PROPERTIES = new kotlin.reflect.KProperty[]{property};
    }

    public final void syncEnabledFeatures() {
        AnalyticsController analytics = (AnalyticsController) this.analytics;
        if (analytics.isLoggingAllowed()) {
            ArrayList<Object> enabledFeatures = new ArrayList<>();
            for (Object feature : featureRegistry.features) {
                if (((PreferenceFlagTracker) feature).enabled) {
                    enabledFeatures.add(feature);
                }
            }
            String memberName = CollectionUtils.joinToString(enabledFeatures, ",", null, null,
                    new MappingFunction(5), 30);
            // Compares against the last value sent; only a change triggers setUserProperty and an
            // update of the stored copy.
            if (!StringUtils.areEqual((String) storedProperty.getValue(), memberName)) {
                analytics.setUserProperty("EnabledFeatures", memberName);
                storedProperty.setValue(memberName);
            }
        } else {
            // Clearing here forces a resend once logging is allowed again, because null then
            // differs from the joined string.
            if (storedProperty.getValue() != null) {
                storedProperty.setValue(null);
            }
        }
    }
}
