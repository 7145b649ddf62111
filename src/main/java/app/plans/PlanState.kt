package app.plans

/**
 * Invented name of the premium page's active plan as app.ui2.ComposeContentLambda kind 16 hands it to
 * AppUiHelpers.showPlanCards: read as the built [app.paywall2.PremiumPlanViewEntity], the plan the page's other
 * cards (app.callbacks.SwitchLambda kind 18) show.
 */
typealias PlanState = app.paywall2.PremiumPlanViewEntity
