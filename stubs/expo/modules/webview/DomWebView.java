/*
 * Stand-in for the web view module's DOM web view, which no registry here serves with this member: a() counts its calls.
 */
package expo.modules.webview;

public final class DomWebView {
   public int calls;

   public static void a(DomWebView target) {
      target.calls++;
   }
}
