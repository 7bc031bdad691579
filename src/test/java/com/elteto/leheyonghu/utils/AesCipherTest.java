package com.elteto.leheyonghu.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class AesCipherTest {
    @Test
    public void qrPayloadSurvivesTheRoundTripAndBadInputDecodesToEmpty() {
        String payload = "{\"type\":1,\"value\":\"42\"}";
        String sealed = AesCipher.encrypt(payload);
        assertNotEquals(payload, sealed);
        assertEquals(payload, AesCipher.decrypt(sealed));
        assertEquals("", AesCipher.decrypt(""));
        assertEquals("", AesCipher.decrypt("not-a-cipher-text"));
    }
}
