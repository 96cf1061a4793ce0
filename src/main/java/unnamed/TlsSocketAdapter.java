/*
 * Adapter that recognises supported TLS sockets and selects a protocol delegate for them.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

public interface TlsSocketAdapter {

  boolean matchesSocket(SSLSocket sslSocket);

  TlsSocketDelegate selectProtocol(SSLSocket sslSocket) throws NoSuchMethodException;
}
