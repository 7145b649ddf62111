package app.home;

import java.util.List;

import app.util.ParcelHelpers;

import N2.e_2;

import app.paywall.NavConfigLambda;

public abstract class DeepLinkArguments {
    public static final List deepLinkParams;

    static {
        U5.TaskDeepLink[] values = U5.TaskDeepLink.$VALUES;
        // These four names match the placeholders in the TaskDeepLinks URI, so renaming one means
        // renaming the other.
        deepLinkParams = ParcelHelpers.listOf(new e_2[]{l9.a_2.C("taskId", new NavConfigLambda(17)), l9.a_2.C("homeAction", new NavConfigLambda(18)), l9.a_2.C("taskDay", new NavConfigLambda(19)), l9.a_2.C("source", new NavConfigLambda(20))});
    }
}
