package app.visibility;

import access.ProtectedVisibility;
import access.Visibility;

public final class ProtectedStaticMode extends Visibility {
    public static final ProtectedStaticMode PROTECTED_STATIC = new ProtectedStaticMode("protected_static", true);

    @Override
    public final Visibility complement() {
        return ProtectedVisibility.INSTANCE;
    }

    @Override
    public final String label() {
        // The comment marker makes the output read as plain protected while still noting static.
        return "protected/*protected static*/";
    }

    public ProtectedStaticMode(String name, boolean flag) {
        super(name, flag);
    }
}
