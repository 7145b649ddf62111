package P

import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider

/** R8's name for Compose foundation's `TextContextMenuDataProvider`. */
typealias f_2 = TextContextMenuDataProvider
