/*
 * Declares an empty final subclass of AliasBase with no members of its own.
 */
package unnamed;

public final class UAlias extends AliasBase {}
