package app.launcher

import android.content.Context
import android.os.Handler
import androidx.media3.common.Format
import androidx.media3.common.audio.AudioProcessorChain
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.audio.AudioSink
import androidx.media3.exoplayer.audio.DefaultAudioSink
import androidx.media3.exoplayer.audio.MediaCodecAudioRenderer
import androidx.media3.exoplayer.image.BitmapFactoryImageDecoder
import androidx.media3.exoplayer.image.ImageDecoder
import androidx.media3.exoplayer.image.ImageRenderer
import androidx.media3.exoplayer.mediacodec.DefaultMediaCodecAdapterFactory
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector
import androidx.media3.exoplayer.video.MediaCodecVideoRenderer
import androidx.media3.exoplayer.video.VideoRendererEventListener

// The renderer parts JobHandle.buildRenderers (media3's DefaultRenderersFactory.buildRenderers, as
// copied into the app) puts together, on top of the media3 1.5.1 classes the build serves.

/**
 * The codec adapter factory the video and audio renderers share (media3's
 * DefaultMediaCodecAdapterFactory); mode 1 forces asynchronous codec queueing, 2 forces it off,
 * anything else leaves media3's default.
 */
class CodecFactory(context: Context, mode: Int) : MediaCodecAdapter.Factory {
    private val factory = DefaultMediaCodecAdapterFactory(context)

    init {
        when (mode) {
            1 -> factory.forceEnableAsynchronous()
            2 -> factory.forceDisableAsynchronous()
        }
    }

    override fun createAdapter(configuration: MediaCodecAdapter.Configuration): MediaCodecAdapter =
        factory.createAdapter(configuration)
}

/** The settings of a video renderer (media3's MediaCodecVideoRenderer.Builder); built is set once it was used. */
class VideoRendererBuilder(@JvmField val context: Context) {
    @JvmField var codecFactory: MediaCodecAdapter.Factory? = null
    @JvmField var allowedJoiningTimeMs: Long = 0L
    @JvmField var eventHandler: Handler? = null
    @JvmField var eventListener: VideoRendererEventListener? = null
    @JvmField var maxDroppedFramesToNotify: Int = 0
    @JvmField var built: Boolean = false
}

/** A MediaCodec video renderer made from a [VideoRendererBuilder]'s settings. */
class PlaybackVideoRenderer(builder: VideoRendererBuilder) : MediaCodecVideoRenderer(
    builder.context,
    builder.codecFactory ?: DefaultMediaCodecAdapterFactory(builder.context),
    MediaCodecSelector.DEFAULT,
    builder.allowedJoiningTimeMs,
    false,
    builder.eventHandler,
    builder.eventListener,
    builder.maxDroppedFramesToNotify,
)

/** A MediaCodec audio renderer on the shared codec factory, playing into [sink]. */
class PlaybackAudioRenderer(
    context: Context,
    codecFactory: MediaCodecAdapter.Factory,
    handler: Handler?,
    listener: AudioRendererEventListener?,
    sink: AudioSink,
) : MediaCodecAudioRenderer(context, codecFactory, MediaCodecSelector.DEFAULT, false, handler, listener, sink)

/** The settings of the audio sink (media3's DefaultAudioSink.Builder); built is set once it was used. */
class AudioOutputBuilder(@JvmField val context: Context) {
    @JvmField var processorChain: AudioProcessorChain? = null
    @JvmField var offloadProvider: DefaultAudioSink.AudioOffloadSupportProvider? = null
    @JvmField var built: Boolean = false
}

/** The audio sink an [AudioOutputBuilder]'s settings describe. */
fun AudioOutput(builder: AudioOutputBuilder): AudioSink {
    val sink = DefaultAudioSink.Builder(builder.context)
    builder.processorChain?.let { sink.setAudioProcessorChain(it) }
    builder.offloadProvider?.let { sink.setAudioOffloadSupportProvider(it) }
    return sink.build()
}

/** Decodes still images with BitmapFactory (media3's BitmapFactoryImageDecoder.Factory). */
class StillImageDecoderFactory(@JvmField val context: Context) : ImageDecoder.Factory {
    private val factory = BitmapFactoryImageDecoder.Factory()

    override fun supportsFormat(format: Format): Int = factory.supportsFormat(format)

    override fun createImageDecoder(): ImageDecoder = factory.createImageDecoder()
}

/** The image renderer, with no image output set until the player hands one on. */
class StillImageRenderer(factory: ImageDecoder.Factory) : ImageRenderer(factory, null)
