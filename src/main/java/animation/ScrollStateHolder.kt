package animation

/**
 * The app's animation.ScrollStateHolder, in no file; written from its one use: app.ui.compose2.DisposableResult kind 12
 * removes an observer from its [observers]. Only that member.
 */
class ScrollStateHolder {
    @JvmField
    val observers: MutableList<ScrollObserver> = ArrayList()
}
