package app.launcher

import java.util.Arrays

/**
 * Turns what a subtitle parser finds in one sample into a legacy subtitle (media3's
 * SubtitleParser.parseToLegacySubtitle with CuesWithTimingSubtitle, as copied into the app): the
 * parser's timed cue groups become events, a group with a duration also gets an empty event where
 * it ends, and an unset start counts as 0.
 */
object SubtitleTracks {
    private const val TIME_UNSET = -9223372036854775807L

    @JvmStatic
    fun fromParser(parser: ByteSource, data: ByteArray, length: Int): IdIndexSource {
        val groups = ArrayList<TimedCues>()
        parser.parse(data, 0, length, ParseOptions(TIME_UNSET, true)) { groups.add(it) }
        return TimedCueSubtitle(groups)
    }

    private fun startOf(group: TimedCues): Long = if (group.startTimeUs == TIME_UNSET) 0L else group.startTimeUs

    /** The events of the cue groups, by time: [getIdAt] is an event's time, [getEntriesById] the cues shown at a time. */
    private class TimedCueSubtitle(groups: List<TimedCues>) : IdIndexSource {
        private val eventTimesUs: LongArray
        private val eventCues: List<List<*>>

        init {
            val times = LongArray(groups.size * 2)
            Arrays.fill(times, Long.MAX_VALUE)
            val cues = ArrayList<List<*>>()
            var count = 0
            for (group in groups.sortedBy { startOf(it) }) {
                val startUs = startOf(group)
                if (count == 0 || times[count - 1] < startUs) {
                    times[count++] = startUs
                    cues.add(group.cues)
                } else if (times[count - 1] == startUs && cues[count - 1].isEmpty()) {
                    cues[count - 1] = group.cues
                } else {
                    // Overlapping groups are not supported: the later one replaces the earlier.
                    times[count - 1] = startUs
                    cues[count - 1] = group.cues
                }
                if (group.durationUs != TIME_UNSET) {
                    times[count++] = startUs + group.durationUs
                    cues.add(emptyList<Any>())
                }
            }
            eventTimesUs = times.copyOf(count)
            eventCues = cues
        }

        /** The index of the first event after [id] (a time in microseconds), or -1 when none. */
        override fun findIndexById(id: Long): Int {
            var index = Arrays.binarySearch(eventTimesUs, id)
            index = if (index < 0) -(index + 1) else index + 1
            // binarySearch may land on any of several equal times: move past all of them.
            while (index < eventTimesUs.size && eventTimesUs[index] <= id) index++
            return if (index < eventCues.size) index else -1
        }

        /** The cues shown at [id] (a time in microseconds): those of the last event at or before it. */
        override fun getEntriesById(id: Long): List<*> {
            var index = -1
            for (i in eventTimesUs.indices) {
                if (eventTimesUs[i] <= id) index = i else break
            }
            return if (index == -1) emptyList<Any>() else eventCues[index]
        }

        override fun getCount(): Int = eventTimesUs.size

        override fun getIdAt(index: Int): Long = eventTimesUs[index]
    }
}
