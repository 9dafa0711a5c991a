/*
 * Tilts a view in 3D from game rotation vector sensor events and from a touch listener. Each
 * sensor event adds its x and y angle change to yaw and pitch, and applyRotation turns these into
 * clamped rotationX and rotationY values on the view. When the device stays still past a deadline,
 * reset springs the view back and pauses sensor handling and the idle animator until both springs
 * end. start and stop register or unregister the sensor listener and run or cancel both value
 * animators, and onAnimationEnd resumes them once the springs settle.
 */
package app.launcher;

import android.animation.ValueAnimator;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import dralalio.launcher.purchase.ui.PurchaseProActivity;

import java.util.Arrays;

public final class TiltParallaxController implements SensorEventListener, AnimationEndListener {
    public static final SensorConfig Companion = new SensorConfig();
    public final ValueAnimator idleAnimator;
    /**
     * Set by reset and cleared in onAnimationEnd once both springs have stopped; while it is true,
     * sensor events are ignored.
     */
    public boolean isPaused;
    /**
     * True between start and stop, so neither call takes effect twice.
     */
    public boolean isRunning;
    /**
     * In this class only the constructor sets it; while it is false, stillness never triggers
     * reset.
     */
    public boolean isResetting;
    /**
     * Sensor timestamp of the last handled event, in nanoseconds; it stays 0 until the first event
     * with a nonzero change.
     */
    public long lastTimestamp;
    /**
     * offsetX and offsetY are added to yaw and pitch before clamping in applyRotation, and reset
     * clears them.
     */
    public float offsetX;
    public float offsetY;
    public float roll;
    public float baseRotationY;
    public float baseRotationX;
    public float yaw;
    public float pitch;
    /**
     * Holds the rotation matrix of the previous event; it is compared with the current matrix and
     * then overwritten by it.
     */
    public final float[] deltaRotation;
    public final float maxFlingVelocity;
    /**
     * -1 means no reset is pending; otherwise it is a sensor timestamp after which stillness
     * triggers reset.
     */
    public long resetDeadline;
    /**
     * Receives the angle change between the last two matrices in radians: index 0 about z, 1 about
     * x and 2 about y.
     */
    public final float[] previousRotation;
    public final float[] rotationMatrix;
    public final ValueAnimator settleAnimator;
    public final View view;
    public final ResultEmitter rotationXSpring;
    public final ResultEmitter rotationYSpring;
    public final Sensor rotationSensor;
    public final SensorManager sensorManager;
    public VelocityTracker velocityTracker;
    public final ViewUpdater subscription;

    /** The controller's companion holder (it carries no state). */
    public static final class SensorConfig {
    }

    public TiltParallaxController(final PurchaseProActivity activity, View view, AnimationEffect hapticFeedbackManager) {
        this.view = view;
        Object systemService = ColorResolver.resolve(activity, SensorManager.class);
        // Construction fails with IllegalArgumentException when no sensor manager is resolved.
        if (systemService == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        this.sensorManager = (SensorManager) systemService;
        // 15: game rotation vector sensor
        this.rotationSensor = this.sensorManager.getDefaultSensor(15);
        // These three arrays are reused for every sensor event.
        this.rotationMatrix = new float[9];
        this.previousRotation = new float[3];
        this.deltaRotation = new float[9];
        this.resetDeadline = -1L;
        this.isResetting = true;
        this.velocityTracker = VelocityTracker.obtain();
        BillingActionRunner uurRuntimePermissionHandler = new BillingActionRunner(26);
        this.subscription = ((Registry)hapticFeedbackManager).createHapticEffect(1, uurRuntimePermissionHandler);
        // Idle animator: it sweeps from 2π to 0 every 7 s, repeating indefinitely (-1) in restart
        // mode (1) with linear timing (a null interpolator).
        ValueAnimator ofFloat = ValueAnimator.ofFloat(new float[]{6.2831855f, 0.0f});
        ofFloat.setDuration(7000);
        ofFloat.setInterpolator(null);
        ofFloat.setRepeatCount(-1);
        ofFloat.setRepeatMode(1);
        final ParallaxUpdateListener animatorUpdateListener = new ParallaxUpdateListener(this, 0);
        ofFloat.addUpdateListener(animatorUpdateListener);
        this.idleAnimator = ofFloat;
        // Settle animator: it runs from 0 to 1 over 3 s, once per start and once per spring end.
        ValueAnimator ofFloat2 = ValueAnimator.ofFloat(new float[]{0.0f, 1.0f});
        ofFloat2.setDuration(3000);
        ofFloat2.setInterpolator(SlowInterpolators.slow);
        final ParallaxUpdateListener animatorUpdateListener2 = new ParallaxUpdateListener(this, 1);
        ofFloat2.addUpdateListener(animatorUpdateListener2);
        this.settleAnimator = ofFloat2;
        // Both springs share one force with a rest position of 0, damping below 1 (so they
        // overshoot) and low stiffness; this controller listens for their end.
        androidx.dynamicanimation.animation.SpringForce springSettings = new androidx.dynamicanimation.animation.SpringForce(0.0f);
        springSettings.setDampingRatio(0.3f);
        springSettings.setStiffness(50.0f);
        final ResultEmitter xSpring = new ResultEmitter(view, ResultEmitter.ROTATION_X);
        xSpring.spring = springSettings;
        xSpring.addEndListener(this);
        this.rotationXSpring = xSpring;
        final ResultEmitter ySpring = new ResultEmitter(view, ResultEmitter.ROTATION_Y);
        ySpring.spring = springSettings;
        ySpring.addEndListener(this);
        this.rotationYSpring = ySpring;
        final TouchSample touchSample = new TouchSample();
        final TouchSample touchSample2 = new TouchSample();
        final TouchSample touchSample3 = new TouchSample();
        final TouchSample touchSample4 = new TouchSample();
        final float displayDensity = activity.getResources().getDisplayMetrics().density;
        this.maxFlingVelocity = (float)ViewConfiguration.get(activity).getScaledMaximumFlingVelocity();
        // With animations disabled (duration scale 0), no touch listener is installed, and start
        // also refuses to run.
        if (AnimationHelper.animatorDurationScale == 0.0f) {
            return;
        }
        view.setOnTouchListener(new FlingTouchListener(this, touchSample, touchSample2, touchSample3, touchSample4, displayDensity));
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        // Events are dropped while a reset spring is active and for any other sensor type.
        if (!this.isPaused && sensorEvent != null && sensorEvent.sensor.getType() == 15) {
            final float[] values = sensorEvent.values;
            final float[] rotationMatrix = this.rotationMatrix;
            SensorManager.getRotationMatrixFromVector(rotationMatrix, values);
            final float[] previousRotation = this.previousRotation;
            final float[] deltaRotation = this.deltaRotation;
            // Writes into previousRotation the change from the previous matrix to the current one;
            // the copy that follows makes the current matrix the previous one for the next event.
            SensorManager.getAngleChange(previousRotation, rotationMatrix, deltaRotation);
            System.arraycopy(rotationMatrix, 0, deltaRotation, 0, rotationMatrix.length);
            // Angular speed in radians per nanosecond. Example: a 0.01 rad change over 20 ms (2e7
            // ns) gives 5e-10, which is above the 2e-10 stillness threshold.
            final double angularSpeed = Math.hypot(previousRotation[1], previousRotation[2]) / Math.abs(sensorEvent.timestamp - this.lastTimestamp);
            // Until a timestamp is recorded, events only set the baseline matrix. The timestamp
            // comes from the first event with a nonzero z or x change, and that event applies no
            // rotation.
            if (this.lastTimestamp == 0L) {
                if (previousRotation[0] == 0.0f) {
                    if (previousRotation[1] == 0.0f) {
                        return;
                    }
                }
                this.lastTimestamp = sensorEvent.timestamp;
                return;
            }
            this.lastTimestamp = sensorEvent.timestamp;
            // Below the threshold the device counts as still: once the deadline set by the last
            // movement has passed, reset springs the view back to 0,0.
            if (angularSpeed < 2.0E-10) {
                if (this.resetDeadline != -1L && this.resetDeadline < this.lastTimestamp) {
                    if (this.isResetting) {
                        this.reset(0.0f, 0.0f);
                        return;
                    }
                }
                return;
            }
            // 200,000,000 ns gives 200 ms without movement before a reset.
            this.resetDeadline = this.lastTimestamp + 200000000;
            // Yaw and pitch move opposite to the measured x and y changes.
            this.yaw = this.yaw - previousRotation[1];
            this.pitch = this.pitch - previousRotation[2];
            this.applyRotation();
        }
    }

    /**
     * The first argument is the Y spring target and the second the X spring target; the sensor
     * path passes 0,0. It clears the accumulated angles, offsets and stored previous matrix,
     * animates toward the targets, and pauses sensor handling and the idle animator until
     * onAnimationEnd.
     */
    public final void reset(final float finalPositionY, final float finalPosition) {
        this.offsetX = 0.0f;
        this.offsetY = 0.0f;
        this.yaw = 0.0f;
        this.pitch = 0.0f;
        this.baseRotationX = 0.0f;
        this.baseRotationY = 0.0f;
        this.roll = 0.0f;
        final float[] deltaRotation = this.deltaRotation;
        Arrays.fill(deltaRotation, 0, deltaRotation.length, 0.0f);
        final ResultEmitter rotationXSpring = this.rotationXSpring;
        rotationXSpring.finalPosition = finalPosition;
        final ResultEmitter rotationYSpring = this.rotationYSpring;
        rotationYSpring.finalPosition = finalPositionY;
        rotationXSpring.start();
        rotationYSpring.start();
        this.resetDeadline = -1L;
        this.isPaused = true;
        this.idleAnimator.pause();
    }

    /**
     * For each axis, the angle plus its offset is clamped to ±π/4, doubled, passed through sine,
     * scaled to at most 18 degrees and added to the base rotation. Example: an angle of π/8 gives
     * sin(π/4)·0.1·180 ≈ 12.7 degrees.
     */
    public final void applyRotation() {
        final double tiltX = this.yaw + this.offsetX;
        final float minAngle = -0.7853982f;
        final float coerceIn = CoordinateConverter.clamp((float)tiltX, minAngle, 0.7853982f);
        this.view.setRotationX((float)(Math.sin(coerceIn * 2.0d) * 0.1d * 180) + this.baseRotationX);
        this.view.setRotationY((float)(Math.sin(CoordinateConverter.clamp(this.pitch + this.offsetY, minAngle, 0.7853982f) * 2.0d) * 0.1d * 180) + this.baseRotationY);
    }

    public final void start() {
        if (!this.isRunning && AnimationHelper.animatorDurationScale != 0.0f) {
            this.isRunning = true;
            if (this.rotationSensor != null) {
                // Rate 1 is SENSOR_DELAY_GAME; a device without this sensor gets only the
                // animations.
                this.sensorManager.registerListener(this, this.rotationSensor, 1);
            }
            // Each start recycles the previous velocity tracker and obtains a fresh one.
            if (this.velocityTracker != null) {
                this.velocityTracker.recycle();
            }
            this.velocityTracker = VelocityTracker.obtain();
            this.settleAnimator.start();
            this.idleAnimator.start();
        }
    }

    /** Undoes start(): the sensor listener is removed and the animations stop until the next start. */
    public final void stop() {
        if (this.isRunning) {
            this.isRunning = false;
            // The velocity tracker is kept; the next start recycles it.
            this.sensorManager.unregisterListener(this);
            this.settleAnimator.cancel();
            this.idleAnimator.cancel();
        }
    }

    /**
     * Called when either spring ends. Sensor handling resumes only once both have stopped, and the
     * animators restart only if the controller is still running, so a stop during the spring
     * leaves them stopped.
     */
    @Override
    public final void onAnimationEnd(ResultEmitter animation, final boolean canceled, float value) {
        if (!this.rotationXSpring.running && !this.rotationYSpring.running) {
            this.isPaused = false;
            if (this.isRunning) {
                this.settleAnimator.start();
                this.idleAnimator.resume();
            }
        }
    }
}
