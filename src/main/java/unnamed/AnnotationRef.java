/*
 * An annotation class on a record or property, with its kind.
 */
package unnamed;

public final class AnnotationRef {
   public final int kind;
   public final Class annotation;

   public AnnotationRef(int kind, Class annotation) {
      this.kind = kind;
      this.annotation = annotation;
   }
}
