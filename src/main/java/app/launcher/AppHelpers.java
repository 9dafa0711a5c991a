package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

/** Small shared steps: the messaging preferences and the imperial temperature. */
public final class AppHelpers {
    private AppHelpers() {
    }

    /** The preferences the messaging client keeps its settings in (as Firebase Messaging names them). */
    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
    }

    /** The Celsius temperature in degrees Fahrenheit. */
    public static float formatTemp(float celsius) {
        return celsius * 1.8f + 32.0f;
    }
}
