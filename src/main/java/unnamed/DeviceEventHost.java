/*
 * The caller's back-press handler.
 */
package unnamed;

public interface DeviceEventHost {
   void invokeDefaultOnBackPressed();
}
