/*
 * A component and its state.
 */
package unnamed;

public final class Component {
   public final State state = new State();

   public static final class State {
      public boolean ready;
   }
}
