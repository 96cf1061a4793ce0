/*
 * A named prop key.
 */
package unnamed;

public final class PropKey {
   public final String name;

   public PropKey(String name) {
      this.name = name;
   }
}
