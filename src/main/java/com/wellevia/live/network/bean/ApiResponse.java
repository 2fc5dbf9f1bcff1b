package com.wellevia.live.network.bean;

/**
 * The API server's answer: code 0 is success.
 */
public class ApiResponse<T> {

    public int code;
    public String msg;
    public T data;

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return code == 0;
    }
}
