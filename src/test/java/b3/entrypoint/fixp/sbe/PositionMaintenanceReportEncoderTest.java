/*
 * Fixes the byte layout the position maintenance report encoder produces. The layout is a message
 * header at offset 16, then the 72-byte root block, then a repeating group with a 3-byte header,
 * then length-prefixed variable fields. Each test reads raw values back out of a 512-byte buffer,
 * so the offsets asserted here are the contract any encoder change must keep. JUnit builds a new
 * instance for each test, so every test starts from a fresh buffer with only the header written.
 */
package b3.entrypoint.fixp.sbe;

import static java.nio.ByteOrder.LITTLE_ENDIAN;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.charset.StandardCharsets;
import java.util.NoSuchElementException;

import org.agrona.concurrent.UnsafeBuffer;
import org.junit.jupiter.api.Test;

class PositionMaintenanceReportEncoderTest
{
    private static final int HEADER_AT = 16;
    /**
     * BLOCK_AT is 24 because the message header takes 8 bytes, and GROUP_AT is 96 because the root
     * block is 72 bytes.
     */
    private static final int BLOCK_AT = HEADER_AT + 8;
    private static final int GROUP_AT = BLOCK_AT + 72;

    private final UnsafeBuffer buffer = new UnsafeBuffer(new byte[512]);
    private final PositionMaintenanceReportEncoder encoder = new PositionMaintenanceReportEncoder()
        .wrapAndApplyHeader(buffer, HEADER_AT, new MessageHeaderEncoder());

    @Test
    void writesHeaderAndRootBlockFieldsAtTheirOffsets()
    {
        encoder.posMaintRptID(9001).posTransType(PosTransType.AUTOMATIC_EXERCISE)
            .posMaintAction(PosMaintAction.CANCEL).posMaintStatus(PosMaintStatus.NOT_EXECUTED)
            .accountType(AccountType.REGULAR_ACCOUNT).possResend(Boolean.TRUE_VALUE);
        encoder.thresholdAmount().mantissa(-125000);
        encoder.transactTime().time(1765411200123456789L);

        // The header is four little-endian shorts: block length 72, template id 503, schema id 1
        // and schema version 5.
        assertEquals(72, buffer.getShort(HEADER_AT, LITTLE_ENDIAN));
        assertEquals(503, buffer.getShort(HEADER_AT + 2, LITTLE_ENDIAN));
        assertEquals(1, buffer.getShort(HEADER_AT + 4, LITTLE_ENDIAN));
        assertEquals(5, buffer.getShort(HEADER_AT + 6, LITTLE_ENDIAN));
        assertEquals(9001, buffer.getLong(BLOCK_AT, LITTLE_ENDIAN));
        // Each enum set above takes one byte at its own block offset, from 46 to 49, and
        // possResend's TRUE_VALUE is the byte 1 at offset 51.
        assertEquals(105, buffer.getByte(BLOCK_AT + 46));
        assertEquals('3', buffer.getByte(BLOCK_AT + 47));
        assertEquals('9', buffer.getByte(BLOCK_AT + 48));
        assertEquals(39, buffer.getByte(BLOCK_AT + 49));
        assertEquals(1, buffer.getByte(BLOCK_AT + 51));
        // The two composites sit at block offsets 56 and 64, each an 8-byte little-endian long.
        assertEquals(-125000, buffer.getLong(BLOCK_AT + 56, LITTLE_ENDIAN));
        assertEquals(1765411200123456789L, buffer.getLong(BLOCK_AT + 64, LITTLE_ENDIAN));
        assertEquals(72, encoder.encodedLength());
        // With no group or variable fields written, the limit stops at the end of the root block:
        // 16 + 8 + 72 = 96.
        assertEquals(GROUP_AT, encoder.limit());
    }

    @Test
    void writesGroupEntriesAfterTheBlockAndResetsTheCount()
    {
        // Declares three entries but fills only two, so the count byte reads 3 until
        // resetCountToIndex rewrites it.
        final PositionMaintenanceReportEncoder.NoPositionsEncoder group = encoder.noPositionsCount(3);
        group.next().posType(PosType.OPTION_EXERCISE_QTY).longQty(300).shortQty(5);
        group.next().posType(PosType.COVERED_QTY).longQty(1000).shortQty(200);

        // The group header is a 2-byte entry length of 18 followed by a 1-byte count at GROUP_AT +
        // 2.
        assertEquals(18, buffer.getShort(GROUP_AT, LITTLE_ENDIAN));
        assertEquals(3, buffer.getByte(GROUP_AT + 2));
        // resetCountToIndex returns the number of next calls made so far, 2, and stores it in the
        // count byte.
        assertEquals(2, group.resetCountToIndex());
        assertEquals(2, buffer.getByte(GROUP_AT + 2));
        // Entries start after the 3-byte group header. Within each entry, posType is the byte at
        // 0, longQty is at 2 and shortQty is at 10, and the next entry begins 18 bytes on.
        final int first = GROUP_AT + 3;
        assertEquals('E', buffer.getByte(first));
        assertEquals(300, buffer.getLong(first + 2, LITTLE_ENDIAN));
        assertEquals(5, buffer.getLong(first + 10, LITTLE_ENDIAN));
        assertEquals('C', buffer.getByte(first + 18));
        assertEquals(1000, buffer.getLong(first + 20, LITTLE_ENDIAN));
        assertEquals(200, buffer.getLong(first + 28, LITTLE_ENDIAN));
        // Two 18-byte entries move the limit 36 bytes past the first entry.
        assertEquals(first + 36, encoder.limit());
    }

    @Test
    void rejectsCountsOutOfRangeAndEntriesPastTheCount()
    {
        // 255 is refused even though it fits in the one-byte count field, and -1 is refused as
        // well.
        assertThrows(IllegalArgumentException.class, () -> encoder.noPositionsCount(255));
        assertThrows(IllegalArgumentException.class, () -> encoder.noPositionsCount(-1));
        final PositionMaintenanceReportEncoder.NoPositionsEncoder group = encoder.noPositionsCount(1);
        // Calling next past the declared count of one throws NoSuchElementException.
        group.next();
        assertThrows(NoSuchElementException.class, group::next);
    }

    @Test
    void writesVariableLengthFieldsAfterTheGroup()
    {
        // An empty group still writes its 3-byte header, so the first variable field starts at
        // GROUP_AT + 3.
        encoder.noPositionsCount(0);
        // putDeskID copies three raw bytes from the array starting at index 0, while memo takes a
        // String containing a non-ASCII character.
        encoder.text("late").putDeskID("D-7".getBytes(StandardCharsets.US_ASCII), 0, 3).memo("a\u00e7");

        final int text = GROUP_AT + 3;
        // Each variable field is a one-byte length followed by its bytes, laid out in call order:
        // text, deskID, memo.
        assertEquals(4, buffer.getByte(text));
        assertEquals("late", buffer.getStringWithoutLengthAscii(text + 1, 4));
        assertEquals(3, buffer.getByte(text + 5));
        assertEquals("D-7", buffer.getStringWithoutLengthAscii(text + 6, 3));
        // memo is stored as UTF-8, so 'a' plus the two-byte sequence 0xC3 0xA7 gives a length of
        // 3, not the character count of 2.
        assertEquals(3, buffer.getByte(text + 9));
        assertEquals('a', buffer.getByte(text + 10));
        assertEquals((byte)0xC3, buffer.getByte(text + 11));
        assertEquals((byte)0xA7, buffer.getByte(text + 12));
        assertEquals(text + 13, encoder.limit());
        // Writing deskID again, this time with 21 characters, throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> encoder.deskID("x".repeat(21)));
    }

    @Test
    void toStringNamesEveryFieldWithItsValue()
    {
        // Sets every settable root field so that toString can be compared against a single full
        // string.
        encoder.posMaintRptID(9001).posReqID(77).origPosReqRefID(76).securityID(200000123L)
            .posMaintResult(0).tradeID(4455).account(1234).clearingBusinessDate(20433)
            .posTransType(PosTransType.EXERCISE).posMaintAction(PosMaintAction.NEW)
            .posMaintStatus(PosMaintStatus.ACCEPTED).accountType(AccountType.REMOVE_ACCOUNT_INFORMATION)
            .contraryInstructionIndicator(Boolean.NULL_VAL).possResend(Boolean.FALSE_VALUE);
        encoder.thresholdAmount().mantissa(125000);
        encoder.transactTime().time(42);
        // Each group setter returns the group encoder, so both entries chain from
        // noPositionsCount.
        encoder.noPositionsCount(2)
            .next().posType(PosType.START_OF_DAY_QTY).longQty(300).shortQty(0)
            .next().posType(PosType.BLOCKED_QTY).longQty(10).shortQty(20);
        encoder.text("ok").deskID("D-7").memo("a\u00e7");

        // Header values print in brackets, group entries in square brackets and variable fields in
        // single quotes. securityIDSource and securityExchange print fixed values even though the
        // test never sets them.
        assertEquals("[PositionMaintenanceReport](sbeTemplateId=503|sbeSchemaId=1|sbeSchemaVersion=5"
            + "|sbeBlockLength=72):messageType=PositionMaintenanceReport|posMaintRptID=9001|posReqID=77"
            + "|origPosReqRefID=76|securityID=200000123|securityIDSource=8|securityExchange=BVMF"
            + "|posMaintResult=0|tradeID=4455|account=1234|clearingBusinessDate=20433|posTransType=EXERCISE"
            + "|posMaintAction=NEW|posMaintStatus=ACCEPTED|accountType=REMOVE_ACCOUNT_INFORMATION"
            + "|contraryInstructionIndicator=NULL_VAL|possResend=FALSE_VALUE|thresholdAmount=(mantissa=125000)"
            + "|transactTime=(time=42)|noPositions=[(posType=START_OF_DAY_QTY|longQty=300|shortQty=0),"
            + "(posType=BLOCKED_QTY|longQty=10|shortQty=20)]|text='ok'|deskID='D-7'|memo='a\u00e7'",
            encoder.toString());
    }
}
