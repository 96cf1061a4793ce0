/*
 * A marker holding field flags.
 */
package unnamed;

public final class FieldMarker {
   public final int flags;

   public FieldMarker(int flags) {
      this.flags = flags;
   }
}
