package dralalio.launcher.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.View;

import common.ColorResolver;
import common.CredentialManager;
import app.launcher.OperationEnqueuer;
import common.OverlayShapeDrawable;
import app.launcher.ThemeAttrs;
import common.FixedCornerSize;
import common.ShapeModel;

import dralalio.launcher.R;

/**
 * View whose background is a shape drawable with rounded corners of the huge radius, filled with
 * the theme's window background color.
 */
public final class SettingsToolbar extends View {

  public final OverlayShapeDrawable shapeDrawable;

  public SettingsToolbar(final Context context, final AttributeSet set) {
    super(context, set);
    this.shapeDrawable = OverlayShapeDrawable.create(context, 0.0f, null);
    final float dimension = this.getResources().getDimension(R.dimen.corner_radius_huge);
    final CredentialManager credentialManager = new CredentialManager(0);
    final CredentialManager credentialManager2 = new CredentialManager(0);
    final CredentialManager credentialManager3 = new CredentialManager(0);
    final CredentialManager credentialManager4 = new CredentialManager(0);
    final ColorResolver cornerTreatment = OperationEnqueuer.createCorner(0);
    // Each corner gets its own size object, all with the same radius, so the four corners stay
    // equal.
    final FixedCornerSize cornerSize = new FixedCornerSize(dimension);
    final FixedCornerSize cornerSize2 = new FixedCornerSize(dimension);
    final FixedCornerSize cornerSize3 = new FixedCornerSize(dimension);
    final FixedCornerSize cornerSize4 = new FixedCornerSize(dimension);
    this.shapeDrawable.setFillColor(ColorStateList.valueOf(ThemeAttrs.resolveColor(context, android.R.attr.windowBackground, null, 6)));
    // This color is replaced right away because setBackground below swaps in the shape drawable.
    this.setBackgroundColor(-65536);
    final ShapeModel shapeModel = new ShapeModel(0);
    shapeModel.topLeftCorner = cornerTreatment;
    shapeModel.topRightCorner = cornerTreatment;
    shapeModel.bottomRightCorner = cornerTreatment;
    shapeModel.bottomLeftCorner = cornerTreatment;
    shapeModel.topLeftCornerSize = cornerSize;
    shapeModel.topRightCornerSize = cornerSize2;
    shapeModel.bottomRightCornerSize = cornerSize3;
    shapeModel.bottomLeftCornerSize = cornerSize4;
    shapeModel.topEdge = credentialManager;
    shapeModel.rightEdge = credentialManager2;
    shapeModel.bottomEdge = credentialManager3;
    shapeModel.leftEdge = credentialManager4;
    this.shapeDrawable.setShapeAppearanceModel(shapeModel);
    this.setBackground(this.shapeDrawable);
  }

  private static void getMaterialShapeDrawable$annotations() {
  }

  @Override public void setElevation(final float n) {
    super.setElevation(n);
    final OverlayShapeDrawable shapeDrawable = this.shapeDrawable;
    // The null check is needed because the View constructor can call setElevation from XML
    // attributes before shapeDrawable is assigned; without it that early call would throw.
    if (shapeDrawable != null) {
      shapeDrawable.setElevation(n);
    }
  }
}
