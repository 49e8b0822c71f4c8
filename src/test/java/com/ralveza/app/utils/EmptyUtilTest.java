/*
 * Pins down what EmptyUtil.isEmpty treats as empty (null, an empty string, and an empty
 * collection, map or array) and that filled forms of those, a blank string and a plain object are
 * not.
 */
package com.ralveza.app.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import org.junit.Test;

public class EmptyUtilTest {

    @Test
    public void emptyValues() {
        assertTrue(EmptyUtil.isEmpty(null));
        assertTrue(EmptyUtil.isEmpty(""));
        assertTrue(EmptyUtil.isEmpty(Collections.emptyList()));
        assertTrue(EmptyUtil.isEmpty(Collections.emptyMap()));
        assertTrue(EmptyUtil.isEmpty(new int[0]));
    }

    @Test
    public void filledValues() {
        // A string of one space counts as filled, so it is not trimmed first.
        assertFalse(EmptyUtil.isEmpty(" "));
        assertFalse(EmptyUtil.isEmpty(Collections.singletonList(1)));
        assertFalse(EmptyUtil.isEmpty(Collections.singletonMap("k", "v")));
        assertFalse(EmptyUtil.isEmpty(new String[]{"a"}));
        assertFalse(EmptyUtil.isEmpty(new Object()));
    }
}
