/*
 * Modifier node that answers every local lookup with itself, whatever the scope or key, so readers
 * reach its three StateValue fields, which stay null until assigned.
 */
package app.ui.compose2;

import animation.StateValue;
import geometry.Scope;
import modifier.ModifierNode;
import node.ModifierLocalProvider;

public final class ModifierHolder extends ModifierNode implements ModifierLocalProvider {

    public StateValue first;

    public StateValue second;

    public StateValue third;

    @Override
    public final Object provide(Scope scope, Object obj) {
        return this;
    }
}
