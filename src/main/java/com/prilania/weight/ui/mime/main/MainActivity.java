/*
 * Main screen: a shell activity that puts MyMainFragment into the launcher layout's container.
 */
package com.prilania.weight.ui.mime.main;

import com.prilania.weight.R;
import com.prilania.weight.databinding.ActivityLauncherBinding;
import com.prilania.weight.ui.mime.main.fra.MyMainFragment;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

public class MainActivity extends BaseActivity<ActivityLauncherBinding, BasePresenter> {

    @Override
    public int onSetLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    public void initView() {
        // replace swaps out any fragment already in container instead of stacking another on top
        // of it.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, MyMainFragment.newInstance()).commit();
    }
}
