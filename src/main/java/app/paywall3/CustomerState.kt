package app.paywall3

/**
 * What RevenueCat last said about the customer: [ActiveState] (an entitlement is active),
 * [InactiveState] (nothing active) or [FailureState] (the customer info could not be read).
 */
sealed class CustomerState
