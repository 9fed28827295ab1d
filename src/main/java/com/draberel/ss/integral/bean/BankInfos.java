/*
 * Holds a list of banks, each with an id, a name and two icon paths, together with the applicant's
 * name, id card number and mobile. All three classes are Serializable, so Java serialization can
 * write the nested objects too, as SSCache.put requires.
 */
package com.draberel.ss.integral.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 联名信用卡银行列表及申请人信息
 */
public class BankInfos implements Serializable {

    /**
     * Java serialization also needs the List implementation held here to be serializable.
     */
    private List<BankInfo> list;
    private Userinfo userinfo;

    public List<BankInfo> getList() {
        return list;
    }

    public Userinfo getUserinfo() {
        return userinfo;
    }

    public static class BankInfo implements Serializable {
        private String id;
        private String name;
        private String icon_path;
        private String detail_icon_path;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getIcon_path() {
            return icon_path;
        }

        public String getDetail_icon_path() {
            return detail_icon_path;
        }
    }

    /**
     * Must stay Serializable, or writing a BankInfos fails with NotSerializableException.
     */
    public static class Userinfo implements Serializable {
        private String true_name;
        private String id_card;
        private String mobile;

        public String getTrue_name() {
            return true_name;
        }

        public String getId_card() {
            return id_card;
        }

        public String getMobile() {
            return mobile;
        }
    }
}
