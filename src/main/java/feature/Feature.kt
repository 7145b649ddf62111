package feature

/**
 * Stand-in for a library interface R8 merged into io.sentry.hints.i_2 that could not be identified;
 * i_2 overrides none of its members, so it holds none. Only i_2 implements it.
 */
interface Feature
