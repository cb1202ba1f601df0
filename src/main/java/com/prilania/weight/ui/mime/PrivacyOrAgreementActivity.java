/*
 * Shows either the privacy policy or the user agreement, with the company and app names from the
 * starting intent passed as the resource's two format arguments.
 */
package com.prilania.weight.ui.mime;

import com.prilania.weight.R;
import com.prilania.weight.databinding.ActivityTextBinding;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

public class PrivacyOrAgreementActivity extends BaseActivity<ActivityTextBinding, BasePresenter> {
    public enum PRIVACY {
        privacy, agreement
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.activity_text;
    }

    @Override
    public void initView() {
        // Only a type extra equal to "privacy" selects the policy. Any other value, or no value,
        // shows the agreement.
        boolean privacy = PRIVACY.privacy.name().equals(getIntent().getStringExtra("type"));
        binding.tvText.setText(getString(privacy ? R.string.privacy : R.string.agreement,
                getIntent().getStringExtra("replayCompanyName"), getIntent().getStringExtra("replayAppName")));
    }
}
