package runtime

/** Invented name of `Composer`'s companion, read for its `Empty` marker (`ComposerEmpty.Empty`). */
typealias ComposerEmpty = androidx.compose.runtime.Composer.Companion
