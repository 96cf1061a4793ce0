/*
 * A fragment operation and its transition listener.
 */
package unnamed;

public final class Operation {
   public TransitionListener listener;
}
