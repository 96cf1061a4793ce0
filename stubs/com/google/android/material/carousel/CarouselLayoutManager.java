/*
 * Stand-in for the material components' carousel layout manager, which no registry here serves with this member: m0() counts its calls.
 */
package com.google.android.material.carousel;

public final class CarouselLayoutManager {
   public int calls;

   public void m0() {
      calls++;
   }
}
