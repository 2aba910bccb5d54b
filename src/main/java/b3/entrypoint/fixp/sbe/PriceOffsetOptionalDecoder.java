/*
 * Reads an 8-byte little-endian signed mantissa at the offset it was wrapped at. The report
 * decoder rewraps one shared instance on every thresholdAmount() call, so a value is only valid
 * for the most recent wrap. No exponent is read, and no null value is checked.
 */
package b3.entrypoint.fixp.sbe;

import org.agrona.DirectBuffer;
import org.agrona.sbe.CompositeDecoderFlyweight;

@SuppressWarnings("all")
public final class PriceOffsetOptionalDecoder implements CompositeDecoderFlyweight
{
    public static final int SCHEMA_ID = 1;
    public static final int SCHEMA_VERSION = 5;
    public static final int ENCODED_LENGTH = 8;

    private int offset;
    private DirectBuffer buffer;

    public PriceOffsetOptionalDecoder wrap(final DirectBuffer buffer, final int offset)
    {
        if (buffer != this.buffer)
        {
            this.buffer = buffer;
        }
        this.offset = offset;

        return this;
    }

    public DirectBuffer buffer()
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

    public long mantissa()
    {
        // The raw signed long is returned as is, with no test for a null marker.
        return buffer.getLong(offset + 0, java.nio.ByteOrder.LITTLE_ENDIAN);
    }
}
