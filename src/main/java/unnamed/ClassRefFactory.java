/*
 * Makes class references.
 */
package unnamed;

public class ClassRefFactory {
   /**
    * Each call makes a new ClassRef; refs of one class still compare equal.
    */
   public ClassRef classRefOf(Class jClass) {
      return new ClassRef(jClass);
   }
}
