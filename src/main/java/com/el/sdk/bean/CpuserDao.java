/*
 * Holds two parallel sets of account strings, cuid/cToken/cuname and uid/token/uname, as a plain
 * mutable bean with no validation or defaults; each field stays null until its setter runs.
 */
package com.el.sdk.bean;

public class CpuserDao {
    private String cuid;
    private String cToken;
    private String cuname;
    private String token;
    private String uid;
    private String uname;


    public String getCuid() {
        return cuid;
    }

    public String getCuname() {
        return cuname;
    }

    public String getToken() {
        return token;
    }

    public String getUid() {
        return uid;
    }

    public String getUname() {
        return uname;
    }

    /**
     * The accessor pair for cToken is spelled getcToken/setcToken, keeping the field's lowercase
     * c, so callers must use that exact spelling.
     */
    public String getcToken() {
        return cToken;
    }

    public void setCuid(String cuid) {
        this.cuid = cuid;
    }

    public void setCuname(String cuname) {
        this.cuname = cuname;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public void setcToken(String cToken) {
        this.cToken = cToken;
    }
}
