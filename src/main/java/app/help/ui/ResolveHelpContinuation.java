/*
 * Three-parameter suspend lambda whose result comes from V8.o_2.Z0 applied to a List and a String.
 * invoke builds a fresh instance bound to the given completion and stores the two arguments in its
 * lines and text fields. It then runs invokeSuspend at once with Unit. invokeSuspend calls
 * P4.a_2.M on the incoming result before it returns Z0's value. Each call gets its own instance,
 * so concurrent calls do not share lines or text.
 */
package app.help.ui;

import U8.C_2;

import kotlin.jvm.functions.Function3;

import java.util.List;

public final class ResolveHelpContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements  Function3<Object, Object, Object, Object> {


    /**
     * Forwards the arity i and completion to SuspendLambda; invoke always passes 3. kind is set
     * after super returns.
     */
    public ResolveHelpContinuation(int i, kotlin.coroutines.Continuation completion, int kind) {

        super(i, completion);
        this.kind = kind;

    }
    public final int kind;
    public List lines;
    public String text ;

    @Override
    public Object invoke(Object linesObj, Object textObj, Object completionObj) {

        final int kind = this.kind;
         kotlin.Unit unit;


        final List lines = (List)linesObj;
        final String text = (String) textObj;
        final kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) completionObj;

        switch (kind){
            default:{

                 // Any kind other than 0 produces a copy with kind 1. For example, an instance
                 // with kind 2 yields a kind-1 copy, and kind 0 yields a kind-0 copy.
                 ResolveHelpContinuation continuation = new ResolveHelpContinuation(3, completion, 1);
                continuation.lines = lines;
                continuation.text = text;
                unit = C_2.a;
                return continuation.invokeSuspend(unit);

            }

            case 0:{

                final ResolveHelpContinuation continuation = new ResolveHelpContinuation(3, completion, 0);
                continuation.lines = lines;
                continuation.text = text;
                unit = C_2.a;
                return continuation.invokeSuspend(unit);


            }

        }






    }

    @Override
    public Object invokeSuspend(Object result) {

        int kind = this.kind;
            kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

        // Both branches run the same two steps. The result value goes to P4.a_2.M before the lines
        // and text fields are read.
        switch (kind){
            default:{
                P4.a_2.M(result);
                return V8.o_2.Z0(lines, text);

            }

            case 1:{

                P4.a_2.M(result);
                return V8.o_2.Z0(lines, text);


            }
        }

    }

}
