/*
 * Mutable pair of a callback and an option, both null until set.
 */
package app.activityresult;

public final class RegistryEntry {
    public f.f_2 callback;
    public f.c_2 option;
}
