/*
 * Contract for a timing curve that reports its direction and progress and maps input values.
 */
package app.launcher;

public interface Easing {

    boolean isReversed();

    float getProgress();

    float getInterpolation(float f);
}
