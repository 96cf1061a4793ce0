/*
 * Protocol delegate chosen by a TlsSocketAdapter.
 */
package unnamed;

public interface TlsSocketDelegate {}
