/*
 * Builds and maintains a MaterialButton's background as a layered stack of two
 * MaterialShapeDrawables: a surface layer below and the main tinted, stroked shape above. The
 * stack is inset by the four insets and covered by a ripple. updateBackground creates the stack
 * and stores its outer drawable in layerDrawable. getMaterialShape and getRippleMaskShape then
 * find layers by index in that stack, and the update methods change those layers in place. When
 * the background must be rebuilt, they call updateBackground again. Until updateBackground has
 * run, layerDrawable is null and the update methods leave the shapes alone.
 */
package app.launcher;

import com.google.android.material.ripple.RippleUtils;
import com.google.android.material.shape.ShapeAppearanceModel;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;

import dralalio.launcher.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.shape.MaterialShapeDrawable;

import java.util.WeakHashMap;

public final class MaterialButtonHelper {
    public static final boolean IS_PRE_MARSHMALLOW;
    /**
     * It is always true, so the ripple-wrapped inset layout is the one built and read.
     */
    public static final boolean USES_NESTED_LAYERS;
    public int alpha;
    public ColorStateList backgroundTintList;
    public PorterDuff.Mode backgroundTintMode;
    public int cornerRadius;
    /**
     * The four insets are captured by the InsetDrawable when the background is built, so changing
     * them takes effect only through a rebuild.
     */
    public int insetBottom;
    public int insetLeft;
    public int insetRight;
    public int insetTop;
    public boolean isCheckable;
    public boolean isChecked = false;
    /**
     * When true, updateInsets and the pre-Marshmallow path of updateShapeAppearance skip
     * rebuilding the background.
     */
    public boolean isBackgroundSet = false;
    public boolean useSurfaceColor = false;
    public boolean rippleEnabled = true;
    public final MaterialButton button;
    /**
     * It holds the outermost drawable from updateBackground. With nested layers this is the
     * RippleDrawable, whose layer 0 is the inset content and layer 1 is the mask.
     */
    public LayerDrawable layerDrawable;
    public Drawable rippleMask;
    public ColorStateList rippleColorList;
    public ShapeAppearanceModel shapeAppearance;
    public ColorStateList strokeColorList;
    public int strokeWidth;

    static {
        USES_NESTED_LAYERS = true;
        // True for API level 22 and below. On those levels, a shape change rebuilds the whole
        // background rather than updating layers.
        IS_PRE_MARSHMALLOW = Build.VERSION.SDK_INT <= 22;
    }

    public MaterialButtonHelper(MaterialButton materialButton, ShapeAppearanceModel shapeAppearanceModel) {
        this.button = materialButton;
        this.shapeAppearance = shapeAppearanceModel;
    }

    /**
     * The surface layer is updated only when the main shape exists. Its stroke color is
     * colorSurface when useSurfaceColor is set, and otherwise 0, which is transparent.
     */
    public final void updateColors() {
        int i = 0;
        MaterialShapeDrawable materialShape = getMaterialShape(false);
        MaterialShapeDrawable materialShape2 = getMaterialShape(true);
        if (materialShape != null) {
            float f = this.cornerRadius;
            ColorStateList colorStateList = this.strokeColorList;
            materialShape.setStrokeWidth(f);
            materialShape.invalidateSelf();
            materialShape.setStrokeColor(colorStateList);
            if (materialShape2 != null) {
                float f2 = this.cornerRadius;
                if (this.useSurfaceColor) {
                    i = ListFactory2.resolveColor(this.button, R.attr.colorSurface);
                }
                materialShape2.setStrokeWidth(f2);
                materialShape2.invalidateSelf();
                materialShape2.setStrokeColor(ColorStateList.valueOf(i));
            }
        }
    }

    /**
     * Padding moves by the change in each inset, so the content keeps its place inside the inset
     * background. For example, with paddingTop 10, an old insetTop of 4 and a new one of 6, the
     * top padding becomes 10 + 6 - 4 = 12.
     */
    public final void updateInsets(int i, int i2) {
        WeakHashMap weakHashMap = ViewCompatTags.tags;
        MaterialButton materialButton = this.button;
        int paddingStart = materialButton.getPaddingStart();
        int paddingTop = materialButton.getPaddingTop();
        int paddingEnd = materialButton.getPaddingEnd();
        int paddingBottom = materialButton.getPaddingBottom();
        int i3 = this.insetTop;
        int i4 = this.insetBottom;
        this.insetBottom = i2;
        this.insetTop = i;
        // The InsetDrawable holds the old insets, so it must be rebuilt before they show.
        if (!this.isBackgroundSet) {
            updateBackground();
        }
        materialButton.setPaddingRelative(paddingStart, (paddingTop + i) - i3, paddingEnd, (paddingBottom + i2) - i4);
    }

    /**
     * The outer layer 0 is unwrapped from InsetDrawable to reach the inner pair, which is ordered
     * {surface, main}. A false argument returns index 1, the main shape, and a true argument
     * returns index 0, the surface shape.
     */
    public final MaterialShapeDrawable getMaterialShape(boolean z) {
        LayerDrawable layerDrawable = this.layerDrawable;
        if (layerDrawable != null && layerDrawable.getNumberOfLayers() > 0) {
            if (USES_NESTED_LAYERS) {
                return (MaterialShapeDrawable) ((LayerDrawable) ((InsetDrawable) this.layerDrawable.getDrawable(0)).getDrawable()).getDrawable(!z ? 1 : 0);
            }
            return (MaterialShapeDrawable) this.layerDrawable.getDrawable(!z ? 1 : 0);
        }
        return null;
    }

    public final void updateShapeAppearance(ShapeAppearanceModel shapeAppearanceModel) {
        this.shapeAppearance = shapeAppearanceModel;
        MaterialButton materialButton = this.button;
        // Installing a new background on old platforms can change the button's padding. The four
        // values are read first and put back after the rebuild.
        if (IS_PRE_MARSHMALLOW && !this.isBackgroundSet) {
            WeakHashMap weakHashMap = ViewCompatTags.tags;
            int paddingStart = materialButton.getPaddingStart();
            int paddingTop = materialButton.getPaddingTop();
            int paddingEnd = materialButton.getPaddingEnd();
            int paddingBottom = materialButton.getPaddingBottom();
            updateBackground();
            materialButton.setPaddingRelative(paddingStart, paddingTop, paddingEnd, paddingBottom);
            return;
        }
        // On newer platforms the new model goes into the existing layers in place, and any layer
        // that is absent is skipped.
        if (getMaterialShape(false) != null) {
            getMaterialShape(false).setShapeAppearanceModel(shapeAppearanceModel);
        }
        if (getMaterialShape(true) != null) {
            getMaterialShape(true).setShapeAppearanceModel(shapeAppearanceModel);
        }
        if (getRippleMaskShape() != null) {
            getRippleMaskShape().setShapeAppearanceModel(shapeAppearanceModel);
        }
    }

    /**
     * A layer count above 2 means the flat stack, where the mask is third. Otherwise it is the
     * nested RippleDrawable, whose mask is layer 1. A background with fewer than two layers has no
     * mask and returns null.
     */
    public final com.google.android.material.shape.Shapeable getRippleMaskShape() {
        LayerDrawable layerDrawable = this.layerDrawable;
        if (layerDrawable != null && layerDrawable.getNumberOfLayers() > 1) {
            if (this.layerDrawable.getNumberOfLayers() > 2) {
                return (com.google.android.material.shape.Shapeable) this.layerDrawable.getDrawable(2);
            }
            return (com.google.android.material.shape.Shapeable) this.layerDrawable.getDrawable(1);
        }
        return null;
    }

    /**
     * The two shapes and the mask all share the current shapeAppearance, so their outlines match.
     */
    public final void updateBackground() {
        Drawable drawable;
        MaterialShapeDrawable materialShapeDrawable = new MaterialShapeDrawable(this.shapeAppearance);
        MaterialButton materialButton = this.button;
        materialShapeDrawable.initializeElevationOverlay(materialButton.getContext());
        materialShapeDrawable.setTintList(this.backgroundTintList);
        PorterDuff.Mode mode = this.backgroundTintMode;
        if (mode != null) {
            materialShapeDrawable.setTintMode(mode);
        }
        float f = this.cornerRadius;
        ColorStateList colorStateList = this.strokeColorList;
        materialShapeDrawable.setStrokeWidth(f);
        materialShapeDrawable.invalidateSelf();
        materialShapeDrawable.setStrokeColor(colorStateList);
        MaterialShapeDrawable materialShapeDrawable2 = new MaterialShapeDrawable(this.shapeAppearance);
        // Tint 0 leaves the surface layer's fill transparent, so only its stroke can show.
        materialShapeDrawable2.setTint(0);
        float f2 = this.cornerRadius;
        int surfaceColor = this.useSurfaceColor ? ListFactory2.resolveColor(materialButton, R.attr.colorSurface) : 0;
        materialShapeDrawable2.setStrokeWidth(f2);
        materialShapeDrawable2.invalidateSelf();
        materialShapeDrawable2.setStrokeColor(ColorStateList.valueOf(surfaceColor));
        if (USES_NESTED_LAYERS) {
            MaterialShapeDrawable materialShapeDrawable3 = new MaterialShapeDrawable(this.shapeAppearance);
            this.rippleMask = materialShapeDrawable3;
            // With tint -1 the mask is opaque white, so the ripple is clipped to the shape's whole
            // outline.
            materialShapeDrawable3.setTint(-1);
            ColorStateList sanitize = RippleUtils.sanitizeRippleDrawableColor(this.rippleColorList);
            // The surface shape is listed first, so it draws beneath the main shape.
            // getMaterialShape depends on this order.
            Drawable[] drawableArr = {materialShapeDrawable2, materialShapeDrawable};
            LayerDrawable layerDrawable = new LayerDrawable(drawableArr);
            int i = this.insetLeft;
            int i2 = this.insetTop;
            int i3 = this.insetRight;
            int i4 = this.insetBottom;
            InsetDrawable insetDrawable = new InsetDrawable(layerDrawable, i, i2, i3, i4);
            Drawable drawable2 = this.rippleMask;
            RippleDrawable rippleDrawable = new RippleDrawable(sanitize, insetDrawable, drawable2);
            drawable = rippleDrawable;
            // The ripple itself is stored, not the inset, because getMaterialShape and
            // getRippleMaskShape index from it.
            this.layerDrawable = rippleDrawable;
        } else {
            MaterialShapeDrawable materialShapeDrawable4 = new MaterialShapeDrawable(this.shapeAppearance);
            ShapeContainer shapeContainer = new ShapeContainer();
            shapeContainer.content = materialShapeDrawable4;
            shapeContainer.useStroke = false;
            RippleShapeDrawable rippleShapeDrawable = new RippleShapeDrawable(shapeContainer);
            this.rippleMask = rippleShapeDrawable;
            rippleShapeDrawable.setTintList(RippleUtils.sanitizeRippleDrawableColor(this.rippleColorList));
            Drawable[] drawableArr2 = {materialShapeDrawable2, materialShapeDrawable, this.rippleMask};
            LayerDrawable layerDrawable2 = new LayerDrawable(drawableArr2);
            this.layerDrawable = layerDrawable2;
            int i5 = this.insetLeft;
            int i6 = this.insetTop;
            int i7 = this.insetRight;
            int i8 = this.insetBottom;
            drawable = new InsetDrawable(layerDrawable2, i5, i6, i7, i8);
        }
        // The finished drawable is passed to the button's setInternalBackground through
        // LibraryInternals.call.
        LibraryInternals.call(materialButton, MaterialButton.class, "setInternalBackground", new Class<?>[]{Drawable.class}, drawable);
        MaterialShapeDrawable materialShape = getMaterialShape(false);
        if (materialShape != null) {
            // The main shape gets strokeWidth and the button's current drawable state after
            // installation, so its stroke and state-dependent colors match the button at once.
            materialShape.setStrokeWidth(this.strokeWidth);
            materialShape.setState(materialButton.getDrawableState());
        }
    }
}
