/*
 * Stand-in for the React Native dev settings module, which no registry here serves with this member: a() counts its calls.
 */
package com.facebook.react.modules.debug;

public final class DevSettingsModule {
   public int calls;

   public static void a(DevSettingsModule target) {
      target.calls++;
   }
}
