package scopes

/** Invented name of `kotlin.reflect.jvm.internal.impl.resolve.scopes.ResolutionScope`. */
typealias ResolutionScope = kotlin.reflect.jvm.internal.impl.resolve.scopes.ResolutionScope
