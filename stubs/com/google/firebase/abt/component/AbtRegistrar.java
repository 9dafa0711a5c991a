// Stand-in for Firebase A/B Testing (com.google.firebase.abt.component): builds the A/B testing component for the Firebase component registry.
package com.google.firebase.abt.component;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;

public class AbtRegistrar {

    /** The component factory: one AbtComponent for the app's context. */
    public static AbtComponent xyiFIuiEROIxHR3dwHm(ComponentContainer container) {
        return new AbtComponent(container.get(Context.class));
    }
}
