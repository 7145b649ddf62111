/*
 * No-argument callback whose kind picks one navigation step on the shared HomeNavigator:
 * navigating to the "timeline" route, navigating to one of several singleton route objects, or
 * popping the back stack. Each call performs exactly one step and returns Unit.
 */
package app.home;

import app.di.AccountTroubleshootingRoute;
import app.di.AcknowledgementsRoute;
import app.di.AiTermsRoute;
import app.di.AiTroubleshootingRoute;
import app.di.AnalyticsRoute;
import app.di.CloudTermsRoute;
import app.di.ScheduledNotificationsRoute;

import kotlin.jvm.functions.Function0;

import U8.Unit;

public final class TimelineNavigationAction implements Function0<kotlin.Unit> {
    public final int kind;
    public final HomeNavigator events;

    public TimelineNavigationAction(HomeNavigator events, int kind) {
        this.kind = kind;
        this.events = events;
    }

    @Override
    public final kotlin.Unit invoke() {
        switch (this.kind) {
            // Kinds 0 and 8 both navigate to the "timeline" route.
            case 0:
                this.events.navigateTo("timeline");
                return Unit.a;
            case 1:
                {
                    AccountTroubleshootingRoute route = AccountTroubleshootingRoute.INSTANCE;
                    this.events.navigateToDestination(route);
                    return Unit.a;
                }
            case 2:
                {
                    AnalyticsRoute route = AnalyticsRoute.INSTANCE;
                    this.events.navigateToDestination(route);
                    return Unit.a;
                }
            case 3:
                {
                    AcknowledgementsRoute route = AcknowledgementsRoute.INSTANCE;
                    this.events.navigateToDestination(route);
                    return Unit.a;
                }
            case 4:
                {
                    ScheduledNotificationsRoute route = ScheduledNotificationsRoute.INSTANCE;
                    this.events.navigateToDestination(route);
                    return Unit.a;
                }
            case 5:
                {
                    CloudTermsRoute route = CloudTermsRoute.INSTANCE;
                    this.events.navigateToDestination(route);
                    return Unit.a;
                }
            case 6:
                {
                    AiTermsRoute route = AiTermsRoute.INSTANCE;
                    this.events.navigateToDestination(route);
                    return Unit.a;
                }
            // Kind 7 pops the navigation controller's back stack; the boolean popBackStack returns
            // is ignored, so an empty stack quietly does nothing.
            case 7:
                this.events.getNavController().popBackStack();
                return Unit.a;
            case 8:
                this.events.navigateTo("timeline");
                return Unit.a;
            // Kind 9 opens the same AiTermsRoute as kind 6.
            case 9:
                {
                    AiTermsRoute route = AiTermsRoute.INSTANCE;
                    this.events.navigateToDestination(route);
                    return Unit.a;
                }
            // Every kind outside 0 to 9, such as 10 or -1, navigates to AiTroubleshootingRoute.
            default:
                {
                    AiTroubleshootingRoute route = AiTroubleshootingRoute.INSTANCE;
                    this.events.navigateToDestination(route);
                    return Unit.a;
                }
        }
    }
}
