/*
 * Told that an operation's transition completed.
 */
package unnamed;

public interface TransitionListener {
   void onComplete(OperationTransition transition);
}
