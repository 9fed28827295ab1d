package com.draberel.ss.mine.bean;

/**
 * One page of a paged list: the rows are in data.
 */
public class Result<T> {

    private T data;

    public T getData() {
        return data;
    }
}
