/*
 * Stand-in for the kolibri cleaner, which no registry here serves with this member: a() counts its calls.
 */
package io.github.expo.kolibri;

public final class Cleaner {
   public int calls;

   public static void a(Cleaner target) {
      target.calls++;
   }
}
