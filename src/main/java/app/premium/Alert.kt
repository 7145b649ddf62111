package app.premium

/**
 * One item of the default-alerts screen (PremiumViewModel): the start chip ([StartAlert]), the end
 * chip ([EndAlert]), an offset chip ([DefaultAlert]) or an all-day time ([TimeAlert]). Written from
 * those subclasses; no caller uses the base type itself.
 */
abstract class Alert
