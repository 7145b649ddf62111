package U6;

import app.settings.SettingsCategory;

/**
 * R8's name of the settings hub's pages (`U6` is the settings package: `U6.O` is SettingsViewModel's
 * key), here the one page DefaultValueProvider kind 25 reads: `mutableStateOf(PREMIUM)`, a
 * remembered page that starts on Premium. Java cannot see a typealias, so the constant forwards.
 */
public final class j_2 {
    public static final SettingsCategory PREMIUM = SettingsCategory.PREMIUM;

    private j_2() {
    }
}
