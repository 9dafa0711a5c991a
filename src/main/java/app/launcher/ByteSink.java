package app.launcher;

/** The description of a media item that metadata entries (MessageSpec.writeTo) add their fields to. */
public interface ByteSink {
}
