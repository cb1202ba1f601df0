/*
 * Computes BMI from intent extras: height in centimetres and current weight in kilograms.
 */
package com.prilania.weight.ui.mime.bmi;

import com.prilania.weight.R;
import com.prilania.weight.databinding.ActivityTextBinding;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

public class BMIActivity extends BaseActivity<ActivityTextBinding, BasePresenter> {

    @Override
    public int onSetLayoutId() {
        return R.layout.activity_text;
    }

    @Override
    public void initView() {
        float metres = getIntent().getFloatExtra("height", 0) / 100;
        // For example, height 170 gives 1.7 m, and 72.5 / 2.89 ≈ 25.09, which is shown as BMI
        // 25.1.
        float bmi = getIntent().getFloatExtra("now", 0) / (metres * metres);
        binding.tvText.setText(String.format("BMI %.1f", bmi));
    }
}
