/*
 * Encodes one position maintenance report into a caller-supplied Agrona buffer as a little-endian
 * SBE message, template 503, with a fixed 72-byte root block. wrap or wrapAndApplyHeader sets
 * offset and limit. Fixed-field setters then write at constant distances from offset. The
 * repeating position group and the three length-prefixed strings each append at the current limit
 * and push it forward. They all share that one limit, so the bytes land in call order, and SBE
 * expects the group first, then text, deskID and memo. encodedLength and the decoder-backed
 * toString read back whatever has been written so far.
 */
package b3.entrypoint.fixp.sbe;

import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.NoSuchElementException;

import org.agrona.DirectBuffer;
import org.agrona.MutableDirectBuffer;
import org.agrona.collections.ArrayUtil;
import org.agrona.sbe.MessageEncoderFlyweight;

@SuppressWarnings("all")
public final class PositionMaintenanceReportEncoder implements MessageEncoderFlyweight
{
    /**
     * Size in bytes of the root block. transactTime, the last fixed field, spans bytes 64 to 71,
     * so group and variable data begin at offset + 72.
     */
    public static final int BLOCK_LENGTH = 72;
    public static final int TEMPLATE_ID = 503;
    public static final int SCHEMA_ID = 1;
    public static final int SCHEMA_VERSION = 5;
    /**
     * Every multi-byte setter passes this order explicitly, so the wire format stays little-endian
     * whatever the platform's native order is.
     */
    public static final ByteOrder BYTE_ORDER = ByteOrder.LITTLE_ENDIAN;

    /**
     * Self-reference that lets the variable-length methods read and move the same limit that
     * NoPositionsEncoder updates through its own parentMessage.
     */
    private final PositionMaintenanceReportEncoder parentMessage = this;
    private MutableDirectBuffer buffer;
    /**
     * Start of the root block as recorded by wrap. appendTo decodes from here.
     */
    private int initialOffset;
    private int offset;
    /**
     * First byte past everything written so far. It starts at offset + 72 and grows with each
     * group header, group entry and variable-length field.
     */
    private int limit;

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

    public MutableDirectBuffer buffer()
    {
        return buffer;
    }

    public int initialOffset()
    {
        return initialOffset;
    }

    public int offset()
    {
        return offset;
    }

    /**
     * Points the encoder at a buffer and resets offset and limit. Nothing in the buffer is zeroed,
     * so fixed fields that are never set keep whatever bytes were already there. Optional fields
     * therefore need their null value written explicitly. Rewrapping also resets limit, so later
     * group or variable appends overwrite whatever was appended before.
     */
    public PositionMaintenanceReportEncoder wrap(final MutableDirectBuffer buffer, final int offset)
    {
        if (buffer != this.buffer)
        {
            this.buffer = buffer;
        }
        this.initialOffset = offset;
        this.offset = offset;
        this.limit(offset + BLOCK_LENGTH);

        return this;
    }

    public PositionMaintenanceReportEncoder wrapAndApplyHeader(
        final MutableDirectBuffer buffer, final int offset, final MessageHeaderEncoder headerEncoder)
    {
        // The message header goes at offset and the body starts right after it. For example, with
        // offset 0 the root block begins at MessageHeaderEncoder.ENCODED_LENGTH, and encodedLength
        // excludes the header.
        headerEncoder
            .wrap(buffer, offset)
            .blockLength(BLOCK_LENGTH)
            .templateId(TEMPLATE_ID)
            .schemaId(SCHEMA_ID)
            .version(SCHEMA_VERSION);

        return wrap(buffer, offset + MessageHeaderEncoder.ENCODED_LENGTH);
    }

    /**
     * Body length only, header excluded. For example, wrap at 100 gives limit 172. A two-entry
     * group then adds 3 + 2 * 18 = 39, and text("ABC") adds 1 + 3 = 4, so limit ends at 215 and
     * this returns 115.
     */
    public int encodedLength()
    {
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

    /**
     * messageType has no setter, and no byte for it is written by this encoder. Only its schema
     * metadata is exposed here.
     */
    public static int messageTypeId()
    {
        return 35;
    }

    public static int messageTypeSinceVersion()
    {
        return 0;
    }

    public static int messageTypeEncodingOffset()
    {
        return 0;
    }

    public static int messageTypeEncodingLength()
    {
        return 1;
    }

    public static String messageTypeMetaAttribute(final MetaAttribute metaAttribute)
    {
        if (MetaAttribute.PRESENCE == metaAttribute)
        {
            return "constant";
        }

        return "";
    }


    public static int posMaintRptIDId()
    {
        return 721;
    }

    public static int posMaintRptIDSinceVersion()
    {
        return 0;
    }

    public static int posMaintRptIDEncodingOffset()
    {
        return 0;
    }

    public static int posMaintRptIDEncodingLength()
    {
        return 8;
    }

    public static String posMaintRptIDMetaAttribute(final MetaAttribute metaAttribute)
    {
        if (MetaAttribute.PRESENCE == metaAttribute)
        {
            return "required";
        }

        return "";
    }

    /**
     * All ones is reserved as null, which is why the maximum stops one below it. The field is
     * required, so a real value is expected.
     */
    public static long posMaintRptIDNullValue()
    {
        return 0xffffffffffffffffL;
    }

    public static long posMaintRptIDMinValue()
    {
        return 0x0L;
    }

    public static long posMaintRptIDMaxValue()
    {
        return 0xfffffffffffffffeL;
    }

    /**
     * Writes the 8-byte value at the start of the root block.
     */
    public PositionMaintenanceReportEncoder posMaintRptID(final long value)
    {
        buffer.putLong(offset + 0, value, BYTE_ORDER);
        return this;
    }


    public static int posReqIDId()
    {
        return 710;
    }

    public static int posReqIDSinceVersion()
    {
        return 0;
    }

    public static int posReqIDEncodingOffset()
    {
        return 8;
    }

    public static int posReqIDEncodingLength()
    {
        return 8;
    }

    public static String posReqIDMetaAttribute(final MetaAttribute metaAttribute)
    {
        if (MetaAttribute.PRESENCE == metaAttribute)
        {
            return "optional";
        }

        return "";
    }

    /**
     * For this optional field, 0 is the null value. Writing posReqIDNullValue() marks it absent.
     */
    public static long posReqIDNullValue()
    {
        return 0x0L;
    }

    public static long posReqIDMinValue()
    {
        return 0x0L;
    }

    public static long posReqIDMaxValue()
    {
        return 0xfffffffffffffffeL;
    }

    /**
     * Writes 8 bytes at offset + 8.
     */
    public PositionMaintenanceReportEncoder posReqID(final long value)
    {
        buffer.putLong(offset + 8, value, BYTE_ORDER);
        return this;
    }


    public static int origPosReqRefIDId()
    {
        return 713;
    }

    public static int origPosReqRefIDSinceVersion()
    {
        return 0;
    }

    public static int origPosReqRefIDEncodingOffset()
    {
        return 16;
    }

    public static int origPosReqRefIDEncodingLength()
    {
        return 8;
    }

    public static String origPosReqRefIDMetaAttribute(final MetaAttribute metaAttribute)
    {
        if (MetaAttribute.PRESENCE == metaAttribute)
        {
            return "optional";
        }

        return "";
    }

    public static long origPosReqRefIDNullValue()
    {
        return 0x0L;
    }

    public static long origPosReqRefIDMinValue()
    {
        return 0x0L;
    }

    public static long origPosReqRefIDMaxValue()
    {
        return 0xfffffffffffffffeL;
    }

    /**
     * Writes 8 bytes at offset + 16. Pass 0 to mark it absent.
     */
    public PositionMaintenanceReportEncoder origPosReqRefID(final long value)
    {
        buffer.putLong(offset + 16, value, BYTE_ORDER);
        return this;
    }


    public static int securityIDId()
    {
        return 48;
    }

    public static int securityIDSinceVersion()
    {
        return 0;
    }

    public static int securityIDEncodingOffset()
    {
        return 24;
    }

    public static int securityIDEncodingLength()
    {
        return 8;
    }

    public static String securityIDMetaAttribute(final MetaAttribute metaAttribute)
    {
        if (MetaAttribute.PRESENCE == metaAttribute)
        {
            return "required";
        }

        return "";
    }

    public static long securityIDNullValue()
    {
        return 0xffffffffffffffffL;
    }

    public static long securityIDMinValue()
    {
        return 0x0L;
    }

    public static long securityIDMaxValue()
    {
        return 0xfffffffffffffffeL;
    }

    /**
     * Writes 8 bytes at offset + 24.
     */
    public PositionMaintenanceReportEncoder securityID(final long value)
    {
        buffer.putLong(offset + 24, value, BYTE_ORDER);
        return this;
    }


    public static int securityIDSourceId()
    {
        return 22;
    }

    public static int securityIDSourceSinceVersion()
    {
        return 0;
    }

    public static int securityIDSourceEncodingOffset()
    {
        return 32;
    }

    /**
     * Encoding length 0 means this constant occupies no bytes in the block, which is why
     * posMaintResult can also start at offset 32.
     */
    public static int securityIDSourceEncodingLength()
    {
        return 0;
    }

    public static String securityIDSourceMetaAttribute(final MetaAttribute metaAttribute)
    {
        if (MetaAttribute.PRESENCE == metaAttribute)
        {
            return "constant";
        }

        return "";
    }

    public static byte securityIDSourceNullValue()
    {
        return (byte)0;
    }

    public static byte securityIDSourceMinValue()
    {
        return (byte)32;
    }

    public static byte securityIDSourceMaxValue()
    {
        return (byte)126;
    }

    /**
     * Constant bytes served by the accessors below. Nothing here is written into the buffer.
     */
    private static final byte[] SECURITYIDSOURCE_VALUE = {56};

    public static int securityIDSourceLength()
    {
        return 1;
    }

    /**
     * Reads from the fixed one-element array, so any index other than 0 throws
     * ArrayIndexOutOfBoundsException.
     */
    public byte securityIDSource(final int index)
    {
        return SECURITYIDSOURCE_VALUE[index];
    }

    /**
     * Copies at most one byte into dst and returns the count. For example, a length of 0 copies
     * nothing and returns 0.
     */
    public int getSecurityIDSource(final byte[] dst, final int offset, final int length)
    {
        final int bytesCopied = Math.min(length, 1);
        System.arraycopy(SECURITYIDSOURCE_VALUE, 0, dst, offset, bytesCopied);
        return bytesCopied;
    }

    /**
     * Returns the fixed byte without touching the buffer.
     */
    public byte securityIDSource()
    {
        return (byte)56;
    }

    public static int securityExchangeId()
    {
        return 207;
    }

    public static int securityExchangeSinceVersion()
    {
        return 0;
    }

    public static int securityExchangeEncodingOffset()
    {
        return 32;
    }

    public static int securityExchangeEncodingLength()
    {
        return 0;
    }

    public static String securityExchangeMetaAttribute(final MetaAttribute metaAttribute)
    {
        if (MetaAttribute.PRESENCE == metaAttribute)
        {
            return "constant";
        }

        return "";
    }

    public static byte securityExchangeNullValue()
    {
        return (byte)0;
    }

    public static byte securityExchangeMinValue()
    {
        return (byte)32;
    }

    public static byte securityExchangeMaxValue()
    {
        return (byte)126;
    }

    private static final byte[] SECURITYEXCHANGE_VALUE = {66, 86, 77, 70};

    public static int securityExchangeLength()
    {
        return 4;
    }

    public byte securityExchange(final int index)
    {
        return SECURITYEXCHANGE_VALUE[index];
    }

    /**
     * Copies min(length, 4) bytes from the constant array into dst. For example, a length of 2
     * copies the first two bytes and returns 2.
     */
    public int getSecurityExchange(final byte[] dst, final int offset, final int length)
    {
        final int bytesCopied = Math.min(length, 4);
        System.arraycopy(SECURITYEXCHANGE_VALUE, 0, dst, offset, bytesCopied);
        return bytesCopied;
    }

    /**
     * Returns a fixed string without touching the buffer, so it works even before wrap.
     */
    public String securityExchange()
    {
        return "BVMF";
    }


    public static int posMaintResultId()
    {
        return 723;
    }

    public static int posMaintResultSinceVersion()
    {
        return 0;
    }

    public static int posMaintResultEncodingOffset()
    {
        return 32;
    }

    public static int posMaintResultEncodingLength()
    {
        return 4;
    }

    public static String posMaintResultMetaAttribute(final MetaAttribute metaAttribute)
    {
        if (MetaAttribute.PRESENCE == metaAttribute)
        {
            return "optional";
        }

        return "";
    }

    public static long posMaintResultNullValue()
    {
        return 0x0L;
    }

    public static long posMaintResultMinValue()
    {
        return 0x0L;
    }

    public static long posMaintResultMaxValue()
    {
        return 0xfffffffeL;
    }

    /**
     * The unsigned 32-bit value arrives as a long, and the int cast keeps its low 32 bits. For
     * example, the maximum 0xfffffffeL is stored as bytes FE FF FF FF. Bits above 32 are dropped.
     */
    public PositionMaintenanceReportEncoder posMaintResult(final long value)
    {
        buffer.putInt(offset + 32, (int)value, BYTE_ORDER);
        return this;
    }


    public static int tradeIDId()
    {
        return 1003;
    }

    public static int tradeIDSinceVersion()
    {
        return 0;
    }

    public static int tradeIDEncodingOffset()
    {
        return 36;
    }

    public static int tradeIDEncodingLength()
    {
        return 4;
    }

    public static String tradeIDMetaAttribute(final MetaAttribute metaAttribute)
    {
        if (MetaAttribute.PRESENCE == metaAttribute)
        {
            return "optional";
        }

        return "";
    }

    public static long tradeIDNullValue()
    {
        return 0x0L;
    }

    public static long tradeIDMinValue()
    {
        return 0x0L;
    }

    public static long tradeIDMaxValue()
    {
        return 0xfffffffeL;
    }

    public PositionMaintenanceReportEncoder tradeID(final long value)
    {
        // Same 32-bit narrowing as posMaintResult, written at offset + 36.
        buffer.putInt(offset + 36, (int)value, BYTE_ORDER);
        return this;
    }


    public static int accountId()
    {
        return 1;
    }

    public static int accountSinceVersion()
    {
        return 0;
    }

    public static int accountEncodingOffset()
    {
        return 40;
    }

    public static int accountEncodingLength()
    {
        return 4;
    }

    public static String accountMetaAttribute(final MetaAttribute metaAttribute)
    {
        if (MetaAttribute.PRESENCE == metaAttribute)
        {
            return "optional";
        }

        return "";
    }

    public static long accountNullValue()
    {
        return 0x0L;
    }

    public static long accountMinValue()
    {
        return 0x0L;
    }

    public static long accountMaxValue()
    {
        return 0xfffffffeL;
    }

    public PositionMaintenanceReportEncoder account(final long value)
    {
        // Same 32-bit narrowing, written at offset + 40. Pass 0 to mark the account absent.
        buffer.putInt(offset + 40, (int)value, BYTE_ORDER);
        return this;
    }


    public static int clearingBusinessDateId()
    {
        return 715;
    }

    public static int clearingBusinessDateSinceVersion()
    {
        return 0;
    }

    public static int clearingBusinessDateEncodingOffset()
    {
        return 44;
    }

    public static int clearingBusinessDateEncodingLength()
    {
        return 2;
    }

    public static String clearingBusinessDateMetaAttribute(final MetaAttribute metaAttribute)
    {
        if (MetaAttribute.PRESENCE == metaAttribute)
        {
            return "optional";
        }

        return "";
    }

    public static int clearingBusinessDateNullValue()
    {
        return 0;
    }

    public static int clearingBusinessDateMinValue()
    {
        return 0;
    }

    public static int clearingBusinessDateMaxValue()
    {
        return 65534;
    }

    public PositionMaintenanceReportEncoder clearingBusinessDate(final int value)
    {
        // Stores the low 16 bits. For example, the maximum 65534 becomes bytes FE FF, and 0 is the
        // null value for this optional date.
        buffer.putShort(offset + 44, (short)value, BYTE_ORDER);
        return this;
    }


    public static int posTransTypeId()
    {
        return 709;
    }

    public static int posTransTypeSinceVersion()
    {
        return 0;
    }

    public static int posTransTypeEncodingOffset()
    {
        return 46;
    }

    public static int posTransTypeEncodingLength()
    {
        return 1;
    }

    public static String posTransTypeMetaAttribute(final MetaAttribute metaAttribute)
    {
        if (MetaAttribute.PRESENCE == metaAttribute)
        {
            return "required";
        }

        return "";
    }


    public PositionMaintenanceReportEncoder posTransType(final PosTransType value)
    {
        // Stores the enum's value() narrowed to one byte at offset + 46.
        buffer.putByte(offset + 46, (byte)value.value());
        return this;
    }


    public static int posMaintActionId()
    {
        return 712;
    }

    public static int posMaintActionSinceVersion()
    {
        return 0;
    }

    public static int posMaintActionEncodingOffset()
    {
        return 47;
    }

    public static int posMaintActionEncodingLength()
    {
        return 1;
    }

    public static String posMaintActionMetaAttribute(final MetaAttribute metaAttribute)
    {
        if (MetaAttribute.PRESENCE == metaAttribute)
        {
            return "required";
        }

        return "";
    }


    public PositionMaintenanceReportEncoder posMaintAction(final PosMaintAction value)
    {
        // Writes the enum's value() directly as the byte at offset + 47.
        buffer.putByte(offset + 47, value.value());
        return this;
    }


    public static int posMaintStatusId()
    {
        return 722;
    }

    public static int posMaintStatusSinceVersion()
    {
        return 0;
    }

    public static int posMaintStatusEncodingOffset()
    {
        return 48;
    }

    public static int posMaintStatusEncodingLength()
    {
        return 1;
    }

    public static String posMaintStatusMetaAttribute(final MetaAttribute metaAttribute)
    {
        if (MetaAttribute.PRESENCE == metaAttribute)
        {
            return "required";
        }

        return "";
    }


    public PositionMaintenanceReportEncoder posMaintStatus(final PosMaintStatus value)
    {
        // Writes the enum's value() as the byte at offset + 48.
        buffer.putByte(offset + 48, value.value());
        return this;
    }


    public static int accountTypeId()
    {
        return 581;
    }

    public static int accountTypeSinceVersion()
    {
        return 0;
    }

    public static int accountTypeEncodingOffset()
    {
        return 49;
    }

    public static int accountTypeEncodingLength()
    {
        return 1;
    }

    public static String accountTypeMetaAttribute(final MetaAttribute metaAttribute)
    {
        if (MetaAttribute.PRESENCE == metaAttribute)
        {
            return "optional";
        }

        return "";
    }


    public PositionMaintenanceReportEncoder accountType(final AccountType value)
    {
        // Writes the enum's value() narrowed to one byte at offset + 49.
        buffer.putByte(offset + 49, (byte)value.value());
        return this;
    }


    public static int contraryInstructionIndicatorId()
    {
        return 719;
    }

    public static int contraryInstructionIndicatorSinceVersion()
    {
        return 0;
    }

    public static int contraryInstructionIndicatorEncodingOffset()
    {
        return 50;
    }

    public static int contraryInstructionIndicatorEncodingLength()
    {
        return 1;
    }

    public static String contraryInstructionIndicatorMetaAttribute(final MetaAttribute metaAttribute)
    {
        if (MetaAttribute.PRESENCE == metaAttribute)
        {
            return "optional";
        }

        return "";
    }


    public PositionMaintenanceReportEncoder contraryInstructionIndicator(final Boolean value)
    {
        // Writes value.value() narrowed to one byte at offset + 50. The parameter is the schema's
        // own type, not java.lang.Boolean.
        buffer.putByte(offset + 50, (byte)value.value());
        return this;
    }


    public static int possResendId()
    {
        return 97;
    }

    public static int possResendSinceVersion()
    {
        return 0;
    }

    public static int possResendEncodingOffset()
    {
        return 51;
    }

    public static int possResendEncodingLength()
    {
        return 1;
    }

    public static String possResendMetaAttribute(final MetaAttribute metaAttribute)
    {
        if (MetaAttribute.PRESENCE == metaAttribute)
        {
            return "required";
        }

        return "";
    }


    public PositionMaintenanceReportEncoder possResend(final Boolean value)
    {
        // Writes value.value() narrowed to one byte at offset + 51.
        buffer.putByte(offset + 51, (byte)value.value());
        return this;
    }


    public static int thresholdAmountId()
    {
        return 834;
    }

    public static int thresholdAmountSinceVersion()
    {
        return 0;
    }

    public static int thresholdAmountEncodingOffset()
    {
        return 56;
    }

    public static int thresholdAmountEncodingLength()
    {
        return 8;
    }

    public static String thresholdAmountMetaAttribute(final MetaAttribute metaAttribute)
    {
        if (MetaAttribute.PRESENCE == metaAttribute)
        {
            return "required";
        }

        return "";
    }

    /**
     * A single composite flyweight reused for every call to thresholdAmount().
     */
    private final PriceOffsetOptionalEncoder thresholdAmount = new PriceOffsetOptionalEncoder();

    /**
     * Rewraps the composite at offset + 56 on every call, so it must be called after wrap. A
     * reference kept across a later rewrap still points at the old message position.
     */
    public PriceOffsetOptionalEncoder thresholdAmount()
    {
        thresholdAmount.wrap(buffer, offset + 56);
        return thresholdAmount;
    }


    public static int transactTimeId()
    {
        return 60;
    }

    public static int transactTimeSinceVersion()
    {
        return 0;
    }

    public static int transactTimeEncodingOffset()
    {
        return 64;
    }

    public static int transactTimeEncodingLength()
    {
        return 8;
    }

    public static String transactTimeMetaAttribute(final MetaAttribute metaAttribute)
    {
        if (MetaAttribute.PRESENCE == metaAttribute)
        {
            return "required";
        }

        return "";
    }

    /**
     * A single composite flyweight reused for every call to transactTime().
     */
    private final UTCTimestampNanosEncoder transactTime = new UTCTimestampNanosEncoder();

    /**
     * Rewraps the timestamp composite at offset + 64, the last 8 bytes of the root block, on every
     * call.
     */
    public UTCTimestampNanosEncoder transactTime()
    {
        transactTime.wrap(buffer, offset + 64);
        return transactTime;
    }


    /**
     * One group encoder, reused for each message and bound to this encoder so that it advances the
     * shared limit.
     */
    private final NoPositionsEncoder noPositions = new NoPositionsEncoder(this);

    public static long noPositionsId()
    {
        return 702;
    }

    /**
     * Starts the group at the current limit, so it must come after wrap and before any text,
     * deskID or memo call. Otherwise the group header would land after the strings. The count must
     * be between 0 and 254.
     */
    public NoPositionsEncoder noPositionsCount(final int count)
    {
        noPositions.wrap(buffer, count);
        return noPositions;
    }

    /**
     * Writes the repeating position entries. Each next() claims an 18-byte entry at the parent's
     * limit, and the setters write into the entry most recently claimed.
     */
    public static final class NoPositionsEncoder
    {
        /**
         * Group header: a 2-byte block length followed by a 1-byte entry count.
         */
        public static final int HEADER_SIZE = 3;
        private final PositionMaintenanceReportEncoder parentMessage;
        private MutableDirectBuffer buffer;
        private int count;
        private int index;
        private int offset;
        /**
         * Parent limit at the time the header was written, kept so that resetCountToIndex can
         * rewrite the count byte later.
         */
        private int initialLimit;

        NoPositionsEncoder(final PositionMaintenanceReportEncoder parentMessage)
        {
            this.parentMessage = parentMessage;
        }

        public void wrap(final MutableDirectBuffer buffer, final int count)
        {
            // The count is stored in one byte, and values outside 0 to 254 (countMinValue to
            // countMaxValue) are rejected before anything is written.
            if (count < 0 || count > 254)
            {
                throw new IllegalArgumentException("count outside allowed range: count=" + count);
            }

            if (buffer != this.buffer)
            {
                this.buffer = buffer;
            }

            // Restarting at index 0 lets the same instance encode a new group for every message.
            index = 0;
            this.count = count;
            final int limit = parentMessage.limit();
            initialLimit = limit;
            // Reserves the 3 header bytes first, so the first next() places its entry right after
            // them.
            parentMessage.limit(limit + HEADER_SIZE);
            // Writes the per-entry length 18 (matching sbeBlockLength) and then the declared
            // count, both at the header's start.
            buffer.putShort(limit + 0, (short)18, ByteOrder.LITTLE_ENDIAN);
            buffer.putByte(limit + 2, (byte)count);
        }

        /**
         * Claims the next entry at the parent's limit and advances the limit by 18. For example,
         * with the header ending at 175, the first call uses 175 to 192 and the second uses 193 to
         * 210. Entry setters must be called only after next().
         */
        public NoPositionsEncoder next()
        {
            // Calling next() more times than the declared count throws, so the header count never
            // understates the entries written.
            if (index >= count)
            {
                throw new NoSuchElementException();
            }

            offset = parentMessage.limit();
            parentMessage.limit(offset + sbeBlockLength());
            ++index;

            return this;
        }

        /**
         * Shrinks the declared count to the number of entries actually claimed, for example
         * declared 5 but next() called 3 times gives 3. The limit already covers only the claimed
         * entries, so only the count byte needs rewriting.
         */
        public int resetCountToIndex()
        {
            count = index;
            buffer.putByte(initialLimit + 2, (byte)count);

            return count;
        }

        public static short countMinValue()
        {
            return (short)0;
        }

        public static short countMaxValue()
        {
            return (short)254;
        }

        public static int sbeHeaderSize()
        {
            return HEADER_SIZE;
        }

        public static int sbeBlockLength()
        {
            // Bytes per entry: posType at 0, longQty at 2 to 9 and shortQty at 10 to 17.
            return 18;
        }

        public static int posTypeId()
        {
            return 703;
        }

        public static int posTypeSinceVersion()
        {
            return 0;
        }

        public static int posTypeEncodingOffset()
        {
            return 0;
        }

        public static int posTypeEncodingLength()
        {
            return 1;
        }

        public static String posTypeMetaAttribute(final MetaAttribute metaAttribute)
        {
            if (MetaAttribute.PRESENCE == metaAttribute)
            {
                return "required";
            }

            return "";
        }


        public NoPositionsEncoder posType(final PosType value)
        {
            // Writes the enum's value() at the start of the current entry.
            buffer.putByte(offset + 0, value.value());
            return this;
        }


        public static int longQtyId()
        {
            return 704;
        }

        public static int longQtySinceVersion()
        {
            return 0;
        }

        public static int longQtyEncodingOffset()
        {
            return 2;
        }

        public static int longQtyEncodingLength()
        {
            return 8;
        }

        public static String longQtyMetaAttribute(final MetaAttribute metaAttribute)
        {
            if (MetaAttribute.PRESENCE == metaAttribute)
            {
                return "optional";
            }

            return "";
        }

        public static long longQtyNullValue()
        {
            return 0x0L;
        }

        public static long longQtyMinValue()
        {
            return 0x0L;
        }

        public static long longQtyMaxValue()
        {
            return 0xfffffffffffffffeL;
        }

        public NoPositionsEncoder longQty(final long value)
        {
            // Writes 8 bytes at entry offset + 2. Use 0, the null value, when there is no long
            // quantity.
            buffer.putLong(offset + 2, value, BYTE_ORDER);
            return this;
        }


        public static int shortQtyId()
        {
            return 705;
        }

        public static int shortQtySinceVersion()
        {
            return 0;
        }

        public static int shortQtyEncodingOffset()
        {
            return 10;
        }

        public static int shortQtyEncodingLength()
        {
            return 8;
        }

        public static String shortQtyMetaAttribute(final MetaAttribute metaAttribute)
        {
            if (MetaAttribute.PRESENCE == metaAttribute)
            {
                return "optional";
            }

            return "";
        }

        public static long shortQtyNullValue()
        {
            return 0x0L;
        }

        public static long shortQtyMinValue()
        {
            return 0x0L;
        }

        public static long shortQtyMaxValue()
        {
            return 0xfffffffffffffffeL;
        }

        public NoPositionsEncoder shortQty(final long value)
        {
            // Writes 8 bytes at entry offset + 10, which fills the entry up to its 18-byte end.
            buffer.putLong(offset + 10, value, BYTE_ORDER);
            return this;
        }

    }

    public static int textId()
    {
        return 58;
    }

    public static String textCharacterEncoding()
    {
        return StandardCharsets.US_ASCII.name();
    }

    public static String textMetaAttribute(final MetaAttribute metaAttribute)
    {
        if (MetaAttribute.PRESENCE == metaAttribute)
        {
            return "required";
        }
        else if (MetaAttribute.SEMANTIC_TYPE == metaAttribute)
        {
            return "String";
        }

        return "";
    }

    public static int textHeaderLength()
    {
        return 1;
    }

    /**
     * Appends a 1-byte length followed by the raw bytes at the current limit. Lengths above 250
     * throw before anything is written. For example, 10 bytes at limit 211 put the length at 211
     * and the data at 212 to 221, leaving limit at 222.
     */
    public PositionMaintenanceReportEncoder putText(final DirectBuffer src, final int srcOffset, final int length)
    {
        final int headerLength = 1;
        if (length > 250)
        {
            throw new IllegalStateException("length > maxValue for type: " + length);
        }

        final int limit = parentMessage.limit();
        // The limit is moved before the bytes are copied, so a failing copy still leaves the limit
        // past the space claimed.
        parentMessage.limit(limit + headerLength + length);
        buffer.putByte(limit, (byte)length);
        buffer.putBytes(limit + headerLength, src, srcOffset, length);

        return this;
    }

    /**
     * Same layout as the DirectBuffer overload, copying from a byte array instead.
     */
    public PositionMaintenanceReportEncoder putText(final byte[] src, final int srcOffset, final int length)
    {
        final int headerLength = 1;
        if (length > 250)
        {
            throw new IllegalStateException("length > maxValue for type: " + length);
        }

        final int limit = parentMessage.limit();
        parentMessage.limit(limit + headerLength + length);
        buffer.putByte(limit, (byte)length);
        buffer.putBytes(limit + headerLength, src, srcOffset, length);

        return this;
    }

    /**
     * The length is the String's char count and each char is written as one ASCII byte. A null
     * value is counted as length 0, so only a zero length byte is recorded.
     */
    public PositionMaintenanceReportEncoder text(final String value)
    {
        final int length = null == value ? 0 : value.length();
        if (length > 250)
        {
            throw new IllegalStateException("length > maxValue for type: " + length);
        }

        final int headerLength = 1;
        final int limit = parentMessage.limit();
        parentMessage.limit(limit + headerLength + length);
        buffer.putByte(limit, (byte)length);
        buffer.putStringWithoutLengthAscii(limit + headerLength, value);

        return this;
    }

    /**
     * Same as the String overload, for any CharSequence.
     */
    public PositionMaintenanceReportEncoder text(final CharSequence value)
    {
        final int length = null == value ? 0 : value.length();
        if (length > 250)
        {
            throw new IllegalStateException("length > maxValue for type: " + length);
        }

        final int headerLength = 1;
        final int limit = parentMessage.limit();
        parentMessage.limit(limit + headerLength + length);
        buffer.putByte(limit, (byte)length);
        buffer.putStringWithoutLengthAscii(limit + headerLength, value);

        return this;
    }


    public static int deskIDId()
    {
        return 35510;
    }

    public static String deskIDCharacterEncoding()
    {
        return StandardCharsets.US_ASCII.name();
    }

    public static String deskIDMetaAttribute(final MetaAttribute metaAttribute)
    {
        if (MetaAttribute.PRESENCE == metaAttribute)
        {
            return "required";
        }
        else if (MetaAttribute.SEMANTIC_TYPE == metaAttribute)
        {
            return "String";
        }

        return "";
    }

    public static int deskIDHeaderLength()
    {
        return 1;
    }

    /**
     * Same prefixed layout as putText, with a 20-byte maximum.
     */
    public PositionMaintenanceReportEncoder putDeskID(final DirectBuffer src, final int srcOffset, final int length)
    {
        final int headerLength = 1;
        if (length > 20)
        {
            throw new IllegalStateException("length > maxValue for type: " + length);
        }

        final int limit = parentMessage.limit();
        parentMessage.limit(limit + headerLength + length);
        buffer.putByte(limit, (byte)length);
        buffer.putBytes(limit + headerLength, src, srcOffset, length);

        return this;
    }

    public PositionMaintenanceReportEncoder putDeskID(final byte[] src, final int srcOffset, final int length)
    {
        final int headerLength = 1;
        if (length > 20)
        {
            throw new IllegalStateException("length > maxValue for type: " + length);
        }

        final int limit = parentMessage.limit();
        parentMessage.limit(limit + headerLength + length);
        buffer.putByte(limit, (byte)length);
        buffer.putBytes(limit + headerLength, src, srcOffset, length);

        return this;
    }

    /**
     * Counts chars against the 20 limit and writes them as ASCII after the length byte. Null is
     * treated as length 0.
     */
    public PositionMaintenanceReportEncoder deskID(final String value)
    {
        final int length = null == value ? 0 : value.length();
        if (length > 20)
        {
            throw new IllegalStateException("length > maxValue for type: " + length);
        }

        final int headerLength = 1;
        final int limit = parentMessage.limit();
        parentMessage.limit(limit + headerLength + length);
        buffer.putByte(limit, (byte)length);
        buffer.putStringWithoutLengthAscii(limit + headerLength, value);

        return this;
    }

    public PositionMaintenanceReportEncoder deskID(final CharSequence value)
    {
        final int length = null == value ? 0 : value.length();
        if (length > 20)
        {
            throw new IllegalStateException("length > maxValue for type: " + length);
        }

        final int headerLength = 1;
        final int limit = parentMessage.limit();
        parentMessage.limit(limit + headerLength + length);
        buffer.putByte(limit, (byte)length);
        buffer.putStringWithoutLengthAscii(limit + headerLength, value);

        return this;
    }


    public static int memoId()
    {
        return 5149;
    }

    public static String memoCharacterEncoding()
    {
        return StandardCharsets.UTF_8.name();
    }

    public static String memoMetaAttribute(final MetaAttribute metaAttribute)
    {
        if (MetaAttribute.PRESENCE == metaAttribute)
        {
            return "required";
        }
        else if (MetaAttribute.SEMANTIC_TYPE == metaAttribute)
        {
            return "String";
        }

        return "";
    }

    public static int memoHeaderLength()
    {
        return 1;
    }

    /**
     * Same prefixed layout with a 40-byte maximum. The bytes are copied as given, with no charset
     * conversion.
     */
    public PositionMaintenanceReportEncoder putMemo(final DirectBuffer src, final int srcOffset, final int length)
    {
        final int headerLength = 1;
        if (length > 40)
        {
            throw new IllegalStateException("length > maxValue for type: " + length);
        }

        final int limit = parentMessage.limit();
        parentMessage.limit(limit + headerLength + length);
        buffer.putByte(limit, (byte)length);
        buffer.putBytes(limit + headerLength, src, srcOffset, length);

        return this;
    }

    public PositionMaintenanceReportEncoder putMemo(final byte[] src, final int srcOffset, final int length)
    {
        final int headerLength = 1;
        if (length > 40)
        {
            throw new IllegalStateException("length > maxValue for type: " + length);
        }

        final int limit = parentMessage.limit();
        parentMessage.limit(limit + headerLength + length);
        buffer.putByte(limit, (byte)length);
        buffer.putBytes(limit + headerLength, src, srcOffset, length);

        return this;
    }

    /**
     * The string is converted to UTF-8 first, so the 40 limit applies to bytes, not characters.
     * For example, 20 two-byte characters give 40 bytes and are accepted, while 21 give 42 and
     * throw. Null and empty both become a zero-length field.
     */
    public PositionMaintenanceReportEncoder memo(final String value)
    {
        final byte[] bytes = null == value || value.isEmpty() ? ArrayUtil.EMPTY_BYTE_ARRAY :
            value.getBytes(StandardCharsets.UTF_8);

        final int length = bytes.length;
        if (length > 40)
        {
            throw new IllegalStateException("length > maxValue for type: " + length);
        }

        final int headerLength = 1;
        final int limit = parentMessage.limit();
        parentMessage.limit(limit + headerLength + length);
        buffer.putByte(limit, (byte)length);
        buffer.putBytes(limit + headerLength, bytes, 0, length);

        return this;
    }


    /**
     * Returns an empty string until wrap has supplied a buffer.
     */
    public String toString()
    {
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

        // Reads back through a decoder over the same buffer at initialOffset, using this encoder's
        // block length and version. The text therefore shows the bytes currently in the buffer,
        // including any fields not yet set.
        final PositionMaintenanceReportDecoder decoder = new PositionMaintenanceReportDecoder();
        decoder.wrap(buffer, initialOffset, BLOCK_LENGTH, SCHEMA_VERSION);

        return decoder.appendTo(builder);
    }
}
