/*
 * Serializable question; getItemType returns type, so a multi-type list shows single-select and
 * multi-select questions with different layouts.
 */
package com.ralveza.app.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * type is Common.SINGLE_SELECT (1) or Common.MULTI_SELECT (0).
 */
public class Questions implements MultiItemEntity, Serializable {

    private String id;
    private String title;
    private int type;
    private List<Options> options;

    @Override
    public int getItemType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The options as received; null when the reply omits them.
     */
    public List<Options> getOptions() {
        return options;
    }
}
