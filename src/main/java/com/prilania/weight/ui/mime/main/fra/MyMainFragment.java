/*
 * Shows the user's weight progress tab and routes taps to other screens. Start and target weights
 * come from the "select" preferences, and the current weight comes from the last record returned
 * by WeightDao. setWeight recomputes and displays these values on each onResume, relying on dao
 * and mPreferences already set by initView. The BMI screen receives the current weight and the
 * height read once in initView. The privacy and agreement rows open PrivacyOrAgreementActivity
 * with the matching type.
 */
package com.prilania.weight.ui.mime.main.fra;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.viterbi.basecore.EventStatConstant;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.prilania.weight.R;
import com.prilania.weight.common.App;
import com.prilania.weight.dao.DatabaseManager;
import com.prilania.weight.dao.WeightDao;
import com.prilania.weight.databinding.FraMainMyBinding;
import com.prilania.weight.ui.mime.PrivacyOrAgreementActivity;
import com.prilania.weight.ui.mime.analysis.DataAnalysisActivity;
import com.prilania.weight.ui.mime.bmi.BMIActivity;

public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter> {

    private SharedPreferences mPreferences;
    private float start = 0.00f;
    private float target = 0.00f;
    /**
     * Current weight as last computed by setWeight. The BMI tap passes this value, so it matches
     * what the screen shows.
     */
    private float now = 0.00f;
    private float remaining = 0.00f;
    /**
     * Read only in initView, so a height saved later is not seen until the view is initialized
     * again.
     */
    private float height = 0.00f;
    private WeightDao dao;

    public static MyMainFragment newInstance() {
        return new MyMainFragment();
    }

    @Override
    public void initView() {
        dao = DatabaseManager.getInstance(mContext).getWeightDao();
        mPreferences = mContext.getSharedPreferences("select", Context.MODE_PRIVATE);
        height = mPreferences.getFloat("height", 0);
        // On the huawei channel the llGxh row is hidden, but the stGxh listener below is still
        // attached.
        if (App.viterbi_app_channel.equals("huawei")){
            binding.llGxh.setVisibility(View.GONE);
        }
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each toggle reports the new checked state to VTBEventMgr.
                VTBEventMgr.getInstance().statEventPersonalType(getActivity(),isChecked);
            }
        });
    }

    /**
     * 设置数据
     */
    private void setWeight() {
        start = mPreferences.getFloat("start", 0);
        target = mPreferences.getFloat("target", 0);
        // Example: start 70, target 60, queryLast gives 0, so now becomes 70 and remaining is 10.
        // With a last value of 58, remaining is -2 and is clamped to 0.
        now = dao.queryLast();
        //为0时则等于起始体重
        if (now == 0) {
            now = start;
        }
        //距目标剩余
        remaining = now - target;
        //为负数置0
        if (remaining < 0) {
            remaining = 0;
        }
        // Float concatenation always prints a decimal part, so 70 shows as 70.0KG.
        binding.tvStart.setText(start + "KG");
        binding.tvTarget.setText(target + "KG");
        binding.tvNow.setText(now + "KG");
        binding.tvLast.setText(remaining + "KG");
    }

    @Override
    public void bindEvent() {
        binding.rlJkzb.setOnClickListener(this);
        binding.rlSjfx.setOnClickListener(this);
        binding.llMineMessage.setOnClickListener(this);
        binding.llMineAboutUs.setOnClickListener(this);
        binding.llMineYinsi.setOnClickListener(this);
        binding.llMineTiaokuan.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.rl_jkzb:
                Bundle bundle = new Bundle();
                bundle.putFloat("now", now);
                bundle.putFloat("height", height);
                skipAct(BMIActivity.class, bundle);
                break;
            case R.id.rl_sjfx:
                skipAct(DataAnalysisActivity.class);
                break;
            case R.id.ll_mine_message:
                skipAct(FeedbackActivity.class);
                break;
            case R.id.ll_mine_about_us:
                skipAct(AboutActivity.class);
                break;
            case R.id.ll_mine_yinsi:
                Intent i1 = new Intent(getContext(), PrivacyOrAgreementActivity.class);
                i1.putExtra("type", PrivacyOrAgreementActivity.PRIVACY.privacy.name());
                i1.putExtra("replayCompanyName", "Example Company");
                i1.putExtra("replayAppName", "\u8dd1\u6b65\u8bb0\u5f55\u52a9\u624b");
                // Only the privacy request includes channelType; the agreement request below omits
                // it.
                i1.putExtra("channelType",App.viterbi_app_channel);
                startActivity(i1);
                break;
            case R.id.ll_mine_tiaokuan:
                Intent i2 = new Intent(getContext(), PrivacyOrAgreementActivity.class);
                i2.putExtra("type", PrivacyOrAgreementActivity.PRIVACY.agreement.name());
                i2.putExtra("replayCompanyName", "Example Company");
                i2.putExtra("replayAppName", "\u8dd1\u6b65\u8bb0\u5f55\u52a9\u624b");
                startActivity(i2);
                break;
            default:
                break;
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Recomputing on each resume picks up weights recorded while another screen was in front.
        setWeight();
        // Reports PAGE_TAB4 to VTBEventMgr on every resume.
        VTBEventMgr.getInstance().statEventTab(getActivity(), EventStatConstant.PAGE_TAB4);
    }
}
