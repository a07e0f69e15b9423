/*
 * Base fragment that inflates a subclass layout and runs initView, and then calls lazyLoad once
 * when the view exists and the visible hint is true. Once loaded, later visibility checks call
 * stopLoad. onDestroyView resets both flags so a rebuilt view loads again. It also leaves the
 * saved instance state empty.
 */
package com.bralalix.intermodal.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * @Describe ：Fragment基类
 */
public abstract class BaseFragment extends Fragment {
    private View view;
    protected boolean isInit = false;
    protected boolean isLoad = false;
    protected final String TAG = "LazyLoadFragment";



    /**
     *  让子类设置view
     */
    protected abstract int setContentView();

    /**
     * 让子类处理view
     */
    protected abstract void initView(View rootView);

    /**
     * 让子类处理数据
     */
    protected abstract void lazyLoad();

    /**
     * 停止加载数据，在子类中停止请求
     */
    protected  void stopLoad(){};


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(setContentView(), container, false);
        isInit = true;

        /**
         * 初始化的时候去加载数据
         */
        initView(view);
        // The hint may have been set before the view existed, and this check loads in that case.
        isCanLoadData();
        return view;
    }

    /**
     * 可见状态变化时判断是否加载数据
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isCanLoadData();
    }

    /**
     * 是否可以加载数据
     * 可以加载数据的条件：
     * 1.视图已经初始化
     * 2.视图对用户可见
     */
    private void isCanLoadData(){
        if (!isInit) return;

        // The load runs once per view. After that, each check with isLoad true goes to stopLoad,
        // whatever the visibility.
        if (this.getUserVisibleHint() && !isLoad){
            lazyLoad();
            isLoad = true;
        }else{
            if (isLoad){
                stopLoad();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resetting here lets a new view start with no load recorded.
        isInit = false;
        isLoad = false;

    }

    /**
     * 获取该布局根view
     * @return 布局根view
     */
    protected View getContentView() {
        return view;
    }

    /**
     * super is not called, so nothing the Fragment superclass would write is put into outState.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        //不保存状态，不调用父类实现
    }
}
