/*
 * The first stage of a chain, with the links between controller ids and the callbacks still
 * pending.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class Host extends Stage {
   public long lastId;
   /** For each id, the id that follows it, or -1 for none. */
   public final HashMap<Long, Long> links = new HashMap<>();
   public final List pendingCallbacks = new ArrayList();

   /** The stage at the given position, the host itself being at 0. */
   public Stage stageAt(int index) {
      Stage stage = this;
      for (int i = 0; i < index; i++) {
         stage = stage.next;
      }
      return stage;
   }

   public void link(long from, long to) {
      links.put(from, to);
   }
}
