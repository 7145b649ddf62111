/*
 * Bundles many small, unrelated functions into one function object. The index fixed at
 * construction selects a branch, and invoke casts the input to the type that branch expects,
 * throwing ClassCastException on a mismatch. Branches return a derived value, a constant, or Unit
 * after mutating the input. Several branches build animation values and pass new SwitchLambda
 * instances 10, 26 and 27 as function arguments.
 */
package app.ui

import B.J_2
import C.F_2
import N2.T_2
import N2.a
import fb.c
import Rb.i_2
import androidx.compose.animation.a_2
import app.ai.suggestions.AiFeedback
import app.ai.suggestions.ExampleItem
import app.paywall.Digit
import app.paywall.OffsetLambda
import app.tasks.TaskSuggestionViewEntity
import app.ui2.DurationMinutes
import app.ui3.TitleProvider
import q.N_2
import q.s_2
import r.e_2

/**
 * An index outside 0 to 28, negative ones included, reaches the else branch, which expects the
 * same input as 28.
 */
class SwitchLambda(val index:Int):((Any?)->(Any?))
{
    override operator fun invoke(input:Any?):Any?
    {
        // Read on every call, whatever the index; only branches 3 to 6 use it.
        val navType=T_2.j
        val result=when(index)
        {
            0->{
                val holder=(input as fb.g_2)
                holder.a=true
                holder.c=true
                holder.d=true
                holder.b=false
                holder.k=fb.v_2.a
                Unit
            }
            1->{
                var value1 = (input as String)
                // Indent non-blank lines by two spaces; blank lines shorter than the indent become the indent
                if(value1.isBlank())
                {
                    // Only blank strings shorter than two characters are replaced, so "" and " "
                    // become two spaces while a blank "   " comes back unchanged; "abc" becomes "
                    // abc".
                    if (value1.length<2)
                    {
                        value1="  "
                    }
                }
                else
                {
                    value1 = "  $value1"
                }
                value1
            }
            2->
            {
                // Restores the state from its saved list of two ints
                val tempList=(input as List<*>)
                // Going through Number before toInt lets saved Long or Double elements restore
                // too; a list with fewer than two elements throws.
                J_2(
                    (tempList[0] as Number).toInt(),
                    (tempList[1] as Number).toInt()
                )
            }
            // Branches 3 to 6 share these steps: set argument.c to navType and set argument.a,
            // then call scope.a. Only branch 3 sets a to true and passes null; 4 passes "CREATE",
            // and 5 and 6 both pass "".
            3->
            {
                val scope=(input as N2.h)
                val argument=scope.a
                argument.c=navType
                argument.a=true
                scope.a(null)
                Unit
            }
            4->{
                val scope=(input as N2.h)
                val argument=scope.a
                argument.c=navType
                argument.a=false
                scope.a("CREATE")
                Unit
            }
            5->{
                val scope=(input as N2.h)
                val argument=scope.a
                    argument.c=navType
                    argument.a=false
                scope.a("")
                Unit
            }
            6->{
                val scope=(input as N2.h)
                val argument=scope.a
                    argument.c=navType
                argument.a=false
                scope.a("")
                Unit
            }
            7->{
                val scope=(input as TaskSuggestionViewEntity)
                scope.id
            }
            // Only checks that the input is an Int, throwing otherwise, and returns Unit; branch
            // 23 does the same for AiFeedback.
            8-> {
                input as Int
                Unit
            }
            9->
            {
                // Ignores its input; SwitchLambda(10), given to N_2.o, passes each Int through
                // unchanged.
                val enter=N_2.d(null, 3)
                val slideSpec=e_2.s<androidx.compose.ui.unit.IntOffset>(400, 0, null, 6)
                a_2.c(enter.a(N_2.o(SwitchLambda(10), slideSpec)), N_2.e(e_2.s(200, 0, null, 6), 2))
            }
            10->
            {
                // Returns the Int unchanged; used as a function argument by branches 9, 28 and
                // else.
                input as Int
            }
            11->
            {
                // Restores the state from its saved list of two ints
                val tempList=(input as List<*>)
                F_2(
                    (tempList[0] as Number).toInt(),
                    (tempList[1] as Number).toInt()
                )
            }
            12->{
                // Ignores the input; branch 13 likewise always returns -1.
                V8.v_2.m
            }
            13->{
                -1
            }
            14->{val scope=(input as DurationMinutes)
                // For minutes 45 this returns "45".
                scope.minutes.toString()
            }
            15->{
                val scope=(input as X7.b_2)
                n8.c_2.a(scope, u7.g_2.a, 2)
                Unit
            }
            16->{
                val scope=(input as TitleProvider)
                scope.title()
            }
            17->{val scope=(input as y0.e_2)
                val colors=arrayOf(w0.r_2(w0.r_2.i), w0.r_2(w0.r_2.j))
                // Circle filling the smaller side of the canvas, painted with a gradient of the two colors
                scope.A(
                    w0.n_2.a(w0.o_2.Companion, i_2.R(colors), 0L, 14),
                    v0.e_2.c(scope.a())/2.0f,
                    scope.U(),
                    1.0f,
                    y0.h.a,
                    null,
                    3
                )
                Unit
            }
            // Branches 18 to 20 cast nothing, so any input, null included, yields Unit.
            18->{}
            19->{}
            20->{}
            21->{val scope=(input as ExampleItem)
                scope.id
            }
            // The item's content is ignored; every ExampleItem maps to the same string.
            22->{input as ExampleItem
                "example"
            }
            23->{
                input as AiFeedback
                Unit
            }
            24->{
                a_2.c(N_2.d(e_2.s(300, 0, null, 6), 2), N_2.e(e_2.s(300, 0, null, 6), 2))
            }
            25->{
                // Restores the state from its saved list of an int and a float
                val tempList=(input as List<*>)
                // Unlike branches 2 and 11, the elements are cast straight to Int and Float, so a
                // saved Long or Double throws here; the whole list also goes to E.b_2.
                E.c_2(
                    tempList[0] as Int,
                    tempList[1] as Float,
                    E.b_2(0, tempList)
                )
            }
            // Negates the Int, so 5 gives -5; branch 27 does the same, and the else branch pairs
            // them with 10.
            26->{
                -(input as Int)
            }
            27->{
                -(input as Int)
            }
            28->{
                val scope=(input as s_2)
                val digitLeft=scope.e() as Digit
                val digitRight=scope.b() as Digit
                // The slide direction depends on whether the digit gets smaller or larger
                if(digitLeft.fullNumber>digitRight.fullNumber)
                {
                    // A strictly larger left fullNumber, such as 7 against 3, takes this branch;
                    // equal values, such as 4 and 4, take the other.
                    val enterSpec=e_2.r(0.75f, 200.0f, null, 4)
                    val enter=N_2.o(OffsetLambda(0), enterSpec)
                    val exitSpec=e_2.r(0.75f, 200.0f, null, 4)
                    a_2.c(enter, N_2.r(SwitchLambda(10), exitSpec))
                }
                else
                {
                    val enterSpec=e_2.r(0.75f, 200.0f, null, 4)
                    val enter=N_2.o(SwitchLambda(10), enterSpec)
                    val exitSpec=e_2.r(0.75f, 200.0f, null, 4)
                    a_2.c(enter, N_2.r(OffsetLambda(1), exitSpec))
                }
            }
            else ->
            {
                // Same comparison as 28, but SwitchLambda(26) and SwitchLambda(27), which negate,
                // stand where 28 uses OffsetLambda(0) and OffsetLambda(1).
                val scope=(input as s_2)
                val digitLeft=scope.e() as Digit
                val digitRight=scope.b() as Digit
                // The slide direction depends on whether the digit gets smaller or larger
                if(digitLeft.fullNumber>digitRight.fullNumber)
                {
                    val enterSpec=e_2.r(0.75f, 200.0f, null, 4)
                    val enter=N_2.o(SwitchLambda(26), enterSpec)
                    val exitSpec=e_2.r(0.75f, 200.0f, null, 4)
                    a_2.c(enter, N_2.r(SwitchLambda(10), exitSpec))
                }
                else
                {
                    val enterSpec=e_2.r(0.75f, 200.0f, null, 4)
                    val enter=N_2.o(SwitchLambda(10), enterSpec)
                    val exitSpec=e_2.r(0.75f, 200.0f, null, 4)
                    a_2.c(enter, N_2.r(SwitchLambda(27), exitSpec))
                }
            }
        }
        return result
    }
}
