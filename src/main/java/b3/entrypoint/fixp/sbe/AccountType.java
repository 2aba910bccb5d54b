/*
 * Maps account type codes to constants and back. value() gives the unsigned one-byte wire code,
 * and get() turns a code read from a buffer back into its constant. 255 is the null marker, and
 * any other unknown code throws IllegalArgumentException.
 */
package b3.entrypoint.fixp.sbe;

@SuppressWarnings("all")
public enum AccountType
{
    REMOVE_ACCOUNT_INFORMATION((short)38),
    REGULAR_ACCOUNT((short)39),

    NULL_VAL((short)255);

    private final short value;

    AccountType(final short value)
    {
        this.value = value;
    }

    public short value()
    {
        return value;
    }

    public static AccountType get(final short value)
    {
        switch (value)
        {
            case 38: return REMOVE_ACCOUNT_INFORMATION;
            case 39: return REGULAR_ACCOUNT;
            case 255: return NULL_VAL;
        }

        throw new IllegalArgumentException("Unknown value: " + value);
    }
}
