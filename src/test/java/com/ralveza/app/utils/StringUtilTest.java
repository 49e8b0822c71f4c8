/*
 * Checks StringUtil.checkPhoneNumber, which returns whether a mobile number is valid and toasts
 * one of the two messages it is given: the first for an empty or null number, the second for a
 * malformed one.
 */
package com.ralveza.app.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StringUtilTest {

    private static final String EMPTY = "请输入手机号码";
    private static final String BAD = "手机号码格式有问题，请重新输入";

    @Test
    public void emptyAndBadNumbersToastTheirMessage() {
        assertFalse(StringUtil.checkPhoneNumber("", EMPTY, BAD));
        assertEquals(EMPTY, ShadowToast.getTextOfLatestToast());
        assertFalse(StringUtil.checkPhoneNumber(null, EMPTY, BAD));
        assertEquals(EMPTY, ShadowToast.getTextOfLatestToast());
        // Rejected forms: a second digit of 2, ten digits, twelve digits, and a letter in an
        // eleven-character string.
        for (String bad : new String[]{"12345678901", "1381234567", "138123456789", "1381234567a"}) {
            assertFalse(bad, StringUtil.checkPhoneNumber(bad, EMPTY, BAD));
            assertEquals(BAD, ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void goodNumberPassesWithoutToast() {
        // Eleven digits starting with 13 or 19 pass.
        assertTrue(StringUtil.checkPhoneNumber("13812345678", EMPTY, BAD));
        assertTrue(StringUtil.checkPhoneNumber("19912345678", EMPTY, BAD));
        // A valid number shows no toast at all.
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
