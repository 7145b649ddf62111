package app.ui5;

import l0.c_2;

/**
 * Two keys, one for the enabled item slot and one for the disabled item slot.
 */
public abstract class SharedKeyPair {
    public static final c_2 hashKeyA = new c_2(836814195, ComposeSlotDispatcher.enabledItemSlot, false);
    public static final c_2 hashKeyB = new c_2(-806280406, ComposeSlotDispatcher.disabledItemSlot, false);
}
