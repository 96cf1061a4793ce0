/*
 * Trace names, font file mapping and the per-context headless task state.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class CompatUtils {
   private static final Map<Object, TaskState> states = new WeakHashMap<>();

   /** The name cut to the 127 characters a trace section allows. */
   public static String traceName(String name) {
      return name.length() <= 127 ? name : name.substring(0, 127);
   }

   /** The file mapped read-only, or null when it can't be opened. */
   public static MappedByteBuffer mapFont(Context context, Uri uri) {
      try (ParcelFileDescriptor descriptor = context.getContentResolver().openFileDescriptor(uri, "r")) {
         if (descriptor == null) {
            return null;
         }
         FileChannel channel = new FileInputStream(descriptor.getFileDescriptor()).getChannel();
         return channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
      } catch (IOException e) {
         return null;
      }
   }

   public static synchronized TaskState stateFor(Object context) {
      return states.computeIfAbsent(context, key -> new TaskState());
   }

   /** Headless task state of one context: the ids of its active tasks. */
   public static final class TaskState {
      public final Set entries = new HashSet();
   }
}
