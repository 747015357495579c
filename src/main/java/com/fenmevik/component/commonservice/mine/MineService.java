package com.fenmevik.component.commonservice.mine;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 我的模块服务
 */
public interface MineService extends IProvider {
    /**
     * Logs in again with the stored token.
     */
    void autoLogin();
}
