/*
 * Reads the 'Emji' data of an OpenType font's 'meta' table.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class MetadataReader {
   private static final int META_TAG = 0x6D657461;
   private static final int EMJI_TAG = 0x456D6A69;

   public static ByteBuffer read(ByteBuffer font) throws IOException {
      ByteBuffer buffer = font.duplicate().order(ByteOrder.BIG_ENDIAN);
      // The table directory: a 12-byte header, then 16-byte records of tag, checksum, offset and
      // length.
      int tableCount = buffer.getShort(4) & 0xFFFF;
      for (int table = 0; table < tableCount; table++) {
         int record = 12 + 16 * table;
         if (buffer.getInt(record) != META_TAG) {
            continue;
         }
         // The meta table: version, flags, reserved and the count of its 12-byte data maps of tag,
         // offset from the table's start and length.
         int meta = buffer.getInt(record + 8);
         int mapCount = buffer.getInt(meta + 12);
         for (int map = 0; map < mapCount; map++) {
            int entry = meta + 16 + 12 * map;
            if (buffer.getInt(entry) == EMJI_TAG) {
               buffer.position(meta + buffer.getInt(entry + 4));
               buffer.limit(buffer.position() + buffer.getInt(entry + 8));
               return buffer.slice();
            }
         }
         throw new IOException("Cannot read metadata: no 'Emji' data in the 'meta' table.");
      }
      throw new IOException("Cannot read metadata: no 'meta' table.");
   }
}
