package util;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

/**
 * Invented name of Play services' SafeParcelWriter. beginVariableData and writeHeader are the
 * writer's private header steps (field id, then the size in the high half or in a following int),
 * which its public API does not expose.
 */
public final class ParcelUtils {

    private ParcelUtils() {
    }

    public static int beginVariableData(Parcel parcel, int id) {
        parcel.writeInt(id | 0xFFFF0000);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void finishVariableData(Parcel parcel, int start) {
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public static void writeHeader(Parcel parcel, int id, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(id | 0xFFFF0000);
            parcel.writeInt(size);
        } else {
            parcel.writeInt(id | (size << 16));
        }
    }

    /** Writes the list as field 1, the only field id R8 left at its call sites. */
    public static void writeStringList(Parcel parcel, List<String> list) {
        SafeParcelWriter.writeStringList(parcel, 1, list, false);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        SafeParcelWriter.writeString(parcel, id, value, false);
    }

    public static void writeBundle(Parcel parcel, int id, Bundle value) {
        SafeParcelWriter.writeBundle(parcel, id, value, false);
    }

    public static <T extends Parcelable> void writeTypedList(Parcel parcel, int id, List<T> list) {
        SafeParcelWriter.writeTypedList(parcel, id, list, false);
    }

    /** The AI planner's task symbol (app.flow.ErrorAction kind 2 restarts it here): util.AiTaskSymbol. */
    public static void taskSymbol(planner.task.StructuredSymbol symbol, ai.planner.data.AiTaskState state, boolean disabled,
            long tint, androidx.compose.runtime.Composer composer, int changed) {
        AiTaskSymbolKt.AiTaskSymbol(symbol, state, disabled, tint, composer, changed);
    }
}
