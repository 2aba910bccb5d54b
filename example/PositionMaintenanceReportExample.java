/*
 * Builds one position maintenance report in a 512-byte buffer behind a framing header, then prints
 * both. The framing encoder wraps offset 0, and the report encoder writes its message header right
 * after the framing header's encoded length. After the header comes the fixed block, then the
 * position group, then three variable-length strings. The steps run in that order because each
 * later part is placed after the end of the previous one. Only once the last string is written
 * does the report's limit equal the full frame length, so the framing header is filled in last.
 */
import b3.entrypoint.fixp.sbe.AccountType;
import b3.entrypoint.fixp.sbe.Boolean;
import b3.entrypoint.fixp.sbe.FramingHeaderEncoder;
import b3.entrypoint.fixp.sbe.MessageHeaderEncoder;
import b3.entrypoint.fixp.sbe.PosMaintAction;
import b3.entrypoint.fixp.sbe.PosMaintStatus;
import b3.entrypoint.fixp.sbe.PosTransType;
import b3.entrypoint.fixp.sbe.PosType;
import b3.entrypoint.fixp.sbe.PositionMaintenanceReportEncoder;
import org.agrona.concurrent.UnsafeBuffer;

public class PositionMaintenanceReportExample
{
    public static void main(final String[] args)
    {
        final UnsafeBuffer buffer = new UnsafeBuffer(new byte[512]);
        final FramingHeaderEncoder framing = new FramingHeaderEncoder().wrap(buffer, 0);
        // wrapAndApplyHeader places the message header at FramingHeaderEncoder.ENCODED_LENGTH, so
        // the framing header and the report share one buffer without overlapping.
        final PositionMaintenanceReportEncoder report = new PositionMaintenanceReportEncoder()
            .wrapAndApplyHeader(buffer, FramingHeaderEncoder.ENCODED_LENGTH, new MessageHeaderEncoder());

        report.posMaintRptID(9001).posReqID(77).origPosReqRefID(76).securityID(200000123L)
            .posMaintResult(0).tradeID(4455).account(1234).clearingBusinessDate(20433)
            .posTransType(PosTransType.EXERCISE).posMaintAction(PosMaintAction.NEW)
            .posMaintStatus(PosMaintStatus.ACCEPTED).accountType(AccountType.REGULAR_ACCOUNT)
            .contraryInstructionIndicator(Boolean.FALSE_VALUE).possResend(Boolean.FALSE_VALUE);
        report.thresholdAmount().mantissa(125000);
        report.transactTime().time(1765411200000000000L);
        // The count of 2 must match the number of next() calls that follow, because each next()
        // moves on to one more entry.
        report.noPositionsCount(2)
            .next().posType(PosType.OPTION_EXERCISE_QTY).longQty(300).shortQty(0)
            .next().posType(PosType.START_OF_DAY_QTY).longQty(1000).shortQty(200);
        // These three strings are written in the same order that the decoder reads them back:
        // text, deskID, then memo.
        report.text("exercise accepted").deskID("DESK-7").memo("settled T+1");

        // the frame starts at offset 0, so the report's limit is the whole frame's length
        framing.messageLength(report.limit()).encodingType(0xEB50);

        System.out.println("framing header: " + framing);
        System.out.println(report);
    }
}
