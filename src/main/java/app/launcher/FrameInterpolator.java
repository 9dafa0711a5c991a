package app.launcher;

import android.animation.TimeInterpolator;

/**
 * Maps an animator's fraction onto frame indices so each frame of an AnimationDrawable holds for
 * its own duration (durations in playback order, totalDuration their sum).
 */
public final class FrameInterpolator implements TimeInterpolator {
    public int[] durations;
    public int frameCount;
    public int totalDuration;

    @Override
    public float getInterpolation(float input) {
        int remaining = (int) (input * totalDuration + 0.5f);
        int i = 0;
        while (i < frameCount && remaining >= durations[i]) {
            remaining -= durations[i];
            i++;
        }
        float frameElapsed = i < frameCount ? remaining / (float) totalDuration : 0f;
        return i / (float) frameCount + frameElapsed;
    }
}
