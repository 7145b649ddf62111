/*
 * Base type for package-loading outcomes; it declares no members of its own.
 */
package app.paywall3;

public abstract class PackagesResult {
}
