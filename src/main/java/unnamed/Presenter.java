/*
 * Something that refreshes.
 */
package unnamed;

public interface Presenter {
   void refresh();
}
