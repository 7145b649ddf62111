/*
 * Builds lookup tables that turn enum constants into small case numbers for switch statements over
 * RevenueCat package, product and period-unit types and over the app's plan category and plan
 * type. Each array is sized to its enum's constant count and holds 1-based case numbers, with 0 in
 * any slot that gets no case. All five tables are filled once in the static initializer, before
 * any code can read them.
 */
package app.paywall3;

import app.billing.PlanCategory;
import app.billing.PlanType;
import com.revenuecat.purchases.PackageType;
import com.revenuecat.purchases.ProductType;
import com.revenuecat.purchases.models.Period;

public abstract class PurchaseSwitchMaps {
    /**
     * Example: the slot at PackageType.WEEKLY's ordinal holds 7, so a switch on a WEEKLY package
     * takes its seventh numbered case; a slot left at 0 matches none of the numbered cases.
     */
    public static final int[] $SwitchMap$com$revenuecat$purchases$PackageType;
    public static final int[] $SwitchMap$com$revenuecat$purchases$ProductType;
    public static final int[] $SwitchMap$app$billing$PlanCategory;
    public static final int[] $SwitchMap$app$billing$PlanType;
    public static final int[] $SwitchMap$com$revenuecat$purchases$models$Period$Unit;

    static {
        int[] packageTypes = new int[PackageType.values().length];
        // Each store sits in its own try so that a constant absent from the enum at run time
        // raises NoSuchFieldError for that one entry only; its slot stays 0 and the remaining
        // entries are still filled.
        try {
            packageTypes[PackageType.LIFETIME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            packageTypes[PackageType.ANNUAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            packageTypes[PackageType.SIX_MONTH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            packageTypes[PackageType.THREE_MONTH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            packageTypes[PackageType.TWO_MONTH.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            packageTypes[PackageType.MONTHLY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            packageTypes[PackageType.WEEKLY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            packageTypes[PackageType.UNKNOWN.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            packageTypes[PackageType.CUSTOM.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$revenuecat$purchases$PackageType = packageTypes;
        int[] productTypes = new int[ProductType.values().length];
        try {
            productTypes[ProductType.SUBS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            productTypes[ProductType.INAPP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            productTypes[ProductType.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$revenuecat$purchases$ProductType = productTypes;
        int[] planCategories = new int[PlanCategory.values().length];
        try {
            // Reading PlanCategory.$VALUES only touches the enum; the entry is written at fixed
            // index 2, so this table needs at least three PlanCategory constants, and every other
            // slot stays 0.
            PlanCategory[] values = PlanCategory.$VALUES;
            planCategories[2] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$billing$PlanCategory = planCategories;
        int[] planTypes = new int[PlanType.values().length];
        // Each block touches PlanType.UNKNOWN and then writes a fixed index rather than an
        // ordinal: slots 2 through 8 get cases 1 through 7, slot 0 gets 8 and slot 1 gets 9. An
        // index past the array end raises ArrayIndexOutOfBoundsException, which these catches do
        // not handle, so PlanType needs at least nine constants.
        try {
            PlanType unknown = PlanType.UNKNOWN;
            planTypes[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            PlanType unknown = PlanType.UNKNOWN;
            planTypes[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            PlanType unknown = PlanType.UNKNOWN;
            planTypes[4] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            PlanType unknown = PlanType.UNKNOWN;
            planTypes[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            PlanType unknown = PlanType.UNKNOWN;
            planTypes[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            PlanType unknown = PlanType.UNKNOWN;
            planTypes[7] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            PlanType unknown = PlanType.UNKNOWN;
            planTypes[8] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            PlanType unknown = PlanType.UNKNOWN;
            planTypes[0] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            PlanType unknown = PlanType.UNKNOWN;
            planTypes[1] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$billing$PlanType = planTypes;
        // Like the RevenueCat tables above, this one is indexed by real ordinals, so it follows
        // any reordering of Period.Unit.
        int[] periodUnits = new int[Period.Unit.values().length];
        try {
            periodUnits[Period.Unit.DAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            periodUnits[Period.Unit.WEEK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            periodUnits[Period.Unit.MONTH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            periodUnits[Period.Unit.YEAR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            periodUnits[Period.Unit.UNKNOWN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$revenuecat$purchases$models$Period$Unit = periodUnits;
    }
}
