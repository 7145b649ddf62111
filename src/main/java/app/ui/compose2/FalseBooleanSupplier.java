/*
 * Boolean supplier whose get returns false on every call; LazyListLayout keeps one as
 * NO_MORE_CONTENT.
 */
package app.ui.compose2;

import layout.BoolSupplier;

public final class FalseBooleanSupplier implements BoolSupplier {

    @Override
    public final boolean get() {
        return false;
    }
}
