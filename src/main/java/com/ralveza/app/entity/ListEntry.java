/*
 * Generic wrapper for replies whose items sit under a list field; getList returns null until that
 * field is filled.
 */
package com.ralveza.app.entity;

import java.util.List;

public class ListEntry<T> {

    private List<T> list;

    public List<T> getList() {
        return list;
    }
}
