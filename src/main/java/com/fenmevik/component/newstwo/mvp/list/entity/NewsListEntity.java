/*
 * Models one page of a channel's block list as the server returns it: a linked list of blocks,
 * each carrying its display data, an optional request setting, its entries, nested channels and
 * sub-categories. Entries and sub-categories are Parcelable; each writes its fields in the same
 * order its constructor reads them. The getters return the stored objects themselves. The two
 * setters, one on blocks and one on entries, let code change a block's type or an entry's
 * display_type after parsing.
 */
package com.fenmevik.component.newstwo.mvp.list.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * One page of a channel: its blocks. A block's type says how it is shown ("BLOCK" + type).
 */
public class NewsListEntity {
    /**
     * The page's blocks in server order; getBlock returns this list itself, and the presenter
     * copies its elements into the list it shares with the adapter.
     */
    private LinkedList<BlockBean> block;

    public LinkedList<BlockBean> getBlock() {
        return block;
    }

    public static class BlockBean implements ViewTypeItem {
        private String id;
        private String type;
        private String name;
        private String logo;
        private String cover;
        private String intro;
        private String redirect_url;
        private SettingBean setting;
        private LinkedList<ItemsBean> items;
        /**
         * Not to be confused with subblock below: subblocks holds SubblocksBean channels that
         * carry a viewType, while subblock holds SubblockBean sub-channels that carry a cover and
         * an intro.
         */
        private List<SubblocksBean> subblocks;
        private List<SubblockBean> subblock;
        /**
         * An ArrayList of Parcelable SubCategoryBean, so the whole list can go into an intent or
         * bundle without conversion.
         */
        private ArrayList<SubCategoryBean> sub_category;

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        /**
         * One of only two setters in this model, the other being ItemsBean.setDisplay_type; a new
         * type changes how the block is shown from then on.
         */
        public void setType(String type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public String getLogo() {
            return logo;
        }

        public String getCover() {
            return cover;
        }

        public String getIntro() {
            return intro;
        }

        public String getRedirect_url() {
            return redirect_url;
        }

        public SettingBean getSetting() {
            return setting;
        }

        public LinkedList<ItemsBean> getItems() {
            return items;
        }

        public List<SubblocksBean> getSubblocks() {
            return subblocks;
        }

        public List<SubblockBean> getSubblock() {
            return subblock;
        }

        public ArrayList<SubCategoryBean> getSub_category() {
            return sub_category;
        }

        /**
         * Where a block's own list comes from: a url and its query params.
         */
        public static class SettingBean {
            private String url;
            private ParamsBean params;

            public String getUrl() {
                return url;
            }

            public ParamsBean getParams() {
                return params;
            }

            /**
             * Every param is a String, is_grade included, which fits the Map<String, String> that
             * NewsListService.getGovAffairList takes as its query map.
             */
            public static class ParamsBean {
                private String id;
                private String service_cid;
                private String region;
                private String attribute;
                private String is_grade;

                public String getId() {
                    return id;
                }

                public String getService_cid() {
                    return service_cid;
                }

                public String getRegion() {
                    return region;
                }

                public String getAttribute() {
                    return attribute;
                }

                public String getIs_grade() {
                    return is_grade;
                }
            }
        }

        /**
         * An entry of a block: a news item, video, live room, phone number...; type says which.
         * A short video plays from its redirect_url; a list of them is handed on to the short-video
         * page, hence Parcelable.
         */
        public static class ItemsBean implements ViewTypeItem, Parcelable {
            private String id;
            private String type;
            private String title;
            private String redirect_url;
            private String phone;
            private String imageURL;
            private String thumb;
            private int liveStatus;
            private String display_type;
            private int has_video;
            private String belong_category;

            /**
             * Reads in the order writeToParcel writes: nine strings and two ints at fixed places,
             * with liveStatus eighth and has_video tenth. A change to one side must be mirrored in
             * the other, or every later field is misread.
             */
            protected ItemsBean(Parcel in) {
                id = in.readString();
                type = in.readString();
                title = in.readString();
                redirect_url = in.readString();
                phone = in.readString();
                imageURL = in.readString();
                thumb = in.readString();
                liveStatus = in.readInt();
                display_type = in.readString();
                has_video = in.readInt();
                belong_category = in.readString();
            }

            /**
             * Android rebuilds entries, and arrays of them, from a parcel through this static
             * CREATOR.
             */
            public static final Creator<ItemsBean> CREATOR = new Creator<ItemsBean>() {
                @Override
                public ItemsBean createFromParcel(Parcel in) {
                    return new ItemsBean(in);
                }

                @Override
                public ItemsBean[] newArray(int size) {
                    return new ItemsBean[size];
                }
            };

            /**
             * Returns 0 because no file descriptors are written.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Mirrors the constructor field for field; liveStatus and has_video go as ints and the
             * rest as strings, any of which may be null.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(id);
                dest.writeString(type);
                dest.writeString(title);
                dest.writeString(redirect_url);
                dest.writeString(phone);
                dest.writeString(imageURL);
                dest.writeString(thumb);
                dest.writeInt(liveStatus);
                dest.writeString(display_type);
                dest.writeInt(has_video);
                dest.writeString(belong_category);
            }

            public String getId() {
                return id;
            }

            public String getType() {
                return type;
            }

            public String getTitle() {
                return title;
            }

            public String getRedirect_url() {
                return redirect_url;
            }

            public String getPhone() {
                return phone;
            }

            public String getImageURL() {
                return imageURL;
            }

            public String getThumb() {
                return thumb;
            }

            /**
             * 1 starting soon, 2 live, 3 ended, 4 replay.
             */
            public int getLiveStatus() {
                return liveStatus;
            }

            public String getDisplay_type() {
                return display_type;
            }

            /**
             * Replaces display_type after parsing; the new value is also what writeToParcel sends
             * on.
             */
            public void setDisplay_type(String display_type) {
                this.display_type = display_type;
            }

            /**
             * An int, not a boolean, passed on exactly as parsed.
             */
            public int getHas_video() {
                return has_video;
            }

            public String getBelong_category() {
                return belong_category;
            }
        }

        /**
         * A channel offered in a service block; viewType ("BLOCK" + its kind) says what a tap opens.
         */
        public static class SubblocksBean {
            private String id;
            private String type;
            /**
             * type and viewType are separate strings from the server; neither is derived from the
             * other here.
             */
            private String viewType;
            private String name;
            private String logo;
            private String redirect_url;

            public String getId() {
                return id;
            }

            public String getType() {
                return type;
            }

            public String getViewType() {
                return viewType;
            }

            public String getName() {
                return name;
            }

            public String getLogo() {
                return logo;
            }

            public String getRedirect_url() {
                return redirect_url;
            }
        }

        /**
         * A sub-channel of a subject block; a tap opens its news list.
         */
        public static class SubblockBean {
            private String id;
            private String name;
            private String logo;
            private String cover;
            private String intro;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getLogo() {
                return logo;
            }

            public String getCover() {
                return cover;
            }

            public String getIntro() {
                return intro;
            }
        }

        /**
         * A sub-category of a block with id, type, name and logo as strings, Parcelable so the
         * block's sub_category list can travel as a whole.
         */
        public static class SubCategoryBean implements Parcelable {
            private String id;
            private String type;
            private String name;
            private String logo;

            /**
             * Reads id, type, name and logo in the order writeToParcel writes them.
             */
            protected SubCategoryBean(Parcel in) {
                id = in.readString();
                type = in.readString();
                name = in.readString();
                logo = in.readString();
            }

            /**
             * Android rebuilds instances, and arrays of them, from a parcel through this static
             * CREATOR.
             */
            public static final Creator<SubCategoryBean> CREATOR = new Creator<SubCategoryBean>() {
                @Override
                public SubCategoryBean createFromParcel(Parcel in) {
                    return new SubCategoryBean(in);
                }

                @Override
                public SubCategoryBean[] newArray(int size) {
                    return new SubCategoryBean[size];
                }
            };

            public String getId() {
                return id;
            }

            public String getType() {
                return type;
            }

            public String getName() {
                return name;
            }

            public String getLogo() {
                return logo;
            }

            /**
             * Returns 0 because no file descriptors are written.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes the four strings in the order the constructor reads them back.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(id);
                dest.writeString(type);
                dest.writeString(name);
                dest.writeString(logo);
            }
        }
    }
}
