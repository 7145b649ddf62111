package functions

/**
 * The callback that s0_2.i's button runs (app.ui.compose2.ComposeLambda2 kind 1 hands it on): written under the
 * used name; no file shows more of it than that it is run.
 */
fun interface ContentCallback {
    fun invoke()
}
