/*
 * Pairs one block parser with a position that starts at the given value and may change later.
 */
package app.trace;

import org.commonmark.parser.block.AbstractBlockParser;

public final class ParserEntry {

    public final AbstractBlockParser parser;
    public int position;

    public ParserEntry(AbstractBlockParser parser, int initialPosition) {
        this.parser = parser;
        this.position = initialPosition;
    }
}
