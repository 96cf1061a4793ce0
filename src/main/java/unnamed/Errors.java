/*
 * Fails with an IllegalArgumentException carrying the message.
 */
package unnamed;

public final class Errors {
   public static void fail(String message) {
      throw new IllegalArgumentException(message);
   }
}
