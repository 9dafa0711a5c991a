/*
 * Casts its arguments to HomeActivity and Intent and calls handleIntent, passing the recreation
 * flag through.
 */
package com.google.firebase.messaging.ktx;

import android.content.Intent;

import dralalio.launcher.ui.HomeActivity;

public class _u6e4u6e8u6e7 {
    public static void _ۨۧۨۡ(Object activity, Object intent, boolean recreation) {
        ((HomeActivity) activity).handleIntent((Intent) intent, recreation);
    }
}
