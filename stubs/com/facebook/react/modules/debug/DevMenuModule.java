/*
 * Stand-in for the React Native dev menu module, which no registry here serves with this member: a() counts its calls.
 */
package com.facebook.react.modules.debug;

public final class DevMenuModule {
   public int calls;

   public static void a(DevMenuModule target) {
      target.calls++;
   }
}
