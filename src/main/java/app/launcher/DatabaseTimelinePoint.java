package app.launcher;

/**
 * A point of a database timeline: the date it stands for (ActionLambda kind 0 labels it).
 */
public final class DatabaseTimelinePoint {
    public final String date;

    public DatabaseTimelinePoint(String date) {
        this.date = date;
    }
}
