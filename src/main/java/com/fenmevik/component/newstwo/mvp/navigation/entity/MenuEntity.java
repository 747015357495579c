package com.fenmevik.component.newstwo.mvp.navigation.entity;

import java.util.List;

/**
 * A navigation menu: the channels shown (sub) and the ones the user may add (other).
 */
public class MenuEntity {
    private List<SubBean> sub;
    private List<OtherBean> other;

    public List<SubBean> getSub() {
        return sub;
    }

    public List<OtherBean> getOther() {
        return other;
    }

    /**
     * A shown channel; type (a number as text, see NavType) says what page it opens.
     */
    public static class SubBean {
        private String id;
        private String name;
        private String type;
        private String link_url;
        private String sort;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public String getLink_url() {
            return link_url;
        }

        public String getSort() {
            return sort;
        }
    }

    public static class OtherBean {
        private String id;
        private String name;
        private String sort;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSort() {
            return sort;
        }
    }
}
