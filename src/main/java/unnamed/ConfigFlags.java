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
   public final boolean equals(Object var1) {
      return this == var1 ? true : var1 instanceof ConfigFlags
         && this.limit == ((ConfigFlags)var1).limit
         && this.visible == ((ConfigFlags)var1).visible
         && this.active == ((ConfigFlags)var1).active;
   }

   @Override
   public final int hashCode() {
      // The limit is XORed with two single-bit masks, one per flag, so objects equal under equals
      // always hash equally.
      return this.limit ^ (this.visible ? 4194304 : 0) ^ (this.active ? 8388608 : 0);
   }
}
