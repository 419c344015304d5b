/*
 * Shows the result of a successful registration. start puts the returned number in the "tiono"
 * extra, and onCreate inflates the layout, finds the views in initView and writes the number in
 * resetUI. The OK button closes this screen and opens LoginActivity.
 */
package com.lornevo.app.feature.account.feature.register;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.page.TioActivity;
import com.lornevo.app.feature.account.feature.login.LoginActivity;

public class RegisterResultActivity extends TioActivity {
    public static void start(Context context, String tiono){
        Intent intent = new Intent(context,RegisterResultActivity.class);
        intent.putExtra("tiono",tiono);
        context.startActivity(intent);
    }
    TextView tionoTV;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_register_success_result);
        // The window pans instead of resizing when the soft keyboard appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // initView must run first, because resetUI writes into tionoTV.
        initView();
        resetUI();
    }
    void resetUI(){
        String tionoStr=getIntent().getStringExtra("tiono");
        // If the extra is missing, string concatenation prints the word null after the label.
        tionoTV.setText("您的ID号："+tionoStr);
    }
    void initView(){
        tionoTV=findViewById(R.id.register_result_tiono);
        findViewById(R.id.ll_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                LoginActivity.start(getActivity());
            }
        });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
