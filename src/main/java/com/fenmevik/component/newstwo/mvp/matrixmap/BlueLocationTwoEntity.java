/*
 * Holds one town's block together with the edges of its area on the map. BlueMapTwoView sizes each
 * area from these fields and places it by them. Its width is (right minus left) times the map
 * width, and its x is left times the map width; height and y work the same way from top and
 * bottom. For example, with a 1000-pixel-wide map, left 0.2 and right 0.35 give an area 150 pixels
 * wide at x 200.
 */
package com.fenmevik.component.newstwo.mvp.matrixmap;

import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;

/**
 * A town's block and its area on the map, as fractions of the map's width (left, right) and
 * height (top, bottom).
 */
public class BlueLocationTwoEntity {
    /**
     * BlueMapTwoView compares this block's id to decide between adding a new area and replacing an
     * existing one, and uses the block's name as the area's label.
     */
    private NewsListEntity.BlockBean blockBean;
    /**
     * Expected between 0 and 1 and not above rightPercentage, so that the computed width is not
     * negative.
     */
    private double leftPercentage;
    /**
     * Expected between 0 and 1 and not above bottomPercentage, so that the computed height is not
     * negative.
     */
    private double topPercentage;
    private double rightPercentage;
    private double bottomPercentage;

    public NewsListEntity.BlockBean getBlockBean() {
        return blockBean;
    }

    public void setBlockBean(NewsListEntity.BlockBean blockBean) {
        this.blockBean = blockBean;
    }

    public double getLeftPercentage() {
        return leftPercentage;
    }

    public void setLeftPercentage(double leftPercentage) {
        this.leftPercentage = leftPercentage;
    }

    public double getTopPercentage() {
        return topPercentage;
    }

    public void setTopPercentage(double topPercentage) {
        this.topPercentage = topPercentage;
    }

    public double getRightPercentage() {
        return rightPercentage;
    }

    public void setRightPercentage(double rightPercentage) {
        this.rightPercentage = rightPercentage;
    }

    public double getBottomPercentage() {
        return bottomPercentage;
    }

    public void setBottomPercentage(double bottomPercentage) {
        this.bottomPercentage = bottomPercentage;
    }
}
