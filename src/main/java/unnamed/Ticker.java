/*
 * Something that ticks.
 */
package unnamed;

public interface Ticker {
   void tick();
}
