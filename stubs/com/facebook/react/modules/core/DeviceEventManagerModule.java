/*
 * Stand-in for the React Native device event module, which no registry here serves with this
 * member: a() invokes the host's default back press.
 */
package com.facebook.react.modules.core;

import unnamed.DeviceEventHost;

public final class DeviceEventManagerModule {
   public static void a(DeviceEventHost host) {
      host.invokeDefaultOnBackPressed();
   }
}
