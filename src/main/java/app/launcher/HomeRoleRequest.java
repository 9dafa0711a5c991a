package app.launcher;

import kotlin.coroutines.Continuation;
import android.app.role.RoleManager;
import kotlin.Unit;

/**
 * Returns an intent asking the user to grant the HOME role, or {@code null}
 * when there is no role manager, the role is not available, or it is already held.
 */
public final class HomeRoleRequest extends SuspendLambda implements SuspendFunction2 {
	/** Role exposed by RoleManager for the default home app. */
	private static final String ROLE_HOME = "android.app.role.HOME";

	public final DefaultLauncherController context;

	public HomeRoleRequest(DefaultLauncherController context, Continuation completion) {
		super(2, completion);
		this.context = context;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		ResultUtils.throwOnFailure(result);

		Object intent;
		RoleManager roleManager = (RoleManager)
				context.context.getSystemService("role");

		if (roleManager != null && roleManager.isRoleAvailable(ROLE_HOME) && !roleManager.isRoleHeld(ROLE_HOME)) {
			intent = roleManager.createRequestRoleIntent(ROLE_HOME);
		} else intent = null;
		return intent;
	}

	@Override
	public final Object invoke(Object object, Object object2) {
		// Arguments arrive as scope then continuation but create takes them in the reverse order.
		HomeRoleRequest request = (HomeRoleRequest) create(object, (Continuation) object2);
		return request.invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Continuation create(Object object, Continuation continuation) {
		return new HomeRoleRequest(context, continuation);
	}
}
