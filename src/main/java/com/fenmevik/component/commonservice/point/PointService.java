package com.fenmevik.component.commonservice.point;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 积分服务
 */
public interface PointService extends IProvider {
    /**
     * Records a behaviour of the user with this token, for which the server gives points.
     */
    void track(PointBehavior behavior, String token);
}
