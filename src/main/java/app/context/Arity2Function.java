package app.context;

public final class Arity2Function extends R9.c_2 {
    public Arity2Function(Object obj) {
        // Fixes the arity at 2; the constructor argument is not stored.
        super(2);
    }

}
