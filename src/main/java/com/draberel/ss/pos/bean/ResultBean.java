package com.draberel.ss.pos.bean;

import java.util.List;

/**
 * 一页数据：列表在 data 里
 */
public class ResultBean<T> {
    private List<T> data;

    public List<T> getData() {
        return data;
    }
}
