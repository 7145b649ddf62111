package app.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * The settings' section header as the tree's lambda groups call it, with the composer in hand
 * (app/settings/ComposableItemLambda): {@link SectionHeaderKt#SectionHeader}.
 */
public final class SettingsComponents {
    private SettingsComponents() {
    }

    public static void SectionHeader(Modifier modifier, String title, Composer composer, int changed) {
        SectionHeaderKt.SectionHeader(modifier, title, composer, changed);
    }
}
