package com.draberel.ss.life.bean;

/**
 * 充值记录. type "2" is a coupon purchase, anything else a recharge. progress: 0 未付款,
 * 1 or 2 充值中, 3 充值成功, 4 已取消, 5 已退款.
 */
public class RechargeNotes {
    private int id;
    private int progress;
    private String type;
    private String mobile;
    private String price;
    private String amount;
    private String created_at;
    private String order_no;

    public int getId() {
        return id;
    }

    public int getProgress() {
        return progress;
    }

    public String getType() {
        return type;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPrice() {
        return price;
    }

    public String getAmount() {
        return amount;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getOrder_no() {
        return order_no;
    }
}
