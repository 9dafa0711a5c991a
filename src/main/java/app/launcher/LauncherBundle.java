package app.launcher;

import android.content.SharedPreferences;

/**
 * What the DI container builds for this key (ComponentFactory case 14, its dependencies in the constructor's
 * order). No member of it is called by present code beyond holding them.
 */
public final class LauncherBundle {
    public final EventBus eventBus;
    public final ResultHolder3 resultHolder3;
    public final SharedPreferences sharedPreferences;
    public final AnimationEffect animationEffect;

    public LauncherBundle(EventBus eventBus, ResultHolder3 resultHolder3, SharedPreferences sharedPreferences, AnimationEffect animationEffect) {
        this.eventBus = eventBus;
        this.resultHolder3 = resultHolder3;
        this.sharedPreferences = sharedPreferences;
        this.animationEffect = animationEffect;
    }
}
