/*
 * One allocation record: id, receiver's name, machine count and creation time as a string;
 * XBNoteAdapter reads every field except id.
 */
package com.draberel.ss.pos.bean;

/**
 * 下拨记录
 */
public class XBNote {
    private int id;
    private String receive_username;
    private int num;
    private String create_time;

    public int getId() {
        return id;
    }

    public String getReceive_username() {
        return receive_username;
    }

    public int getNum() {
        return num;
    }

    public String getCreate_time() {
        return create_time;
    }
}
