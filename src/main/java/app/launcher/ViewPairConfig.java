package app.launcher;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/** What a home widget frame's ViewPairBinder is built from, as the container hands it over: the feedback player and the preferences. */
public final class ViewPairConfig {
    public final AnimationEffect first;
    public final SharedPreferences second;

    public ViewPairConfig(AnimationEffect first, SharedPreferences second) {
        this.first = first;
        this.second = second;
    }

    /** The container's definition: builds the pair from its resolved parts. */
    public static final class Definition implements SuspendFunction {
        @Override
        public final Object invoke(Object obj, Object obj2) {
            Scope scope = (Scope) obj;
            return new ViewPairConfig((AnimationEffect) scope.get(Reflection.getOrCreateKotlinClass(AnimationEffect.class), null, null), (SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null));
        }
    }
}
