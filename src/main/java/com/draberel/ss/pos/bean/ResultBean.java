package com.draberel.ss.pos.bean;

import com.draberel.ss.mine.bean.Result;

import java.util.List;

/**
 * 一页数据：列表在 data 里
 */
public class ResultBean<T> extends Result<List<T>> {
}
