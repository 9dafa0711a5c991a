/*
 * Plain holder that groups four values, named component, userHandle, icon and extras, in final
 * fields set once by the constructor.
 */
package app.launcher;

public final class ActivityBundle {
    public final Payload2 component;
    public final EventBus userHandle;
    public final HomeLayoutConfig icon;
    public final MarkerType extras;

    public ActivityBundle(Payload2 component, EventBus userHandle, HomeLayoutConfig icon, MarkerType extras) {
        this.component = component;
        this.userHandle = userHandle;
        this.icon = icon;
        this.extras = extras;
    }
}
