package app.compose.lambdas;

import app.jobs.IconTextHelper;

import app.jobs.JobDetails;

import app.net.NetworkHelper;

import app.structured.ui.SettingsHelpers;

import I.d_2;

import p0.u_2;

import d0.n_2;

import d0.b_2;

import U8.e_2;

import U8.C_2;

import j9.a_2;

import V.J3_2;

import w0.Q_2;

import java.util.List;

/**
 * Composable lambda that calls one of several composables again with the
 * stored arguments and the updated changed flags; {@code switchId} selects
 * which composable is called.
 *
 */
public final class ActionLambda implements j9.n_2 {
    /**
     * Selects the call made by invoke; the four-argument constructors fix it at 1 or 4, and any
     * value above 4 reaches the default branch.
     */
    public final int switchId;

    public final Object target;
    public final long token;
    public final Object owner;
    public final int flags;

    public ActionLambda(long token, Object target, e_2 owner, int flags, int switchId) {
        this.switchId = switchId;
        this.token = token;
        this.target = target;
        this.owner = owner;
        this.flags = flags;
    }

    /**
     * Here the icon source goes into owner and the modifier into target, so case 1 casts them back
     * in that order.
     */
    public ActionLambda(T.k_2 iconSource, u_2 modifier, long token, int flags) {
        this.switchId = 1;
        this.owner = iconSource;
        this.target = modifier;
        this.token = token;
        this.flags = flags;
    }

    public ActionLambda(Object target, long token, e_2 owner, int flags, int switchId) {
        this.switchId = switchId;
        this.target = target;
        this.token = token;
        this.owner = owner;
        this.flags = flags;
    }

    /**
     * Always selects case 4, which hands target and owner to the callee as its first and second
     * strings.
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
        // Every branch reads arg0 as the composer and arg1 as an Integer, and returns the shared
        // unit value C_2.a.
        return switch (switchId) {
            case 0 -> {
                n_2 C = (n_2) arg0;
                ((Integer) arg1).getClass();
                // The stored flags are ORed with 1 before b_2.F, so bit 0 is always set; flags 4
                // gives 5 as the input.
                int I = b_2.F(flags | 1);
                long p = token;
                j9.k_2 Lambda = (j9.k_2) owner;
                // The callee takes modifier, token and lambda in this order, while case 2 passes
                // token first.
                SettingsHelpers.showSettingsRow((u_2) target, p, Lambda, C, I);
                yield C_2.a;
            }
            case 1 -> {
                n_2 C = (n_2) arg0;
                ((Integer) arg1).getClass();
                int I = b_2.F(flags | 1);
                u_2 modifier2 = (u_2) target;
                long p = token;
                d_2.a((T.k_2) owner, modifier2, p, C, I);
                yield C_2.a;
            }
            case 2 -> {
                n_2 C = (n_2) arg0;
                ((Integer) arg1).intValue();
                int I = b_2.F(flags | 1);
                J3_2.c(token, (Q_2) target, (a_2) owner, C, I);
                yield C_2.a;
            }
            case 3 -> {
                n_2 C = (n_2) arg0;
                ((Integer) arg1).intValue();
                int I = b_2.F(flags | 1);
                IconTextHelper.showIconText((String) target, token, (a_2) owner, C, I);
                yield C_2.a;
            }
            case 4 -> {
                n_2 C = (n_2) arg0;
                ((Integer) arg1).getClass();
                int I = b_2.F(flags | 1);
                JobDetails.JobInfo((String) target, (String) owner, token, C, I);
                yield C_2.a;
            }
            default -> {
                n_2 C = (n_2) arg0;
                ((Integer) arg1).intValue();
                int I = b_2.F(flags | 1);
                // The default branch expects target to be a List; a value of another type fails
                // with a ClassCastException here.
                NetworkHelper.showNetworkList(token, (List) target, (j9.k_2) owner, C, I);
                yield C_2.a;
            }
        };
    }
}
