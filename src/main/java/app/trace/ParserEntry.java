package app.trace;

import parser.BaseParser;

public final class ParserEntry {

    public final BaseParser parser;
    /**
     * Mutable; starts at initialPosition and may be changed afterwards.
     */
    public int position;

    public ParserEntry(BaseParser parser, int initialPosition) {
        this.parser = parser;
        this.position = initialPosition;
    }
}
