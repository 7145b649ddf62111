package app.paywall.model

import app.billing.model.BasePlan
import app.billing.model.Data
import app.billing.model.FreeTrial
import app.billing.model.IntroOffer
import app.billing.model.Pricing
import app.billing.model.StructuredProInApp
import app.billing.model.StructuredProPackage
import app.billing.model.StructuredProSubscription
import products.ProductInfo

// The package mapper's names for the paywall model, which stands in `app.billing.model` under
// other class and parameter names: a function under each name takes the mapper's parameter names
// and builds the model class; the names the mapper also uses as types are aliases as well (their
// functions end in a defaulted [Named] parameter, so that they do not clash with the aliased
// class's constructor).

/** Marks the functions below that stand beside an alias of the same name. */
object Named

typealias PackageDuration = app.billing.PackageDuration
typealias PeriodUnit = app.billing.model.PeriodUnit
typealias PackageSource = Data

typealias PaywallPackage = StructuredProPackage

fun PaywallPackage(
    identifier: String,
    packageDuration: PackageDuration,
    product: ProductInfo,
    offeringIdentifier: String,
    @Suppress("UNUSED_PARAMETER") named: Named = Named,
): PaywallPackage = StructuredProPackage(identifier, packageDuration, product, offeringIdentifier)

typealias SubscriptionProduct = StructuredProSubscription

fun SubscriptionProduct(
    basePlanId: String,
    priceFormatted: String,
    periodString: String,
    rcPackage: PackageSource,
    basePlanOption: BasePlan?,
    freeTrialOption: FreeTrial?,
    introOfferOption: IntroOffer?,
    tag: String?,
    @Suppress("UNUSED_PARAMETER") named: Named = Named,
): SubscriptionProduct = StructuredProSubscription(
    basePlanId, priceFormatted, periodString, rcPackage, basePlanOption, freeTrialOption, introOfferOption, tag,
)

fun OneTimeProduct(
    basePlanId: String,
    priceFormatted: String,
    periodString: String,
    rcPackage: PackageSource,
    description: String,
    priceFormattedPrefixed: String,
): StructuredProInApp = StructuredProInApp(basePlanId, priceFormatted, periodString, rcPackage, description, priceFormattedPrefixed)

fun BasePlanOption(
    offerId: String?,
    offerToken: String,
    pricingPhase: PricingPhaseInfo,
    priceSuffix: String,
    priceFormatted: String,
): BasePlan = BasePlan(offerId, offerToken, pricingPhase, priceSuffix, priceFormatted)

fun FreeTrialOption(
    offerId: String?,
    offerToken: String,
    pricingPhase: PricingPhaseInfo,
    periodFormatted: String,
    priceFormatted: String,
): FreeTrial = FreeTrial(offerId, offerToken, pricingPhase, periodFormatted, priceFormatted)

fun IntroOfferOption(
    offerId: String?,
    offerToken: String,
    pricingPhase: PricingPhaseInfo,
    priceFormatted: String,
    periodFormatted: String,
): IntroOffer = IntroOffer(offerId, offerToken, pricingPhase, periodFormatted, priceFormatted)

typealias PricingPhaseInfo = Pricing

fun PricingPhaseInfo(
    price: String,
    cycleCount: Int,
    periodCount: Int,
    pricePerMonth: String,
    unit: PeriodUnit,
): PricingPhaseInfo = Pricing(price, periodCount, unit, cycleCount, pricePerMonth)

val PricingPhaseInfo.cycleCount: Int get() = billingCycleCount
val PricingPhaseInfo.periodCount: Int get() = billingPeriodValue
val PricingPhaseInfo.pricePerMonth: String get() = formattedPriceInMonths
val PricingPhaseInfo.unit: PeriodUnit get() = billingPeriodUnit
