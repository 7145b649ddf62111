/*
 * Click action that puts text onto the clipboard as an AnnotatedString with no span or paragraph
 * styles, then returns Unit. The text is built from o_2.P0 applied to the List in textState with
 * "\n" as an argument. Because textState is read inside invoke and not in the constructor, each
 * click copies the state's current value.
 */
package app.help.ui;

import androidx.compose.ui.platform.ClipboardManager;

import U8.C_2;

import V8.o_2;

import androidx.compose.runtime.State;

import java.util.List;

public final class CopyTextAction implements kotlin.jvm.functions.Function0 {

    public final int kind;
    public final ClipboardManager callback;
    public final State textState;

    public CopyTextAction(ClipboardManager callback, State textState, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.textState = textState;
    }


    @Override
    public Object invoke(){

        final  int kind = this.kind;

        // Kind 1 and every other kind run identical statements, so kind does not change what is
        // copied.
        switch (kind){

            case 1:{

                // The empty style lists give the clipboard text no formatting. The cast expects
                // the state to hold a List at the time of the click.
                final androidx.compose.ui.text.AnnotatedString text = new androidx.compose.ui.text.AnnotatedString(o_2.P0((List<String>) textState.getValue(), "\n", null, null, null, 62), java.util.Collections.emptyList(), java.util.Collections.emptyList());
                callback.setText(text);
                return C_2.a;
            }
            default:{

                final androidx.compose.ui.text.AnnotatedString text = new androidx.compose.ui.text.AnnotatedString(o_2.P0((List<String>) textState.getValue(), "\n", null, null, null, 62), java.util.Collections.emptyList(), java.util.Collections.emptyList());
                callback.setText(text);

                return C_2.a;
            }

        }


    }


}
