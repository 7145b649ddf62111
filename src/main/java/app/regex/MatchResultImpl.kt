/*
 * Wraps a java.util.regex Matcher positioned on one match of input, caching its group values on
 * first read and producing each following match with a fresh Matcher.
 */
package app.regex

import java.util.regex.Matcher

class MatchResultImpl(val matcher: Matcher, val input: CharSequence) : MatchResult {
    var groupValuesList: GroupValuesList? = null

    val groupCollection: MatchGroupCollection = MatchGroupCollection(this, 0)

    override val groupValues: List<String>
        get() {
            if (groupValuesList == null) {
                groupValuesList = GroupValuesList(this)
            }
            return groupValuesList!!
        }

    override val range: IntRange
        get() = Z6.e_2.e0(matcher.start(), matcher.end())

    /**
     * Returns a MatchResult with the next match, starting from the end of the current match.
     */
    override fun next(): MatchResultImpl? {
        // Stepping one past an empty match keeps next() from finding it again: an empty match at 3
        // gives a next index of 4.
        val nextIndex = matcher.end() + if (matcher.end() == matcher.start()) 1 else 0
        // Matcher.find(int) throws for an index past the input's end.
        if (nextIndex > input.length) return null

        val nextPattern = matcher.pattern()
        // A new Matcher leaves this result's start, end and groups unchanged.
        val nextMatcher = nextPattern.matcher(input)
        return if (nextMatcher.find(nextIndex)) {
            MatchResultImpl(nextMatcher, input)
        } else {
            null
        }
    }
}
