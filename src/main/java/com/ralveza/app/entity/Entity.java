/*
 * Generic response wrapper: a payload of type T, set and read through setResult and getResult,
 * plus a message, a status code and a public Long t. isOk and isError both judge the response only
 * from the code string.
 */
package com.ralveza.app.entity;

import com.ralveza.app.api.Api;

public class Entity<T> {

    private T data;

    private String msg;
    private String code;
    public Long t;


    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public boolean isOk() {
        return getCode() != null ? getCode().equals(Api.REQUEST_SUCCESS) : false;
    }

    /**
     * Only "1" and "-1" count as errors; a null code makes both isOk and isError return false.
     */
    public boolean isError() {
        return getCode() != null ? getCode().equals("1")||getCode().equals("-1") : false;
    }

    public void setResult(T result) {
        this.data = result;
    }

    public T getResult() {
        return data;
    }

    public Long getT() {
        return t;
    }

    public void setT(Long t) {
        this.t = t;
    }
}
