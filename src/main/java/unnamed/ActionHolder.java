/*
 * Holds an Action, or null.
 */
package unnamed;

public final class ActionHolder {
   public Action action;
}
