package com.prilania.weight.ui.mime.analysis;

import android.text.format.DateFormat;
import android.util.Pair;
import android.view.View;
import android.widget.Toast;

import com.prilania.weight.R;
import com.prilania.weight.dao.DatabaseManager;
import com.prilania.weight.dao.WeightDao;
import com.prilania.weight.databinding.ActivityDataAnalysisBinding;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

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
        if (weight.isEmpty()) {
            Toast.makeText(this, "Please enter a weight", Toast.LENGTH_SHORT).show();
            return;
        }
        dao.insert(DateFormat.format("yyyy-MM-dd", System.currentTimeMillis()).toString(), Float.parseFloat(weight));
        binding.etWeight.setText("");
        showRecords();
    }

    private void showRecords() {
        List<Pair<String, Float>> records = dao.queryAll();
        if (records.isEmpty()) return;
        String text = "";
        float lowest = records.get(0).second;
        float highest = lowest;
        for (Pair<String, Float> record : records) {
            text += record.first + "  " + record.second + "KG\n";
            lowest = Math.min(lowest, record.second);
            highest = Math.max(highest, record.second);
        }
        float change = records.get(records.size() - 1).second - records.get(0).second;
        binding.tvList.setText(text + "\nLowest " + lowest + "KG\nHighest " + highest + "KG\nChange " + change + "KG");
    }
}
