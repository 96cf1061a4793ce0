/*
 * Shared field descriptors of the plain property types.
 */
package unnamed;

public final class PropertyTypes {
   public static final FieldBase STRING = new FieldBase(FieldType.STRING, false, null);
   public static final FieldBase BOOLEAN = new FieldBase(FieldType.BOOLEAN, false, null);
}
