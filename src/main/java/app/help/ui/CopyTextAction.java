package app.help.ui;

import O0.m0_2;

import U8.C_2;

import V8.o_2;

import d0.e0_2;

import java.util.List;

/**
 * Both branches do the same work, so kind has no effect on the result.
 */
public final class CopyTextAction implements j9.a_2 {

    public final int kind;
    public final m0_2 callback;
    public final e0_2 textState;

    public CopyTextAction(m0_2 callback, e0_2 textState, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.textState = textState;
    }


    @Override
    public Object invoke(){

        final  int kind = this.kind;

        switch (kind){

            case 1:{

                // Joins the lines with newlines and passes the text to the callback; an empty list
                // gives empty text.
                final Y0.g_2 text = new Y0.g_2(o_2.P0((List<String>) textState.getValue(), "\n", null, null, null, 62));
                ((O0.j_2) callback).a(text);
                return C_2.a;
            }
            default:{

                final Y0.g_2 text = new Y0.g_2(o_2.P0((List<String>) textState.getValue(), "\n", null, null, null, 62));
                ((O0.j_2) callback).a(text);

                return C_2.a;
            }

        }


    }


}
