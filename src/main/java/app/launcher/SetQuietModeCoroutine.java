/*
 * Coroutine block that sets, or toggles, quiet mode on each user profile whose type equals
 * targetMode. It throws SetQuietModeException when the controller reports no multiple profiles.
 * Calling invoke builds a fresh copy through create and runs its body straight away.
 */
package app.launcher;

import kotlin.Unit;
import android.os.UserHandle;

import dralalio.launcher.item_info.SetQuietModeException;

import java.util.ArrayList;

public final class SetQuietModeCoroutine extends SuspendBlock implements kotlin.jvm.functions.Function2 {
    public final FeatureFlags3 userController;

    public final ProfileType targetMode;

    public final Boolean enabled;

    public SetQuietModeCoroutine(FeatureFlags3 userController, ProfileType targetMode, Boolean enabled, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.userController = userController;
        this.targetMode = targetMode;
        this.enabled = enabled;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows the failure when the incoming result carries one, so no profile is touched in
        // that case.
        CoroutineUtils.throwOnFailure(result);
        FeatureFlags3 controller = this.userController;
        if (!controller.hasMultipleProfiles()) {
            throw new SetQuietModeException("No user profile found", null, 2);
        }
        ArrayList handles = controller.getProfileHandles();
        int size = handles.size();
        int i = 0;
        // Each matching profile is handled on its own. With enabled null and two matching
        // profiles, one quiet and one not, the two swap states.
        while (i < size) {
            Object element = handles.get(i);
            i++;
            UserHandle handle = (UserHandle) element;
            if (controller.getUserProfileType(handle) == this.targetMode) {
                Boolean enabled = this.enabled;
                // without an explicit state, toggle the profile's current quiet mode
                boolean newState = enabled != null ? enabled.booleanValue()
                        : !controller.isQuietModeEnabled(handle);
                controller.userManager.requestQuietModeEnabled(newState, handle);
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) p1;
        // Copies the captured controller, mode and flag into a new instance that is bound to the
        // caller's continuation.
        SetQuietModeCoroutine coroutine = (SetQuietModeCoroutine) this.create(scope, (kotlin.coroutines.Continuation) p2);
        Unit unit = Unit.INSTANCE;
        // Runs the body synchronously and returns Unit. Any exception from the body reaches the
        // caller.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new SetQuietModeCoroutine(this.userController, this.targetMode, this.enabled, completion);
    }
}
