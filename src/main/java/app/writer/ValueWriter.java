/*
 * A fluent writer for keyed values and longs; each call returns a writer for chaining.
 */
package app.writer;

import java.io.IOException;

public interface ValueWriter {
    ValueWriter writeValue(FieldKey key, Object value) throws IOException;

    ValueWriter writeLong(FieldKey key, long value) throws IOException;
}
