/*
 * Serializes any list to a JSON array string with a default Gson.
 */
package com.ralveza.app.utils;

import com.google.gson.Gson;

import java.util.List;

public class JsonUtil {

    public static String listToJson(List<?> list) {
        return new Gson().toJson(list);
    }
}
