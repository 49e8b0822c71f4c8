/*
 * Read-only record of a downloadable file's name, type and url, filled only by deserialization
 * since it has no setters.
 */
package com.ralveza.app.entity;

public class Download {

    private String filename;
    private String filetype;
    private String fileurl;

    public String getFilename() {
        return filename;
    }

    public String getFiletype() {
        return filetype;
    }

    public String getFileurl() {
        return fileurl;
    }
}
