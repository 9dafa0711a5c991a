package app.launcher;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.Choreographer;
import android.view.View;

import dralalio.launcher.ui.HomeActivity;

/**
 * The arcade game's view (HomeLayoutHelper.adapter): laid over the home screen's content root while
 * a game runs and removed when it ends. Its frame loop runs on the choreographer: FrameCallbackTask
 * kind 2 records the first frame's time and posts this view, which records each frame's time,
 * redraws and posts itself again until it is detached. It draws the dial's two bars
 * ({@link WheelDial#upperRect}, {@link WheelDial#lowerRect}).
 */
public final class FramePoster extends View implements Choreographer.FrameCallback {
    /** The game's geometry and state; sized from the view once it is added (initSize). */
    public final WheelDial renderer;
    public final Glyphs glyphs;
    public final Choreographer choreographer = Choreographer.getInstance();
    /** The time of the last frame drawn, in the choreographer's nanoseconds. */
    public long lastFrameTimeNanos;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FramePoster(HomeActivity activity, WheelDial renderer, Glyphs glyphs) {
        super(activity);
        this.renderer = renderer;
        this.glyphs = glyphs;
        this.paint.setColor(Color.WHITE);
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        this.lastFrameTimeNanos = frameTimeNanos;
        // The loop ends with the game: a removed view posts no further frames.
        if (isAttachedToWindow()) {
            invalidate();
            this.choreographer.postFrameCallback(this);
        }
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(this.renderer.upperRect, this.paint);
        canvas.drawRect(this.renderer.lowerRect, this.paint);
    }
}
