/*
 * A transition shared by fragment operations.
 */
package unnamed;

import java.util.ArrayList;

public final class OperationTransition {
   public final ArrayList<Operation> operations = new ArrayList<>();
}
