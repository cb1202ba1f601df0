// Stand-in for the maker's base library; no feedback server.
package com.viterbi.common.baseUi;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class FeedbackActivity extends Activity implements View.OnClickListener {
    private EditText text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        text = new EditText(this);
        text.setHint("Your feedback");
        root.addView(text);
        Button send = new Button(this);
        send.setText("Send");
        send.setOnClickListener(this);
        root.addView(send);
        setContentView(root);
    }

    @Override
    public void onClick(View view) {
        if (text.length() > 0) finish();
    }
}
