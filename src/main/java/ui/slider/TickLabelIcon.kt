package ui.slider

import androidx.compose.ui.graphics.painter.Painter
import com.obvanex.design_system.component.step_slider.TickLabel

/** The icon label's image under the name the slider's parts read (SliderParts.kt: `label.icon`). */
val TickLabel.Icon.icon: Painter get() = painter
