/*
 * A FrameLayout that draws its children shifted along one axis by a dampened version of a signed
 * overscroll value, and springs that value back when released. Scroll deltas enter through
 * setOverscroll(int), which subtracts them, clamps the result to plus or minus maxOverscroll and
 * invalidates; drawChild then maps the stored value to a canvas translation. releaseOverscroll
 * seeds overscrollSpring with the current value and a velocity and, when asked, launches a haptic
 * flick on the lazily obtained coroutine scope. The axis comes from the orientation attribute read
 * once in the constructor.
 */
package dralalio.launcher.ui;

import org.koin.core.context.GlobalContext;

import kotlin.Lazy;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.launcher.CoordinateConverter;
import app.launcher.KoinComponent;
import app.launcher.LazyFactory;
import app.launcher.AnimationEffect;
import org.koin.core.Koin;
import common.SpringConfigurator;
import app.launcher.ResultEmitter;
import app.launcher.AnimationHelper;
import common.RubberBandLayoutCompanion;
import app.launcher.LayoutProvider;
import app.launcher.IdHolder;
import app.launcher.CoroutineLauncher;
import androidx.dynamicanimation.animation.SpringForce;
import app.launcher.DimensionUtils;
import app.launcher.IntArrays;
import androidx.dynamicanimation.animation.DynamicAnimation.ViewProperty;
import kotlinx.coroutines.CoroutineScope;
import app.launcher.RubberBandFlickContinuation;

import dralalio.launcher.R;
import dralalio.launcher.util.SwitchCaseException;

import java.util.ArrayList;

public class RubberBandLayout extends FrameLayout implements KoinComponent {
  public static final RubberBandLayoutCompanion Companion = new RubberBandLayoutCompanion();
  public static final IdHolder DEFAULT_STYLE = new IdHolder(1);

  public final Object hapticsManagerLazy;
  public final float homeOffset;
  public final Object coroutineScopeLazy;
  /**
   * 0 translates along x and 1 along y; any other value makes drawChild throw SwitchCaseException
   * once overscroll is non-zero.
   */
  public final int orientation;
  public final float maxOverscroll;
  /**
   * Signed value in the same units as maxOverscroll; its sign picks the translation direction and
   * zero means children draw in place.
   */
  public float overscroll;
  public final ResultEmitter overscrollSpring;

  public final ResultEmitter returnToHomeSpring;

  public RubberBandLayout(Context context, AttributeSet attributeSet) {
    this(context, attributeSet, 0);
  }

  public RubberBandLayout(Context context, AttributeSet attributeSet, int n) {
    super(context, attributeSet, 0);
    // Both values are cast to kotlin.Lazy in their getters, so they are obtained through getValue
    // when first needed rather than here.
    this.hapticsManagerLazy = LazyFactory.create(1, new LayoutProvider(this, 0));
    this.coroutineScopeLazy = LazyFactory.create(1, new LayoutProvider(this, 1));
    Float finalPosition = 0.0f;
    TypedArray typedArray = context.obtainStyledAttributes(attributeSet, IntArrays.RUBBER_BAND_LAYOUT, 0, 0);
    // recycle sits in finally so the TypedArray is returned even if reading the attribute throws;
    // index 0 defaults to 1, the vertical case in drawChild.
    try {
      this.orientation = typedArray.getInt(0, 1);
    }
    finally {
      typedArray.recycle();
    }
    this.maxOverscroll = DimensionUtils.getDimension(context, R.dimen.scrollbar_max_overscroll);
    ResultEmitter overscrollSpring = new ResultEmitter(this, DEFAULT_STYLE);
    // Both springs share the 0.75 setting and the zero end value; only the first number differs,
    // 525 here against 200 for returnToHomeSpring.
    SpringConfigurator.configure(overscrollSpring, 525.0f, 0.75f, finalPosition);
    this.overscrollSpring = overscrollSpring;
    ResultEmitter returnToHomeSpring = new ResultEmitter(this, DEFAULT_STYLE);
    SpringConfigurator.configure(returnToHomeSpring, 200.0f, 0.75f, finalPosition);
    this.returnToHomeSpring = returnToHomeSpring;
    new ArrayList<>();
    new ArrayList<>();
    if (DEFAULT_STYLE != ResultEmitter.ROTATION && DEFAULT_STYLE != ResultEmitter.ROTATION_X
        && DEFAULT_STYLE != ResultEmitter.ROTATION_Y && DEFAULT_STYLE != ResultEmitter.SCALE_X
        && DEFAULT_STYLE != ResultEmitter.SCALE_Y) {
      ViewProperty alphaProperty = ResultEmitter.ALPHA;
    }
    new SpringForce(0.0f);
    final SpringForce leaveHomeForce = new SpringForce();
    leaveHomeForce.setStiffness(45.0f);
    leaveHomeForce.setDampingRatio(0.75f);
    leaveHomeForce.setFinalPosition(0.0f);
    // Negated, so homeOffset is the material72 dimension measured in the negative direction.
    this.homeOffset = -DimensionUtils.getDimension(context, R.dimen.material72);
    float density = context.getResources().getDisplayMetrics().density;
  }

  private final CoroutineScope getCoroutineScope() {
    return (CoroutineScope)((Lazy)coroutineScopeLazy).getValue();
  }

  public final float getOverscroll() {
    return this.overscroll;
  }

  private static void getLeaveHomeSpring$annotations() {
  }

  private static void getOverscrollSpring$annotations() {
  }

  private static void getReturnToHomeSpring$annotations() {
  }

  private final AnimationEffect getHapticsManager() {
    return (AnimationEffect)((Lazy)hapticsManagerLazy).getValue();
  }

  /**
   * Static access to the private lazy getter for code that holds only a layout reference.
   */
  public static final AnimationEffect hapticsManagerOf(RubberBandLayout layout) {
    return layout.getHapticsManager();
  }

  @Override public final boolean drawChild(Canvas canvas, View view, long n) {
    // Zero overscroll or a zero animatorDurationScale skips the transform, so children draw
    // unshifted.
    if (this.overscroll != 0.0f && AnimationHelper.animatorDurationScale != 0.0f) {
      // The save count is restored after drawing so the translation applies to this child only and
      // does not carry into the next drawChild call.
      final int save = canvas.save();
      // Dampened share of the maximum overscroll, fixed once the overscroll goes past it
      float fraction = Math.abs(this.overscroll / this.maxOverscroll);
      // Example: fraction 0.5 gives 0.8 × (0.625 − 0.420) ≈ 0.164, so the child moves about 16% of
      // maxOverscroll; at fraction 1 the formula reaches 0.8 × 0.25 = 0.2.
      float dampedFraction = 0.8f * (fraction * 1.25f - (float)Math.pow((double)fraction, 1.25));
      if (fraction > 1.0f) {
        // 0.19999999 is the formula's value at fraction 1, and the formula rises over 0..1, so the
        // offset stays continuous and never exceeds a fifth of maxOverscroll.
        dampedFraction = 0.19999999f;
      }
      // signum restores the direction that abs removed from the fraction.
      final float offset = Math.signum(this.overscroll) * (this.maxOverscroll * dampedFraction);
      switch (this.orientation) {
        default: {
          throw new SwitchCaseException(this.orientation);
        }
        case 0: {
          canvas.translate(offset, 0.0f);
          break;
        }
        case 0x1: {
          canvas.translate(0.0f, offset);
          break;
        }
      }
      final boolean drawChild = super.drawChild(canvas, view, n);
      canvas.restoreToCount(save);
      return drawChild;
    }
    return super.drawChild(canvas, view, n);
  }

  @Override public Koin getKoin() {
    return GlobalContext.INSTANCE.get();
  }

  public final void releaseOverscroll(float velocity, final boolean withHaptics) {
    // With no velocity and no overscroll there is nothing to animate; a zero velocity with a
    // non-zero overscroll still starts the spring.
    if (velocity == 0.0f && this.getOverscroll() == 0.0f) {
      return;
    }
    if (withHaptics && velocity != 0.0f) {
      // Strength is velocity divided by display density, scaled by 1/12000, raised to 0.8 and
      // clamped to 0..1; e.g. 6000 at density 2 gives 3000/12000 = 0.25, and 0.25^0.8 ≈ 0.33.
      float strength = CoordinateConverter.clamp((float)Math.pow(Math.abs(velocity
          / this.getContext().getResources().getDisplayMetrics().density / 12000), 0.8f), 0.0f, 1.0f);
      CoroutineLauncher.launch(this.getCoroutineScope(), null, 0, new RubberBandFlickContinuation(this, strength, null), 3);
    }
    final ResultEmitter overscrollSpring = this.overscrollSpring;
    // The spring is seeded with the release velocity and the current overscroll as its start value
    // before start() is called.
    overscrollSpring.velocity = velocity;
    overscrollSpring.startValue = this.getOverscroll();
    overscrollSpring.startValueIsSet = true;
    overscrollSpring.start();
  }

  public final void setOverscroll(final float overscroll) {
    // Stores the value as is: no clamping and no invalidate, unlike the int overload.
    this.overscroll = overscroll;
  }

  /**
   * n is a scroll delta and is subtracted, so a positive n lowers the overscroll; with
   * maxOverscroll 100, overscroll 90 and n = -30 give 120, which is clamped to 100.
   */
  public final void setOverscroll(final int n) {
    this.setOverscroll(this.getOverscroll() - n);
    final float n2 = this.getOverscroll();
    final float n3 = -this.maxOverscroll;
    float overscroll = n2;
    if (this.getOverscroll() < n3) {
      overscroll = n3;
    }
    float maxOverscroll = overscroll;
    if (this.getOverscroll() > this.maxOverscroll) {
      maxOverscroll = this.maxOverscroll;
    }
    this.setOverscroll(maxOverscroll);
    // Requests a redraw so drawChild applies the new offset.
    this.invalidate();
  }
}
