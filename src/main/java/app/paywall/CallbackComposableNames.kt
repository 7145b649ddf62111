@file:JvmName("CallbackComposableNames")

package app.paywall

import androidx.compose.runtime.Composable
import com.obvanex.R

// Bodies of the R8-named one-callback composables that l9.a_2.h/a and q3.t_2.e forward to
// (app.paywall.DispatchComposable kinds 1, 4 and 2): written, no file holds them.

@Composable
fun callbackButtonH(onClick: () -> Unit) = CallbackTextButton(R.string.callback_button_h, onClick)

@Composable
fun callbackButtonA(onClick: () -> Unit) = CallbackTextButton(R.string.callback_button_a, onClick)

@Composable
fun callbackButtonE(onClick: () -> Unit) = CallbackTextButton(R.string.callback_button_e, onClick)
