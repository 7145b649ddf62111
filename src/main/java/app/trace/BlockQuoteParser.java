/*
 * Recognizes a '>' marker at the line's first non-space position when indentation is under 4, and
 * reports the column where content starts after it.
 */
package app.trace;

import node.Block;
import node.QuoteBlock;

import parser.BaseParser;

public final class BlockQuoteParser extends BaseParser {
    public final QuoteBlock inline = new QuoteBlock();

    @Override
    public final Block getDelegate() {
        return this.inline;
    }

    @Override
    public final ParseResult tryStart(TaskDaoImpl state) {
        if (isClosingMarker(state, state.firstNonSpace)) {
            // Example: "> hi" at column 0 with indent 0 gives 1 past the marker, then 2 because a
            // space follows; at most one space or tab is skipped.
            int i2 = state.column + state.indent + 1;
            CharSequence line = state.line.text;
            int i3 = state.firstNonSpace + 1;
            if (i3 < line.length()) {
                char next = line.charAt(i3);
                if (next == '\t' || next == ' ') {
                    i2++;
                }
            }
            return new ParseResult(-1, i2, false);
        }
        return null;
    }

    public static boolean isClosingMarker(TaskDaoImpl state, int i) {
        CharSequence line = state.line.text;
        return state.indent < 4 && i < line.length() && line.charAt(i) == '>';
    }
}
