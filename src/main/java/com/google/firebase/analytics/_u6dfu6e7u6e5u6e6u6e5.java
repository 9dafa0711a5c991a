package com.google.firebase.analytics;

import android.content.SharedPreferences;

import app.launcher.BaseActivity;

public class _u6dfu6e7u6e5u6e6u6e5 {
    public static int _ۣ۟ۢۧۦ = 0; // the seed method that reads it has no caller

    public static SharedPreferences _۟۠۟ۧ۠(Object obj) {
        return ((BaseActivity) obj).getPreferences();
    }
}
