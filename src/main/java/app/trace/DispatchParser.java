/*
 * Acts as one of two block parsers chosen by the constructor's int. With kind 0 it wraps a
 * RootBlock, counts as a container, accepts any child block and starts at the current index; with
 * other kinds canContain and isContainer fall back to BaseParser and tryStart never starts a
 * block.
 */
package app.trace;

import node.Block;
import node.RootBlock;
import node.SimpleBlock;

import parser.BaseParser;

import tree.ChildNode;

public final class DispatchParser extends BaseParser {
    public final Block delegate;
    // 1 builds a SimpleBlock, any other value a RootBlock that accepts everything.
    public final int kind;

    public DispatchParser(int i) {
        super();
        this.kind = i;
        switch (i) {
            case 1:
                this.delegate = new SimpleBlock();
                break;
            default:
                this.delegate = new RootBlock();
                break;
        }
    }

    @Override
    public void addChild(ChildNode node) {
        switch (this.kind) {
        }
    }

    private final void reset(ChildNode node) {
    }

    @Override
    public boolean canContain(Block block) {
        switch (this.kind) {
            case 0:
                return true;
            default:
                return super.canContain(block);
        }
    }

    @Override
    public final Block getDelegate() {
        // Casts by kind, so kind 0 relies on the RootBlock built in the constructor's default
        // branch.
        switch (this.kind) {
            case 0:
                return (RootBlock) this.delegate;
            default:
                return (SimpleBlock) this.delegate;
        }
    }

    @Override
    public boolean isContainer() {
        switch (this.kind) {
            case 0:
                return true;
            default:
                return super.isContainer();
        }
    }

    @Override
    public final ParseResult tryStart(TaskDaoImpl state) {
        switch (this.kind) {
            case 0:
                // Kind 0 starts at state.index, the current position, without looking at the
                // line's text.
                return ParseResult.atIndex(state.index);
            default:
                return null;
        }
    }
}
