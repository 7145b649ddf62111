/*
 * Turns a RevenueCat Package into the app's PaywallPackage, with localized price and period labels
 * for the paywall. The package type is first mapped to a PackageDuration, and that duration then
 * picks nearly every label string. The product is built by Google store product type:
 * subscriptions gather base plan, free trial and intro offer options plus an offer tag into a
 * SubscriptionProduct, in-app products become a OneTimeProduct, and anything else becomes
 * EmptyProduct. Three private extensions build the price label, the period string and a
 * PricingPhaseInfo from a possibly null RevenueCat PricingPhase. The mapper keeps only the
 * injected resources, so each mapPackage call depends on its argument alone.
 */
package app.paywall3

import app.meta.MetadataConverter
import app.paywall.model.BasePlanOption
import app.paywall.model.EmptyProduct
import app.paywall.model.FreeTrialOption
import app.paywall.model.IntroOfferOption
import app.paywall.model.OfferTag
import app.paywall.model.OneTimeProduct
import app.paywall.model.PackageDuration
import app.paywall.model.PackageSource
import app.paywall.model.PaywallPackage
import app.paywall.model.PeriodUnit
import app.paywall.model.PricingPhaseInfo
import app.paywall.model.SubscriptionProduct
import app.paywall.model.*
import app.strings.StringResources
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PackageType
import com.revenuecat.purchases.ProductType
import com.revenuecat.purchases.models.GoogleStoreProduct
import com.revenuecat.purchases.models.GoogleSubscriptionOption
import com.revenuecat.purchases.models.Period
import com.revenuecat.purchases.models.PricingPhase

class PackageMapper(
    private val resources: StringResources,
    metadataConverter: MetadataConverter
) {
    /**
     * The identifier, duration and offering identifier always come from the package. The product
     * falls back to EmptyProduct when the store product is not a GoogleStoreProduct, when its type
     * is UNKNOWN, or when a subscription's default offer is not a GoogleSubscriptionOption.
     */
    fun mapPackage(rcPackage: Package): PaywallPackage {
        // Because this when is used as a value, it must cover every PackageType. Each type maps to
        // the PackageDuration of the same name.
        val packageDuration = when (rcPackage.packageType) {
            PackageType.WEEKLY -> PackageDuration.WEEKLY
            PackageType.MONTHLY -> PackageDuration.MONTHLY
            PackageType.TWO_MONTH -> PackageDuration.TWO_MONTH
            PackageType.THREE_MONTH -> PackageDuration.THREE_MONTH
            PackageType.SIX_MONTH -> PackageDuration.SIX_MONTH
            PackageType.ANNUAL -> PackageDuration.ANNUAL
            PackageType.LIFETIME -> PackageDuration.LIFETIME

            PackageType.UNKNOWN -> PackageDuration.UNKNOWN
            PackageType.CUSTOM -> PackageDuration.CUSTOM
        }

        val name = rcPackage.identifier
        val offering = rcPackage.presentedOfferingContext.offeringIdentifier

        // Only Google Play products are handled here. Any other store product makes the let block
        // be skipped, and the elvis at the end turns that into EmptyProduct.
        val product = (rcPackage.product as? GoogleStoreProduct)?.let { gsp ->
            when (gsp.type) {
                ProductType.SUBS -> {
                    // A base plan that is not a GoogleSubscriptionOption yields null, so
                    // basePlanOption is left null rather than failing.
                    val basePlan = gsp.subscriptionOptions?.basePlan?.let {
                        if (it !is GoogleSubscriptionOption) {
                            return@let null
                        }
                        val pricingPhase = it.fullPricePhase.toPricingPhase()
                        // The suffix is empty for UNKNOWN and CUSTOM, a short-period string for
                        // weekly and monthly, and, for two-month through annual, a string given
                        // the full-price phase's pricePerMonth. For example, an annual phase
                        // passes its per-month price.
                        BasePlanOption(
                            offerId = it.offerId,
                            offerToken = it.offerToken,
                            pricingPhase = pricingPhase,
                            priceSuffix = when (packageDuration) {
                                PackageDuration.UNKNOWN -> ""
                                PackageDuration.CUSTOM -> ""
                                PackageDuration.WEEKLY -> resources.getString(R.string.suffix_short_period)
                                PackageDuration.MONTHLY -> resources.getString(R.string.suffix_short_period)
                                PackageDuration.TWO_MONTH -> resources.getString(R.string.suffix_price_per_month, pricingPhase.pricePerMonth)
                                PackageDuration.THREE_MONTH -> resources.getString(R.string.suffix_price_per_month, pricingPhase.pricePerMonth)
                                PackageDuration.SIX_MONTH -> resources.getString(R.string.suffix_price_per_month, pricingPhase.pricePerMonth)
                                PackageDuration.ANNUAL -> resources.getString(R.string.suffix_price_per_month, pricingPhase.pricePerMonth)
                                PackageDuration.LIFETIME -> resources.getString(R.string.suffix_2_months)
                            },
                            priceFormatted = packageDuration.formatPriceLabel(pricingPhase.price)
                        )
                    }

                    // Built only from a free-trial option that is a Google option. freePhase
                    // supplies the trial length, and fullPricePhase supplies the price charged
                    // afterwards.
                    val freeOption = gsp.subscriptionOptions?.freeTrial?.let {
                        if (it !is GoogleSubscriptionOption) {
                            return@let null
                        }
                        val freePhase = it.freePhase.toPricingPhase()
                        val fullPricePhase = it.fullPricePhase.toPricingPhase()
                        // An UNKNOWN unit gives no plural resource, so the elvis below leaves
                        // periodFormatted empty.
                        val periodFormatted = when (freePhase.unit) {
                            PeriodUnit.DAY -> R.plurals.period_day_short
                            PeriodUnit.WEEK -> R.plurals.period_week_short
                            PeriodUnit.MONTH -> R.plurals.period_month_short
                            PeriodUnit.YEAR -> R.plurals.period_year_short
                            PeriodUnit.UNKNOWN -> null
                        }?.let {
                            // periodCount is passed twice: once as the quantity that selects the
                            // plural form and once as its format argument. For example, a 7-day
                            // trial asks the day plural for quantity 7.
                            val periodString = resources.context.resources.getQuantityString(
                                it,
                                freePhase.periodCount,
                                freePhase.periodCount
                            )
                            // The count is written again in front of the plural text before going
                            // into x_terminator. The 7-day trial passes "7 " followed by the day
                            // plural text.
                            resources.getString(R.string.x_terminator, "${freePhase.periodCount} $periodString")
                        } ?: ""

                        FreeTrialOption(
                            offerId = it.offerId,
                            offerToken = it.offerToken,
                            pricingPhase = freePhase,
                            periodFormatted = periodFormatted,
                            priceFormatted = packageDuration.formatPriceLabel(fullPricePhase.price)
                        )
                    }

                    // An intro offer uses its discounted phase for pricingPhase and
                    // priceFormatted. The full-price phase only feeds the period text.
                    val introOption = gsp.subscriptionOptions?.introOffer?.let {
                        if (it !is GoogleSubscriptionOption) {
                            return@let null
                        }
                        val introPhase = it.introPhase.toPricingPhase()
                        val fullPricePhase = it.fullPricePhase.toPricingPhase()
                        // This is the number of billing cycles at the intro price as text. For
                        // example, 3 cycles give "3", and a missing billingCycleCount gives "0".
                        val introPeriod = introPhase.cycleCount.toString()
                        val fullPrice = fullPricePhase.price

                        IntroOfferOption(
                            offerId = it.offerId,
                            offerToken = it.offerToken,
                            pricingPhase = introPhase,
                            priceFormatted = packageDuration.formatPriceLabel(introPhase.price),
                            periodFormatted = when (packageDuration) {
                                // These durations get no intro period text.
                                PackageDuration.UNKNOWN,
                                PackageDuration.CUSTOM,
                                PackageDuration.LIFETIME,
                                PackageDuration.WEEKLY -> ""
                                // Annual uses its own format string. It takes the same two
                                // arguments as the shorter multi-month durations: cycle count,
                                // then full price.
                                PackageDuration.ANNUAL -> resources.getString(R.string.off_x_intro_on_3, introPeriod, fullPrice)
                                PackageDuration.SIX_MONTH,
                                PackageDuration.THREE_MONTH,
                                PackageDuration.TWO_MONTH,
                                PackageDuration.MONTHLY -> resources.getString(R.string.off_x_intro_on, introPeriod, fullPrice)
                            }
                        )
                    }

                    // Despite its name, tag ends up holding the whole subscription product. The
                    // product is built only when the default offer is a GoogleSubscriptionOption,
                    // and otherwise becomes EmptyProduct.
                    val tag = (gsp.subscriptionOptions?.defaultOffer as? GoogleSubscriptionOption)?.let {
                        val basePlanId = it.basePlanId
                        // The headline price comes from the store product itself, not from any of
                        // the option phases above.
                        val price = gsp.price.formatted
                        val periodString = packageDuration.periodString

                        // Only the first tag of the default offer is checked. It takes the first
                        // OfferTag entry whose key occurs in it, with case-sensitive matching. No
                        // tags, or no matching entry, leaves offerTag null.
                        val offerTag = gsp.subscriptionOptions?.defaultOffer?.tags?.firstOrNull()?.let { tagString ->
                            OfferTag.entries.firstOrNull { offerTagEntry -> tagString.contains(offerTagEntry.key, false) }?.let { offerTag ->
                                when (offerTag) {
                                    OfferTag.DISCOUNT -> {
                                        // The percentage follows the first '-' of the tag
                                        val tagArgs = tagString.split("-")
                                        // Splitting splits on every dash, so "x-30-y" gives "30"
                                        // and 30, while "x-30%" or a tag with no dash gives null.
                                        val discountPercentage = if (tagArgs.size > 1) {
                                            tagArgs[1].toIntOrNull()
                                        } else {
                                            null
                                        }
                                        // A missing or non-numeric percentage drops the discount
                                        // tag entirely, rather than formatting it without a
                                        // number.
                                        discountPercentage?.let { percentage ->
                                            resources.getString(offerTag.formatResId, percentage)
                                        }
                                    }

                                    else -> resources.getString(offerTag.formatResId)
                                }
                            }
                        }
                        // Options that were null or of a non-Google type stay null here. The
                        // product still carries PackageSource so the package can be handed back
                        // later.
                        SubscriptionProduct(
                            basePlanId = basePlanId,
                            priceFormatted = price,
                            periodString = periodString,
                            rcPackage = PackageSource(rcPackage),
                            basePlanOption = basePlan,
                            freeTrialOption = freeOption,
                            introOfferOption = introOption,
                            tag = offerTag
                        )
                    } as? SubscriptionProduct ?: EmptyProduct
                    // This holds SubscriptionProduct, or EmptyProduct from the fallback just
                    // above.
                    tag
                }

                // A one-time purchase uses its productId as basePlanId and has no offer options.
                ProductType.INAPP -> {
                    val basePlanId = gsp.productId
                    val periodLabel = packageDuration.periodString
                    // Lifetime packages replace the store description with a fixed string. Every
                    // other duration keeps the store description.
                    val description = if (packageDuration == PackageDuration.LIFETIME) {
                        resources.getString(R.string.suffix_2_months)
                    } else {
                        gsp.description
                    }
                    val price = gsp.price.formatted
                    // priceFormatted keeps the bare store price, while priceFormattedPrefixed
                    // wraps the same price in the duration's label. UNKNOWN and CUSTOM make it
                    // empty.
                    val priceFormatted = packageDuration.formatPriceLabel(gsp.price.formatted)

                    OneTimeProduct(
                        basePlanId = basePlanId,
                        priceFormatted = price,
                        periodString = periodLabel,
                        rcPackage = PackageSource(rcPackage),
                        description = description,
                        priceFormattedPrefixed = priceFormatted
                    )
                }

                // Products whose type RevenueCat cannot determine get no paywall product.
                ProductType.UNKNOWN -> EmptyProduct
            }
        } ?: EmptyProduct

        return PaywallPackage(
            identifier = name,
            packageDuration = packageDuration,
            product = product,
            offeringIdentifier = offering
        )
    }

    /**
     * This puts value into the duration's per-period price format. For UNKNOWN and CUSTOM the
     * result is an empty string and value is ignored, so callers must allow empty labels.
     */
    private fun PackageDuration.formatPriceLabel(value: String) = when (this) {
        PackageDuration.WEEKLY -> resources.getString(R.string.price_per_week, value)
        PackageDuration.MONTHLY -> resources.getString(R.string.price_per_month, value)
        PackageDuration.TWO_MONTH -> resources.getString(R.string.price_per_2_months, value)
        PackageDuration.THREE_MONTH -> resources.getString(R.string.price_per_3_months, value)
        PackageDuration.SIX_MONTH -> resources.getString(R.string.price_per_6_months, value)
        PackageDuration.ANNUAL -> resources.getString(R.string.price_per_year, value)
        PackageDuration.LIFETIME -> resources.getString(R.string.price_per_lifetime, value)
        PackageDuration.UNKNOWN -> ""
        PackageDuration.CUSTOM -> ""
    }

    /**
     * This is the duration's per-period text with no price. It is empty for UNKNOWN and CUSTOM,
     * matching formatPriceLabel.
     */
    private val PackageDuration.periodString: String
        get() = when (this) {
            PackageDuration.WEEKLY -> resources.getString(R.string.per_week)
            PackageDuration.MONTHLY -> resources.getString(R.string.per_month)
            PackageDuration.TWO_MONTH -> resources.getString(R.string.per_2_months)
            PackageDuration.THREE_MONTH -> resources.getString(R.string.per_3_months)
            PackageDuration.SIX_MONTH -> resources.getString(R.string.per_6_months)
            PackageDuration.ANNUAL -> resources.getString(R.string.per_year)
            PackageDuration.LIFETIME -> resources.getString(R.string.per_lifetime)
            PackageDuration.UNKNOWN -> ""
            PackageDuration.CUSTOM -> ""
        }

    /**
     * The receiver may be null: an absent phase gives a placeholder with empty prices, zero counts
     * and UNKNOWN unit, so callers never null-check.
     */
    private fun PricingPhase?.toPricingPhase() =
        this?.let {
            // A missing billingCycleCount becomes 0, and periodCount is the billing period's
            // length in its unit. pricePerMonth is RevenueCat's monthly equivalent, formatted for
            // the locale from MetadataConverter.currentLocale().
            PricingPhaseInfo(
                price = it.price.formatted,
                cycleCount = it.billingCycleCount ?: 0,
                periodCount = it.billingPeriod.value,
                pricePerMonth = it.pricePerMonth(MetadataConverter.currentLocale()).formatted,
                unit = when (it.billingPeriod.unit) {
                    // Units map one-to-one by name. As a value-producing when, it must cover every
                    // Period.Unit.
                    Period.Unit.DAY -> PeriodUnit.DAY
                    Period.Unit.WEEK -> PeriodUnit.WEEK
                    Period.Unit.MONTH -> PeriodUnit.MONTH
                    Period.Unit.YEAR -> PeriodUnit.YEAR
                    Period.Unit.UNKNOWN -> PeriodUnit.UNKNOWN
                }
            )
        } ?: PricingPhaseInfo(
            price = "",
            cycleCount = 0,
            periodCount = 0,
            pricePerMonth = "",
            unit = PeriodUnit.UNKNOWN
        )
}
