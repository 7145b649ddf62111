package app.settings;

import androidx.compose.runtime.Composer;

/** Calls the detail pane's page ({@link SettingsPaneContent#Page}) with the composer the animation hands on. */
final class SettingsPanePageCall {
    private SettingsPanePageCall() {
    }

    static void call(SettingsPaneContent content, SettingsCategory destination, Composer composer) {
        content.Page(destination, composer, 0);
    }
}
