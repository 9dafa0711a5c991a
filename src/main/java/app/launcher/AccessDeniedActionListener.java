package app.launcher;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import dralalio.launcher.ui.AccessDeniedActivity;

/**
 * The positive button of AccessDeniedActivity. Kind 0 (signed out) runs the account check that
 * leads to sign-in; kind 1 refreshes the signed-in user's access. Each runs as a coroutine in the
 * activity's lifecycle scope.
 */
public final class AccessDeniedActionListener implements View.OnClickListener {
    public final AccessDeniedActivity activity;
    public final int kind;

    public AccessDeniedActionListener(AccessDeniedActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, 0,
                new AccessDeniedCoroutine(activity, null, kind == 0 ? 0 : 1), 3);
    }
}
