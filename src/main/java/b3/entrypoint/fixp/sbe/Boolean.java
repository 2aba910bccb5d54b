/*
 * Holds a three-state flag: codes 0 and 1 are false and true, and 255 is null. get() throws
 * IllegalArgumentException for any other code. Inside this package the name Boolean refers to this
 * enum rather than java.lang.Boolean.
 */
package b3.entrypoint.fixp.sbe;

@SuppressWarnings("all")
public enum Boolean
{
    FALSE_VALUE((short)0),
    TRUE_VALUE((short)1),

    NULL_VAL((short)255);

    private final short value;

    Boolean(final short value)
    {
        this.value = value;
    }

    public short value()
    {
        return value;
    }

    public static Boolean get(final short value)
    {
        switch (value)
        {
            case 0: return FALSE_VALUE;
            case 1: return TRUE_VALUE;
            case 255: return NULL_VAL;
        }

        throw new IllegalArgumentException("Unknown value: " + value);
    }
}
