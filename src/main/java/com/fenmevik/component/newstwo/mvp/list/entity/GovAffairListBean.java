/*
 * Holds the response of a block's service-category request: a list of named categories, each
 * wrapping an items object that holds its list of entries. Only the entries are Parcelable, and
 * they write and read their six fields in one fixed order.
 */
package com.fenmevik.component.newstwo.mvp.list.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * The service categories of a gov-affair block, each with its entries.
 */
public class GovAffairListBean {
    /**
     * The getter hands out this list itself, not a copy, so changes made through it change the
     * bean.
     */
    private List<CategoryInfoBean> categoryinfo;

    public List<CategoryInfoBean> getCategoryinfo() {
        return categoryinfo;
    }

    public static class CategoryInfoBean {
        private String name;
        private ItemsBean items;

        public String getName() {
            return name;
        }

        public ItemsBean getItems() {
            return items;
        }

        public static class ItemsBean {
            /**
             * An ArrayList of Parcelable entries, the list type that
             * Intent.putParcelableArrayListExtra accepts.
             */
            private ArrayList<ListBean> list;

            public ArrayList<ListBean> getList() {
                return list;
            }

            /**
             * An entry: item_type 1 a link, 2 the circle home, 3 an app page (android_activity).
             */
            public static class ListBean implements Parcelable {
                private int id;
                private int item_type;
                private String name;
                private String logo;
                private String link;
                private String android_activity;

                /**
                 * Reads in exactly the order writeToParcel writes: id, item_type, then name, logo,
                 * link and android_activity. Changing one order without the other shifts every
                 * later field.
                 */
                protected ListBean(Parcel in) {
                    id = in.readInt();
                    item_type = in.readInt();
                    name = in.readString();
                    logo = in.readString();
                    link = in.readString();
                    android_activity = in.readString();
                }

                /**
                 * Android rebuilds entries, and arrays of them, from a parcel through this static
                 * CREATOR field.
                 */
                public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
                    @Override
                    public ListBean createFromParcel(Parcel in) {
                        return new ListBean(in);
                    }

                    @Override
                    public ListBean[] newArray(int size) {
                        return new ListBean[size];
                    }
                };

                public int getId() {
                    return id;
                }

                public int getItem_type() {
                    return item_type;
                }

                public String getName() {
                    return name;
                }

                public String getLogo() {
                    return logo;
                }

                public String getLink() {
                    return link;
                }

                public String getAndroid_activity() {
                    return android_activity;
                }

                @Override
                public int describeContents() {
                    // No file descriptors are written, so no content flags are reported.
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // Must keep the constructor's read order, two ints first and then four
                    // strings.
                    dest.writeInt(id);
                    dest.writeInt(item_type);
                    dest.writeString(name);
                    dest.writeString(logo);
                    dest.writeString(link);
                    dest.writeString(android_activity);
                }
            }
        }
    }
}
