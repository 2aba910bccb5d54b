/*
 * Codes transaction types as unsigned one-byte values 1, 105 and 106, with 255 as null. The values
 * are held as short because 255 does not fit a signed byte. The decoder masks the raw byte with
 * 0xFF before calling get(), so the null byte arrives as 255 rather than -1 and matches here.
 */
package b3.entrypoint.fixp.sbe;

@SuppressWarnings("all")
public enum PosTransType
{
    EXERCISE((short)1),
    AUTOMATIC_EXERCISE((short)105),
    EXERCISE_NOT_AUTOMATIC((short)106),

    NULL_VAL((short)255);

    private final short value;

    PosTransType(final short value)
    {
        this.value = value;
    }

    public short value()
    {
        return value;
    }

    public static PosTransType get(final short value)
    {
        switch (value)
        {
            case 1: return EXERCISE;
            case 105: return AUTOMATIC_EXERCISE;
            case 106: return EXERCISE_NOT_AUTOMATIC;
            case 255: return NULL_VAL;
        }

        throw new IllegalArgumentException("Unknown value: " + value);
    }
}
