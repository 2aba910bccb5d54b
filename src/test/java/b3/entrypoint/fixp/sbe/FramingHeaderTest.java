/*
 * Checks that the framing header encoder and decoder agree on field positions when both wrap the
 * same buffer at offset 3, which is not aligned, and that their toString outputs are identical.
 */
package b3.entrypoint.fixp.sbe;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.agrona.concurrent.UnsafeBuffer;
import org.junit.jupiter.api.Test;

class FramingHeaderTest
{
    @Test
    void encodesAndDecodesBothFields()
    {
        final UnsafeBuffer buffer = new UnsafeBuffer(new byte[16]);
        final FramingHeaderEncoder encoder = new FramingHeaderEncoder().wrap(buffer, 3)
            .messageLength(160).encodingType(0xEB50);

        final FramingHeaderDecoder decoder = new FramingHeaderDecoder().wrap(buffer, 3);
        assertEquals(160, decoder.messageLength());
        assertEquals(0xEB50, decoder.encodingType());
        // 0xEB50 prints as 60240 because toString renders the encoding type in decimal.
        assertEquals("(messageLength=160|encodingType=60240)", decoder.toString());
        assertEquals("(messageLength=160|encodingType=60240)", encoder.toString());
    }
}
