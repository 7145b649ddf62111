package ui

/** Invented name of Compose UI's ComposedModifierKt, as app/ui/content's inlined layouts call it: [ComposedModifier]. */
typealias ComposedModifiers = ComposedModifier
