/*
 * Singleton UiState for the loading case: any two LoadingState objects compare equal, the hash
 * code is a constant, and toString gives "Loading".
 */
package app.ui.screens;

public final class LoadingState extends UiState {
    public static final LoadingState INSTANCE = new LoadingState();

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof LoadingState) && true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1972203725;
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
