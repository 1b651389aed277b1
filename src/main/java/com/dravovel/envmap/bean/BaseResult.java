/*
 * Generic response envelope; the type parameter fixes what data holds for each call.
 */
package com.dravovel.envmap.bean;

/**
 * Response envelope of every API call: error 0 means success, msg the server message, data the payload.
 */
public class BaseResult<T> {
    public int error;
    public String msg;
    public T data;
}
