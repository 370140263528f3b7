/*
 * Holds an access token with its type, refresh token and timing data. Gson's @SerializedName lets
 * each mapped field read either a camelCase or a snake_case key. makeAuthToken joins the type and
 * value into one string.
 */
package com.welranex.cognition.base.http.bean;

import com.google.gson.annotations.SerializedName;

public class TokenBean {
    /**
     * Only the setter or a JSON key "expired" sets this flag, and nothing here compares any time
     * against it.
     */
    private boolean expired;

    @SerializedName(alternate = {"expires_in"},value = "expiresIn")
    private int expiresIn;

    @SerializedName(alternate = {"access_token"},value = "value")
    private String value;

    /**
     * There is no alternate key, so Gson fills expiration only from "expiration", and nothing here
     * derives it from expiresIn.
     */
    private long expiration;

    @SerializedName(alternate = {"refresh_token"},value = "refreshToken")
    private String refreshToken;

    @SerializedName(alternate = {"token_type"},value = "tokenType")
    private String tokenType;

    public long getExpiration() {
        return expiration;
    }

    public int getExpiresIn() {
        return expiresIn;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getTokenType() {
        return tokenType;
    }

    public String getValue() {
        return value;
    }

    public boolean isExpired() {
        return expired;
    }

    public String makeAuthToken(){
        // Each %1s pads to at least one character, so "Bearer" and "abc" give "Bearer abc", while
        // a null field prints as "null".
        return String.format("%1s %2s",tokenType,value);
    }

    public void setExpiration(long expiration) {
        this.expiration = expiration;
    }

    public void setExpired(boolean expired) {
        this.expired = expired;
    }

    public void setExpiresIn(int expiresIn) {
        this.expiresIn = expiresIn;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
