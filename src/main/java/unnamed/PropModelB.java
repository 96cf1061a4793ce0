/*
 * Prop model B and its three prop keys.
 */
package unnamed;

public final class PropModelB {
   public static final PropKey first = new PropKey("first");
   public static final PropKey second = new PropKey("second");
   public static final PropKey third = new PropKey("third");
}
