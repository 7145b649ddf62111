package androidx.compose.animation

/** Forwarders of the R8 static class androidx.compose.animation.a_2 (only what the tree calls). */
object a_2 {
    /** enter togetherWith exit. */
    fun c(enter: EnterTransition, exit: ExitTransition): ContentTransform = enter togetherWith exit
}
