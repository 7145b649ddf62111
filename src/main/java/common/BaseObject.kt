package common

/**
 * The base that `transition.TransitionBase2` extends (the tree's only use of the name): no file
 * holds it and nothing reads a member of it, so it declares none.
 */
abstract class BaseObject
