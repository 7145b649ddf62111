/*
 * Groups block parsers with two indices that start at -1 and a matched flag that starts false, all
 * mutable.
 */
package app.trace;

import org.commonmark.parser.block.AbstractBlockParser;

public final class ParserChain {

    public final AbstractBlockParser[] parsers;
    public int nextIndex = -1;
    public int lastIndex = -1;
    public boolean matched = false;

    public ParserChain(AbstractBlockParser... parsers) {
        this.parsers = parsers;
    }
}
