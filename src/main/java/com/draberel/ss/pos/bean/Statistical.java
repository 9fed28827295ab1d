/*
 * Holds five integer counters, a total plus is_moved, is_bind, is_activated and no_move, each read
 * and written through its own getter and setter with no checks.
 */
package com.draberel.ss.pos.bean;

/**
 * POS机统计数据
 */
public class Statistical {
    /**
     * 总计
     */
    private int total;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }


    /**
     * Like the other counters it defaults to 0 and accepts any int, negatives included.
     */
    private int is_moved;

    public int getIs_moved() {
        return is_moved;
    }

    public void setIs_moved(int is_moved) {
        this.is_moved = is_moved;
    }

    public int getIs_bind() {
        return is_bind;
    }

    public void setIs_bind(int is_bind) {
        this.is_bind = is_bind;
    }

    public int getIs_activated() {
        return is_activated;
    }

    public void setIs_activated(int is_activated) {
        this.is_activated = is_activated;
    }

    public int getNo_move() {
        return no_move;
    }

    public void setNo_move(int no_move) {
        this.no_move = no_move;
    }

    /**
     * These three fields sit after the accessors that use them; Java resolves them wherever they
     * are declared.
     */
    private int is_bind;
    private int is_activated;
    private int no_move;
}
