/*
 * Stand-in for the worklets library's UI scheduler, which no registry here serves with this
 * member: a() runs the UI work queued on it.
 */
package com.swmansion.worklets;

import java.util.ArrayDeque;

public final class AndroidUIScheduler {
   public final ArrayDeque<Runnable> queue = new ArrayDeque<>();

   public static void a(AndroidUIScheduler scheduler) {
      Runnable work;
      while ((work = scheduler.queue.poll()) != null) {
         work.run();
      }
   }
}
