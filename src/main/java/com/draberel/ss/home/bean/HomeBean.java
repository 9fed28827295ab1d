/*
 * Holds the home screen's data as plain fields with getters and no setters or constructors, so
 * values can only be filled by something that writes private fields directly, such as
 * reflection-based JSON mapping. The top level keeps a phone string, four lists of BaseImage, a
 * list of scroll texts and lists of the nested Characteristic, Selected and Data types. Data in
 * turn holds a list of Data2. Every nested type is a non-static inner class, so each instance
 * belongs to an enclosing instance of the class it is declared in.
 */
package com.draberel.ss.home.bean;

import java.io.Serializable;
import java.util.List;

public class HomeBean {


    private String phone;

    public String getPhone() {
        return phone;
    }

    /**
     * top_banner, top_icon, center_icon and center_banner all share the BaseImage shape and differ
     * only in which list they sit in.
     */
    private List<BaseImage> top_banner;

    public List<BaseImage> getTop_banner() {
        return top_banner;
    }

    private List<BaseImage> top_icon;

    public List<BaseImage> getTop_icon() {
        return top_icon;
    }

    private List<BaseImage> center_icon;

    public List<BaseImage> getCenter_icon() {
        return center_icon;
    }


    private List<BaseImage> center_banner;

    public List<BaseImage> getCenter_banner() {
        return center_banner;
    }



    /**
     * Unlike the image lists, scroll entries are bare strings with no link data.
     */
    private List<String> scrollText;

    public List<String> getScrollText() {
        return scrollText;
    }


    private List<Characteristic> characteristic;
    /**
     * Every field is a String, including price and is_new, so any number or flag handling is left
     * to the caller.
     */
    public class Characteristic {
        private String top_color;
        private String bot_color;
        private String is_new;
        private String id;
        private String title;
        private String short_desc;
        private String shrot_title;
        private String price;

        public String getTop_color() {
            return top_color;
        }

        public String getBot_color() {
            return bot_color;
        }

        public String getIs_new() {
            return is_new;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getShort_desc() {
            return short_desc;
        }

        public String getShrot_title() {
            return shrot_title;
        }

        public String getPrice() {
            return price;
        }
    }

    public List<Characteristic> getCharacteristic() {
        return characteristic;
    }


    private List<Selected> selected;
    /**
     * Carries only an id and one image string per entry.
     */
    public class Selected {
        private String id;
        private String slider_image;

        public String getId() {
            return id;
        }

        public String getSlider_image() {
            return slider_image;
        }
    }

    public List<Selected> getSelected() {
        return selected;
    }


    private List<Data> data;
    /**
     * Groups items under one cate_name; inside this class the name data refers to its own
     * List<Data2>, not the outer list.
     */
    public class Data {
        private String cate_name;

        private List<Data2> data;

        /**
         * The only type in this bean marked Serializable; both prices stay Strings.
         */
        public class Data2 implements Serializable {
            private String id;
            private String image;
            private String title;
            private String original_price;
            private String price;

            public String getId() {
                return id;
            }

            public String getImage() {
                return image;
            }

            public String getTitle() {
                return title;
            }

            public String getOriginal_price() {
                return original_price;
            }

            public String getPrice() {
                return price;
            }
        }

        public String getCate_name() {
            return cate_name;
        }

        public List<Data2> getData() {
            return data;
        }
    }


    public List<Data> getData() {
        return data;
    }


    /**
     * Element type of all four image lists; every field is a String read through a getter.
     */
    public class BaseImage {

        private String ad_name;
        private String attr;
        private String jump_id;
        private String jump_type;
        private String jump_url;
        private String params;
        private String thumb;


        public String getAd_name() {
            return ad_name;
        }

        public String getThumb() {
            return thumb;
        }

        public String getJump_type() {
            return jump_type;
        }

        public String getJump_url() {
            return jump_url;
        }

        public String getAttr() {
            return attr;
        }

        public String getParams() {
            return params;
        }

        public String getJump_id() {
            return jump_id;
        }
    }
}
