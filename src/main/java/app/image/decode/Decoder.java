/*
 * Contract for a decode step that takes a Kotlin continuation and returns an Object result.
 */
package app.image.decode;

public interface Decoder {
    Object decode(kotlin.coroutines.Continuation continuation);
}
