package app.launcher

import java.util.regex.Matcher

/**
 * A successful regex match as Kotlin's MatchResult, built from the Java matcher that found it and
 * the searched input (the stdlib's own MatcherMatchResult is private to it): value, range and the
 * groups are read from the matcher, and [next] searches again after this match.
 */
class MatchResultImpl(private val matcher: Matcher, private val input: CharSequence) : MatchResult {
    override val range: IntRange
        get() = matcher.start() until matcher.end()

    override val value: String
        get() = matcher.group()

    override val groups: MatchGroupCollection = object : MatchGroupCollection, AbstractCollection<MatchGroup?>() {
        override val size: Int
            get() = matcher.groupCount() + 1

        override fun isEmpty(): Boolean = false

        override fun iterator(): Iterator<MatchGroup?> = (0 until size).asSequence().map { this[it] }.iterator()

        override fun get(index: Int): MatchGroup? {
            val start = matcher.start(index)
            // A group that took no part in the match has start -1.
            return if (start >= 0) MatchGroup(matcher.group(index), start until matcher.end(index)) else null
        }
    }

    override val groupValues: List<String>
        get() = object : AbstractList<String>() {
            override val size: Int
                get() = matcher.groupCount() + 1

            override fun get(index: Int): String = matcher.group(index) ?: ""
        }

    override fun next(): MatchResult? {
        // An empty match moves on by one character so the search cannot stall.
        val nextIndex = matcher.end() + if (matcher.end() == matcher.start()) 1 else 0
        if (nextIndex > input.length) return null
        val nextMatcher = matcher.pattern().matcher(input)
        return if (nextMatcher.find(nextIndex)) MatchResultImpl(nextMatcher, input) else null
    }
}
