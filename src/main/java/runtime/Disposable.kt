package runtime

/**
 * Invented name of Compose's `DisposableEffectResult` as Java implements it (app.di.NoOpDisposable);
 * Java cannot implement a typealias, so it stands as an interface over the real one.
 */
interface Disposable : androidx.compose.runtime.DisposableEffectResult
