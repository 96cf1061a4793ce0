/*
 * An action to invoke.
 */
package unnamed;

public interface Action {
   void invoke();
}
