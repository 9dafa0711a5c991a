// Stand-in for ModernAndroidPreferences' ModernSeekBar (de.Maxr1998.modernpreferences), which Maven Central does not serve: a SeekBar that marks every step with a tick and the default position with a larger dot.
package de.Maxr1998.modernpreferences.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class ModernSeekBar extends SeekBar {
    private static final int MARK_COLOR = 0x80808080;
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Integer defaultProgress;

    public ModernSeekBar(Context context) {
        this(context, null);
    }

    public ModernSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.seekBarStyle);
    }

    public ModernSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        markPaint.setColor(MARK_COLOR);
        setHasTickMarks(true);
    }

    /** Whether every step of the bar gets a tick mark (drawn by the platform between track and thumb). */
    public void setHasTickMarks(boolean hasTickMarks) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return;
        }
        if (hasTickMarks) {
            int size = Math.round(3 * getResources().getDisplayMetrics().density);
            ShapeDrawable tick = new ShapeDrawable(new OvalShape());
            tick.getPaint().setColor(MARK_COLOR);
            tick.setIntrinsicWidth(size);
            tick.setIntrinsicHeight(size);
            setTickMark(tick);
        } else {
            setTickMark(null);
        }
    }

    /** The progress of the default value, marked on the track with a dot; null for none. */
    public void setDefault(Integer progress) {
        this.defaultProgress = progress;
        invalidate();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int max = getMax();
        if (defaultProgress != null && max > 0) {
            float width = getWidth() - getPaddingLeft() - getPaddingRight();
            float x = getPaddingLeft() + width * defaultProgress / max;
            canvas.drawCircle(x, getHeight() / 2f, 2.5f * getResources().getDisplayMetrics().density, markPaint);
        }
    }
}
