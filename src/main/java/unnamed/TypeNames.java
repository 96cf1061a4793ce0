/*
 * Names a reflective type: a class by getName(), an array class by its component's name and "[]"
 * per dimension, any other type by its getTypeName().
 */
package unnamed;

import java.lang.reflect.Type;

public final class TypeNames {
   public static String typeName(Type type) {
      if (!(type instanceof Class)) {
         return type.getTypeName();
      }
      Class cls = (Class) type;
      int dimensions = 0;
      while (cls.isArray()) {
         dimensions++;
         cls = cls.getComponentType();
      }
      return cls.getName() + "[]".repeat(dimensions);
   }
}
