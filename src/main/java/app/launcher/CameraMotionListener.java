package app.launcher;

/**
 * Told by CameraMotionRenderer about the camera-motion track of a 360 video: a sample arrived, or
 * the position was reset (seek or renderer disabled).
 */
public interface CameraMotionListener {
    void onCameraMotionSample();

    void reset();
}
