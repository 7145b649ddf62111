/*
 * Picks the converter for a class from a fixed list and memoizes the answer. findConverter first
 * probes a small open-addressing cache. On a miss it drops converters whose supported type cannot
 * accept the class and returns an exact match at once. Otherwise it narrows the survivors to the
 * most specific supported type and fails if more than one remains. The result, a null result
 * included, is stored in a cloned cache array that replaces the old one, and the table grows when
 * it fills.
 */
package app.joda.convert;

public final class ConverterSelector {
    /**
     * Candidate list; findConverter never edits it, since pruning works on new selectors made by
     * without.
     */
    public final TypeAwareConverter[] converters;
    /**
     * Cache table whose length is a power of two, starting at 16 and doubling when full; after
     * each insert at least one slot stays null, which is what ends every probe. It is replaced by
     * a new array, never written in place.
     */
    public ConverterCacheEntry[] cache;

    public ConverterSelector(TypeAwareConverter[] converters) {
        this.converters = converters;
        this.cache = new ConverterCacheEntry[16];
    }

    /**
     * Returns a new selector without the converter at i, keeping the others in order; removing 1
     * from [A, B, C] gives [A, C]. An i at or past the length throws IndexOutOfBoundsException.
     */
    public final ConverterSelector without(int i) {
        TypeAwareConverter[] current = this.converters;
        int length = current.length;
        if (i >= length) {
            throw new IndexOutOfBoundsException();
        }
        TypeAwareConverter[] remaining = new TypeAwareConverter[length - 1];
        int i2 = 0;
        for (int i3 = 0; i3 < length; i3++) {
            if (i3 != i) {
                remaining[i2] = current[i3];
                i2++;
            }
        }
        return new ConverterSelector(remaining);
    }

    public final TypeAwareConverter findConverter(Class type) {
        ConverterCacheEntry[] entries = this.cache;
        int length = entries.length;
        int i = 0;
        int index = 0;
        int wrap;
        // the cache is an open-addressing table keyed by type; a null type starts at slot 0
        if (type == null) {
            wrap = 1;
        } else {
            // Masking relies on the power-of-two length: with 16 slots a hash of 37 starts at 37 &
            // 15 = 5.
            index = type.hashCode() & length - 1;
            wrap = 0;
        }
        while (true) {
            if (wrap != 0) {
                index = 0;
                wrap = 0;
                continue;
            }
            ConverterCacheEntry entry = entries[index];
            if (entry == null) {
                break;
            }
            // Keys match by identity, so a null type matches only an entry stored for null.
            if (entry.type == type) {
                return entry.converter;
            }
            // Stepping past the last slot wraps back to slot 0.
            if (++index >= length) {
                wrap = 1;
                continue;
            }
            wrap = 0;
        }
        TypeAwareConverter[] candidates = this.converters;
        int position = candidates.length;
        // selector and candidates shrink as converters are dropped, while this selector keeps its
        // full list.
        ConverterSelector selector = this;
        int count = position;
        TypeAwareConverter converter;
        // drop every converter whose supported type cannot take the requested type
        while (true) {
            // Scans from the last candidate to the first; position goes negative once every one
            // was checked.
            if (--position < 0) {
                converter = null;
                // A null type with no exact match, or no survivors at all, leaves converter null,
                // and that null is cached like any other result.
                if (type != null && count != 0) {
                    if (count == 1) {
                        converter = candidates[0];
                    } else {
                        // drop converters whose supported type is a supertype of another remaining one
                        int inner = count;
                        while (--count >= 0) {
                            Class supported = candidates[count].getSupportedType();
                            int size = inner;
                            while (--inner >= 0) {
                                // When another survivor's type is a supertype of this one's, the
                                // more general converter is removed and count is reset near the
                                // end of the shorter list; of survivors for Calendar and Object,
                                // the Object one goes.
                                if (inner != count && candidates[inner].getSupportedType().isAssignableFrom(supported)) {
                                    selector = selector.without(inner);
                                    candidates = selector.converters;
                                    size = candidates.length;
                                    count = size - 1;
                                }
                            }
                            inner = size;
                        }
                        // More than one survivor with unrelated types means there is no single
                        // best converter, so the call fails and lists each remaining class with
                        // its supported type.
                        if (inner != 1) {
                            StringBuilder builder = new StringBuilder("Unable to find best converter for type \"");
                            builder.append(type.getName());
                            builder.append("\" from remaining set: ");
                            for (; i < inner; i++) {
                                TypeAwareConverter remaining = candidates[i];
                                Class supported = remaining.getSupportedType();
                                builder.append(remaining.getClass().getName());
                                builder.append('[');
                                builder.append(supported == null ? null : supported.getName());
                                builder.append("], ");
                            }
                            throw new IllegalStateException(builder.toString());
                        }
                        converter = candidates[0];
                    }
                }
                break;
            }
            converter = candidates[position];
            Class supported = converter.getSupportedType();
            // An exact match ends the search at once; for a null type that is the converter whose
            // supported type is null.
            if (supported == type) {
                break;
            }
            // Supertypes of the requested type stay; for a null type every converter with a
            // non-null type stays here but is never returned later.
            if (supported != null && (type == null || supported.isAssignableFrom(type))) {
                continue;
            }
            // Any other converter is dropped, and position keeps counting down over the shorter
            // array.
            selector = selector.without(position);
            candidates = selector.converters;
            count = candidates.length;
        }
        ConverterCacheEntry added = new ConverterCacheEntry(type, converter);
        // Copy-on-write: the new entry goes into the clone at the empty slot where the probe
        // stopped, so the old array never changes.
        ConverterCacheEntry[] copy = entries.clone();
        copy[index] = added;
        // A remaining null slot keeps later probes finite, so the clone can be published as it is.
        for (int slot = 0; slot < length; slot++) {
            if (copy[slot] == null) {
                this.cache = copy;
                return converter;
            }
        }
        // the table is full: rehash into one twice as large
        int newLength = length << 1;
        ConverterCacheEntry[] grown = new ConverterCacheEntry[newLength];
        int moved = 0;
        // Every slot of copy is filled here; each entry is reinserted by its hash masked with the
        // new length, with the same wrap rule, so 16 full slots become a 32-slot table.
        while (moved < length) {
            ConverterCacheEntry entry = copy[moved];
            Class entryType = entry.type;
            int slot = 0;
            int wrapped;
            if (entryType == null) {
                wrapped = 1;
            } else {
                slot = entryType.hashCode() & newLength - 1;
                wrapped = 0;
            }
            while (true) {
                if (wrapped != 0) {
                    slot = 0;
                    wrapped = 0;
                    continue;
                }
                if (grown[slot] == null) {
                    grown[slot] = entry;
                    moved++;
                    break;
                }
                if (++slot >= newLength) {
                    wrapped = 1;
                    continue;
                }
                wrapped = 0;
            }
        }
        this.cache = grown;
        return converter;
    }
}
