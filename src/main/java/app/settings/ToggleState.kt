package app.settings

import androidx.compose.runtime.State

/** A settings switch's state, whose checked value app.media2.MultiTask kind 2 reads; written from that call. */
class ToggleState(val checked: State<Boolean>)
