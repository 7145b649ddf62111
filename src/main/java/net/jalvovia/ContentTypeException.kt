package net.jalvovia

/**
 * Exception with a plain detail message or, for kind 3, a message about a bad Content-Type value.
 */
public open class ContentTypeException : Exception {

  /**
   * Constructs a new [ContentTypeException]; [kind] 3 wraps [message] as a bad Content-Type value,
   * any other kind uses [message] as it is.
   */
  public constructor(message: String,
      kind: Int) : super(if (kind == 3) "Bad Content-Type format: ".plus(message) else message)

  /**
   * Constructs a new [ContentTypeException] with the specified detail message.
   *
   * @param message the detail message.
   */
  public constructor(message: String?) : super(message)

  /**
   * Constructs a new [ContentTypeException] with the specified detail message and the cause.
   *
   * @param message the detail message.
   */
  public constructor(message: String?, cause: Throwable?) : super(message, cause)

  /**
   * Constructs a new [ContentTypeException] with the specified cause.
   *
   * @param cause the cause.
   */
  public constructor(cause: Throwable?) : super(cause)

  /**
   * Constructs a new [ContentTypeException].
   */
  public constructor() : super()
}
