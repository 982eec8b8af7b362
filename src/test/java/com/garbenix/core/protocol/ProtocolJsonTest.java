package com.garbenix.core.protocol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import control.ControlMessage;
import control.PendingApproval;

import kotlinx.serialization.MissingFieldException;

import org.junit.Test;

/** Control messages as the client and the exit node send and read them. */
public class ProtocolJsonTest {
    private static String encode(ControlMessage message) {
        return ControlMessage.Companion.encodeToString(message);
    }

    private static Object decode(String text) {
        return ProtocolJson.json.decodeFromString(ControlMessage.Companion.serializer(), text);
    }

    @Test
    public void eachMessageCarriesItsTypeAndEveryFieldAndReadsBack() {
        Object[][] cases = {
                {new Control$Hello("Pixel", "dG9rZW4="), "{\"type\":\"hello\",\"name\":\"Pixel\",\"token\":\"dG9rZW4=\",\"app\":1}"},
                {new Control$Welcome(false, "Home", null), "{\"type\":\"welcome\",\"serverName\":\"Home\",\"publicIp\":null,\"ipv6\":false,\"app\":1}"},
                {new Control$Welcome(true, "Home", "203.0.113.7"), "{\"type\":\"welcome\",\"serverName\":\"Home\",\"publicIp\":\"203.0.113.7\",\"ipv6\":true,\"app\":1}"},
                {new Control$Kick("ended_by_server"), "{\"type\":\"kick\",\"reason\":\"ended_by_server\"}"},
                {new Control$Rejected("invalid_code"), "{\"type\":\"rejected\",\"reason\":\"invalid_code\"}"},
                {new Control$Info(null, false), "{\"type\":\"info\",\"publicIp\":null,\"ipv6\":false}"},
                {PendingApproval.INSTANCE, "{\"type\":\"control.PendingApproval\"}"},
        };
        for (Object[] c : cases) {
            ControlMessage message = (ControlMessage) c[0];
            assertEquals(c[1], encode(message));
            assertEquals(message, decode((String) c[1]));
        }
        assertSame(PendingApproval.INSTANCE, decode(encode(PendingApproval.INSTANCE)));
    }

    @Test
    public void textIsEscapedAndReadBackWhateverItHolds() {
        StringBuilder name = new StringBuilder("Ann's \"phone\" \\ tab\t line\n bell\u0001 é ");
        while (name.length() < 300) {
            name.append("x\"");
        }
        String text = encode(new Control$Hello(name.toString(), "t"));
        assertTrue(text, text.startsWith("{\"type\":\"hello\",\"name\":\"Ann's \\\"phone\\\" \\\\ tab\\t line\\n bell\\u0001 é x\\\""));
        assertEquals(new Control$Hello(name.toString(), "t"), decode(text));
        assertEquals(text, encode(new Control$Hello(name.toString(), "t")));
    }

    @Test
    public void unknownKeysAreSkippedAndAbsentOptionalFieldsTakeTheirDefaults() {
        assertEquals(new Control$Welcome(false, "Home", null),
                decode("{\"type\":\"welcome\",\"version\":{\"a\":[1,\"}\"]},\"serverName\":\"Home\"}"));
        assertEquals(new Control$Kick("ended_by_server"), decode("{\"type\":\"kick\",\"by\":\"owner\"}"));
        assertEquals(new Control$Hello("a", "b"), decode("{\"token\":\"b\",\"type\":\"hello\",\"name\":\"a\"}"));
    }

    @Test
    public void aMissingRequiredFieldFails() {
        String[] texts = {"{\"type\":\"hello\",\"name\":\"a\"}", "{\"type\":\"rejected\"}", "{\"type\":\"welcome\",\"ipv6\":true}"};
        for (String text : texts) {
            try {
                decode(text);
                fail(text);
            } catch (MissingFieldException expected) {
            }
        }
    }
}
