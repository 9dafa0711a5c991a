package dralalio.launcher.weather.location;

import app.launcher.DefaultDeviceProfile;

public class LocationStateHelper {
    public static float densityOf(Object profile) {
        return ((DefaultDeviceProfile) profile).density;
    }
}
