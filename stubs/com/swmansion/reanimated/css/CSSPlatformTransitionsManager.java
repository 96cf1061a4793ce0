/*
 * Stand-in for the animation library's CSS transitions manager, which no registry here serves with this member: a() counts its calls.
 */
package com.swmansion.reanimated.css;

public final class CSSPlatformTransitionsManager {
   public int calls;

   public static void a(CSSPlatformTransitionsManager target) {
      target.calls++;
   }
}
