package com.fenmevik.component.commonservice.point;

/**
 * The behaviours that earn points.
 */
public enum PointBehavior {
    ReadPaper
}
