// Stand-in for the maker's base library.
package com.viterbi.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

public class PermissionsDialog extends Dialog implements View.OnClickListener {
    public interface Callback {
        void onYes();

        void onNo();

        void onYinsi();

        void onXieyi();
    }

    private final Callback callback;

    public PermissionsDialog(Context context, Callback callback) {
        super(context);
        this.callback = callback;
        setCancelable(false);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        for (String word : new String[]{"Privacy policy", "User agreement", "Agree", "Decline"}) {
            Button button = new Button(context);
            button.setText(word);
            button.setOnClickListener(this);
            root.addView(button);
        }
        setContentView(root);
    }

    @Override
    public void onClick(View view) {
        int which = ((ViewGroup) view.getParent()).indexOfChild(view);
        if (which > 1) dismiss();
        if (which == 0) callback.onYinsi();
        else if (which == 1) callback.onXieyi();
        else if (which == 2) callback.onYes();
        else callback.onNo();
    }
}
