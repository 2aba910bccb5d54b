/*
 * Lists two kinds of schema metadata, semantic type and presence; the enum has no values or
 * behaviour of its own.
 */
package b3.entrypoint.fixp.sbe;

@SuppressWarnings("all")
public enum MetaAttribute
{
    SEMANTIC_TYPE,
    PRESENCE
}
