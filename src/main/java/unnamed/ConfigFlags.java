/*
 * Holds a limit and two flags, with value equality and hashing.
 */
package unnamed;

public final class ConfigFlags {
   public static final ConfigFlags DEFAULT;
   public int limit;
   public boolean visible;
   public boolean active;

   static {
      // The DEFAULT instance has no effective limit and both flags set.
      ConfigFlags flags = new ConfigFlags();
      flags.limit = Integer.MAX_VALUE;
      flags.visible = true;
      flags.active = true;
      DEFAULT = flags;
   }

   @Override
   public final boolean equals(Object other) {
      return this == other || other instanceof ConfigFlags
         && this.limit == ((ConfigFlags) other).limit
         && this.visible == ((ConfigFlags) other).visible
         && this.active == ((ConfigFlags) other).active;
   }

   @Override
   public final int hashCode() {
      // The limit is XORed with two single-bit masks, one per flag, so objects equal under equals
      // always hash equally.
      return this.limit ^ (this.visible ? 4194304 : 0) ^ (this.active ? 8388608 : 0);
   }
}
