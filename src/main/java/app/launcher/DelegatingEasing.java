/*
 * A CurveFunction whose value and slope both come from the replaceable easing field, so its curve
 * can be swapped after construction.
 */
package app.launcher;

public final class DelegatingEasing extends CurveFunction{
    /**
     * Must be assigned before interpolate or derivative runs, or the forwarded call throws
     * NullPointerException.
     */
    public CurveFunction easing;

    public DelegatingEasing(int i){ super(i);}

    @Override
    public final double interpolate(double interpolation){
        return easing.interpolate(interpolation);
    }

    @Override
    public final double derivative(double interpolation){
        return easing.derivative(interpolation);
    }
}
