/*
 * Sets DepartmentFragment's injected fields from three providers. injectMembers calls get once on
 * each provider per fragment, so whether instances are shared between fragments depends on how
 * each provider is scoped. The presenter field is declared in the base fragment, so it goes
 * through that class's helper. The adapter and layout manager go through the static setters here,
 * which can also be called one at a time.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.departmentpage;

import android.support.v7.widget.LinearLayoutManager;

import com.fenmevik.component.newstwo.mvp.specialstylepage.SpecialNewsAdapter;
import com.fenmevik.component.newstwo.mvp.specialstylepage.SpecialPagePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DepartmentFragment_MembersInjector implements MembersInjector<DepartmentFragment> {
  private final Provider<SpecialPagePresenter> mPresenterProvider;

  private final Provider<SpecialNewsAdapter> mAdapterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  public DepartmentFragment_MembersInjector(Provider<SpecialPagePresenter> mPresenterProvider,
      Provider<SpecialNewsAdapter> mAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
  }

  /**
   * Factory used by the component that wires this injector; it just passes the three providers
   * through.
   */
  public static MembersInjector<DepartmentFragment> create(
      Provider<SpecialPagePresenter> mPresenterProvider,
      Provider<SpecialNewsAdapter> mAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    return new DepartmentFragment_MembersInjector(mPresenterProvider, mAdapterProvider, linearLayoutManagerProvider);
  }

  @Override
  public void injectMembers(DepartmentFragment instance) {
    // The presenter is set first, using the base fragment's helper because mPresenter is declared
    // there.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
  }

  public static void injectMAdapter(DepartmentFragment instance, SpecialNewsAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectLinearLayoutManager(DepartmentFragment instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }
}
