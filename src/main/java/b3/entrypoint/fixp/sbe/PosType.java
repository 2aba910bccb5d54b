/*
 * Codes position quantity types as ASCII letters, with byte 0 as the null marker. The decoder
 * passes the raw signed byte straight to get(). That works because every letter code is positive,
 * so no masking is needed. get() throws IllegalArgumentException for any byte outside the listed
 * letters and 0, and that is how an unknown type in a group entry surfaces.
 */
package b3.entrypoint.fixp.sbe;

@SuppressWarnings("all")
public enum PosType
{
    TRANSACTION_QUANTITY((byte)'T'),
    START_OF_DAY_QTY((byte)'S'),
    OPTION_EXERCISE_QTY((byte)'E'),
    BLOCKED_QTY((byte)'B'),
    UNCOVERED_QTY((byte)'U'),
    COVERED_QTY((byte)'C'),

    NULL_VAL((byte)0);

    private final byte value;

    PosType(final byte value)
    {
        this.value = value;
    }

    public byte value()
    {
        return value;
    }

    public static PosType get(final byte value)
    {
        switch (value)
        {
            case 'T': return TRANSACTION_QUANTITY;
            case 'S': return START_OF_DAY_QTY;
            case 'E': return OPTION_EXERCISE_QTY;
            case 'B': return BLOCKED_QTY;
            case 'U': return UNCOVERED_QTY;
            case 'C': return COVERED_QTY;
            case 0: return NULL_VAL;
        }

        throw new IllegalArgumentException("Unknown value: " + value);
    }
}
