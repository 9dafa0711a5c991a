package app.launcher;

/**
 * Labels timeline points in order (ActionLambda kind 0): each point gets "index:date", the index
 * counting up from 0.
 */
public final class TimelineLabeler {
    public int nextIndex;
}
