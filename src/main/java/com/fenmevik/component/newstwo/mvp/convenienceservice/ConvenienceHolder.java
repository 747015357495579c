/*
 * Shows one convenience-service item as a name and a logo, and on tap decides where it leads based
 * on its item type. Type 1 opens the item's link through the dispatch service, and type 2 opens
 * the sns home route. Type 3 hands the item's android_activity string to the system as a view
 * intent, and any other type does nothing. The view fields are set by
 * ConvenienceHolder_ViewBinding, and the dispatch service field by
 * ConvenienceHolder$$ARouter$$Autowired.
 */
package com.fenmevik.component.newstwo.mvp.convenienceservice;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.GovAffairListBean;
import com.qmuiteam.qmui.R;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import me.bzcoder.easyglide.EasyGlide;

public class ConvenienceHolder extends BaseViewHolder<GovAffairListBean.CategoryInfoBean.ItemsBean.ListBean> {

    @BindView(R2.id.item_services_grid_textviewId) TextView name;
    @BindView(R2.id.item_services_grid_imaeviewId) ImageView imageView;
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    public ConvenienceHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(final GovAffairListBean.CategoryInfoBean.ItemsBean.ListBean listBean, int position) {
        name.setText(listBean.getName());
        EasyGlide.loadImage(mContext,listBean.getLogo(),imageView);

        // A new listener replaces the old one on every bind and captures this call's listBean, so
        // a recycled row always acts on the item it currently shows.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listBean.getItem_type() == 1){
                    if (dispatchNewsDetailService != null){
                        // Skipped silently when the service was not injected.
                        dispatchNewsDetailService.startLinkActivity(listBean.getId(),listBean.getLink(),"newblue","GovAffairHolder");
                    }
                }else if (listBean.getItem_type() == 2){
                    ARouter.getInstance().build("/news/sns_home_activity").navigation();
                }else if (listBean.getItem_type() == 3){
                    // A URI that no installed app can handle makes startActivity throw, and the
                    // catch turns that into a message instead of a crash.
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(listBean.getAndroid_activity()));
                        mContext.startActivity(intent);
                    } catch (Exception e) {
                        // URIs containing "alipay" get a dialog saying the app is not installed,
                        // whose single confirm button just closes it. Any other failure shows a
                        // short toast saying the link cannot be opened.
                        if (listBean.getAndroid_activity().contains("alipay")){
                            new QMUIDialog.MessageDialogBuilder(mContext)
                                    .setTitle("")
                                    .setMessage("您还未安装支付宝")
                                    .addAction("确定", new QMUIDialogAction.ActionListener() {
                                        @Override
                                        public void onClick(QMUIDialog dialog, int index) {
                                            dialog.dismiss();
                                        }
                                    })
                                    .create(R.style.QMUI_Dialog).show();
                        }else {
                            ToastUtils.showShort("该链接无法响应");
                        }
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
