package app.trace;

import parser.BaseParser;

public final class ParserChain {

    public final BaseParser[] parsers;
    /**
     * Both indexes start at -1, before any entry of parsers.
     */
    public int nextIndex = -1;
    public int lastIndex = -1;
    public boolean matched = false;

    public ParserChain(BaseParser... parsers) {
        this.parsers = parsers;
    }
}
