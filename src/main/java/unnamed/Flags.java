/*
 * The logger that spring end callbacks dispatch through.
 */
package unnamed;

public final class Flags {
   public static final Logger MODE = new Logger("FrameDriver");
}
