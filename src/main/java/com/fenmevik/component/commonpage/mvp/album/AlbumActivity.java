/*
 * Loads the album named by primary_id and shows its pictures in a ViewPager, with a caption line
 * giving the picture's number, the count and its intro. initData injects the extra, shows the
 * loading view and hands LoadingRequest the request plus show as the result step. show then builds
 * the pager's adapter and page listener over the album's one picture list.
 */
package com.fenmevik.component.commonpage.mvp.album;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.mvp.album.entity.AlbumBean;
import com.fenmevik.component.commonpage.request.PageDataService;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonres.loadinglayout.LoadingRequest;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.veldazo.cangnan.R;

import java.util.List;

import me.bzcoder.easyglide.EasyGlide;

/**
 * 图集 primary_id: its pictures, swiped through, each with its number and caption.
 */
@Route(path = "/common_page/common_page_album_activity")
public class AlbumActivity extends BaseActivity {
    /**
     * Filled by AlbumActivity$$ARouter$$Autowired from the int extra. Without that extra it stays
     * at its default of 0.
     */
    @Autowired(name = "primary_id")
    int primary_id;
    /**
     * Kept as a field because the page listener rewrites it on every page change.
     */
    private TextView introView;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.commonpage_activity_album;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Injection has to come before the request below, which reads primary_id.
        ARouter.getInstance().inject(this);
        findViewById(R.id.public_toolbar_back).setOnClickListener(v -> finish());
        introView = findViewById(R.id.tv_album_intro);
        LoadingLayout loadingView = findViewById(R.id.album_loading);
        loadingView.showLoading();
        // The request is wrapped in a lambda rather than made here, and show receives the loaded
        // AlbumBean.
        LoadingRequest.load(loadingView, null, () -> ArmsUtils.obtainAppComponentFromContext(this).repositoryManager()
                .obtainRetrofitService(PageDataService.class).getAlbum(primary_id), this::show);
    }

    private void show(AlbumBean album) {
        ((TextView) findViewById(R.id.public_toolbar_title)).setText(album.getTitle());
        // The adapter and the caption listener both read this one list, so pages and captions stay
        // in step.
        List<AlbumBean.PictureBean> pictures = album.getPictures();
        ViewPager pager = findViewById(R.id.vp_album);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pictures.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page's key object is the ImageView that instantiateItem returns, so
                // matching is by identity.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = new ImageView(container.getContext());
                // Each page is a new ImageView sized to fill the pager, added before its picture
                // is loaded from its URL.
                container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                EasyGlide.loadImage(container.getContext(), pictures.get(position).getUrl(), image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Removes the page view the pager no longer keeps.
                container.removeView((View) object);
            }
        });
        ViewPager.SimpleOnPageChangeListener intro = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // For example, the third of 5 pictures with intro X gives "3/5  X", with two
                // spaces before the intro.
                introView.setText((position + 1) + "/" + pictures.size() + "  " + pictures.get(position).getIntro());
            }
        };
        pager.addOnPageChangeListener(intro);
        // ViewPager does not report the first page as selected, so page 0's caption is set by hand
        // here. This needs at least one picture, because pictures.get(0) throws on an empty list.
        intro.onPageSelected(0);
    }
}
