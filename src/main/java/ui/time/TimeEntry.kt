package ui.time

/**
 * One entry of a picker's list, as the R8 lambda group ui.slider.SliderCallback reads it (kinds 6 and 7, in
 * ui/slider/SliderFrameCallback.kt; no file holds the class, written from them): kind 6 makes the entry at a
 * picked index its state's value, kind 7 hands the chosen entry's [time] and [number] to its callback. The tree
 * does not show what the two hold, nor builds either kind.
 */
class TimeEntry(val time: Any?, val number: Any?)
