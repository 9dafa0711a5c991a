package app.launcher;

/** An object encoder (TypeWriter) under the name the crash and time-range records use. */
public interface RecordEncoder extends TypeWriter {
}
