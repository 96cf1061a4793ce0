/*
 * Null-tolerant equality.
 */
package unnamed;

public final class Equality {
   public static boolean areEqual(Object first, Object second) {
      // Two nulls are equal; otherwise the first argument's equals decides, so null first never
      // throws.
      return first == null ? second == null : first.equals(second);
   }
}
