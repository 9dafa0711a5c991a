package app.launcher;

public final class ReservedHolder {
}
