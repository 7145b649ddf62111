/*
 * Exposes a single IdGenerator, built with argument 4 at class load and shared statically.
 */
package app.store;

import app.ids.IdGenerator;

public abstract class SharedPool {
    public static final IdGenerator pool = new IdGenerator(4);
}
