/*
 * Describes a record class: its annotations, properties and field markers.
 */
package unnamed;

/**
 * Fields keep the arrays as passed in, with no copy. The tests expect properties in index order,
 * so that properties[i].index equals i.
 */
public final class RecordDescriptor {
   public final Class recordClass;
   public final AnnotationRef[] annotations;
   public final PropertyDescriptor[] properties;
   public final FieldMarker[] markers;

   public RecordDescriptor(Class recordClass, AnnotationRef[] annotations, PropertyDescriptor[] properties,
         FieldMarker[] markers) {
      this.recordClass = recordClass;
      this.annotations = annotations;
      this.properties = properties;
      this.markers = markers;
   }
}
