package com.fenmevik.component.commonres.base.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * A row: its views are bound and its @Autowired services injected when it is made.
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    protected final String TAG = getClass().getSimpleName();
    protected Context mContext;

    public BaseViewHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
        ButterKnife.bind(this, itemView);
        ARouter.getInstance().inject(this);
    }

    public abstract void setData(T data, int position);
}
