/*
 * Describes one record property: name, annotations, type, index and accessor.
 */
package unnamed;

/**
 * Fields keep the arrays and objects exactly as passed in. The index is the position handed to the
 * accessor's get and set, and type can be a shared descriptor such as PropertyTypes.BOOLEAN.
 */
public final class PropertyDescriptor {
   public final String name;
   public final AnnotationRef[] annotations;
   public final FieldBase type;
   public final int index;
   public final PropertyAccessor accessor;

   public PropertyDescriptor(String name, AnnotationRef[] annotations, FieldBase type, int index,
         PropertyAccessor accessor) {
      this.name = name;
      this.annotations = annotations;
      this.type = type;
      this.index = index;
      this.accessor = accessor;
   }
}
