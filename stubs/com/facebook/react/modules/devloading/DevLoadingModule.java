/*
 * Stand-in for the React Native dev loading module, which no registry here serves with this member: b() counts its calls.
 */
package com.facebook.react.modules.devloading;

public final class DevLoadingModule {
   public int calls;

   public static void b(DevLoadingModule target) {
      target.calls++;
   }
}
