package app.launcher;

/** The primary receiver of frame metadata that a ForwardingFrameListener tells after the secondary one. */
public interface FrameMetadataSink extends FrameMetadataListener {
}
