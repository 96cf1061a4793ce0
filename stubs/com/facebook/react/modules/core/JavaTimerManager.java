/*
 * Stand-in for the React Native timer manager, which no registry here serves with these members:
 * o is its context, w whether its tasks run, a() clears its frame callback and b() its idle
 * callback.
 */
package com.facebook.react.modules.core;

import java.util.concurrent.atomic.AtomicBoolean;

public final class JavaTimerManager {
   public Object o;
   public final AtomicBoolean w = new AtomicBoolean();
   public Object frameCallback;
   public Object idleCallback;

   public void a() {
      frameCallback = null;
   }

   public void b() {
      idleCallback = null;
   }
}
