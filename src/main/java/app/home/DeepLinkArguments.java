/*
 * Declares the four named navigation arguments taskId, homeAction, taskDay and source, each
 * configured by a NavConfigLambda of kinds 17 to 20; TaskDeepLinks' URI pattern fills these same
 * names.
 */
package app.home;

import java.util.List;

import app.util.ParcelHelpers;

import androidx.navigation.NamedNavArgument;

import app.paywall.NavConfigLambda;

public abstract class DeepLinkArguments {
    public static final List deepLinkParams;

    static {
        deepLinkParams = ParcelHelpers.listOf(new NamedNavArgument[]{l9.a_2.C("taskId", new NavConfigLambda(17)), l9.a_2.C("homeAction", new NavConfigLambda(18)), l9.a_2.C("taskDay", new NavConfigLambda(19)), l9.a_2.C("source", new NavConfigLambda(20))});
    }
}
