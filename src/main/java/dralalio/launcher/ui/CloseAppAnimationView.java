package dralalio.launcher.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Picture;
import android.util.AttributeSet;
import android.view.Choreographer;
import android.view.View;

import app.launcher.CloseAppCompanion;
import app.launcher.CloseAppData;
import app.launcher.FrameCallbackTask;

import kotlinx.coroutines.Job;

/**
 * Full-screen overlay (layout close_app_animation_view) that plays the app-close animation: it
 * draws the recorded picture, and close() stops the animation and detaches the view on the next
 * frame (FrameCallbackTask kind 3 clears the picture and removes the view).
 */
public final class CloseAppAnimationView extends View {
    public static final CloseAppCompanion Companion = CloseAppCompanion.INSTANCE;

    public HomeActivity activity;
    public CloseAppData closeAppData;
    public final Picture picture = new Picture();
    public Job animationJob;

    public CloseAppAnimationView(Context context) {
        super(context);
    }

    public CloseAppAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPicture(picture);
    }

    public final void close() {
        Job job = animationJob;
        if (job != null) {
            job.cancel(null);
            animationJob = null;
        }
        Choreographer.getInstance().postFrameCallback(new FrameCallbackTask(3, this));
    }
}
