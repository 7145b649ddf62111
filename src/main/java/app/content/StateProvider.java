/*
 * Contract for a state that supplies a Compose Painter, which may be null.
 */
package app.content;

public interface StateProvider {
    androidx.compose.ui.graphics.painter.Painter getPainter();
}
