/*
 * A flag that can be disabled.
 */
package unnamed;

public final class Flag {
   public boolean enabled;
}
