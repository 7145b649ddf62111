/*
 * Kind 0 exposes a MatchResultImpl's groups, read by index from its Matcher; any other kind
 * answers size and membership from an i0.b_2 source.
 */
package app.regex

class MatchGroupCollection(val source: Any, val kind: Int) : AbstractCollection<Any?>() {
    override val size: Int
        get() = when (kind) {
            // Group 0 is the whole match, so a pattern with two capture groups gives size 3.
            0 -> (source as MatchResultImpl).matcher.groupCount() + 1
            else -> (source as i0.b_2).n
        }

    override fun contains(element: Any?): Boolean =
        when (kind) {
            // Only null or a MatchGroup can be present; otherwise the inherited check walks the
            // iterator.
            0 -> (element == null || element is MatchGroup) && super.contains(element)
            else -> (source as i0.b_2).containsValue(element)
        }

    override fun isEmpty(): Boolean =
        when (kind) {
            // Never empty, since group 0 always exists.
            0 -> false
            else -> super.isEmpty()
        }

    fun get(index: Int): MatchGroup? {
        val result = source as MatchResultImpl
        val range: IntRange = Z6.e_2.e0(result.matcher.start(index), result.matcher.end(index))
        // Matcher reports start -1 for a group that took no part in the match, and such a group
        // yields null.
        return if (range.first >= 0) MatchGroup(result.matcher.group(index), range) else null
    }

    override fun iterator(): Iterator<Any?> =
        when (kind) {
            0 -> indices.asSequence()
                .map(DispatchLambda(this, 0))
                .iterator()
            else -> {
                val map = source as i0.b_2
                i0.i_2(map.m, Array<i0.k_2>(8) { i0.l_2(2) })
            }
        }
}
