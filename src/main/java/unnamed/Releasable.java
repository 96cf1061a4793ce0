/*
 * Something that releases its resources.
 */
package unnamed;

public interface Releasable {
   void release(boolean force);
}
