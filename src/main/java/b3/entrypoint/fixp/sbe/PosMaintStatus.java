/*
 * Codes position maintenance status as ASCII characters '0', '2', '3' and '9', with byte 0 as the
 * null marker. get() maps a raw wire byte back to its constant. Any byte not listed, such as '1',
 * throws IllegalArgumentException, so a decoder reading an unexpected status fails instead of
 * returning a default.
 */
package b3.entrypoint.fixp.sbe;

@SuppressWarnings("all")
public enum PosMaintStatus
{
    ACCEPTED((byte)'0'),
    REJECTED((byte)'2'),
    COMPLETED((byte)'3'),
    NOT_EXECUTED((byte)'9'),

    NULL_VAL((byte)0);

    private final byte value;

    PosMaintStatus(final byte value)
    {
        this.value = value;
    }

    public byte value()
    {
        return value;
    }

    public static PosMaintStatus get(final byte value)
    {
        switch (value)
        {
            case '0': return ACCEPTED;
            case '2': return REJECTED;
            case '3': return COMPLETED;
            case '9': return NOT_EXECUTED;
            case 0: return NULL_VAL;
        }

        throw new IllegalArgumentException("Unknown value: " + value);
    }
}
