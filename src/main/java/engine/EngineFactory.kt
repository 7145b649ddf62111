package engine

import java.security.Provider

/**
 * Stand-in for a library interface R8 merged into io.sentry.hints.i_2 that could not be identified
 * (a JCE engine factory like Tink's EngineWrapper, whose getInstance also takes the algorithm).
 * Only i_2 implements it, with the one member the tree names.
 */
interface EngineFactory {
    fun getSha512Engine(provider: Provider?): Any
}
