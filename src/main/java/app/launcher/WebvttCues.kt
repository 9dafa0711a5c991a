package app.launcher

import androidx.media3.common.text.Cue
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.extractor.text.CuesWithTiming
import androidx.media3.extractor.text.LegacySubtitleUtil
import androidx.media3.extractor.text.Subtitle
import androidx.media3.extractor.text.SubtitleParser
import androidx.media3.extractor.text.webvtt.WebvttCssStyle
import androidx.media3.extractor.text.webvtt.WebvttCueInfo
import androidx.media3.extractor.text.webvtt.WebvttCueParser
import java.nio.charset.StandardCharsets
import java.util.Collections
import java.util.regex.Matcher
import java.util.regex.Pattern

// The parts of the WebVTT parser JobHandle (kind 25) runs that media3 1.5.1 does not make public.

/** A cue found in WebVTT data: its text and layout, and when it shows (media3's WebvttCueInfo). */
typealias CueEntry = WebvttCueInfo

/**
 * One rule of a WebVTT STYLE block (media3's WebvttCssStyle, with its fields open as JobHandle
 * fills them): what it applies to (tag, id, classes, voice) and what it sets; -1 marks an int
 * property the rule leaves unset.
 */
class CueStyle {
    @JvmField var targetId: String = ""
    @JvmField var targetTag: String = ""
    @JvmField var targetClasses: Set<*> = Collections.EMPTY_SET
    @JvmField var targetVoice: String = ""
    @JvmField var fontFamily: String? = null
    @JvmField var fontColor: Int = 0
    @JvmField var hasFontColor: Boolean = false
    @JvmField var backgroundColor: Int = 0
    @JvmField var hasBackgroundColor: Boolean = false
    @JvmField var lineThrough: Int = -1
    @JvmField var underline: Int = -1
    @JvmField var bold: Int = -1
    @JvmField var italic: Int = -1
    @JvmField var fontSizeUnit: Int = -1
    @JvmField var fontSize: Float = 0f
    @JvmField var rubyPosition: Int = -1
    @JvmField var combineUpright: Boolean = false

    /** The same rule as media3's cue text parser reads it. */
    fun toWebvttStyle(): WebvttCssStyle {
        val style = WebvttCssStyle()
        style.setTargetId(targetId)
        style.setTargetTagName(targetTag)
        style.setTargetClasses(targetClasses.map { it as String }.toTypedArray())
        style.setTargetVoice(targetVoice)
        style.setFontFamily(fontFamily)
        if (hasFontColor) style.setFontColor(fontColor)
        if (hasBackgroundColor) style.setBackgroundColor(backgroundColor)
        if (lineThrough != -1) style.setLinethrough(lineThrough == 1)
        if (underline != -1) style.setUnderline(underline == 1)
        if (bold != -1) style.setBold(bold == 1)
        if (italic != -1) style.setItalic(italic == 1)
        if (fontSizeUnit != -1) {
            style.setFontSizeUnit(fontSizeUnit)
            style.setFontSize(fontSize)
        }
        if (rubyPosition != -1) style.setRubyPosition(rubyPosition)
        style.setCombineUpright(combineUpright)
        return style
    }
}

/** Reads one cue of WebVTT data (media3's WebvttCueParser). */
object CueTextParser {
    /** A cue's timing line: start, end and the cue settings. */
    @JvmField
    val CUE_HEADER_PATTERN: Pattern = WebvttCueParser.CUE_HEADER_PATTERN

    /**
     * The cue whose timing line [header] matched, with [id] (when it had one) and the text lines
     * that follow in [input] up to the next empty line, styled by [styles]; null when its timing
     * cannot be read.
     */
    @JvmStatic
    fun parseCue(id: String?, header: Matcher, input: SampleBuffer, styles: List<CueStyle>): CueEntry? {
        val cue = StringBuilder()
        if (id != null) {
            cue.append(id).append('\n')
        }
        cue.append(header.group()).append('\n')
        while (true) {
            val line = input.readLine(StandardCharsets.UTF_8)
            if (line.isNullOrEmpty()) {
                break
            }
            cue.append(line).append('\n')
        }
        val data = ParsableByteArray(cue.toString().toByteArray(StandardCharsets.UTF_8))
        return WebvttCueParser.parseCue(data, styles.map { it.toWebvttStyle() })
    }
}

/**
 * The cues of one WebVTT sample by time (media3's WebvttSubtitle): each cue's start and end are
 * events; cues with no line of their own are stacked in the order they start.
 */
class PayloadHolder(cueInfos: List<CueEntry>) : Subtitle {
    private val cueInfos: List<CueEntry> = Collections.unmodifiableList(ArrayList(cueInfos))
    private val cueTimesUs = LongArray(cueInfos.size * 2)
    private val sortedCueTimesUs: LongArray

    init {
        for (i in cueInfos.indices) {
            cueTimesUs[i * 2] = cueInfos[i].startTimeUs
            cueTimesUs[i * 2 + 1] = cueInfos[i].endTimeUs
        }
        sortedCueTimesUs = cueTimesUs.copyOf()
        sortedCueTimesUs.sort()
    }

    override fun getNextEventTimeIndex(timeUs: Long): Int {
        // The first event after timeUs.
        var index = java.util.Arrays.binarySearch(sortedCueTimesUs, timeUs)
        index = if (index < 0) -(index + 1) else index + 1
        while (index < sortedCueTimesUs.size && sortedCueTimesUs[index] <= timeUs) index++
        return if (index < sortedCueTimesUs.size) index else -1
    }

    override fun getEventTimeCount(): Int = sortedCueTimesUs.size

    override fun getEventTime(index: Int): Long = sortedCueTimesUs[index]

    override fun getCues(timeUs: Long): List<Cue> {
        val currentCues = ArrayList<Cue>()
        val cuesWithUnsetLine = ArrayList<CueEntry>()
        for (i in cueInfos.indices) {
            if (cueTimesUs[i * 2] <= timeUs && timeUs < cueTimesUs[i * 2 + 1]) {
                val cueInfo = cueInfos[i]
                if (cueInfo.cue.line == Cue.DIMEN_UNSET) {
                    cuesWithUnsetLine.add(cueInfo)
                } else {
                    currentCues.add(cueInfo.cue)
                }
            }
        }
        cuesWithUnsetLine.sortWith { a, b -> a.startTimeUs.compareTo(b.startTimeUs) }
        for (i in cuesWithUnsetLine.indices) {
            val cue = cuesWithUnsetLine[i].cue
            currentCues.add(cue.buildUpon().setLine((-1 - i).toFloat(), Cue.LINE_TYPE_NUMBER).build())
        }
        return currentCues
    }
}

/** Hands a parsed subtitle's cues on as the parser's output asks for them. */
object UiHelpers {
    /**
     * Gives [output] the cues of [subtitle] as timed groups (media3's
     * LegacySubtitleUtil.toCuesWithTiming): those from the options' start time on, and, when it
     * asks for all cues, also those before it.
     */
    @JvmStatic
    fun emitCues(subtitle: Subtitle, options: ParseOptions, output: CueConsumer) {
        val outputOptions = if (options.outputAllCues) {
            SubtitleParser.OutputOptions.cuesAfterThenRemainingCuesBefore(options.startTimeUs)
        } else {
            SubtitleParser.OutputOptions.onlyCuesAfter(options.startTimeUs)
        }
        LegacySubtitleUtil.toCuesWithTiming(subtitle, outputOptions) { cues: CuesWithTiming ->
            output.accept(TimedCues(cues.startTimeUs, cues.durationUs, cues.cues))
        }
    }
}

/** Defaults of the cue text parser. */
object TextConstants {
    /** The text of a cue that has none. */
    @JvmField
    val DEFAULT: CharSequence = ""
}
