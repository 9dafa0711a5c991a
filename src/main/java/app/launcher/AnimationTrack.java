package app.launcher;

import java.util.ArrayList;

/**
 * One decaying motion an AnimationGroup steps each frame (FrameCallbackTask kind 0): it starts at
 * startValue, moves its position by velocity over duration, loses damping per second, stays
 * within maxPosition and ends at zero, when its waiting listeners resume. setValue applies the
 * signed position to whatever the track moves.
 */
public abstract class AnimationTrack {
    public float startValue;
    public boolean running;
    public long lastFrameTime;
    public float velocity;
    public float position;
    public float duration;
    public float damping;
    public float maxPosition;
    public final ArrayList<AnimationListenerEntry> listeners = new ArrayList<>();

    public abstract void setValue(float value);
}
