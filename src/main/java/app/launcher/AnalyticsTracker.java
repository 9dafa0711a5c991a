package app.launcher;

public interface AnalyticsTracker {
}
