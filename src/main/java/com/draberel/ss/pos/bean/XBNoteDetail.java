/*
 * The detail of one allocation record: the list of machines it moved.
 */
package com.draberel.ss.pos.bean;

import java.util.List;

/**
 * 下拨记录详情：下拨的机具
 */
public class XBNoteDetail {
    private List<Machine> list;

    public List<Machine> getList() {
        return list;
    }
}
