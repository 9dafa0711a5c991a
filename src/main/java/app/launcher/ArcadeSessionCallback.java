package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The arcade game's watch on the home screen's session (LauncherSuspendLambda 6 observes
 * HomeActivity.sessionState with it): kind 3 ends the game (ActionDispatcher 26) once the home
 * screen is paused, which clears the session's page.
 */
public final class ArcadeSessionCallback implements Function1 {
    public final int kind;
    public final Object owner;
    /** Set once the game has been ended, so a later pause does not end it again. */
    public boolean done;

    public ArcadeSessionCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            default: {
                HomeLayoutHelper helper = (HomeLayoutHelper) owner;
                if (value == null && !done) {
                    done = true;
                    new ActionDispatcher(26).invoke(helper);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
