package app.content;

/**
 * A state that may supply a painter; EmptyState returns null, so callers must handle null.
 */
public interface StateProvider {
    A0.a_2 getPainter();
}
