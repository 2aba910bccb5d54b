/*
 * Codes position maintenance actions as single ASCII characters: '1' is new, '3' is cancel, and
 * byte 0 is null. get() maps a wire byte back to its constant and throws IllegalArgumentException
 * for any other byte, such as '2'.
 */
package b3.entrypoint.fixp.sbe;

@SuppressWarnings("all")
public enum PosMaintAction
{
    NEW((byte)'1'),
    CANCEL((byte)'3'),

    NULL_VAL((byte)0);

    private final byte value;

    PosMaintAction(final byte value)
    {
        this.value = value;
    }

    public byte value()
    {
        return value;
    }

    public static PosMaintAction get(final byte value)
    {
        switch (value)
        {
            case '1': return NEW;
            case '3': return CANCEL;
            case 0: return NULL_VAL;
        }

        throw new IllegalArgumentException("Unknown value: " + value);
    }
}
