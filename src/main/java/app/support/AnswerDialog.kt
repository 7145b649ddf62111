/*
 * Shows an alert dialog with the survey title and text on a rounded shape, handing it
 * AnswerButtons and a DismissButton as remembered lambdas built over the two callbacks. A restart
 * group lets the body be skipped when neither callback changed.
 */
package app.support

import dialogs.DismissButton
import functions.Func0
import functions.Func1
import lambdas.Lambdas
import material.Surfaces
import restarts.DialogRestart
import runtime.block
import runtime.Composer
import runtime.ComposerImpl
import shapes.Shapes
import survey.AnswerButtons
import survey.SurveyTexts

// answerDialog, moved as it stands out of the R8 merge app/support/AppUtils.kt (a member of its companion there).
// Out of the build: see the README ("app/support").

        public fun answerDialog(onSelectedAnswer: Func1, onDismiss: Func0, n_: Composer, changed: Int) {
            val composer = n_ as ComposerImpl
            composer.startRestartGroup(984343972)
            // Each parameter has two flag bits, where 2 means unchanged and 4 means changed. When
            // the caller left them clear, the instance is compared here.
            val dirty = if ((changed and 6) == 0) {
                (if (composer.changedInstance(onSelectedAnswer)) 4 else 2) or changed
            } else {
                changed
            }
            val dirtyAll = if ((changed and 0x30) == 0) dirty or (if (composer.changedInstance(onDismiss)) 32 else 16) else dirty
            // For example, when both callbacks are unchanged the flags are 2|16 = 18, and 18 and
            // 0x13 is still 18, so the group is skipped. A new onDismiss gives 2|32 = 34, which
            // masks to 2, so the dialog recomposes.
            if ((dirtyAll and 0x13) == 18 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val shape = Shapes.rounded(8)
                // Shifting right by three moves onDismiss's flag bits into the first parameter's
                // slot of the callee's flags, matching its position as the first argument.
                Surfaces.alertDialog(
                    onDismiss, Lambdas.rememberLambda(-92205076, AnswerButtons(onSelectedAnswer, onDismiss, 0), composer), null,
                    Lambdas.rememberLambda(-2015455506, DismissButton(14, onDismiss), composer), null, SurveyTexts.title, SurveyTexts.text, shape,
                    0L, 0L, 0L, 0L, 0.0f, null, composer, ((dirtyAll shr 3) and 0xe) or 0x1b0c30, 0, 16148
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = DialogRestart(onSelectedAnswer, onDismiss, changed, 6)
            }
        }
