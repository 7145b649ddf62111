package app.debug;

import l0.c_2;

/**
 * Holds composable lambdas created once; the numbers are their fixed composition keys and must
 * stay stable for recomposition.
 */
public abstract class ScreenComposables {
    public static final c_2 back;
    public static final c_2 debugMenu;

    static {
        ScreenContent screenContent = ScreenContent.DEBUG_MENU;
        // false marks the lambda as not tracking recomposition of its own body.
        debugMenu = new c_2(1189170759, screenContent, false);
        ScreenContent screenContent2 = ScreenContent.BACK_BUTTON;
        back = new c_2(1500616423, screenContent2, false);
    }
}
