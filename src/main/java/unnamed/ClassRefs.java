/*
 * The shared class reference factory.
 */
package unnamed;

public final class ClassRefs {
   public static final ClassRefFactory factory = new ClassRefFactory();
}
