/*
 * Maps each message type's numeric code to a named constant and back. Each constant stores its
 * code, value returns it, and get turns a decoded code into its constant through an explicit
 * switch. The codes run without gaps from 0 to 40, and 255 is set aside for NULL_VAL.
 */
package b3.entrypoint.fixp.sbe;

@SuppressWarnings("all")
public enum MessageType
{
    /**
     * The codes happen to follow declaration order, but get relies on the explicit numbers and not
     * on ordinal(), so reordering the constants does not change decoding.
     */
    Negotiate((short)0),
    NegotiateResponse((short)1),
    NegotiateReject((short)2),
    Establish((short)3),
    EstablishAck((short)4),
    EstablishReject((short)5),
    Terminate((short)6),
    FinishedSending((short)7),
    FinishedReceiving((short)8),
    NotApplied((short)9),
    RetransmitRequest((short)10),
    Retransmission((short)11),
    RetransmitReject((short)12),
    Sequence((short)13),
    BusinessMessageReject((short)14),
    SimpleNewOrder((short)15),
    SimpleModifyOrder((short)16),
    NewOrderSingle((short)17),
    OrderCancelReplaceRequest((short)18),
    OrderCancelRequest((short)19),
    NewOrderCross((short)20),
    ExecutionReport_New((short)21),
    ExecutionReport_Modify((short)22),
    ExecutionReport_Cancel((short)23),
    ExecutionReport_Trade((short)24),
    ExecutionReport_Reject((short)25),
    ExecutionReport_Forward((short)26),
    SecurityDefinitionRequest((short)27),
    SecurityDefinitionResponse((short)28),
    OrderMassActionRequest((short)29),
    OrderMassActionReport((short)30),
    QuoteRequest((short)31),
    QuoteStatusReport((short)32),
    Quote((short)33),
    QuoteCancel((short)34),
    QuoteRequestReject((short)35),
    PositionMaintenanceCancelRequest((short)36),
    PositionMaintenanceRequest((short)37),
    PositionMaintenanceReport((short)38),
    AllocationInstruction((short)39),
    AllocationReport((short)40),

    /**
     * NULL_VAL takes 255, which lies outside the 0 to 40 range, so it cannot clash with a real
     * type code, and get maps 255 back to it.
     */
    NULL_VAL((short)255);

    /**
     * The code is held as a short so that 255 stays positive; a Java byte would hold it as -1.
     */
    private final short value;

    MessageType(final short value)
    {
        this.value = value;
    }

    public short value()
    {
        return value;
    }

    /**
     * Every case must match a constant's stored code. A constant added without a case here could
     * not be reached through get, even though value would still return its code.
     */
    public static MessageType get(final short value)
    {
        switch (value)
        {
            case 0: return Negotiate;
            case 1: return NegotiateResponse;
            case 2: return NegotiateReject;
            case 3: return Establish;
            case 4: return EstablishAck;
            case 5: return EstablishReject;
            case 6: return Terminate;
            case 7: return FinishedSending;
            case 8: return FinishedReceiving;
            case 9: return NotApplied;
            case 10: return RetransmitRequest;
            case 11: return Retransmission;
            case 12: return RetransmitReject;
            case 13: return Sequence;
            case 14: return BusinessMessageReject;
            case 15: return SimpleNewOrder;
            case 16: return SimpleModifyOrder;
            case 17: return NewOrderSingle;
            case 18: return OrderCancelReplaceRequest;
            case 19: return OrderCancelRequest;
            case 20: return NewOrderCross;
            case 21: return ExecutionReport_New;
            case 22: return ExecutionReport_Modify;
            case 23: return ExecutionReport_Cancel;
            case 24: return ExecutionReport_Trade;
            case 25: return ExecutionReport_Reject;
            case 26: return ExecutionReport_Forward;
            case 27: return SecurityDefinitionRequest;
            case 28: return SecurityDefinitionResponse;
            case 29: return OrderMassActionRequest;
            case 30: return OrderMassActionReport;
            case 31: return QuoteRequest;
            case 32: return QuoteStatusReport;
            case 33: return Quote;
            case 34: return QuoteCancel;
            case 35: return QuoteRequestReject;
            case 36: return PositionMaintenanceCancelRequest;
            case 37: return PositionMaintenanceRequest;
            case 38: return PositionMaintenanceReport;
            case 39: return AllocationInstruction;
            case 40: return AllocationReport;
            case 255: return NULL_VAL;
        }

        // Any other code, such as 41 or -1, throws here rather than mapping to NULL_VAL, so
        // callers must handle this exception for codes outside the known set.
        throw new IllegalArgumentException("Unknown value: " + value);
    }
}
