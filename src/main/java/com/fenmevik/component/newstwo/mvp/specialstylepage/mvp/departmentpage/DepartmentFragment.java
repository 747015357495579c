/*
 * Single-column version of the special-page list for one department, loaded lazily through
 * SpecialPagePresenter with id and type. Dagger supplies the presenter, adapter and
 * LinearLayoutManager, and ARouter fills id, type and name in onViewCreated. initData wires the
 * list, refresh, load-more and retry to the presenter. The presenter drives the view through the
 * contract callbacks; the loading state appears only through showLoading.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.departmentpage;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.NewsListContract;
import com.fenmevik.component.newstwo.mvp.specialstylepage.SpecialNewsAdapter;
import com.fenmevik.component.newstwo.mvp.specialstylepage.SpecialPagePresenter;
import com.fenmevik.component.newstwo.mvp.specialstylepage.di.DaggerSpecialPageComponent;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import javax.inject.Inject;

@Route(path = "/news/news_department_fragment")
public class DepartmentFragment extends BaseLazyLoadFragment<SpecialPagePresenter>
		implements NewsListContract.View {

	@BindView(R2.id.loadinglayoutId)
	LoadingLayout loadingView;
    @BindView(R2.id.refreshLayoutId)
	SmartRefreshLayout refreshLayout;
	@BindView(R2.id.recyclerViewId)
	RecyclerView recyclerView;

	@Inject
	SpecialNewsAdapter mAdapter;
	/**
	 * A LayoutManager can be attached to only one RecyclerView at a time, so the injected instance
	 * must not be in use anywhere else.
	 */
	@Inject
	LinearLayoutManager linearLayoutManager;

	@Autowired(name = "id")
	String id;
	@Autowired(name = "type")
	String type;
	@Autowired(name = "name")
	String name;


	@Override
	public void lazyLoadData() {
		// Does not switch to the loading state itself; that happens only when showLoading is
		// called.
		mPresenter.requestDailyList(id, type);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.newstwo_fragment_department;
	}

	@Override
	public void setupFragmentComponent(@NonNull AppComponent appComponent) {
		DaggerSpecialPageComponent
				.builder()
				.appComponent(appComponent)
				.view(this)
				.build()
				.inject(this);
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		ARouter.getInstance().inject(this);
	}

	@Override
	public void initData(@Nullable Bundle savedInstanceState) {
		recyclerView.setAdapter(mAdapter);
		recyclerView.setLayoutManager(linearLayoutManager);
		// Tells RecyclerView that changes to the adapter don't change the list's own size, so item
		// updates don't trigger a relayout of the list.
		recyclerView.setHasFixedSize(true);
		// Keeps up to 20 off-screen item views ready for reuse before handing them to the shared
		// pool.
		recyclerView.setItemViewCacheSize(20);
		refreshLayout.setOnRefreshListener(layout -> mPresenter.requestDailyList(id, type));
		refreshLayout.setOnLoadMoreListener(layout -> mPresenter.requestLoadMoreList());
		loadingView.setLoadingImage(R.mipmap.loading_news_list);
		loadingView.setOnRetryClickListener(view -> {
			// Reloads the first page with the same id and type.
			mPresenter.requestDailyList(id, type);
		});
	}

	@Override
	public void showMessage(@NonNull String message) {
	}

	@Override
	public void showError() {
		loadingView.showError();
	}

	@Override
	public void showLoading() {
		loadingView.showLoading();
	}

	@Override
	public void hideLoading() {
		loadingView.showContent();
		refreshLayout.finishRefresh();
		refreshLayout.finishLoadMore();
	}

	@Override
	public void hideLoading(boolean hasMore) {
		if (hasMore) {
			refreshLayout.resetNoMoreData();
		} else {
			refreshLayout.finishLoadMoreWithNoMoreData();
		}
	}

	@Override
	public void showEmpty() {
		// Stops the refresh and load-more indicators first, then replaces the content with the
		// empty view.
		hideLoading();
		loadingView.showEmpty();
	}
}
