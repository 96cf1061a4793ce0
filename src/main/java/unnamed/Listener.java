/*
 * A fragment registry listener.
 */
package unnamed;

public interface Listener {}
