/*
 * Builds small font files in a temporary folder and runs an EmojiLoader through a kind-22
 * TaskRunnable on the test thread. It then checks what reaches a recording callback. The font
 * helper writes only the table directory and 'meta' maps that MetadataReader walks, so each test
 * picks which tables and data maps exist. Failures are checked by their message alone.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An emoji font's 'Emji' metadata loaded for a callback (TaskRunnable kind 22). */
@RunWith(RobolectricTestRunner.class)
public class EmojiTest {
   @Rule public TemporaryFolder folder = new TemporaryFolder();

   /**
    * Loaded metadata and failure messages share one list, so a test sees both the outcome and the
    * count of calls.
    */
   static class Recorder implements LoadCallback {
      final List<Object> results = new ArrayList<>();

      @Override
      public void onLoaded(EmojiMetadata metadata) {
         results.add(metadata);
      }

      @Override
      public void onFailed(Throwable error) {
         results.add(error.getMessage());
      }
   }

   /** An OpenType table directory with a 'head' table and, when mapTags is not null, a 'meta' table. */
   Uri font(String... mapTags) throws Exception {
      ByteBuffer buffer = ByteBuffer.allocate(256);
      // The header's table count must match the records written, because the reader walks that
      // many.
      int tables = mapTags == null ? 1 : 2;
      buffer.putInt(0x00010000).putShort((short) tables).putShort((short) 0).putInt(0);
      buffer.putInt(0x68656164).putInt(0).putInt(0).putInt(0);
      if (mapTags != null) {
         // The meta table starts right after the directory: with two tables, 12 + 32 = 44.
         int meta = 12 + 16 * tables;
         buffer.putInt(0x6D657461).putInt(0).putInt(meta).putInt(0);
         buffer.putInt(1).putInt(0).putInt(0).putInt(mapTags.length);
         for (int map = 0; map < mapTags.length; map++) {
            buffer.put(mapTags[map].getBytes(StandardCharsets.US_ASCII));
            // Each data offset counts from the meta table's start. It skips the 16-byte header and
            // every 12-byte map, then adds 4 bytes per earlier map. For ("dlng", "Emji") the
            // 'Emji' map gives 16 + 24 + 4 = 44, that is file offset 88, with a length of 4.
            buffer.putInt(16 + 12 * mapTags.length + 4 * map).putInt(4);
         }
         for (String tag : mapTags) {
            // The data are the lower-cased tags, so a slice reading "emji" shows the reader
            // returned the data and not the map's tag.
            buffer.put(tag.toLowerCase().getBytes(StandardCharsets.US_ASCII));
         }
      }
      File file = folder.newFile();
      Files.write(file.toPath(), buffer.array());
      return Uri.fromFile(file);
   }

   static List<Object> load(Uri uri) {
      Recorder recorder = new Recorder();
      Context context = RuntimeEnvironment.getApplication();
      new TaskRunnable(22, new EmojiLoader(context, uri, recorder)).run();
      return recorder.results;
   }

   @Test
   public void loadsTheEmjiDataOnceThenCleansUp() throws Exception {
      Recorder recorder = new Recorder();
      EmojiLoader loader = new EmojiLoader(RuntimeEnvironment.getApplication(), font("dlng", "Emji"), recorder);
      TaskRunnable task = new TaskRunnable(22, loader);
      task.run();
      assertEquals(1, recorder.results.size());
      EmojiMetadata metadata = (EmojiMetadata) recorder.results.get(0);
      assertNotNull(metadata.typeface);
      byte[] bytes = new byte[metadata.metadata.remaining()];
      metadata.metadata.get(bytes);
      assertEquals("emji", new String(bytes, StandardCharsets.US_ASCII));
      assertNull(loader.callback);
      // With no callback left the load is skipped.
      task.run();
      assertEquals(1, recorder.results.size());
   }

   @Test
   public void fontsWithoutEmjiDataFail() throws Exception {
      assertEquals(List.of("Cannot read metadata: no 'meta' table."), load(font((String[]) null)));
      assertEquals(List.of("Cannot read metadata: no 'Emji' data in the 'meta' table."), load(font("dlng")));
      // This file is never created, so opening it fails and fetchFont reports result code 1, which
      // is the number the message carries.
      assertEquals(List.of("fetchFonts result is not OK. (1)"), load(Uri.fromFile(new File(folder.getRoot(), "none"))));
   }
}
