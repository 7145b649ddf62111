@file:JvmName("AppUiHelpers")
@file:JvmMultifileClass

package app.ui4

import androidx.compose.runtime.Composable
import app.paywall.CallbackTextButton
import com.obvanex.R

/** A text badge running its callback (app.paywall.DispatchComposable kind 6 and up): written, no file holds its body. */
@Composable
fun showTextBadge(onClick: () -> Unit) = CallbackTextButton(R.string.callback_text_badge, onClick)
