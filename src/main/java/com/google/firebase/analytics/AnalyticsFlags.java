package com.google.firebase.analytics;

public class AnalyticsFlags {
    public static int seed = 0; // the seed method that reads it has no caller
}
