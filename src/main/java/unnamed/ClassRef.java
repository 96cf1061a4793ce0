/*
 * Reference to a Java class, equal and hashed by that class.
 */
package unnamed;

public final class ClassRef {
   public final Class jClass;

   public ClassRef(Class jClass) {
      this.jClass = jClass;
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof ClassRef && jClass.equals(((ClassRef) other).jClass);
   }

   @Override
   public int hashCode() {
      return jClass.hashCode();
   }
}
