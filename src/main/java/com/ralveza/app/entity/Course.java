/*
 * Serializable course record that doubles as a multi-type list item. It has no setters or
 * constructor, so its values arrive only by deserialization. getItemType returns type, so the list
 * adapter picks a layout from that field.
 */
package com.ralveza.app.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * type picks the list layout (1 picture-text, 0 video); ctype 0 marks a course that opens the video
 * detail. createtime is in seconds, duration and record (the last play position) in seconds as text.
 */
public class Course implements MultiItemEntity, Serializable {

    private String id;
    private String title;
    private String cdescribe;
    private String createtime;
    private String img;
    private String vurl;
    private String duration;
    private String playnum;
    private String record;
    /**
     * An int, so a missing value reads as 0, which getItemType reports as the video layout.
     */
    private int type;
    private int ctype;
    private boolean collection;

    /**
     * Returns type unchanged; a type other than 0 or 1 has no layout named in the class comment.
     */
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

    public String getCdescribe() {
        return cdescribe;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getImg() {
        return img;
    }

    public String getVurl() {
        return vurl;
    }

    public String getDuration() {
        return duration;
    }

    public String getPlaynum() {
        return playnum;
    }

    public String getRecord() {
        return record;
    }

    public int getType() {
        return type;
    }

    public int getCtype() {
        return ctype;
    }

    public boolean isCollection() {
        return collection;
    }
}
