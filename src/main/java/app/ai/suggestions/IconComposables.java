/*
 * Builds two static c_2 objects once, one around PaywallContent.SlotFooter and one around
 * PermissionComposables.fallbackButton, each with a fixed key.
 */
package app.ai.suggestions;

import l0.jvm.c_2;

public abstract class IconComposables {
   public static final c_2 firstLambda;
   public static final c_2 secondLambda;

   static {
      firstLambda = new c_2(-1321052641, PaywallContent.SlotFooter, false);
      secondLambda = new c_2(-1802305923, PermissionComposables.fallbackButton, false);
   }
}
