/*
 * Records screen: each save stores the typed weight with the current time through WeightDao. The
 * whole history is then re-read and listed with its lowest, highest and overall change.
 */
package com.prilania.weight.ui.mime.analysis;

import android.view.View;
import android.widget.Toast;

import com.prilania.weight.R;
import com.prilania.weight.dao.DatabaseManager;
import com.prilania.weight.dao.WeightDao;
import com.prilania.weight.databinding.ActivityDataAnalysisBinding;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

import java.util.Collections;
import java.util.List;

public class DataAnalysisActivity extends BaseActivity<ActivityDataAnalysisBinding, BasePresenter> {
    private WeightDao dao;

    @Override
    public int onSetLayoutId() {
        return R.layout.activity_data_analysis;
    }

    @Override
    public void initView() {
        dao = DatabaseManager.getInstance(mContext).getWeightDao();
        showRecords();
    }

    @Override
    public void bindEvent() {
        binding.btnSave.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        String weight = binding.etWeight.getText().toString();
        // An empty field only shows a toast, and nothing is stored.
        if (weight.isEmpty()) {
            Toast.makeText(this, "Enter a weight", Toast.LENGTH_SHORT).show();
            return;
        }
        dao.insert(System.currentTimeMillis(), Float.parseFloat(weight));
        showRecords();
    }

    private void showRecords() {
        List<Float> weights = dao.queryAll();
        // With no records the list view keeps its layout text.
        if (weights.isEmpty()) return;
        String text = "";
        for (float weight : weights) text += weight + "KG\n";
        // Change is newest minus oldest, not highest minus lowest. For example, entries 72.5 then
        // 63 give 63 - 72.5 = -9.5.
        float change = weights.get(weights.size() - 1) - weights.get(0);
        binding.tvList.setText(text + "\nLowest " + Collections.min(weights) + "KG\nHighest " + Collections.max(weights) + "KG\nChange " + change + "KG");
    }
}
