/*
 * Writes a 4-byte little-endian framing header into a caller-supplied buffer: a 2-byte message
 * length at byte 0 and a 2-byte encoding type at byte 2. Callers first call wrap with a buffer and
 * offset, then call the chained setters, which write at that offset. Static methods give each
 * field's offset, width and value limits, and toString reads the same bytes back through
 * FramingHeaderDecoder.
 */
package b3.entrypoint.fixp.sbe;

import org.agrona.MutableDirectBuffer;
import org.agrona.sbe.CompositeEncoderFlyweight;

@SuppressWarnings("all")
public final class FramingHeaderEncoder implements CompositeEncoderFlyweight
{
    public static final int SCHEMA_ID = 1;
    public static final int SCHEMA_VERSION = 5;
    public static final int ENCODED_LENGTH = 4;
    public static final java.nio.ByteOrder BYTE_ORDER = java.nio.ByteOrder.LITTLE_ENDIAN;

    private int offset;
    private MutableDirectBuffer buffer;

    public FramingHeaderEncoder wrap(
        final MutableDirectBuffer buffer, final int offset)
    {
        // The buffer is compared by reference, but the offset is replaced on every call, so one
        // encoder can be moved along a buffer.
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

    public static int messageLengthEncodingOffset()
    {
        return 0;
    }

    public static int messageLengthEncodingLength()
    {
        return 2;
    }

    public static int messageLengthNullValue()
    {
        return 65535;
    }

    public static int messageLengthMinValue()
    {
        return 12;
    }

    public static int messageLengthMaxValue()
    {
        return 2048;
    }

    public FramingHeaderEncoder messageLength(final int value)
    {
        // The int is cast to short, so only its low 16 bits are stored, for example 2048 becomes
        // bytes 0x00 0x08. A setter called before wrap has no buffer to write to.
        buffer.putShort(offset + 0, (short)value, java.nio.ByteOrder.LITTLE_ENDIAN);
        return this;
    }

    public static int encodingTypeEncodingOffset()
    {
        return 2;
    }

    public static int encodingTypeEncodingLength()
    {
        return 2;
    }

    public static int encodingTypeNullValue()
    {
        return 65535;
    }

    public static int encodingTypeMinValue()
    {
        return 0;
    }

    public static int encodingTypeMaxValue()
    {
        return 65534;
    }

    public FramingHeaderEncoder encodingType(final int value)
    {
        // The encoding type uses the same write as the message length, two bytes further on.
        buffer.putShort(offset + 2, (short)value, java.nio.ByteOrder.LITTLE_ENDIAN);
        return this;
    }


    public String toString()
    {
        if (null == buffer)
        {
            // An encoder that was never wrapped renders as an empty string.
            return "";
        }

        return appendTo(new StringBuilder()).toString();
    }

    public StringBuilder appendTo(final StringBuilder builder)
    {
        if (null == buffer)
        {
            return builder;
        }

        // Each call builds a new decoder over the current bytes, so the text shows what is in the
        // buffer at that moment.
        FramingHeaderDecoder decoder = new FramingHeaderDecoder();
        decoder.wrap(buffer, offset);

        return decoder.appendTo(builder);
    }
}
