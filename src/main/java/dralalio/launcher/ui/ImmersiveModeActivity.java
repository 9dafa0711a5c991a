/*
 * Keeps an activity in immersive mode by setting system UI flags on the window's decor view. It
 * treats the status-bar fullscreen flag as the sign that the bars are hidden. Each visibility
 * change updates barsVisible and then does one of two things: while the bars show, it schedules an
 * auto-hide coroutine, or, with auto-hide off, it brings hidden bars back. Each change also slides
 * barView and is relayed to visibilityListeners.
 */
package dralalio.launcher.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewPropertyAnimator;

import app.launcher.AutoHideTask;
import app.launcher.BaseActivity;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.LifecycleOwnerKt;
import app.launcher.ImmersiveModeCompanion;
import app.launcher.Interpolators;
import app.launcher.ItemList;

import java.util.ArrayList;

public abstract class ImmersiveModeActivity extends BaseActivity implements View.OnSystemUiVisibilityChangeListener {

    public static final ImmersiveModeCompanion Companion = new ImmersiveModeCompanion();
    public Job hideJob;
    public View barView;
    public boolean animationsSuppressed;
    public boolean barsVisible;
    public boolean autoHideEnabled = true;

    /**
     * Bit 0 of i forces z to true, so i=3 hides the status bar and i=2 keeps z as passed. force is
     * always false, so the change applies only when barsVisible already equals z.
     */
    public static void updateSystemUiVisibilityDefault(ImmersiveModeActivity immersiveModeActivity, boolean z, int i) {
        if ((i & 1) != 0) {
            z = true;
        }
        immersiveModeActivity.updateSystemUiVisibility(z, false);
    }

    public final ItemList visibilityListeners = new ItemList();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Passes force=true because barsVisible starts false, which would otherwise block the
        // first hide while autoHideEnabled is true.
        updateSystemUiVisibility(autoHideEnabled, true);
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(this);
    }

    @Override
    public final void onSystemUiVisibilityChange(int i) {
        boolean z = (i & 4) == 4;
        barsVisible = !z;
        if (autoHideEnabled) {
            if (!z) {
                Job coroutineJob = hideJob;
                if (coroutineJob != null) {
                    coroutineJob.cancel(null);
                }
                // Any earlier job is cancelled first, so only the latest show restarts the timer.
                // The lifecycle scope also cancels the task with the activity.
                hideJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AutoHideTask(this, null, 7));
            } else {
                Job coroutineJob2 = hideJob;
                if (coroutineJob2 != null) {
                    coroutineJob2.cancel(null);
                }
            }
        } else if (z) {
            // With auto-hide off, hidden bars are shown again. i=2 leaves z false, and barsVisible
            // is now false too, so the update proceeds and clears flag 4.
            updateSystemUiVisibilityDefault(this, false, 2);
        }
        if (!animationsSuppressed) {
            View view = barView;
            if (view != null) {
                ViewPropertyAnimator duration = view.animate().setDuration(800L);
                if (barsVisible) {
                    duration.setInterpolator(Interpolators.showInterpolator);
                    duration.y(0.0f);
                } else {
                    duration.setInterpolator(Interpolators.hideInterpolator);
                    duration.y(-view.getHeight());
                }
            }
        }
        // listeners are notified from the last added to the first
        ArrayList items = visibilityListeners.items;
        for (int index = items.size() - 1; index >= 0; index--) {
            ((View.OnSystemUiVisibilityChangeListener) items.get(index)).onSystemUiVisibilityChange(i);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        if (autoHideEnabled) {
            if (z) {
                updateSystemUiVisibilityDefault(this, false, 3);
                return;
            }
            Job coroutineJob = hideJob;
            if (coroutineJob != null) {
                coroutineJob.cancel(null);
            }
        }
    }

    public final void updateSystemUiVisibility(boolean z, boolean z2) {
        // Without force, returns when barsVisible differs from z. For example, barsVisible true
        // with z true goes on to hide, while barsVisible false with z true is skipped as already
        // hidden.
        if (barsVisible != z && !z2) {
            return;
        }
        View decorView = getWindow().getDecorView();
        // 3328 sets IMMERSIVE, LAYOUT_FULLSCREEN and LAYOUT_STABLE, and 512 adds
        // LAYOUT_HIDE_NAVIGATION, whatever z is.
        int systemUiVisibility = decorView.getSystemUiVisibility() | 3328;
        // Requires this to be a HomeActivity, or the cast throws ClassCastException. Its
        // hideNavigation adds flag 2, which hides the navigation bar.
        int i = ((HomeActivity) this).hideNavigation ? 2 : 0;
        int i3 = systemUiVisibility | 512 | i;
        // flag 4 hides the status bar
        if (z) {
            decorView.setSystemUiVisibility(i3 | 4);
        } else {
            // -5 clears only bit 4, so the status bar shows and the other flags stay.
            decorView.setSystemUiVisibility(i3 & -5);
        }
    }

    public ImmersiveModeActivity() {
    }
}
