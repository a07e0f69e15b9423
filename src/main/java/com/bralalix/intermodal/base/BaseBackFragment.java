/*
 * Base fragment that inflates the layout id returned by setContentView, hands the root to
 * initView, and then loads data lazily. lazyLoad runs once when the view exists and the visible
 * hint is true. isInit and isLoad are cleared in onDestroyView, so a recreated view loads again.
 * Back presses are passed to HandleBackUtil with this fragment.
 */
package com.bralalix.intermodal.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.bralalix.intermodal.interfaces.HandleBackInterface;
import com.bralalix.intermodal.tools.HandleBackUtil;

/**
 * @Describe ：可以处理回退与加载数据的fragment基类
 */
public abstract class BaseBackFragment extends Fragment implements HandleBackInterface {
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
        // The layout is inflated without attaching it to the container, because the framework
        // attaches the returned view itself.
        view = inflater.inflate(setContentView(), container, false);
        isInit = true;

        /**
         * 初始化的时候去加载数据
         */
        initView(view);
        // Checking here covers a visible hint that arrived earlier, when isInit was false and the
        // check returned early.
        isCanLoadData();
        return view;
    }

    /**
     * 可见状态变化时判断是否加载数据
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // For example, a hint of true that arrives before onCreateView returns at the isInit test,
        // and onCreateView later triggers the load.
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

        // A page that is visible and not yet loaded runs lazyLoad and sets isLoad. Once isLoad is
        // true, every later check calls stopLoad, whether the page is shown or hidden. lazyLoad
        // does not run again until onDestroyView clears isLoad.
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
        // Clearing both flags makes the next onCreateView behave like the first one and load again
        // when visible.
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

    @Override
    public boolean onBackPressed() {
        // Returns true only when HandleBackUtil handled the press for this fragment, and
        // BaseActivity then skips its default back behavior.
        return HandleBackUtil.handleBackPress(this);
    }


}
