/*
 * Holds a value for the frame driver, and the driver it belongs to.
 */
package unnamed;

public final class ListenerHolder {
   public Object value;
   public FrameDriver driver;
}
