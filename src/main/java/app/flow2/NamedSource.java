/*
 * Identified type with no members of its own, taken by ResultSource.fetchByKey.
 */
package app.flow2;

public interface NamedSource extends Identified {
}
