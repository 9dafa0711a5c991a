/*
 * Container layout whose background is a MaterialShapeDrawable with an elevation overlay. The two
 * top corners use the treatment from OperationEnqueuer.colorResolver(0), sized by
 * corner_radius_large. The bottom corners are rounded treatments of size zero, so they draw
 * square. The fill comes from the view's own styleable color, falling back to the theme background
 * color, and setElevation keeps the drawable's elevation in step with the view's.
 */
package dralalio.launcher.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.EdgeTreatment;
import app.launcher.OperationEnqueuer;
import com.google.android.material.shape.RoundedCornerTreatment;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import app.launcher.ThemeAttrs;
import app.launcher.ViewStyleables;

import dralalio.launcher.R;

public final class BackgroundRoundedTopView extends ConstraintLayout {
    /**
     * Created before the styled attributes are read, installed as the background at the end of the
     * constructor, and updated later by setElevation.
     */
    public final MaterialShapeDrawable materialShapeDrawable;

    public BackgroundRoundedTopView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        this.materialShapeDrawable = MaterialShapeDrawable.createWithElevationOverlay(context, 0.0f);
        float dimension = getResources().getDimension(R.dimen.corner_radius_large);
        RoundedCornerTreatment roundedCornerTreatment = new RoundedCornerTreatment();
        RoundedCornerTreatment roundedCornerTreatment2 = new RoundedCornerTreatment();
        AbsoluteCornerSize cornerSize = new AbsoluteCornerSize(0.0f);
        AbsoluteCornerSize cornerSize2 = new AbsoluteCornerSize(0.0f);
        EdgeTreatment credentialManager = new EdgeTreatment();
        EdgeTreatment credentialManager2 = new EdgeTreatment();
        EdgeTreatment credentialManager3 = new EdgeTreatment();
        EdgeTreatment credentialManager4 = new EdgeTreatment();
        CornerTreatment colorResolver = OperationEnqueuer.colorResolver(0);
        AbsoluteCornerSize cornerSize3 = new AbsoluteCornerSize(dimension);
        CornerTreatment colorResolver2 = OperationEnqueuer.colorResolver(0);
        AbsoluteCornerSize cornerSize4 = new AbsoluteCornerSize(dimension);
        // Reads the BackgroundRoundedTopView styleable with no default style attribute or
        // resource; the array is recycled right after the color is read and must not be used after
        // that.
        TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, ViewStyleables.BackgroundRoundedTopView, 0, 0);
        // A zero color falls back to the theme's background color
        int color = obtainStyledAttributes.getColor(1, 0);
        // The default passed to getColor is also 0, so an explicitly set fully transparent color
        // cannot be told apart from an unset attribute and also gets the theme color.
        Integer num = color;
        if (color == 0) {
            num = null;
        }
        int intValue = num != null ? num.intValue() : ThemeAttrs.resolveColor(context, R.attr.backgroundColor, null, 6);
        obtainStyledAttributes.recycle();
        this.materialShapeDrawable.setFillColor(ColorStateList.valueOf(intValue));
        // Top-left takes colorResolver2 with cornerSize4 and top-right takes colorResolver with
        // cornerSize3, both of radius corner_radius_large; the four edges are default
        // EdgeTreatment instances, which draw straight.
        ShapeAppearanceModel.Builder shapeAppearanceBuilder = new ShapeAppearanceModel.Builder();
        shapeAppearanceBuilder.setTopLeftCorner(colorResolver2);
        shapeAppearanceBuilder.setTopRightCorner(colorResolver);
        shapeAppearanceBuilder.setBottomRightCorner(roundedCornerTreatment);
        shapeAppearanceBuilder.setBottomLeftCorner(roundedCornerTreatment2);
        shapeAppearanceBuilder.setTopLeftCornerSize(cornerSize4);
        shapeAppearanceBuilder.setTopRightCornerSize(cornerSize3);
        shapeAppearanceBuilder.setBottomRightCornerSize(cornerSize);
        shapeAppearanceBuilder.setBottomLeftCornerSize(cornerSize2);
        shapeAppearanceBuilder.setTopEdge(credentialManager);
        shapeAppearanceBuilder.setRightEdge(credentialManager2);
        shapeAppearanceBuilder.setBottomEdge(credentialManager3);
        shapeAppearanceBuilder.setLeftEdge(credentialManager4);
        this.materialShapeDrawable.setShapeAppearanceModel(shapeAppearanceBuilder.build());
        setBackground(this.materialShapeDrawable);
    }

    private static void getMaterialShapeDrawable$annotations() {
    }

    @Override
    public void setElevation(float f) {
        super.setElevation(f);
        MaterialShapeDrawable roundedShapeDrawable = this.materialShapeDrawable;
        if (roundedShapeDrawable != null) {
            roundedShapeDrawable.setElevation(f);
        }
    }
}
