/*
 * Re-runs one of four calls with arguments captured at construction, as a two-argument function
 * taking a Composer and an Integer. The int switchId chooses the call and fixes how target and
 * owner are cast, so a switchId paired with arguments of other types makes invoke throw
 * ClassCastException. Every calling branch passes the stored flags, with bit 0 set, through b_2.F
 * before the call and returns C_2.a.
 */
package app.compose.lambdas;

import app.jobs.IconTextHelper;

import app.jobs.JobDetails;

import app.net.NetworkHelper;

import app.structured.ui.SettingsHelpers;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import d0.b_2;

import kotlin.Function;

import U8.C_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.List;

/**
 * Composable lambda that calls one of several composables again with the
 * stored arguments and the updated changed flags; {@code switchId} selects
 * which composable is called.
 *
 */
public final class ActionLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch in invoke: 0, 3 and 4 have their own calls, 1 and 2 throw, and any other
     * value, negative ones included, falls to showNetworkList in default.
     */
    public final int switchId;

    public final Object target;
    public final long token;
    public final Object owner;
    public final int flags;

    /**
     * The first two constructors differ only in where token and target sit, so a call is matched
     * by the order of the long and the Object.
     */
    public ActionLambda(long token, Object target, Function owner, int flags, int switchId) {
        this.switchId = switchId;
        this.token = token;
        this.target = target;
        this.owner = owner;
        this.flags = flags;
    }

    public ActionLambda(Object target, long token, Function owner, int flags, int switchId) {
        this.switchId = switchId;
        this.target = target;
        this.token = token;
        this.owner = owner;
        this.flags = flags;
    }

    /**
     * Fixes switchId at 4, whose branch casts both target and owner to String.
     */
    public ActionLambda(String target, int flags, String owner, long token) {
        this.switchId = 4;
        this.target = target;
        this.owner = owner;
        this.token = token;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        return switch (switchId) {
            case 0 -> {
                Composer C = (Composer) arg0;
                ((Integer) arg1).getClass();
                // Bit 0 is forced on in the stored flags, so stored flags of 6 reach b_2.F as 7,
                // while 7 stays 7.
                int I = b_2.F(flags | 1);
                long p = token;
                Function1 Lambda = (Function1) owner;
                SettingsHelpers.showSettingsRow((Modifier) target, p, Lambda, C, I);
                yield C_2.a;
            }
            // Kinds 1 and 2, restarts of Compose library composables (foundation's CursorHandle, Material 3's navigation
            // item Indicator), are moved as they stand to ActionLambdaLibraryKinds.java (out of the build, library copies).
            case 1, 2 -> throw new IllegalArgumentException("ActionLambda kind " + switchId + " is a library's");
            case 3 -> {
                Composer C = (Composer) arg0;
                ((Integer) arg1).intValue();
                int I = b_2.F(flags | 1);
                IconTextHelper.showIconText((String) target, token, (Function0) owner, C, I);
                yield C_2.a;
            }
            case 4 -> {
                Composer C = (Composer) arg0;
                ((Integer) arg1).getClass();
                int I = b_2.F(flags | 1);
                JobDetails.JobInfo((String) target, (String) owner, token, C, I);
                yield C_2.a;
            }
            default -> {
                Composer C = (Composer) arg0;
                ((Integer) arg1).intValue();
                int I = b_2.F(flags | 1);
                NetworkHelper.showNetworkList(token, (List) target, (Function1) owner, C, I);
                yield C_2.a;
            }
        };
    }
}
