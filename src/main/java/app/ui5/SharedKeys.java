package app.ui5;

import l0.c_2;

/**
 * Holds one key built from a fixed hash and ComposeSlotDispatcher.buttonSlot.
 */
public abstract class SharedKeys {
    public static final c_2 hashKey = new c_2(2055741260, ComposeSlotDispatcher.buttonSlot, false);
}
