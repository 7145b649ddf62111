/*
 * Modifier node that hands pointer input and reset calls to a PointerInputModifier it creates and
 * installs as its delegate. Focus events only update hasSelection from each HandwritingEvent.
 * getBounds converts the default handwriting bounds to pixels with the owner's density and packs
 * the four edges into one long.
 */
package handwriting;

import androidx.compose.foundation.text.handwriting.HandwritingDefaults;

import functions.Function0;

import metrics.Density;

import pointer.PointerCallback;

import layout.MappedItem;
import layout.MappedKey;
import layout.MappedValue;
import layout.PointerInputModifier;

import node.DensityConstants;
import node.HandwritingBounds;
import node.ModifierNode;
import node.NodeUtils;
import node.PointerInputModifierNode;
import node.RectPacker;

import input.FocusListener;
import input.HandwritingEvent;
import input.Measurable;

public final class HandwritingNode extends ModifierNode implements PointerInputModifierNode, FocusListener, Measurable {
    /**
     * Set on every onTouchEvent from the event's isSelected value; it starts false.
     */
    public boolean hasSelection;
    public Function0 onStart;
    public final PointerInputModifier delegate;

    public HandwritingNode(Function0 function0) {
        this.onStart = function0;
        PointerCallback pointerCallback = new PointerCallback(this, 2);
        MappedKey mappedKey = MappedItem.EMPTY;
        PointerInputModifier pointerInputModifier = new PointerInputModifier(null, null, null, pointerCallback);
        // The same instance is installed and also kept in delegate, so forwarded pointer input and
        // reset calls reach the node that was installed.
        installDelegate(pointerInputModifier);
        this.delegate = pointerInputModifier;
    }

    @Override // input.FocusListener
    public final void onTouchEvent(HandwritingEvent handwritingEvent) {
        this.hasSelection = handwritingEvent.isSelected();
    }

    @Override // node.PointerInputModifierNode
    public final void onPointerInput(MappedKey mappedKey, MappedValue mappedValue, long bounds) {
        this.delegate.onPointerInput(mappedKey, mappedValue, bounds);
    }

    @Override // node.PointerInputModifierNode
    public final void reset() {
        this.delegate.reset();
    }

    @Override // input.Measurable
    public final long getBounds() {
        // Density is read from the owner on each call, so the packed result follows the current
        // density; the edges are packed in the order left, top, right, bottom.
        HandwritingBounds handwritingBounds = HandwritingDefaults.BOUNDS;
        Density density = NodeUtils.requireOwner(this).density;
        int i = DensityConstants.DEFAULT;
        return RectPacker.pack(density.toPx(handwritingBounds.left), density.toPx(handwritingBounds.top), density.toPx(handwritingBounds.right), density.toPx(handwritingBounds.bottom));
    }
}
