/*
 * Parcelable request naming keys to delete, or all entries, but never both. The constructor
 * rejects that mix and copies each key after checking it. writeToParcel writes the keys, then the
 * flag, inside one outer block.
 */
package app.keys.parcel;

import checks.Checks;

import util.ParcelUtils;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import creator.ParcelCreator;
import safeparcel.AbstractParcelable;

/**
 * Request to delete a batch of keys.
 */
public final class DeleteKeysRequest extends AbstractParcelable {

    /**
     * The keys to delete.
     */
    public final ArrayList<String> keys;

    /**
     * Whether to delete all entries.
     */
    public final boolean deleteAll;

    public DeleteKeysRequest(List<String> keys, boolean deleteAll) {
        // For example, (null, true) and (empty list, true) pass, while (["a"], true) throws; with
        // deleteAll false, any list is accepted.
        if (deleteAll && !(keys == null || keys.isEmpty())) {
            throw new IllegalStateException(
                    "deleteAll was set to true but other constraint(s) was also provided: keys");
        } else {
            this.deleteAll = deleteAll;
            // A fresh list is always built, so a null argument leaves keys empty rather than null.
            this.keys = new ArrayList<>();

            if (keys != null) {
                for (String element : keys) {
                    Checks.requireNonEmpty(element, "Element in keys cannot be null or empty");
                    this.keys.add(element);
                } // for
            }
        }
    }

    public static final Parcelable.Creator<DeleteKeysRequest> CREATOR =
            new ParcelCreator(2);

    /** {@inheritDoc} */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int header = ParcelUtils.beginVariableData(dest, 20293);
        // An unmodifiable view of the keys is written, then field 2 carries the flag as int 1 or
        // 0.
        ParcelUtils.writeStringList(dest, Collections.unmodifiableList(keys));
        ParcelUtils.writeHeader(dest, 2, 4);
        dest.writeInt(deleteAll ? 1 : 0);
        ParcelUtils.finishVariableData(dest, header);
    }

}
