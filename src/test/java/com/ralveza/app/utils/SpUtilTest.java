/*
 * Checks that SpUtil stores a list of objects under one key and reads it back as a typed list.
 * Every case without a usable non-empty list must read back as null. The test runs under
 * Robolectric so the application context has SharedPreferences behind it.
 */
package com.ralveza.app.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.ralveza.app.entity.User;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SpUtilTest {

    @Test
    public void objectListRoundTripAndNullCases() {
        SpUtil sp = SpUtil.getInstance(RuntimeEnvironment.getApplication());
        Gson gson = new Gson();
        // The users are built by Gson from JSON text.
        List<User> users = Arrays.asList(gson.fromJson("{\"id\":\"1\",\"username\":\"a\"}", User.class),
                gson.fromJson("{\"id\":\"2\",\"username\":\"b\"}", User.class));
        sp.putObject("users", users);
        List<User> back = sp.getObject("users", User.class);
        assertEquals(2, back.size());
        assertEquals("2", back.get(1).getId());
        assertEquals("b", back.get(1).getUsername());

        // An empty list, a null value, an absent key and text that is not valid JSON all read back
        // as null, not as an empty list or an exception.
        sp.putObject("users", new ArrayList<User>());
        assertNull(sp.getObject("users", User.class));
        sp.putObject("users", null);
        assertNull(sp.getObject("users", User.class));
        assertNull(sp.getObject("missing", User.class));
        // putString writes raw text under the key, so getObject meets malformed JSON.
        sp.putString("broken", "{not json");
        assertNull(sp.getObject("broken", User.class));
    }
}
