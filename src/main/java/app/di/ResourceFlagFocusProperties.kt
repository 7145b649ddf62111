package app.di

import V.K1_2
import u0.m_2

// The kind of ResourceFlagFunction other than 0 and 1, moved here as it stands from ResourceFlagFunction.kt:
// a Compose focus-properties block (u0.m_2 is FocusProperties, c(false) sets canFocus; V.K1_2 is in no file).
// R8 merged this library lambda into the app's class. Library code: this file stays out of the build as a
// copy of the library's (see README).
internal fun resourceFlagFocusProperties(value: Boolean, o: Any): Any = run {
            // For any kind other than 0 or 1, the cast throws ClassCastException if the argument
            // is not an m_2.
            val state = o as m_2
            // When the flag is true, nothing is called and only Unit is returned.
            if (!value) {
                state.c(false)
                state.d(K1_2(25))
            }
            Unit
}
