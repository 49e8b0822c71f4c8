/*
 * Wraps one SharedPreferences file, named "ttzx" and opened in private mode, behind a single
 * shared instance with typed getters and putters. getInstance must be called with a Context before
 * any other method, because it is the only place the static preferences are opened; later calls
 * ignore their Context. Every put and remove commits synchronously. Lists are stored as a Gson
 * JSON array under a string key and read back one element at a time.
 */
package com.ralveza.app.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * 注释：对sp的操作。
 */

public class SpUtil {

    /**
     * Shared by every caller and null until getInstance first runs.
     */
    private static SharedPreferences sp;
    private static SpUtil instance = new SpUtil();

    private SpUtil() {
    }

    public static SpUtil getInstance(Context context) {
        if (sp == null) {
            sp = context.getSharedPreferences("ttzx", Context
                    .MODE_PRIVATE);
        }
        return instance;
    }


    public String getString(String key) {
        // A missing key reads as the empty string, which getObject treats as no stored list.
        return sp.getString(key, "");
    }

    public void putString(String key, String value) {
        sp.edit().putString(key, value).commit();
    }

    public void removeKey(String key) {
        sp.edit().remove(key).commit();
    }

    public int getInteger(String key) {
        return getInteger(key, 0);
    }

    public int getInteger(String key, int i) {
        return sp.getInt(key, i);
    }

    public void putInteger(String key, int value) {
        sp.edit().putInt(key, value).commit();
    }

    public Boolean getBoolean(String key) {
        // A missing key reads as true here, not false.
        return getBoolean(key, true);
    }

    public Boolean getBoolean(String key, Boolean bool) {
        return sp.getBoolean(key, bool);
    }

    public void putBoolean(String key, Boolean value) {
        sp.edit().putBoolean(key, value).commit();
    }

    public void putLong(String key, long value) {
        sp.edit().putLong(key, value).commit();
    }

    public long getLong(String key) {
        return sp.getLong(key, 0);
    }

    /**
     * 描述：保存广告及其展示时间
     */
    public void setAdvertisement(String advertisement, int advertisementShowTime) {
        putString("advertisement", advertisement);
        putInteger("advertisementShowTime", advertisementShowTime);
    }

    public <T> List<T> getObject(String key, Class<T> cls) {
        List<T> datalist = new ArrayList<>();
        String json = getString(key);
        if (TextUtils.isEmpty(json)) {
            // A missing key and an empty stored string both give null, not an empty list.
            return null;
        }
        try {
            Gson gson = new Gson();
            // Any parse failure, including stored JSON that is not an array, falls into the catch
            // and also yields null.
            JsonArray arry = new JsonParser().parse(json).getAsJsonArray();
            for (JsonElement jsonElement : arry) {
                datalist.add(gson.fromJson(jsonElement, cls));
            }
            return datalist;
        } catch (Exception e) {
        }
        return null;
    }

    public <RouteType> void putObject(String key, List<RouteType> datalist) {
        // A null or empty list is stored as the empty string, so reading it back with getObject
        // gives null.
        if (null == datalist || datalist.size() <= 0)
            putString(key, "");
        else {
            Gson gson = new Gson();
            String json = gson.toJson(datalist);
            putString(key, json);
        }

    }
}
