/*
 * Plain string bean for one expert record, with a setter and getter for each field. The getters
 * for ehead, ename, etitle and etext return "" whenever EmptyUtil.isEmpty reports the field empty;
 * the other getters return the stored field as is.
 */
package com.ralveza.app.entity;

import com.ralveza.app.utils.EmptyUtil;

public class Expert {

    private String id;
    private String ehead;
    private String ename;

    private String etitle;
    private String etext;
    private String trait;

    private String message;
    private String createtime;
    private String unitid;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUnitid() {
        return unitid;
    }

    public void setUnitid(String unitid) {
        this.unitid = unitid;
    }

    /**
     * Falling back to "" lets callers put the value straight into text without checking it for
     * emptiness first.
     */
    public String getEhead() {
        if (EmptyUtil.isEmpty(ehead))return "";
        return ehead;
    }

    public void setEhead(String ehead) {
        this.ehead = ehead;
    }

    public String getEname() {
        if (EmptyUtil.isEmpty(ename))return "";
        return ename;
    }

    public void setEname(String ename) {
        this.ename = ename;
    }

    public String getEtitle() {
        if (EmptyUtil.isEmpty(etitle))return "";
        return etitle;
    }

    public void setEtitle(String etitle) {
        this.etitle = etitle;
    }

    public String getEtext() {
        if (EmptyUtil.isEmpty(etext))return "";
        return etext;
    }

    public void setEtext(String etext) {
        this.etext = etext;
    }

    /**
     * trait, message, createtime, id and unitid have no fallback, so each stays null until its
     * setter runs.
     */
    public String getTrait() {
        return trait;
    }

    public void setTrait(String trait) {
        this.trait = trait;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }
}
