/*
 * Immutable reply holding a status, a message, a data payload and a token, all required non-null;
 * callers read them through getters and use isSuccess instead of testing the status themselves.
 */
package com.app.syrolia.api;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class Response {
    private final String status;
    private final String msg;
    private final String data;
    private final String token;

    /**
     * Every argument is null-checked before any field is set, so a null anywhere stops
     * construction.
     */
    public Response(String status, String msg , String data,String token){
        Intrinsics.checkNotNullParameter(status,"status");
        Intrinsics.checkNotNullParameter(msg,"msg");
        Intrinsics.checkNotNullParameter(data,"data");
        Intrinsics.checkNotNullParameter(token,"token");
        this.status = status;
        this.msg = msg;
        this.data = data;
        this.token = token;
    }

    public final String getData(){
        return this.data;
    }

    public final String getMsg(){
        return this.msg;
    }

    public final String getStatus(){
        return this.status;
    }

    public final String getToken(){
        return this.token;
    }

    /**
     * Exact, case-sensitive match: "success" gives true, while "Success" gives false.
     */
    public final boolean isSuccess(){
        return Intrinsics.areEqual(this.status, "success");
    }
}
