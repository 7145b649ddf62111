/*
 * Immutable value holding the inbox task count; equality and hash depend only on that count, so
 * HomeUiState(3) equals another HomeUiState(3) and both hash to 3.
 */
package app.home;

import V.D1_2;

public final class HomeUiState {
    public final int inboxTasks;

    public HomeUiState(int inboxTasks) {
        this.inboxTasks = inboxTasks;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HomeUiState)) {
            return false;
        }
        HomeUiState other = (HomeUiState) o;
        return this.inboxTasks == other.inboxTasks;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.inboxTasks);
    }

    @Override
    public final String toString() {
        return D1_2.o(new StringBuilder("HomeUiState(inboxTasks="), this.inboxTasks, ")");
    }
}
