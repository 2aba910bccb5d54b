/*
 * Checks that MessageType.get maps code 38 to PositionMaintenanceReport and throws
 * IllegalArgumentException for code 41.
 */
package b3.entrypoint.fixp.sbe;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class MessageTypeTest
{
    @Test
    void namesKnownCodesAndRejectsUnknownOnes()
    {
        assertEquals(MessageType.PositionMaintenanceReport, MessageType.get((short)38));
        assertThrows(IllegalArgumentException.class, () -> MessageType.get((short)41));
    }
}
