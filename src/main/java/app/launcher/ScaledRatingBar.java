/*
 * A RatingBar whose measured width follows a bitmap tile held in searchContext.config, when one is
 * present. The width becomes the tile width times the star count, fitted to the width spec. The
 * height stays as the superclass measured it.
 */
package app.launcher;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RatingBar;

import dralalio.launcher.R;

public final class ScaledRatingBar extends RatingBar {
	public final SearchContext searchContext;

	public ScaledRatingBar(Context context, AttributeSet attributeSet) {
		super(context, attributeSet, R.attr.ratingBarStyle);
		androidx.appcompat.widget.ThemeUtils.checkAppCompatTheme(this, getContext());
		this.searchContext = new SearchContext(this);
		this.searchContext.init(attributeSet, R.attr.ratingBarStyle);
	}

	@Override 
	public final synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		Bitmap sampleTile = (Bitmap) this.searchContext.config;
		if (sampleTile != null) {
			// For example, a 24-pixel tile and 5 stars ask for 120, and resolveSizeAndState limits
			// that to the spec.
			setMeasuredDimension(View.resolveSizeAndState(sampleTile.getWidth() * getNumStars(), widthMeasureSpec, 0), getMeasuredHeight());
		}
	}
}
