package J5

import N6.Theme
import app.theme.TaskColor

/**
 * The app's appearance as MainActivity themes its content (D.L_2): [Loading] until the stored
 * choice is read, then [Success] with it. Written from that caller and from MainActivity's view
 * model (app.di.ListResult), which produces it.
 */
sealed class AppearanceState {
    data object Loading : AppearanceState()

    data class Success(val userAppearance: UserAppearance) : AppearanceState()
}

/** The stored dark-theme choice and the colour theme (a named theme colour or a hex value). */
data class UserAppearance(val theme: Theme, val color: TaskColor)
