/*
 * Empty abstract base type with no fields or methods.
 */
package app.ui3;

public abstract class TroubleshootBase {
}
