/*
 * Reads a fixed 4-byte little-endian frame header straight from an Agrona buffer. wrap points the
 * flyweight at a buffer and offset, and each call to messageLength or encodingType then reads an
 * unsigned 16-bit value at offset 0 or 2 of that position. The static methods give each field's
 * offset, width and value range, and toString and appendTo print both fields.
 */
package b3.entrypoint.fixp.sbe;

import org.agrona.DirectBuffer;
import org.agrona.sbe.CompositeDecoderFlyweight;

@SuppressWarnings("all")
public final class FramingHeaderDecoder implements CompositeDecoderFlyweight
{
    public static final int SCHEMA_ID = 1;
    public static final int SCHEMA_VERSION = 5;
    public static final int ENCODED_LENGTH = 4;
    public static final java.nio.ByteOrder BYTE_ORDER = java.nio.ByteOrder.LITTLE_ENDIAN;

    private int offset;
    private DirectBuffer buffer;

    public FramingHeaderDecoder wrap(
        final DirectBuffer buffer,
        final int offset)
    {
        // The buffer reference is replaced only when it differs, but the offset is always updated,
        // so one decoder can be rewrapped at each new frame position in the same buffer.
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

    public static int messageLengthEncodingOffset()
    {
        return 0;
    }

    public static int messageLengthEncodingLength()
    {
        return 2;
    }

    public static int messageLengthSinceVersion()
    {
        return 0;
    }

    public static int messageLengthNullValue()
    {
        return 65535;
    }

    /**
     * This 12 to 2048 range is only descriptive: messageLength returns whatever 16-bit value is
     * stored, without checking it against these limits.
     */
    public static int messageLengthMinValue()
    {
        return 12;
    }

    public static int messageLengthMaxValue()
    {
        return 2048;
    }

    public int messageLength()
    {
        // getShort returns a signed value, and masking with 0xFFFF makes it unsigned. For example,
        // the bytes FF FF read as 65535, which is the null value, rather than -1.
        return (buffer.getShort(offset + 0, java.nio.ByteOrder.LITTLE_ENDIAN) & 0xFFFF);
    }


    public static int encodingTypeEncodingOffset()
    {
        return 2;
    }

    public static int encodingTypeEncodingLength()
    {
        return 2;
    }

    public static int encodingTypeSinceVersion()
    {
        return 0;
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

    public int encodingType()
    {
        return (buffer.getShort(offset + 2, java.nio.ByteOrder.LITTLE_ENDIAN) & 0xFFFF);
    }


    public String toString()
    {
        // Before the first wrap the buffer is null, so nothing is read and the result is an empty
        // string instead of a NullPointerException.
        if (null == buffer)
        {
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

        builder.append('(');
        builder.append("messageLength=");
        builder.append(messageLength());
        builder.append('|');
        builder.append("encodingType=");
        builder.append(encodingType());
        builder.append(')');

        return builder;
    }
}
