/*
 * Holds one parsed server reply: three status ints, a success flag, a message and the data payload
 * as unparsed text. Client's post and get build it only after reading all six keys from the JSON.
 * The setters still let later code change any value.
 */
package com.selrania.yunketang.client;

/**
 * 服务API回复
 */
public class Rsp {
    private int STS_NORMAL;
    private int STS_ERROR;
    private int STS_EXCEPTION;
    private boolean success;
    private String msg;
    /**
     * Kept as a raw string, so callers parse it themselves into whatever shape the endpoint
     * returns.
     */
    private String data;

    /**
     * The values are stored as given, with no checks, in the order Client reads them from the
     * JSON.
     */
    public Rsp(int STS_NORMAL,int STS_ERROR,int STS_EXCEPTION,boolean success,String msg,String data){
        this.STS_NORMAL=STS_NORMAL;
        this.STS_ERROR=STS_ERROR;
        this.STS_EXCEPTION=STS_EXCEPTION;
        this.success=success;
        this.msg=msg;
        this.data=data;
    }

    public String getMsg() {
        return msg;
    }
    public void setMsg(String msg) {
        this.msg = msg;
    }
    public boolean isSuccess() {
        return success;
    }
    public void setSuccess(boolean success) {
        this.success = success;
    }
    public int getSTS_NORMAL() {
        return STS_NORMAL;
    }

    public void setSTS_NORMAL(int STS_NORMAL) {
        this.STS_NORMAL = STS_NORMAL;
    }

    public int getSTS_ERROR() {
        return STS_ERROR;
    }

    public void setSTS_ERROR(int STS_ERROR) {
        this.STS_ERROR = STS_ERROR;
    }

    public int getSTS_EXCEPTION() {
        return STS_EXCEPTION;
    }

    public void setSTS_EXCEPTION(int STS_EXCEPTION) {
        this.STS_EXCEPTION = STS_EXCEPTION;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
