// Stand-in for Firebase A/B Testing (com.google.firebase.abt.component): the A/B testing component of one app.
package com.google.firebase.abt.component;

import android.content.Context;

public class AbtComponent {

    public final Context appContext;

    public AbtComponent(Context appContext) {
        this.appContext = appContext.getApplicationContext();
    }
}
