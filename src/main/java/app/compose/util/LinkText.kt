@file:JvmName("ComposeUtilsKt")
@file:JvmMultifileClass

package app.compose.util

import androidx.compose.runtime.Composable
import app.paywall.CallbackTextButton
import com.obvanex.R

/** A link's text running its callback (app.paywall.DispatchComposable kind 5): written, no file holds its body. */
@Composable
fun LinkText(onClick: () -> Unit) = CallbackTextButton(R.string.callback_link_text, onClick)
