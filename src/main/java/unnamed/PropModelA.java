/*
 * Prop model A and its three prop keys.
 */
package unnamed;

public final class PropModelA {
   public static final PropKey first = new PropKey("first");
   public static final PropKey second = new PropKey("second");
   public static final PropKey third = new PropKey("third");
}
