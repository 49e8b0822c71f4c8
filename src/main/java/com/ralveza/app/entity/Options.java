/*
 * Serializable answer option holding the server's id and title plus a local selection flag.
 */
package com.ralveza.app.entity;

import java.io.Serializable;

/**
 * select is the user's choice on this device; the server does not send it.
 */
public class Options implements Serializable {

    private String id;
    private String title;
    private boolean select;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    /**
     * False until setSelect is called, since nothing else assigns it.
     */
    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
