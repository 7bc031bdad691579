package com.elteto.leheyonghu.model;

/**
 * The server's answer envelope {"success":..,"code":..,"msg":..,"data":..}, filled by Gson.
 */
public class ResultInfo<T> {
    private boolean success;
    private String code;
    private String msg;
    private T data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }
}
