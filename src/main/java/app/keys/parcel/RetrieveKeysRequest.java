/*
 * Parcelable request naming keys to fetch, or asking for all entries, but not both. The
 * constructor enforces that and copies the keys one by one after Checks.requireNonEmpty.
 * writeToParcel writes the list, then the flag in field 2.
 */
package app.keys.parcel;

import checks.Checks;

import util.ParcelUtils;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;

import creator.ParcelCreator;
import safeparcel.AbstractParcelable;

/**
 * Request to retrieve a batch of keys.
 */
public final class RetrieveKeysRequest extends AbstractParcelable {

    /** The keys to retrieve. */
    public final ArrayList<String> keys;

    /** Whether to retrieve all entries. */
    public final boolean retrieveAll;

    public RetrieveKeysRequest(ArrayList<String> keys, boolean retrieveAll) {
        // retrieveAll with a null or empty list is allowed; with any key present it throws
        // IllegalStateException, as with (["k"], true).
        if (retrieveAll && !(keys == null || keys.isEmpty())) {
            throw new IllegalStateException(
                    "retrieveAll was set to true but other constraint(s) was also provided: keys");
        } else {
            this.retrieveAll = retrieveAll;
            // Keys are copied into a new list, so later changes to the caller's list do not reach
            // this request, and a null list leaves it empty.
            this.keys = new ArrayList<>();

            if (keys != null) {
                for (String element : keys) {
                    Checks.requireNonEmpty(element, "Element in keys cannot be null or empty");
                    this.keys.add(element);
                } // for
            }
        }
    }

    public static final Parcelable.Creator<RetrieveKeysRequest> CREATOR =
            new ParcelCreator(3);

    /** {@inheritDoc} */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int header = ParcelUtils.beginVariableData(dest, 20293);
        ParcelUtils.writeStringList(dest, Collections.unmodifiableList(keys));
        ParcelUtils.writeHeader(dest, 2, 4);
        dest.writeInt(retrieveAll ? 1 : 0);
        ParcelUtils.finishVariableData(dest, header);
    }

}
