/*
 * Stand-in for the React Native UI thread check, which no registry here serves: throws off the
 * main looper's thread.
 */
package com.facebook.react.bridge;

import android.os.Looper;

public final class UiThreadUtil {
   public static void assertOnUiThread() {
      if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
         throw new IllegalStateException("Expected to run on the UI thread");
      }
   }
}
