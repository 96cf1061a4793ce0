/*
 * Contract for objects exposing a code, a status and an extras map.
 */
package unnamed;

import java.util.Map;

public interface HasExtras {

  int getCode();

  int getStatus();

  Map getExtras();
}
