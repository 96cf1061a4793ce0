/*
 * Function that prints a type argument by its type name.
 */
package unnamed;

import java.lang.reflect.Type;

import kotlin.jvm.functions.Function1;

public final class Printers {
   public static final Function1<Object, CharSequence> printer = type -> TypeNames.typeName((Type) type);
}
