/*
 * A tag to log under.
 */
package unnamed;

public final class Logger {
   public final String tag;

   public Logger(String tag) {
      this.tag = tag;
   }

   public static void fail(String message) {
      throw new IllegalStateException(message);
   }
}
