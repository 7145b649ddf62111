/*
 * Parcelable pair of a Bundle and a list of KeyedBytes, with a key lookup built from the list at
 * construction. writeToParcel writes the bundle as field 1 and the list as field 2, inside one
 * outer block.
 */
package app.keys.parcel;

import util.ParcelUtils;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;

import creator.ParcelCreator;
import safeparcel.AbstractParcelable;

public final class BundleEntries extends AbstractParcelable {

    /**
     * Bundle entries, mapped by key.
     */
    public final Bundle bundle;

    /**
     * The elements of the map.
     */
    public final ArrayList<KeyedBytes> items;

    /**
     * The items, mapped by key.
     */
    public final HashMap<String, KeyedBytes> itemsByKey;

    public BundleEntries(Bundle bundle, ArrayList<KeyedBytes> items) {
        this.bundle = bundle;
        this.items = items;

        // The map is filled once from the list: on a duplicate key the later entry wins, and later
        // changes to items do not reach it. A null list throws a NullPointerException here.
        HashMap<String, KeyedBytes> map = new HashMap<>();
        for (KeyedBytes keyedBytes : items) {
            map.put(keyedBytes.key, keyedBytes);
        }
        this.itemsByKey = map;
    }

    public static final Parcelable.Creator<BundleEntries> CREATOR =
            new ParcelCreator(4);

    /**
     * {@inheritDoc}
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int header = ParcelUtils.beginVariableData(dest, 20293);
        ParcelUtils.writeBundle(dest, 1, bundle);
        ParcelUtils.writeTypedList(dest, 2, items);
        ParcelUtils.finishVariableData(dest, header);
    }

}
