/*
 * List helpers.
 */
package unnamed;

import java.util.List;

public final class ListUtils {
   /** Removes the entries past the first max. */
   public static void trim(List list, int max) {
      if (list.size() > max) {
         list.subList(max, list.size()).clear();
      }
   }
}
