package com.fenmevik.component.mine.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.fenmevik.component.mine.app.DataService;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.schedulers.Schedulers;

/**
 * Tells the server a behaviour of the user, which earns points by the server's rules; nothing
 * waits for the answer.
 */
@Route(path = "/mine/PointServiceSetting")
public class PointServiceImpl implements PointService {
    private DataService service;

    @Override
    public void init(Context context) {
        service = ArmsUtils.obtainAppComponentFromContext(context).repositoryManager().obtainRetrofitService(DataService.class);
    }

    @Override
    public void track(PointBehavior behavior, String token) {
        service.track(behavior.name(), token)
                .subscribeOn(Schedulers.io())
                .subscribe(entity -> { }, error -> { });
    }
}
