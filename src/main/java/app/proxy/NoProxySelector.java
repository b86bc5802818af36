/*
 * ProxySelector that ignores connection failures and answers every non-null URI from
 * Proxy.NO_PROXY passed through d_2.x; one shared INSTANCE is provided.
 */
package app.proxy;

import com.bumptech.glide.d_2;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

public final class NoProxySelector extends ProxySelector {
   public static final NoProxySelector INSTANCE = new NoProxySelector();

   /**
    * Empty, so a failed connection never changes later answers.
    */
   @Override
   public final void connectFailed(URI uri, SocketAddress address, IOException exception) {
   }

   @Override
   public final List select(URI uri) {
      // A null URI throws IllegalArgumentException instead of returning a list.
      if (uri != null) {
         Proxy noProxy = Proxy.NO_PROXY;
         return d_2.x(noProxy);
      } else {
         throw new IllegalArgumentException("uri must not be null");
      }
   }
}
