/*
 * Restart body that calls a composable again with the same items list. Kind 0 calls
 * AppUiHelpers.showTaskListScreen and any other kind calls P4.a_2.h. The incoming changed value is
 * not used; the stored flags, with bit 0 forced on, go through d0.b_2.F instead.
 */
package app.help.ui;

import U8.C_2;

import app.ui4.AppUiHelpers;

import kotlin.jvm.functions.Function2;

import java.util.List;

public final class ItemsLambda implements Function2 {

    public final int kind;
    public final List items;

    public final int flags;

    public ItemsLambda(List items, int flags, int kind) {
        this.kind = kind;
        this.items = items;
        this.flags = flags;
    }



    @Override
    public Object invoke(Object composerObj, Object changedObj) {

        final int kind = this.kind;

        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        final int changed = (Integer) changedObj;


        switch (kind){

            case 0:{
                // flags | 1 always sets the lowest bit. For example, stored flags 6 become 7 and 0
                // becomes 1 before d0.b_2.F receives them.
                int c = d0.b_2.F(flags | 1);
                AppUiHelpers.showTaskListScreen(items, composer, c);


                return C_2.a;
            }
            default:{

                int c = d0.b_2.F(flags | 1);
                P4.a_2.h(items, composer, c);
                return C_2.a;

            }

        }


    }

}
