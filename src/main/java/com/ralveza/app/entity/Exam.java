/*
 * Serializable exam record whose questions are held as Questions objects.
 */
package com.ralveza.app.entity;

import java.io.Serializable;
import java.util.List;

/**
 * etime is the time allowed in seconds. The list reply leaves subjects out; the info reply fills them.
 */
public class Exam implements Serializable {

    private String id;
    private String title;
    private int etime;
    private List<Questions> subjects;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getEtime() {
        return etime;
    }

    /**
     * Null for exams taken from the list reply, so callers must check before iterating.
     */
    public List<Questions> getSubjects() {
        return subjects;
    }
}
