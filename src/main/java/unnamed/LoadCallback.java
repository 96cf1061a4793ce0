/*
 * Told the result of an emoji metadata load.
 */
package unnamed;

public interface LoadCallback {
   void onLoaded(EmojiMetadata metadata);

   void onFailed(Throwable error);
}
