package V

/**
 * R8 class of Material 3 that also holds string building R8 outlined from the app's code. Only the
 * called members stand here.
 */
object D1_2 {
    /** Appends an int and a closing text, e.g. "DurationSliderTick(durationInMinutes=" + 30 + ")". */
    @JvmStatic
    fun o(builder: StringBuilder, value: Int, end: String): String {
        builder.append(value)
        builder.append(end)
        return builder.toString()
    }

    /** Appends a text and a closing text, e.g. "TimeAlert(...timeLabel=" + "8:00" + ")". */
    @JvmStatic
    fun q(builder: StringBuilder, value: String, end: String): String {
        builder.append(value)
        builder.append(end)
        return builder.toString()
    }

    /**
     * The failure R8 outlined for a `when` over a sealed value in a composable: the branch's
     * replace group opened and closed (key [key]; [isNode] as `end`), then the exception to throw.
     */
    @JvmStatic
    fun f(key: Int, composer: androidx.compose.runtime.Composer, isNode: Boolean): NoWhenBranchMatchedException {
        composer.startReplaceGroup(key)
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        return NoWhenBranchMatchedException()
    }

    /**
     * Three `end(isNode)` calls R8 outlined from a composable: closes the groups or nodes the caller
     * opened, innermost first (app.inbox.ScreenContentLambda kind 2: the option box, the row, the
     * replace group).
     */
    @JvmStatic
    fun z(composer: androidx.compose.runtime.Composer, first: Boolean, second: Boolean, third: Boolean) {
        for (isNode in booleanArrayOf(first, second, third)) {
            if (isNode) composer.endNode() else composer.endReplaceGroup()
        }
    }
}
