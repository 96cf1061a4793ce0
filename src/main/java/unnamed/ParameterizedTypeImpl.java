/*
 * Reflective ParameterizedType built from a raw class, an optional owner and a list of type
 * arguments. The arguments are copied into an array at construction, so later changes to the list
 * are not seen. Equality and hashing compare against any ParameterizedType by raw type, owner and
 * arguments, and toString gives the same text as getTypeName.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;

public final class ParameterizedTypeImpl implements ParameterizedType {
  public final Class rawType;
  public final Type ownerType;
  public final Type[] typeArguments;

  public ParameterizedTypeImpl(Class rawType, Type ownerType, ArrayList typeArguments) {
    this.rawType = rawType;
    this.ownerType = ownerType;
    // toArray with a typed array makes the stored array a Type[] rather than Object[].
    this.typeArguments = (Type[]) typeArguments.toArray(new Type[0]);
  }

  @Override
  public Type[] getActualTypeArguments() {
    // The internal array itself is returned, so a caller that writes into it changes this type.
    return typeArguments;
  }

  @Override
  public Type getOwnerType() {
    return ownerType;
  }

  @Override
  public Type getRawType() {
    return rawType;
  }

  @Override
  public boolean equals(Object other) {
    // Accepts any ParameterizedType implementation; the owner is compared null-tolerantly through
    // Equality.areEqual.
    if (other instanceof ParameterizedType) {
      ParameterizedType type = (ParameterizedType) other;
      return rawType.equals(type.getRawType())
          && Equality.areEqual(ownerType, type.getOwnerType())
          && Arrays.equals(typeArguments, type.getActualTypeArguments());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // A null owner adds 0, so for a type with no owner the hash is just arguments XOR raw type.
    return Arrays.hashCode(typeArguments) ^ rawType.hashCode() ^ (ownerType != null ? ownerType.hashCode() : 0);
  }

  @Override public String toString() {
    return getTypeName();
  }

  @Override
  public String getTypeName() {
    StringBuilder stringBuilder = new StringBuilder();

    // With an owner, the name is the owner's name, "$", then the raw class's simple name;
    // otherwise the raw type's own name is used.
    if (ownerType != null) {
      stringBuilder.append(TypeNames.typeName(ownerType));
      stringBuilder.append("$");
      stringBuilder.append(rawType.getSimpleName());
    } else {
      stringBuilder.append(TypeNames.typeName(rawType));
    }

    // Arguments are appended between angle brackets with ", " separators only when there is at
    // least one argument.
    if (typeArguments.length != 0) {
      ArrayJoiner.joinTo(typeArguments, stringBuilder, ", ", "<", ">", "...", Printers.printer);
    }

    return stringBuilder.toString();
  }
}
