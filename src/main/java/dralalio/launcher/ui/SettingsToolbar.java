/*
 * A plain View whose background is a MaterialShapeDrawable with all four corners rounded by
 * corner_radius_huge and default edges, filled with the theme's windowBackground color. The
 * drawable is built once in the constructor, and setElevation keeps its elevation in step with the
 * view's so the elevation overlay follows it.
 */
package dralalio.launcher.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.EdgeTreatment;
import app.launcher.OperationEnqueuer;
import com.google.android.material.shape.MaterialShapeDrawable;
import app.launcher.ThemeAttrs;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;

import dralalio.launcher.R;

public final class SettingsToolbar extends View {

  public final MaterialShapeDrawable shapeDrawable;

  public SettingsToolbar(final Context context, final AttributeSet set) {
    super(context, set);
    // Starts at elevation 0; the setElevation override updates it later.
    this.shapeDrawable = MaterialShapeDrawable.createWithElevationOverlay(context, 0.0f);
    final float dimension = this.getResources().getDimension(R.dimen.corner_radius_huge);
    final EdgeTreatment credentialManager = new EdgeTreatment();
    final EdgeTreatment credentialManager2 = new EdgeTreatment();
    final EdgeTreatment credentialManager3 = new EdgeTreatment();
    final EdgeTreatment credentialManager4 = new EdgeTreatment();
    // One corner treatment instance is shared by all four corners, while each corner gets its own
    // size object holding the same radius.
    final CornerTreatment cornerTreatment = OperationEnqueuer.createCorner(0);
    final AbsoluteCornerSize cornerSize = new AbsoluteCornerSize(dimension);
    final AbsoluteCornerSize cornerSize2 = new AbsoluteCornerSize(dimension);
    final AbsoluteCornerSize cornerSize3 = new AbsoluteCornerSize(dimension);
    final AbsoluteCornerSize cornerSize4 = new AbsoluteCornerSize(dimension);
    this.shapeDrawable.setFillColor(ColorStateList.valueOf(ThemeAttrs.resolveColor(context, android.R.attr.windowBackground, null, 6)));
    this.setBackgroundColor(-65536);
    final ShapeAppearanceModel.Builder shapeModel = new ShapeAppearanceModel.Builder();
    shapeModel.setTopLeftCorner(cornerTreatment);
    shapeModel.setTopRightCorner(cornerTreatment);
    shapeModel.setBottomRightCorner(cornerTreatment);
    shapeModel.setBottomLeftCorner(cornerTreatment);
    shapeModel.setTopLeftCornerSize(cornerSize);
    shapeModel.setTopRightCornerSize(cornerSize2);
    shapeModel.setBottomRightCornerSize(cornerSize3);
    shapeModel.setBottomLeftCornerSize(cornerSize4);
    shapeModel.setTopEdge(credentialManager);
    shapeModel.setRightEdge(credentialManager2);
    shapeModel.setBottomEdge(credentialManager3);
    shapeModel.setLeftEdge(credentialManager4);
    this.shapeDrawable.setShapeAppearanceModel(shapeModel.build());
    // Installing the shape drawable replaces the solid background color set a few lines earlier.
    this.setBackground(this.shapeDrawable);
  }

  private static void getMaterialShapeDrawable$annotations() {
  }

  @Override public void setElevation(final float n) {
    super.setElevation(n);
    final MaterialShapeDrawable shapeDrawable = this.shapeDrawable;
    // If View's constructor calls this override, shapeDrawable has not been assigned yet, hence
    // the null check.
    if (shapeDrawable != null) {
      shapeDrawable.setElevation(n);
    }
  }
}
