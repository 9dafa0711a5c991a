package com.google.firebase.analytics;

public class FirebaseAnalyticsHelper {
    public static int analyticsMask = 0; // the seed method that reads it has no caller
}
