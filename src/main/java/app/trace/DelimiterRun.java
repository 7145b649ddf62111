/*
 * Records a run of delimiter nodes, whether it may open or close, and its neighbouring runs
 * through previous and next.
 */
package app.trace;

import java.util.ArrayList;
import java.util.List;

public final class DelimiterRun {
    public final boolean canClose;
    public final boolean canOpen;
    public final int length;

    public final ArrayList nodes;
    public DelimiterRun next;

    public final char originalDelimiter;
    public DelimiterRun previous;

    public DelimiterRun(ArrayList nodes, char delimiter, boolean canOpen, boolean canClose, DelimiterRun next) {
        this.nodes = nodes;
        this.originalDelimiter = delimiter;
        this.canOpen = canOpen;
        this.canClose = canClose;
        this.next = next;
        // length is fixed here, so later changes to nodes do not update it.
        this.length = nodes.size();
    }

    public final List first(int i) {
        ArrayList nodes = this.nodes;
        // Accepts 1 through the node count; first and last both return subList views backed by
        // nodes rather than copies.
        if (i < 1 || i > nodes.size()) {
            throw new IllegalArgumentException("length must be between 1 and " + nodes.size() + ", was " + i);
        }
        return nodes.subList(0, i);
    }

    public final List last(int i) {
        ArrayList nodes = this.nodes;
        if (i < 1 || i > nodes.size()) {
            throw new IllegalArgumentException("length must be between 1 and " + nodes.size() + ", was " + i);
        }
        // Example: 3 nodes and i = 2 give subList(1, 3), the last two nodes.
        return nodes.subList(nodes.size() - i, nodes.size());
    }
}
