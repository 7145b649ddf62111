package app.chip;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

/**
 * Forwards checked-state changes to the checked change listener stored on the
 * [Chip], if one is set.
 */
public final class ChipCheckedListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * The chip whose stored listener receives every forwarded change; it is read on each callback,
     * not copied here.
     */
    public final Chip chip;

    public ChipCheckedListener(Chip chip) {
        this.chip = chip;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Chip chip = this.chip;
        CompoundButton.OnCheckedChangeListener listener = chip.u;
        // A null listener means nothing is set, so the change is dropped.
        if (listener != null) {
            listener.onCheckedChanged(buttonView, isChecked);
        }
    }
}
