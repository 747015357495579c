/*
 * Lists the phone numbers the server returns and opens the dialer when one is tapped. The view is
 * returned at once with an empty list. Rows are added once the request, run on an io thread,
 * answers on the main thread. A failed or unsuccessful answer shows a toast and leaves the list
 * empty.
 */
package com.fenmevik.component.commonpage.mvp.tel;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.commonpage.mvp.tel.entity.TelBean;
import com.fenmevik.component.commonpage.request.CommonPageService;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.jess.arms.utils.ArmsUtils;
import com.veldazo.cangnan.R;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 电话: the phone numbers from the server; a tap on one dials it.
 */
@Route(path = "/common_page/tel_dialog_fragment")
public class TelDialogFragment extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.commonpage_dialog_tel, container, false);
        // Filled later by the request callback, not here.
        LinearLayout list = view.findViewById(R.id.tel_list);
        view.findViewById(R.id.tel_close).setOnClickListener(v -> dismiss());
        // The view is returned before this request answers, so rows appear after the dialog is
        // already shown.
        ArmsUtils.obtainAppComponentFromContext(getContext()).repositoryManager()
                .obtainRetrofitService(CommonPageService.class).getTelList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<List<TelBean>>>() {
                    @Override
                    public void onSuccess(BaseEntity<List<TelBean>> entity) {
                        // An answer marked unsuccessful shows its message and adds no rows.
                        if (!entity.isSuccess()) {
                            ToastUtils.showShort(entity.getMsg());
                            return;
                        }
                        // One row per entry, in server order; an empty list leaves the dialog with
                        // no rows.
                        for (TelBean tel : entity.getData()) {
                            // Uses the inflater passed to onCreateView, which the callback
                            // captures.
                            View row = inflater.inflate(R.layout.commonpage_item_tel, list, false);
                            ((TextView) row.findViewById(R.id.tel_name)).setText(tel.getName());
                            ((TextView) row.findViewById(R.id.tel_number)).setText(tel.getTel());
                            row.setOnClickListener(v -> {
                                // ACTION_DIAL opens the dialer with the number filled in and
                                // leaves placing the call to the user. Example: tel "12345" gives
                                // the uri "tel:12345".
                                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel.getTel())));
                                dismiss();
                            });
                            list.addView(row);
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        ToastUtils.showShort("网络连接失败");
                    }
                });
        return view;
    }
}
