package animation

/** What animation.ScrollStateHolder keeps in its observers (app.ui.compose2.DisposableResult kind 12); in no file, no member called. */
interface ScrollObserver
