/*
 * Kinds of record fields.
 */
package unnamed;

public enum FieldType {
   STRING,
   BOOLEAN,
   LIST
}
