/*
 * An album as the server returns it: a title plus pictures, each a URL and a caption, with getters
 * only.
 */
package com.fenmevik.component.commonpage.mvp.album.entity;

import java.util.List;

/**
 * 图集: its title and pictures, each with a caption.
 */
public class AlbumBean {
    private String title;
    private List<PictureBean> pictures;

    public String getTitle() {
        return title;
    }

    public List<PictureBean> getPictures() {
        return pictures;
    }

    public static class PictureBean {
        private String url;
        private String intro;

        public String getUrl() {
            return url;
        }

        public String getIntro() {
            return intro;
        }
    }
}
