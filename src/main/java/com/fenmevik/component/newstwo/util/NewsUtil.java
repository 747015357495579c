/*
 * Static helpers that turn news-list entities into navigation. Each method pulls a type, id,
 * redirect URL and a title or name from a block, an item or loose fields. It then either hands
 * them to the DispatchCommonPageService passed in or builds an ARouter route itself. Block-level
 * dispatch picks the page by the block's numeric type, while item-level dispatch forwards the
 * item's own type string, with phone and internallink items handled specially. The class holds no
 * state, so calls can come in any order.
 */
package com.fenmevik.component.newstwo.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.qmuiteam.qmui.R;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

public class NewsUtil {
    
    
    /**
     * Opens the detail page for the item at position within the block's items; the item's own type
     * string decides which page the service starts.
     */
    public static void DispatchNewsDetail(DispatchCommonPageService ds, int position, NewsListEntity.BlockBean blockBean) {
        NewsListEntity.BlockBean.ItemsBean itemsBean = blockBean.getItems().get(position);
        ds.startNewsDetailActivity(itemsBean.getType(),
                itemsBean.getId(),
                itemsBean.getRedirect_url(),
                itemsBean.getTitle());
    }
    
    
    public static void DispatchNewsDetailByBlock(DispatchCommonPageService ds, NewsListEntity.BlockBean blockBean) {
        // Prefixing "BLOCK" turns this into a string match on the type's text form, so a block
        // whose type prints as 20 matches "BLOCK20"; any type other than 20, 129 or 136 falls
        // through and nothing is opened.
        if (("BLOCK" + blockBean.getType()).equals("BLOCK20")) {  //专题
            ds.startNewsDetailActivity("topic",
                    blockBean.getId(),
                    blockBean.getRedirect_url(),
                    blockBean.getName(),
                    blockBean.getIntro());
        } else if (("BLOCK" + blockBean.getType()).equals("BLOCK129")) { //外链
            // Same arguments as the branch above; only the fixed type string passed to the service
            // differs.
            ds.startNewsDetailActivity("link",
                    blockBean.getId(),
                    blockBean.getRedirect_url(),
                    blockBean.getName(),
                    blockBean.getIntro());
        } else if (("BLOCK" + blockBean.getType()).equals("BLOCK136")) { //专题栏目简介
            // This case skips the service and routes straight to the intro screen, passing the
            // name as title plus the id; the redirect URL and intro are not sent.
            ARouter.getInstance().build("/news/subject_intro_detail_activity").withString("title", blockBean.getName()).withString("id", blockBean.getId()).navigation();
        }
        
    }
    
    /**
     * Mirrors the block-based overload for callers holding loose fields instead of a BlockBean;
     * with an int blockType, "BLOCK" + blockType equals "BLOCK20" exactly when blockType is 20.
     */
    public static void DispatchNewsDetailByBlock2(DispatchCommonPageService ds, int blockType,String id,String redirect_url,String name,String intro) {
        if (("BLOCK" + blockType).equals("BLOCK20")) {  //专题
            ds.startNewsDetailActivity("topic",
                    id,
                    redirect_url,
                    name,
                    intro);
        } else if (("BLOCK" + blockType).equals("BLOCK129")) { //外链
            ds.startNewsDetailActivity("link",
                    id,
                    redirect_url,
                    name,
                    intro);
        } else if (("BLOCK" + blockType).equals("BLOCK136")) { //专题栏目简介
            ARouter.getInstance().build("/news/subject_intro_detail_activity").withString("title", name).withString("id", id).navigation();
        }
        
    }
    
    
    public static void DispatchNewsDetail(DispatchCommonPageService ds, NewsListEntity.BlockBean.ItemsBean blockBean) {
        ds.startNewsDetailActivity(blockBean.getType(),
                blockBean.getId(),
                blockBean.getRedirect_url(),
                blockBean.getTitle());
    }
    
    /**
     * Lets the caller override the type: nid goes into the type slot while id, redirect URL and
     * title still come from the item.
     */
    public static void DispatchNewsDetail(DispatchCommonPageService ds, String nid, NewsListEntity.BlockBean.ItemsBean blockBean) {
        ds.startNewsDetailActivity(nid,
                blockBean.getId(),
                blockBean.getRedirect_url(),
                blockBean.getTitle());
    }
    
    /**
     * Same type override for a whole block, sending the block's name in place of a title.
     */
    public static void DispatchNewsDetailByBlock(DispatchCommonPageService ds, String nid, NewsListEntity.BlockBean blockBean) {
        ds.startNewsDetailActivity(nid,
                blockBean.getId(),
                blockBean.getRedirect_url(),
                blockBean.getName());
    }
    
    /**
     * Context-aware variant for items that may carry a phone number; it branches on the item type
     * before falling back to the plain dispatch.
     */
    public static void DispatchNewsDetail(Context context, DispatchCommonPageService ds, NewsListEntity.BlockBean.ItemsBean blockBean) {
        String type = blockBean.getType();
        if ("phone".equals(type)) {
            final String phoneStr = blockBean.getPhone();
            // A null or empty number ends the call with no dialog and no navigation.
            if (TextUtils.isEmpty(phoneStr)) return;
            new QMUIDialog.MessageDialogBuilder(context)
                    .setTitle("")
                    .setMessage(phoneStr)
                    .addAction("呼叫", new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            dialog.dismiss();
                            // ACTION_DIAL opens the dialer with the number filled in instead of
                            // placing the call, so no call permission is needed.
                            Intent intentCall = new Intent(Intent.ACTION_DIAL);
                            intentCall.setData(Uri.parse("tel:" + phoneStr));
                            context.startActivity(intentCall);
                        }
                    })
                    .create(R.style.QMUI_Dialog).show();
        } else if ("internallink".equals(type)) {
            // Internal links open as "vodlist" pages instead of under their own type string.
            ds.startNewsDetailActivity("vodlist",
                    blockBean.getId(),
                    blockBean.getRedirect_url(),
                    blockBean.getTitle());
        } else {
            ds.startNewsDetailActivity(blockBean.getType(),
                    blockBean.getId(),
                    blockBean.getRedirect_url(),
                    blockBean.getTitle());
        }
    }
    
    
    public static void JustGoLink(DispatchCommonPageService ds, int TypeId, String url) {
        ds.startLinkActivity(TypeId, url);
    }
    
    /**
     * Bypasses the service and opens the shared webview route directly; TypeId goes as a decimal
     * string, so 7 becomes "7", alongside the url and type.
     */
    public static void JustGoLink(DispatchCommonPageService ds, String type, int TypeId, String url) {
        ARouter.getInstance()
                .build("/common_page/common_page_webview_activity")
                .withString("id", Integer.toString(TypeId))
                .withString("url", url)
                .withString("type", type)
                .navigation();
    }
    
    
    public static void IntentNewsListActivity(String id, String title) {
        ARouter.getInstance().build("/news/news_list_activity")
                .withString("title", title)
                .withString("id", id)
                .navigation();
    }
    
    public static Fragment GetNewsListFragment(String id, String title) {
        // navigation() returns an Object for fragment routes, hence the cast; only id is attached
        // to the route.
        return (Fragment) ARouter.getInstance().build("/news/news_list_fragment").withString("id", id).navigation();
    }
    
    
}
