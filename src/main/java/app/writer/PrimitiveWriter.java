/*
 * A fluent writer for strings and booleans; each call returns a writer for chaining.
 */
package app.writer;

import java.io.IOException;

public interface PrimitiveWriter {
    PrimitiveWriter writeString(String value) throws IOException;

    PrimitiveWriter writeBoolean(boolean value) throws IOException;
}
