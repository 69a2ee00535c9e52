// Plain stand-in for the camera QR scanner (a device): the person "scans" by typing the code's text.
package com.mdx.framework.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/** OK returns RESULT_OK with the typed text as the String extra "result"; back returns RESULT_CANCELED. */
public class DecodeCodeActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final EditText text = new EditText(this);
        text.setId(android.R.id.edit);
        text.setHint("二维码内容");
        Button ok = new Button(this);
        ok.setId(android.R.id.button1);
        ok.setText("确定");
        ok.setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent().putExtra("result", text.getText().toString()));
            finish();
        });
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(text);
        root.addView(ok);
        setContentView(root);
    }
}
