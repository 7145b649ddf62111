/*
 * Presents a chip to accessibility services as up to two virtual views: id 0 for the chip body and
 * id 1 for its close icon. getVisibleVirtualViews decides which ids exist, and
 * onPopulateNodeForVirtualView fills in the node for each id, giving the icon a description, its
 * own bounds and a click action.
 */
package app.chip;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.chip.Chip;

import java.util.ArrayList;

import accessibility.AccessibilityAction;
import accessibility.NodeInfo;
import touchhelper.VirtualViewHelper;

public final class ChipAccessibilityHelper extends VirtualViewHelper {
    public final Chip chip;

    public ChipAccessibilityHelper(Chip chip, Chip host) {
        super(host);
        this.chip = chip;
    }

    @Override
    public void getVisibleVirtualViews(ArrayList virtualViewIds) {
        boolean visible = false;
        // id 0: the chip itself
        virtualViewIds.add(0);

        Rect rect = Chip.I;
        Chip chip = this.chip;
        // The icon id is added only when chip.c() is true, the drawable exists and shows its close
        // icon, and chip.t is non-null.
        if (chip.c()) {
            ChipDrawable chipDrawable = chip.q;
            if (chipDrawable != null && chipDrawable.closeIconVisible) {
                visible = true;
            }

            // id 1: the close icon
            if (visible && chip.t != null) {
                virtualViewIds.add(1);
            }
        }
    }

  @Override
  public void onPopulateNodeForVirtualView(int viewId, NodeInfo node) {
    AccessibilityNodeInfo nativeNode = node.info;
    if (viewId == 1) {
      Chip chip = this.chip;
      CharSequence iconContentDescription = chip.getCloseIconContentDescription();
      if (iconContentDescription != null) {
        nativeNode.setContentDescription(iconContentDescription);
      } else {
        // Without a custom description, the string resource is formatted with the chip text, or
        // with an empty string when there is no text, and the result is trimmed.
        CharSequence chipText = chip.getText();
        // default close icon description, formatted with the chip text
        nativeNode.setContentDescription(
            chip.getContext()
                .getString(2131820996,
                    !TextUtils.isEmpty(chipText) ? chipText : "")
                .trim());
      }
      Rect rect = Chip.a(chip);
      nativeNode.setBoundsInParent(rect);
      node.addAction(AccessibilityAction.ACTION_CLICK);
      nativeNode.setEnabled(chip.isEnabled());
    } else {
      // Any other id, including the chip body 0, gets an empty description and the shared Chip.I
      // rect as bounds.
      nativeNode.setContentDescription("");
      nativeNode.setBoundsInParent(Chip.I);
    }
  }
}
