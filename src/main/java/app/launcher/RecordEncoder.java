package app.launcher;

/** An object encoder (TypeWriter), as the crash and time-range records use it. */
public interface RecordEncoder extends TypeWriter {
}
