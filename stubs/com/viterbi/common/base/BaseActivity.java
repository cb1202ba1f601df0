// Stand-in for the maker's base library.
package com.viterbi.common.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.lang.reflect.ParameterizedType;

public abstract class BaseActivity<VB, P extends BasePresenter> extends FragmentActivity implements View.OnClickListener {
    protected VB binding;
    protected P presenter;
    protected Context mContext = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (onSetLayoutId() != 0) setDataBindingLayout(onSetLayoutId());
    }

    public int onSetLayoutId() {
        return 0;
    }

    protected void setDataBindingLayout(int layoutId) {
        setContentView(layoutId);
        binding = bind(this, findViewById(android.R.id.content));
        initView();
        bindEvent();
    }

    static <VB> VB bind(Object owner, View root) {
        try {
            Class<?> type = (Class<?>) ((ParameterizedType) owner.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            return (VB) type.getConstructor(View.class).newInstance(root);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    protected void createPresenter(P presenter) {
        this.presenter = presenter;
    }

    public void hideLoadingDialog() {
    }

    public void initView() {
    }

    public void bindEvent() {
    }

    public void onClickCallback(View view) {
    }

    @Override
    public void onClick(View view) {
        onClickCallback(view);
    }
}
