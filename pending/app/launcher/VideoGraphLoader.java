/*
 * Builds an object by reflection from a class looked up by name, handing the factory field to the
 * constructor that takes a VideoFrameProcessor.Factory, then calls load on that object. Any
 * failure in the lookup, the construction or the cast becomes an IllegalStateException.
 */
package app.launcher;

import androidx.media3.common.VideoFrameProcessor;
import androidx.media3.exoplayer.video.PlaybackVideoGraphWrapper;

/** Loads the SingleInputVideoGraph factory through reflection. */
public final class VideoGraphLoader {

  private static final String VIDEO_GRAPH_FACTORY_CLASS_NAME =
      "androidx.media3.effect.SingleInputVideoGraph$Factory";
  public final PlaybackVideoGraphWrapper.ReflectiveDefaultVideoFrameProcessorFactory factory = new PlaybackVideoGraphWrapper.ReflectiveDefaultVideoFrameProcessorFactory();

  /** Creates the factory reflectively and calls {@code load()} on it. */
  public final void load() {
    VideoGraphLoader factoryLoader;
    try {
      Class<?> factoryClass = Class.forName(VIDEO_GRAPH_FACTORY_CLASS_NAME);
      factoryLoader =
          (VideoGraphLoader)
              factoryClass.getConstructor(VideoFrameProcessor.Factory.class).newInstance(factory);
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
    // Runs outside the try, so exceptions thrown from this call propagate unwrapped.
    factoryLoader.load();
  }
}
