/*
 * Delayed spring items and the uptime at which each may start.
 */
package unnamed;

import java.util.HashMap;

public final class PendingMap extends HashMap<SpringItem, Long> {}
