package app.flow2;

/**
 * Gives a string id and tag for identifying an object.
 */
public interface Identified {
    String id();
    String tag();
}
