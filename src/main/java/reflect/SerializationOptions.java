/*
 * Immutable bundle of boolean flags and links to other option objects, built through one
 * constructor whose bitmask swaps chosen arguments for defaults. DEFAULT sits on top of a second
 * instance in which all ten arguments take their defaults.
 */
package reflect;

public final class SerializationOptions {
    public static final SerializationOptions DEFAULT;
    public final boolean includeNames;
    public final boolean includeTypes;
    public final SerializationOptions nestedOptions;
    public final boolean recursive;
    public final SerializationOptions fallbackOptions;
    public final boolean skipSynthetic;
    public final boolean skipBridges;
    public final boolean skipPrivate;
    public final SerializationOptions parent;
    public final boolean strict;

    static {
        SerializationOptions serializationOptions = new SerializationOptions(false, false, false, false, false, null, false, null, null, false, 1023);
        // Mask 988 sets bits 4, 8, 16, 64, 128, 256 and 512 but not 1, 2 or 32, so DEFAULT keeps
        // includeNames and includeTypes false and the inner instance as parent, and nestedOptions
        // and fallbackOptions also point to that inner instance; mask 1023 sets all ten bits.
        DEFAULT = new SerializationOptions(false, false, false, false, false, serializationOptions, false, null, null, false, 988);
    }

    // Each set bit in defaults replaces the matching argument with its default value.
    public SerializationOptions(boolean includeNames, boolean includeTypes, boolean skipSynthetic, boolean skipBridges, boolean skipPrivate, SerializationOptions parent, boolean recursive, SerializationOptions nestedOptions, SerializationOptions fallbackOptions, boolean strict, int defaults) {
        // Defaults by bit: 1 and 2 give true, 4, 8 and 16 give false, 32 gives null, 64 gives
        // true, 128 and 256 give the resolved parent, 512 gives false; higher bits are ignored.
        boolean includeNamesValue = (defaults & 1) != 0 ? true : includeNames;
        includeTypes = (defaults & 2) != 0 ? true : includeTypes;
        skipSynthetic = (defaults & 4) != 0 ? false : skipSynthetic;
        skipBridges = (defaults & 8) != 0 ? false : skipBridges;
        skipPrivate = ((defaults & 16) == 0) ? skipPrivate : false;
        SerializationOptions parentValue = (defaults & 32) != 0 ? null : parent;
        recursive = ((defaults & 64) == 0) ? recursive : true;
        // Relies on parentValue being resolved above, so a masked nestedOptions or fallbackOptions
        // follows the parent argument unless bit 32 also nulls it.
        SerializationOptions nestedValue = (defaults & 128) != 0 ? parentValue : nestedOptions;
        SerializationOptions fallbackValue = (defaults & 256) != 0 ? parentValue : fallbackOptions;
        boolean strictValue = ((defaults & 512) == 0) ? strict : false;
        this.includeNames = includeNamesValue;
        this.includeTypes = includeTypes;
        this.skipSynthetic = skipSynthetic;
        this.skipBridges = skipBridges;
        this.skipPrivate = skipPrivate;
        this.parent = parentValue;
        this.recursive = recursive;
        this.nestedOptions = nestedValue;
        this.fallbackOptions = fallbackValue;
        this.strict = strictValue;
    }
}
