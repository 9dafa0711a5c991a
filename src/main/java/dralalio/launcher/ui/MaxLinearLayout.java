/*
 * Caps the width and height its parent offers at maxWidth and maxHeight, then measures as a normal
 * LinearLayout. Both caps default to Integer.MAX_VALUE, so a side stays unbounded until an
 * attribute or setter lowers it.
 */
package dralalio.launcher.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.launcher.ErrorLogger;
import dralalio.launcher.R;

public final class MaxLinearLayout extends LinearLayout {

	public int maxWidth;

	public int maxHeight;

	@Override
	public final void onMeasure(int widthMeasureSpec,
							  int heightMeasureSpec) {

		try {
			int widthMode = MeasureSpec.getMode(widthMeasureSpec);
			int widthSize = MeasureSpec.getSize(widthMeasureSpec);
			int cappedWidthSpec = widthMeasureSpec;

			// Keeps the parent's mode and lowers only the size, so AT_MOST 900 with maxWidth 600
			// becomes AT_MOST 600.
			if (widthSize > maxWidth) {
				cappedWidthSpec = MeasureSpec.makeMeasureSpec(
						maxWidth, widthMode);
			}

			int heightMode = MeasureSpec.getMode(heightMeasureSpec);
			int heightSize = MeasureSpec.getSize(heightMeasureSpec);
			int cappedHeightSpec = heightMeasureSpec;

			if (heightSize > maxHeight) {
				cappedHeightSpec = MeasureSpec.makeMeasureSpec(
                        maxHeight, heightMode);
			}

		super.onMeasure(cappedWidthSpec, cappedHeightSpec);
		} catch (Exception ex){
			ErrorLogger.log(ex, "MaxHeightException");
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}

	}

	public final int getMaxHeight() {
		return maxHeight;
	}

	public final void setMaxHeight(int value) {
		// Relayout is requested only when the value actually changes.
		if (maxHeight != value) {
			maxHeight = value;
			requestLayout();
		}
	}

	public final int getMaxWidth() {
		return maxWidth;
	}

	public final void setMaxWidth(int value) {
		if (maxWidth != value) {
			maxWidth = value;
			requestLayout();
		}
	}

	public MaxLinearLayout(Context context,
						   AttributeSet attributeSet) {
		super(context, attributeSet, 0);

		maxWidth = Integer.MAX_VALUE;
		maxHeight = Integer.MAX_VALUE;
		if (attributeSet != null) {
			TypedArray a = context .obtainStyledAttributes(
							attributeSet,
							R.styleable.MaxLinearLayout,
							0,
							0);

			try {
				setMaxWidth(
					a.getDimensionPixelSize(1, this.maxWidth));
				setMaxHeight(
					a.getDimensionPixelSize(0, this.maxHeight));
			} finally {
				// Recycled in finally so the TypedArray is returned even if reading fails.
				a.recycle();
			}
		}
	}
}
