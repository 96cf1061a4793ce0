/*
 * Stand-in for the web view module's render-process-gone event record, which no registry here
 * serves.
 */
package expo.modules.webview;

public final class OnRenderProcessGoneEvent {
   public String url;
   public String title;
   public Boolean didCrash;

   public String getUrl() {
      return url;
   }

   public String getTitle() {
      return title;
   }

   public Boolean getDidCrash() {
      return didCrash;
   }
}
