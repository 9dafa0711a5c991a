/*
 * Material button styled entirely in code. All four corners share one treatment from
 * OperationEnqueuer.colorResolver(0) at the corner_radius_xxl size, and padding, minimum height
 * and stroke width come from dimension resources. The typeface is the regular face of the
 * FontManager's font set, looked up through Koin, and presses use the selection_scale_down state
 * list animator. ButtonOnBackground runs this whole setup first and then applies its own colors.
 */
package dralalio.launcher.ui;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

import android.animation.AnimatorInflater;
import android.content.Context;
import android.util.AttributeSet;

import app.launcher.ButtonCompanion;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.EdgeTreatment;
import app.launcher.KoinComponent;
import app.launcher.DimensionUtils;
import app.launcher.FontSet;
import app.launcher.Glyphs;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Reflection;
import app.launcher.OperationEnqueuer;
import com.google.android.material.shape.ShapeAppearanceModel;

import dralalio.launcher.R;
import dralalio.launcher.text.FontManager;

import com.google.android.material.button.MaterialButton;

public class ButtonDefaultBackground extends MaterialButton implements KoinComponent {
    public static final ButtonCompanion Companion = new ButtonCompanion();

    public ButtonDefaultBackground(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public ButtonDefaultBackground(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, 0);
        float dimension = getResources().getDimension(R.dimen.corner_radius_xxl);
        EdgeTreatment credentialManager = new EdgeTreatment();
        EdgeTreatment credentialManager2 = new EdgeTreatment();
        EdgeTreatment credentialManager3 = new EdgeTreatment();
        EdgeTreatment credentialManager4 = new EdgeTreatment();
        CornerTreatment colorResolver = OperationEnqueuer.colorResolver(0);
        AbsoluteCornerSize cornerSize = new AbsoluteCornerSize(dimension);
        AbsoluteCornerSize cornerSize2 = new AbsoluteCornerSize(dimension);
        AbsoluteCornerSize cornerSize3 = new AbsoluteCornerSize(dimension);
        AbsoluteCornerSize cornerSize4 = new AbsoluteCornerSize(dimension);
        // Both paddings are pixel sizes shared by opposite sides: material32 left and right,
        // material8 top and bottom, so the padding stays symmetric.
        int horizontalPadding = DimensionUtils.dimensionPx(context, R.dimen.material32);
        int verticalPadding = DimensionUtils.dimensionPx(context, R.dimen.material8);
        // Each line is 1.25 times its normal height with nothing added, so a line that would be
        // 16px tall becomes 20px.
        super.setLineSpacing(0.0f, 1.25f);
        super.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        setMinHeight(DimensionUtils.dimensionPx(context, R.dimen.material72));
        setGravity(17);
        setStrokeWidth(DimensionUtils.dimensionPx(context, R.dimen.stroke_width_button));

        ShapeAppearanceModel.Builder shapeAppearanceBuilder = new ShapeAppearanceModel.Builder();
        // One CornerTreatment instance serves all four corners, while each corner gets its own
        // AbsoluteCornerSize of the same value.
        shapeAppearanceBuilder.setTopLeftCorner(colorResolver);
        shapeAppearanceBuilder.setTopRightCorner(colorResolver);
        shapeAppearanceBuilder.setBottomRightCorner(colorResolver);
        shapeAppearanceBuilder.setBottomLeftCorner(colorResolver);
        shapeAppearanceBuilder.setTopLeftCornerSize(cornerSize);
        shapeAppearanceBuilder.setTopRightCornerSize(cornerSize2);
        shapeAppearanceBuilder.setBottomRightCornerSize(cornerSize3);
        shapeAppearanceBuilder.setBottomLeftCornerSize(cornerSize4);
        shapeAppearanceBuilder.setTopEdge(credentialManager);
        shapeAppearanceBuilder.setRightEdge(credentialManager2);
        shapeAppearanceBuilder.setBottomEdge(credentialManager3);
        shapeAppearanceBuilder.setLeftEdge(credentialManager4);
        setShapeAppearanceModel(shapeAppearanceBuilder.build());
        // Skipped in the layout editor so previews never reach the Koin lookup; there the button
        // keeps the typeface MaterialButton gave it.
        if (!isInEditMode()) {
            // Resolves the Glyphs binding from Koin's root scope with no qualifier or parameters
            // and casts it to FontManager to read its fontSet.
            FontSet fontSet = ((FontManager) (Glyphs) getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(Glyphs.class), null, null)).fontSet;
            if (fontSet == null) {
                fontSet = null;
            }
            setTypeface(fontSet.regular.typeface);
        }
        setStateListAnimator(AnimatorInflater.loadStateListAnimator(context, R.animator.selection_scale_down));
    }

    @Override
    public Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
