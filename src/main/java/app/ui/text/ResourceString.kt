package app.ui.text

import androidx.compose.runtime.Composer

/** A string resource read with the composer in hand (R8's `stringResource(id)` as the settings' lambda groups call it). */
fun resourceString(composer: Composer, id: Int): String = q3.t_2.F(composer, id)
