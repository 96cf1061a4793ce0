/*
 * Reads and writes a record's properties by index.
 */
package unnamed;

public interface PropertyAccessor {
   void setProperty(Object record, int index, Object value);

   Object getProperty(int index, Object record);
}
