/*
 * Creates four shared c_2 objects once, when the class initialises. Each pairs a fixed integer key
 * with a content singleton from PermissionComposables or PaywallContent and false; callers only
 * read the static fields.
 */
package app.ai.suggestions;

import l0.jvm.c_2;

public abstract class BadgeComposables {
   public static final c_2 firstLambda;
   public static final c_2 fourthLambda;
   public static final c_2 secondLambda;
   public static final c_2 thirdLambda;

   static {
      firstLambda = new c_2(-1729584941, PermissionComposables.secondaryButton, false);
      secondLambda = new c_2(557252842, PermissionComposables.tertiaryButton, false);
      thirdLambda = new c_2(-1511012420, PaywallContent.SlotCheck, false);
      fourthLambda = new c_2(915468005, PaywallContent.SlotStar, false);
   }
}
