package app.failures

/*
 * The failures a status list's error item tells apart (app.ui2.ComposeContentLambda kind 1: a plain failure, one
 * thrown by an exception whose cause it shows, and three kinds sharing one message). Written from that kind, which
 * reads only their types and the thrown one's exception; no file builds them.
 */

/** A failure the error item shows. */
sealed interface Failure

/** A failure with the plain message. */
class BasicFailure : Failure

/** A failure raised by [exception]; its cause goes into the message. */
class ThrownFailure(val exception: Throwable) : Failure

/** One of the three failures with the shared message. */
class FallbackFailure : Failure

/** One of the three failures with the shared message. */
class AlternateFailure : Failure

/** One of the three failures with the shared message. */
class ResidualFailure : Failure
