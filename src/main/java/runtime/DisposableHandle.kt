package runtime

/** Invented name of Compose's `DisposableEffectResult` as app.ui.compose2.DisposableResult implements it (as [Disposable]). */
interface DisposableHandle : Disposable
