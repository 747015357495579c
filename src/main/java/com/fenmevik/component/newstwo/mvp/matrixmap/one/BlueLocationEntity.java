/*
 * Carries one town marker's position and its two image resources as plain mutable fields; values
 * are stored and returned unchanged, with no range check.
 */
package com.fenmevik.component.newstwo.mvp.matrixmap.one;

/**
 * Where a town's marker sits on the map (fractions of the map's width and height) and its marker
 * images, unselected and selected.
 */
public class BlueLocationEntity {
    /**
     * This is a fraction, so 0.25 of a map 1080 pixels wide is 270 pixels from the left;
     * heightPercentage works the same way against the map's height.
     */
    private double widthPercentage;
    private double heightPercentage;
    /**
     * These are drawable resource ids, and each stays 0 until set.
     */
    private int unSelectBitmapResourceId;
    private int selectBitmapResourceId;

    public double getWidthPercentage() {
        return widthPercentage;
    }

    public void setWidthPercentage(double widthPercentage) {
        this.widthPercentage = widthPercentage;
    }

    public double getHeightPercentage() {
        return heightPercentage;
    }

    public void setHeightPercentage(double heightPercentage) {
        this.heightPercentage = heightPercentage;
    }

    public int getUnSelectBitmapResourceId() {
        return unSelectBitmapResourceId;
    }

    public void setUnSelectBitmapResourceId(int unSelectBitmapResourceId) {
        this.unSelectBitmapResourceId = unSelectBitmapResourceId;
    }

    public int getSelectBitmapResourceId() {
        return selectBitmapResourceId;
    }

    public void setSelectBitmapResourceId(int selectBitmapResourceId) {
        this.selectBitmapResourceId = selectBitmapResourceId;
    }
}
