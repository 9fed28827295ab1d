package com.draberel.ss.life.bean;

/**
 * 生活首页图片, the same fields as HomeImags.
 */
public class QSSLifeImages extends HomeImags {
}
