package app.launcher;

public final class UnusedPlaceholder {
}
