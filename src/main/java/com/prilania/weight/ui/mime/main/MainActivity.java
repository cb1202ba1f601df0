package com.prilania.weight.ui.mime.main;

import android.os.Bundle;

import com.prilania.weight.R;
import com.prilania.weight.databinding.ActivityMainBinding;
import com.prilania.weight.ui.mime.main.fra.MyMainFragment;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

public class MainActivity extends BaseActivity<ActivityMainBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
        getSupportFragmentManager().beginTransaction().replace(R.id.container, MyMainFragment.newInstance()).commit();
    }
}
