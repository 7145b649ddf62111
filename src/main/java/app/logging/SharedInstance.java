/*
 * A stateless singleton whose only instance is created when the class initializes.
 */
package app.logging;

public final class SharedInstance {
    public static final SharedInstance INSTANCE = new SharedInstance();
}
