/*
 * Holds one shared e_2 instance, created when the class is first loaded.
 */
package app.shared.defaults;

import K9.e_2;

public abstract class SharedDefaults {
    public static final e_2 INSTANCE = new e_2();
}
