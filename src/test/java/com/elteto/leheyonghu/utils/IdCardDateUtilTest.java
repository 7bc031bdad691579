package com.elteto.leheyonghu.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

/** The ID check that IdEditActivity.checkIdNumber relies on for card type 0. */
public class IdCardDateUtilTest {
    private static final String VALID = "该身份证有效";

    @Test
    public void acceptsOnlyWellFormedNumbers() throws Exception {
        assertEquals(VALID, IdCardDateUtil.checkIdCard("210102199003071233"));
        assertEquals(VALID, IdCardDateUtil.checkIdCard("11010519491231002x"));
        // wrong check character, impossible date (30 February), unknown province, wrong length
        assertNotEquals(VALID, IdCardDateUtil.checkIdCard("210102199003071234"));
        assertNotEquals(VALID, IdCardDateUtil.checkIdCard("210102200002301231"));
        assertNotEquals(VALID, IdCardDateUtil.checkIdCard("990102199003071233"));
        assertNotEquals(VALID, IdCardDateUtil.checkIdCard("2101021990030712"));
    }
}
