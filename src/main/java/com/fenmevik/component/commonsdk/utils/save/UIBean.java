/*
 * Holds the UI settings that UISettingUtils reads from saved JSON with Gson: text and background
 * colours, and the bottom tabs' icons, names and other values. Gson fills the fields by name, so
 * each field name must match its JSON key; the class has only getters.
 */
package com.fenmevik.component.commonsdk.utils.save;

import java.util.List;

/**
 * The UI settings the server gives: the word colours and the bottom tabs' icons.
 */
public class UIBean {
    /**
     * Null when the saved JSON has no wordcolor object, or when nothing was saved.
     */
    private WordcolorBean wordcolor;
    /**
     * Null when the JSON has no bottomicons; UISettingUtils.getBottom checks for this and for an
     * index past the end.
     */
    private List<BottomiconsBean> bottomicons;

    public WordcolorBean getWordcolor() {
        return wordcolor;
    }

    public List<BottomiconsBean> getBottomicons() {
        return bottomicons;
    }

    /**
     * Both colours stay the strings the server sent; nothing here parses them.
     */
    public static class WordcolorBean {
        private String color;
        private String bgcolor;

        public String getColor() {
            return color;
        }

        public String getBgcolor() {
            return bgcolor;
        }
    }

    /**
     * A bottom tab: icon and name unselected, bgicon and bgname selected.
     */
    public static class BottomiconsBean {
        /**
         * Tab images for the unselected state; bgicon below is the selected one.
         */
        private String icon;
        private String bgicon;
        private String name;
        private String bgname;
        private String remind;
        private int status;
        /**
         * Only stored here; this class does not reorder the tabs by it.
         */
        private int sort;

        public String getIcon() {
            return icon;
        }

        public String getBgicon() {
            return bgicon;
        }

        public String getName() {
            return name;
        }

        public String getBgname() {
            return bgname;
        }

        public String getRemind() {
            return remind;
        }

        public int getStatus() {
            return status;
        }

        public int getSort() {
            return sort;
        }
    }
}
