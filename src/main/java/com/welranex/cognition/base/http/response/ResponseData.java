/*
 * Wraps a server reply: an int type, a numeric message code with its text, and a result of
 * caller-chosen type T. Nothing here checks the code; callers read it.
 */
package com.welranex.cognition.base.http.response;

/**
 * 返回数据的封装
 */
public class ResponseData<T> {

    private int type;

    /**
     * When unset, these int fields read as 0.
     */
    private int messageCode;
    private String message;
    private T result;

    public String getMessage() {
        return message;
    }

    public int getMessageCode() {
        return messageCode;
    }

    public T getResult() {
        return result;
    }

    public int getType() {
        return type;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessageCode(int messageCode) {
        this.messageCode = messageCode;
    }

    public void setResult(T result) {
        this.result = result;
    }

    public void setType(int type) {
        this.type = type;
    }
}
