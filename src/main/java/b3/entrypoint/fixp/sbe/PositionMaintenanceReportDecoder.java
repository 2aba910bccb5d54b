/*
 * Reads a position maintenance report in place from a DirectBuffer. wrap() records where the
 * message starts and its acting block length, and sets the limit to the end of the fixed block.
 * Fixed fields are read at constant offsets from the start in little-endian order; unsigned ints
 * and shorts are widened through masks. Everything after the block is read by advancing the shared
 * limit. The group reads its 3-byte header and each next() steps over one entry, then text(),
 * deskID() and memo() each consume a 1-byte length plus their bytes. These reads must happen once
 * each, in that order, after the group has been iterated. appendTo() walks the whole message and
 * then restores the limit.
 */
package b3.entrypoint.fixp.sbe;

import java.nio.ByteOrder;

import org.agrona.DirectBuffer;
import org.agrona.sbe.MessageDecoderFlyweight;

@SuppressWarnings("all")
public final class PositionMaintenanceReportDecoder implements MessageDecoderFlyweight
{
    /**
     * The fixed block ends at 72 because transactTime starts at offset 64 and is 8 bytes long.
     */
    public static final int BLOCK_LENGTH = 72;
    public static final int TEMPLATE_ID = 503;
    public static final int SCHEMA_ID = 1;
    public static final int SCHEMA_VERSION = 5;
    public static final ByteOrder BYTE_ORDER = ByteOrder.LITTLE_ENDIAN;

    private DirectBuffer buffer;
    private int offset;
    private int limit;
    private int actingBlockLength;

    public int sbeBlockLength()
    {
        return BLOCK_LENGTH;
    }

    public int sbeTemplateId()
    {
        return TEMPLATE_ID;
    }

    public int sbeSchemaId()
    {
        return SCHEMA_ID;
    }

    public int sbeSchemaVersion()
    {
        return SCHEMA_VERSION;
    }

    public String sbeSemanticType()
    {
        return "";
    }

    public DirectBuffer buffer()
    {
        return buffer;
    }

    public int offset()
    {
        return offset;
    }

    public PositionMaintenanceReportDecoder wrap(
        final DirectBuffer buffer,
        final int offset,
        final int actingBlockLength,
        final int actingVersion)
    {
        if (buffer != this.buffer)
        {
            this.buffer = buffer;
        }
        this.offset = offset;
        this.actingBlockLength = actingBlockLength;
        // The acting block length is used here rather than BLOCK_LENGTH, so group and string reads
        // start wherever the sender's block actually ends.
        limit(offset + actingBlockLength);

        return this;
    }

    public int encodedLength()
    {
        // The result depends on how far reading has gone: right after wrap it equals
        // actingBlockLength, and after memo() it covers the whole message.
        return limit - offset;
    }

    public int limit()
    {
        return limit;
    }

    public void limit(final int limit)
    {
        this.limit = limit;
    }

    public MessageType messageType()
    {
        return MessageType.PositionMaintenanceReport;
    }

    public long posMaintRptID()
    {
        return buffer.getLong(offset + 0, BYTE_ORDER);
    }

    public long posReqID()
    {
        return buffer.getLong(offset + 8, BYTE_ORDER);
    }

    public long origPosReqRefID()
    {
        return buffer.getLong(offset + 16, BYTE_ORDER);
    }

    public long securityID()
    {
        return buffer.getLong(offset + 24, BYTE_ORDER);
    }

    public byte securityIDSource()
    {
        // This value is a constant and is not read from the buffer; appendTo prints it as a char.
        return (byte)56;
    }

    public String securityExchange()
    {
        // This value is a constant and is not read from the buffer.
        return "BVMF";
    }

    public long posMaintResult()
    {
        // The mask reads the field as unsigned 32-bit: bytes FF FF FF FF give 4294967295 instead
        // of -1.
        return (buffer.getInt(offset + 32, BYTE_ORDER) & 0xFFFF_FFFFL);
    }

    public long tradeID()
    {
        return (buffer.getInt(offset + 36, BYTE_ORDER) & 0xFFFF_FFFFL);
    }

    public long account()
    {
        return (buffer.getInt(offset + 40, BYTE_ORDER) & 0xFFFF_FFFFL);
    }

    public int clearingBusinessDate()
    {
        // The mask reads the field as unsigned 16-bit, giving a range of 0 to 65535.
        return (buffer.getShort(offset + 44, BYTE_ORDER) & 0xFFFF);
    }

    public PosTransType posTransType()
    {
        // Masking with 0xFF lets the null byte reach get() as 255 rather than -1.
        return PosTransType.get((short)(buffer.getByte(offset + 46) & 0xFF));
    }

    public PosMaintAction posMaintAction()
    {
        return PosMaintAction.get(buffer.getByte(offset + 47));
    }

    public PosMaintStatus posMaintStatus()
    {
        return PosMaintStatus.get(buffer.getByte(offset + 48));
    }

    public AccountType accountType()
    {
        return AccountType.get((short)(buffer.getByte(offset + 49) & 0xFF));
    }

    public Boolean contraryInstructionIndicator()
    {
        return Boolean.get((short)(buffer.getByte(offset + 50) & 0xFF));
    }

    public Boolean possResend()
    {
        return Boolean.get((short)(buffer.getByte(offset + 51) & 0xFF));
    }

    /**
     * One flyweight is reused and rewrapped at offset 56 on every call, so only the most recent
     * result is valid; bytes 52 to 55 are read by no accessor.
     */
    private final PriceOffsetOptionalDecoder thresholdAmount = new PriceOffsetOptionalDecoder();

    public PriceOffsetOptionalDecoder thresholdAmount()
    {
        thresholdAmount.wrap(buffer, offset + 56);
        return thresholdAmount;
    }

    private final UTCTimestampNanosDecoder transactTime = new UTCTimestampNanosDecoder();

    public UTCTimestampNanosDecoder transactTime()
    {
        transactTime.wrap(buffer, offset + 64);
        return transactTime;
    }

    /**
     * The group decoder reads and advances this decoder's limit through its parentMessage
     * reference.
     */
    private final NoPositionsDecoder noPositions = new NoPositionsDecoder(this);

    public NoPositionsDecoder noPositions()
    {
        // The group header is read at the current limit, so this must be called exactly once,
        // straight after the fixed block; a second call would read the header at the wrong
        // position.
        noPositions.wrap(buffer);
        return noPositions;
    }

    public static final class NoPositionsDecoder
    {
        /**
         * The header is a 2-byte block length plus a 1-byte count, so a group holds at most 255
         * entries.
         */
        public static final int HEADER_SIZE = 3;
        private final PositionMaintenanceReportDecoder parentMessage;
        private DirectBuffer buffer;
        private int blockLength;
        private int count;
        private int offset;

        NoPositionsDecoder(final PositionMaintenanceReportDecoder parentMessage)
        {
            this.parentMessage = parentMessage;
        }

        public void wrap(final DirectBuffer buffer)
        {
            if (buffer != this.buffer)
            {
                this.buffer = buffer;
            }

            final int limit = parentMessage.limit();
            parentMessage.limit(limit + HEADER_SIZE);
            // The entry length comes from the wire, so next() steps over any bytes in an entry
            // beyond the 18 that the fields read.
            blockLength = (buffer.getShort(limit + 0, ByteOrder.LITTLE_ENDIAN) & 0xFFFF);
            count = (buffer.getByte(limit + 2) & 0xFF);
        }

        public int count()
        {
            return count;
        }

        /**
         * Each call moves to the next entry whether or not count() entries have already been read,
         * so the caller must bound its loop by count().
         */
        public NoPositionsDecoder next()
        {
            offset = parentMessage.limit();
            parentMessage.limit(offset + blockLength);

            return this;
        }

        public PosType posType()
        {
            return PosType.get(buffer.getByte(offset + 0));
        }

        public long longQty()
        {
            // longQty sits at offset 2; byte 1 of the entry is read by no accessor.
            return buffer.getLong(offset + 2, BYTE_ORDER);
        }

        public long shortQty()
        {
            return buffer.getLong(offset + 10, BYTE_ORDER);
        }
    }

    /**
     * For example, with the limit at 100 and a length byte of 17, the text comes from bytes 101 to
     * 117 and the limit becomes 118.
     */
    public String text()
    {
        final int headerLength = 1;
        final int limit = limit();
        final int dataLength = (buffer.getByte(limit) & 0xFF);
        limit(limit + headerLength + dataLength);

        // text and deskID are decoded as ASCII, whereas memo is decoded as UTF-8.
        return buffer.getStringWithoutLengthAscii(limit + headerLength, dataLength);
    }

    public String deskID()
    {
        final int headerLength = 1;
        final int limit = limit();
        final int dataLength = (buffer.getByte(limit) & 0xFF);
        limit(limit + headerLength + dataLength);

        return buffer.getStringWithoutLengthAscii(limit + headerLength, dataLength);
    }

    public String memo()
    {
        final int headerLength = 1;
        final int limit = limit();
        final int dataLength = (buffer.getByte(limit) & 0xFF);
        limit(limit + headerLength + dataLength);

        return buffer.getStringWithoutLengthUtf8(limit + headerLength, dataLength);
    }

    public StringBuilder appendTo(final StringBuilder builder)
    {
        // A null buffer means wrap() was never called, so nothing is appended.
        if (null == buffer)
        {
            return builder;
        }

        final int originalLimit = limit();
        // The limit is reset to the end of the block so the group and strings are read from the
        // start, however much a caller had already consumed.
        limit(offset + actingBlockLength);
        builder.append("[PositionMaintenanceReport](sbeTemplateId=");
        builder.append(TEMPLATE_ID);
        builder.append("|sbeSchemaId=");
        builder.append(SCHEMA_ID);
        builder.append("|sbeSchemaVersion=");
        builder.append(SCHEMA_VERSION);
        builder.append("|sbeBlockLength=");
        builder.append(actingBlockLength);
        builder.append("):");
        builder.append("messageType=");
        builder.append(messageType());
        builder.append('|');
        builder.append("posMaintRptID=");
        builder.append(posMaintRptID());
        builder.append('|');
        builder.append("posReqID=");
        builder.append(posReqID());
        builder.append('|');
        builder.append("origPosReqRefID=");
        builder.append(origPosReqRefID());
        builder.append('|');
        builder.append("securityID=");
        builder.append(securityID());
        builder.append('|');
        builder.append("securityIDSource=");
        builder.append((char)securityIDSource());
        builder.append('|');
        builder.append("securityExchange=");
        builder.append(securityExchange());
        builder.append('|');
        builder.append("posMaintResult=");
        builder.append(posMaintResult());
        builder.append('|');
        builder.append("tradeID=");
        builder.append(tradeID());
        builder.append('|');
        builder.append("account=");
        builder.append(account());
        builder.append('|');
        builder.append("clearingBusinessDate=");
        builder.append(clearingBusinessDate());
        builder.append('|');
        builder.append("posTransType=");
        builder.append(posTransType());
        builder.append('|');
        builder.append("posMaintAction=");
        builder.append(posMaintAction());
        builder.append('|');
        builder.append("posMaintStatus=");
        builder.append(posMaintStatus());
        builder.append('|');
        builder.append("accountType=");
        builder.append(accountType());
        builder.append('|');
        builder.append("contraryInstructionIndicator=");
        builder.append(contraryInstructionIndicator());
        builder.append('|');
        builder.append("possResend=");
        builder.append(possResend());
        builder.append('|');
        builder.append("thresholdAmount=(mantissa=");
        builder.append(thresholdAmount().mantissa());
        builder.append(')');
        builder.append('|');
        builder.append("transactTime=(time=");
        builder.append(transactTime().time());
        builder.append(')');
        builder.append('|');
        builder.append("noPositions=[");
        final NoPositionsDecoder noPositions = noPositions();
        for (int i = 0; i < noPositions.count(); i++)
        {
            if (i > 0)
            {
                builder.append(',');
            }
            // next() must run before each entry's fields are read, because it sets the entry
            // offset.
            noPositions.next();
            builder.append("(posType=");
            builder.append(noPositions.posType());
            builder.append('|');
            builder.append("longQty=");
            builder.append(noPositions.longQty());
            builder.append('|');
            builder.append("shortQty=");
            builder.append(noPositions.shortQty());
            builder.append(')');
        }
        builder.append(']');
        builder.append('|');
        builder.append("text='");
        builder.append(text());
        builder.append('\'');
        builder.append('|');
        builder.append("deskID='");
        builder.append(deskID());
        builder.append('\'');
        builder.append('|');
        builder.append("memo='");
        builder.append(memo());
        builder.append('\'');

        // Restoring the limit lets a caller's decoding in progress carry on unaffected.
        limit(originalLimit);

        return builder;
    }
}
