/*
 * Writes one 8-byte little-endian long at the offset it was wrapped at, for example the report's
 * transactTime field. The caller wraps it over the target buffer position first and then calls
 * time(). time() returns this so calls can be chained. encodedLength reports the 8 bytes the field
 * occupies, and the schema constants match the other flyweights in this package.
 */
package b3.entrypoint.fixp.sbe;

import org.agrona.MutableDirectBuffer;
import org.agrona.sbe.CompositeEncoderFlyweight;

@SuppressWarnings("all")
public final class UTCTimestampNanosEncoder implements CompositeEncoderFlyweight
{
    public static final int SCHEMA_ID = 1;
    public static final int SCHEMA_VERSION = 5;
    public static final int ENCODED_LENGTH = 8;

    private int offset;
    private MutableDirectBuffer buffer;

    public UTCTimestampNanosEncoder wrap(final MutableDirectBuffer buffer, final int offset)
    {
        if (buffer != this.buffer)
        {
            this.buffer = buffer;
        }
        this.offset = offset;

        return this;
    }

    public MutableDirectBuffer buffer()
    {
        return buffer;
    }

    public int offset()
    {
        return offset;
    }

    public int encodedLength()
    {
        return ENCODED_LENGTH;
    }

    public int sbeSchemaId()
    {
        return SCHEMA_ID;
    }

    public int sbeSchemaVersion()
    {
        return SCHEMA_VERSION;
    }

    public UTCTimestampNanosEncoder time(final long value)
    {
        // The value is stored exactly as given, with no unit conversion or range check, so the
        // caller supplies it already in the wire's unit.
        buffer.putLong(offset + 0, value, java.nio.ByteOrder.LITTLE_ENDIAN);
        return this;
    }
}
