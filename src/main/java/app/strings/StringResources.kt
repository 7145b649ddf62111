package app.strings

import android.content.Context

class StringResources(val applicationContext: Context) {
    /**
     * Resolves against the stored application context, so the device locale at call time decides
     * the text.
     */
    fun getString2(resId: Int): String {
        return applicationContext.getString(resId)
    }

    fun getStringWithArgs(resId: Int, arg1: Any): String {
        return applicationContext.getString(resId, arg1)
    }

    /**
     * Both arguments are used as format arguments in the order given.
     */
    fun getStringWithArg(resId: Int, arg1: String, arg2: String): String {
        return applicationContext.getString(resId, arg1, arg2)
    }

    companion object {
        /**
         * The text row app.compose.lambdas.FlagLambda kind 5 restarts (no file holds its body; written from the restart
         * alone): the [text] as a line whose tap runs [onClick] while [enabled].
         */
        @JvmStatic
        @androidx.compose.runtime.Composable
        fun StringRow(enabled: Boolean, text: String, onClick: () -> Unit) {
            app.compose.lambdas.SliderContentPieces.TitledRow(androidx.compose.ui.Modifier, text, enabled, onClick)
        }
    }
}
