/*
 * Prop model C and its three prop keys.
 */
package unnamed;

public final class PropModelC {
   public static final PropKey first = new PropKey("first");
   public static final PropKey second = new PropKey("second");
   public static final PropKey third = new PropKey("third");
}
