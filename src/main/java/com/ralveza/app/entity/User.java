/*
 * Read-only user record, filled by deserialization; UserModule's adapter shows getUsername on each
 * row.
 */
package com.ralveza.app.entity;

public class User {

    private String id;
    private String username;
    private String unitid;

    public String getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getUnitid() {
        return unitid;
    }
}
