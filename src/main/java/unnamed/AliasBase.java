/*
 * Base of UAlias.
 */
package unnamed;

public abstract class AliasBase {}
