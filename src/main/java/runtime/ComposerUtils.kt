package runtime

/** Invented name of Compose's `Updater.set(value, block)` as app/ui/content's inlined layouts call it: [composition.NodeUpdater]. */
typealias ComposerUtils = composition.NodeUpdater
