/*
 * Parses Expert with Gson and checks that the display getters (ehead, ename, etitle, etext, trait)
 * return an empty string whether the field is empty or absent. Meanwhile message and unitid stay
 * null, and id and filled fields come back as stored.
 */
package com.ralveza.app.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;

import org.junit.Test;

public class ExpertTest {

    @Test
    public void emptyDisplayFieldsReadAsEmptyOthersAsStored() {
        Expert empty = new Gson().fromJson("{\"id\":\"e1\",\"ename\":\"\",\"trait\":\"\"}", Expert.class);
        assertEquals("", empty.getEhead());
        assertEquals("", empty.getEname());
        assertEquals("", empty.getEtitle());
        assertEquals("", empty.getEtext());
        assertEquals("", empty.getTrait());
        assertNull(empty.getMessage());
        assertNull(empty.getUnitid());
        assertEquals("e1", empty.getId());
        Expert full = new Gson().fromJson("{\"ename\":\"王立\",\"etitle\":\"讲师\"}", Expert.class);
        assertEquals("王立", full.getEname());
        assertEquals("讲师", full.getEtitle());
    }
}
