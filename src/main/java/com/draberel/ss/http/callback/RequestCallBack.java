/*
 * Base class for request callbacks: it records, at construction, the concrete type given for T so
 * a response can be read as JsonResult<T>. onStart is an optional hook, and the three outcome
 * methods are abstract.
 */
package com.draberel.ss.http.callback;

import com.google.gson.internal.$Gson$Types;
import com.draberel.ss.http.base.JsonResult;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class RequestCallBack<T> {

    public RequestCallBack() {
        // Requires a subclass with a concrete argument, e.g. new RequestCallBack<User>() {...},
        // since the type is read from getClass().
        mType = getSuperclassTypeParameter(getClass());
    }

    /**
     * Gets the (possibly primitive) {@link java.lang.reflect.Type} for a RequestCallBack subclass's
     * type parameter.
     */
    static Type getSuperclassTypeParameter(Class<?> subclass) {
        Type superclass = subclass.getGenericSuperclass();
        // A raw subclass has a plain Class as its superclass, so no type argument exists and
        // construction fails.
        if (superclass instanceof Class) {
            throw new IllegalArgumentException("Internal error: TypeReference constructed without actual type information");
        }
        return $Gson$Types.canonicalize(((ParameterizedType) superclass).getActualTypeArguments()[0]);
    }
    public Type mType;

    public Type getTokenType() {
        return null;
    }

    /**
     * 开始请求
     */
    public void onStart() {
    }

    /**
     * 请求成功
     */
    public abstract void onSuccess(JsonResult<T> data);

    public abstract void onFailure(String result);

    public abstract void onConnectFailure(String msg);
}
