/*
 * First-run setup: reads height, starting weight and target weight, saves them with a timestamp in
 * the select preferences, then opens the main screen.
 */
package com.prilania.weight.ui.mime.select;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.prilania.weight.R;
import com.prilania.weight.databinding.ActivitySelectBinding;
import com.prilania.weight.ui.mime.main.MainActivity;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

public class SelectActivity extends BaseActivity<ActivitySelectBinding, BasePresenter> {

    @Override
    public int onSetLayoutId() {
        return R.layout.activity_select;
    }

    @Override
    public void bindEvent() {
        binding.btnOk.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        String height = binding.etHeight.getText().toString();
        String start = binding.etStart.getText().toString();
        String target = binding.etTarget.getText().toString();
        // All three fields are required. If any is empty, only a toast appears and nothing is
        // written.
        if (height.isEmpty() || start.isEmpty() || target.isEmpty()) {
            Toast.makeText(this, "Fill in all three", Toast.LENGTH_SHORT).show();
            return;
        }
        // time is stored as a string of epoch milliseconds. apply writes to disk later, but the
        // new values can be read at once.
        getSharedPreferences("select", MODE_PRIVATE).edit()
                .putFloat("height", Float.parseFloat(height))
                .putFloat("start", Float.parseFloat(start))
                .putFloat("target", Float.parseFloat(target))
                .putString("time", String.valueOf(System.currentTimeMillis()))
                .apply();
        startActivity(new Intent(this, MainActivity.class));
        // Finishing removes setup, so Back from the main screen does not return here.
        finish();
    }
}
