/*
 * Checks Entity.isOk and isError against a table of code values parsed with Gson: only "0" is ok,
 * "1" and "-1" are errors, and a missing code, "2" or an empty string is neither.
 */
package com.ralveza.app.entity;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;

public class EntityTest {

    private static Entity<?> withCode(String code) {
        return new Gson().fromJson(code == null ? "{}" : "{\"code\":\"" + code + "\"}", Entity.class);
    }

    @Test
    public void okAndErrorByCode() {
        String[] codes = {null, "0", "1", "-1", "2", ""};
        boolean[] ok = {false, true, false, false, false, false};
        boolean[] error = {false, false, true, true, false, false};
        for (int i = 0; i < codes.length; i++) {
            Entity<?> entity = withCode(codes[i]);
            assertEquals("isOk " + codes[i], ok[i], entity.isOk());
            assertEquals("isError " + codes[i], error[i], entity.isError());
        }
    }
}
