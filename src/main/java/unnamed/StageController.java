/*
 * Controls a host's stages for a spring: its id among the host's links and what runs at the end.
 */
package unnamed;

public final class StageController {
   public Host host;
   public long id;
   public Runnable onEnd;
}
