/*
 * Field descriptor: a field type, whether the field is optional and one extra value.
 */
package unnamed;

public class FieldBase {
   public final FieldType type;
   public final boolean optional;
   public final Object extra;

   public FieldBase(FieldType type, boolean optional, Object extra) {
      this.type = type;
      this.optional = optional;
      this.extra = extra;
   }
}
