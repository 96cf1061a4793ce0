/*
 * The three prop keys of one model.
 */
package unnamed;

public final class PropsInfo {
   public final PropKey first;
   public final PropKey second;
   public final PropKey third;

   public PropsInfo(PropKey first, PropKey second, PropKey third) {
      this.first = first;
      this.second = second;
      this.third = third;
   }
}
