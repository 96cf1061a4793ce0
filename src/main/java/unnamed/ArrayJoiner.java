/*
 * Appends array items to a builder, as kotlin's joinTo does with no limit.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public final class ArrayJoiner {
   public static StringBuilder joinTo(Object[] array, StringBuilder builder, CharSequence separator,
         CharSequence prefix, CharSequence postfix, CharSequence truncated, Function1 transform) {
      return ArraysKt.joinTo(array, builder, separator, prefix, postfix, -1, truncated, transform);
   }
}
