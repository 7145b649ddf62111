/*
 * Holds four c_2 objects built once in the static initialiser, each pairing a fixed integer key
 * with a PaywallContent slot or PermissionComposables content, plus false.
 */
package app.ai.suggestions;

import l0.jvm.c_2;

public abstract class ButtonComposables {
   public static final c_2 firstLambda;
   public static final c_2 fourthLambda;
   public static final c_2 secondLambda;
   public static final c_2 thirdLambda;

   static {
      firstLambda = new c_2(1691940144, PaywallContent.SlotIcon, false);
      secondLambda = new c_2(2081925016, PermissionComposables.cardContent, false);
      thirdLambda = new c_2(-982160895, PaywallContent.SlotBadge, false);
      fourthLambda = new c_2(254346218, PermissionComposables.primaryButton, false);
   }
}
