/*
 * Holds an action to run once.
 */
package unnamed;

public final class DeferredRunner {
   public Runnable action;
}
