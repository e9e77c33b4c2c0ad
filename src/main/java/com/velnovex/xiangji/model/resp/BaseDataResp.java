/*
 * Holds an int code and a payload of type T, readable only through getters.
 */
package com.velnovex.xiangji.model.resp;

public class BaseDataResp<T> {
    private int code;
    private T data;

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }
}
