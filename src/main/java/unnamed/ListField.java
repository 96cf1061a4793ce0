/*
 * Field descriptor holding a list of items and rejecting a null list at construction.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class ListField extends FieldBase {
  public final List items;

  public ListField(FieldType type, boolean optional, List items) {
    super(type, optional, null);
    Objects.requireNonNull(items);
    this.items = items;
  }
}
