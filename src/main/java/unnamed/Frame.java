/*
 * Posts its host's timers callback once.
 */
package unnamed;

public final class Frame {
   public boolean registered;
   public TimerHost host;
}
