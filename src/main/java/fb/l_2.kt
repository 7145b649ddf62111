package fb

import androidx.compose.runtime.mutableStateOf

/** Kind 6 of the R8 lambda group fb.l_2 (the timeline top bar's saveable init): a flag, off. */
class l_2(@Suppress("unused") private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = mutableStateOf(false)
}
