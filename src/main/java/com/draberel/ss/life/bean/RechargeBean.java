/*
 * Gathers the data for a recharge screen: tips, rates, the last recharged mobile number, payment
 * types and three lists of inner types for banners, amount options and coupons. All fields are
 * private with getters only, so values enter only by reflection, and a new instance returns null
 * from every getter. The nested types are inner, non-static classes, so their instances need an
 * enclosing RechargeBean.
 */
package com.draberel.ss.life.bean;

import java.util.List;

public class RechargeBean {

    private String tips;
    private String recharge_discount_rate;
    private String recharge_commission_rate;
    private List<Banner> banner;
    private List<Amount> amount_list;
    private String last_recharge_mobile;
    /**
     * Payment types are strings here, unlike the integer list in ChargeData, so values from the
     * two types do not compare equal directly.
     */
    private List<String> pay_type;
    private List<Coupon> coupon_list;

    public List<Banner> getBanner() {
        return banner;
    }

    public String getRecharge_discount_rate() {
        return recharge_discount_rate;
    }

    public String getRecharge_commission_rate() {
        return recharge_commission_rate;
    }

    public List<Amount> getAmount_list() {
        return amount_list;
    }

    public String getLast_recharge_mobile() {
        return last_recharge_mobile;
    }

    public List<String> getPay_type() {
        return pay_type;
    }

    public List<Coupon> getCoupon_list() {
        return coupon_list;
    }

    public String getTips() {
        return tips;
    }

    public class Banner {

        private String url;
        private String image;

        public String getUrl() {
            return url;
        }

        public String getImage() {
            return image;
        }
    }

    public class Amount {
        private String money;
        private String amount;

        public String getMoney() {
            return money;
        }

        public String getAmount() {
            return amount;
        }
    }

    public class Coupon {

        private String id;
        private String user_id;
        private String money;
        private String effective_at;

        public String getId() {
            return id;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getMoney() {
            return money;
        }

        public String getEffective_at() {
            return effective_at;
        }
    }

}
