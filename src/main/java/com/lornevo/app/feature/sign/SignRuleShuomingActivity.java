/*
 * Inflates activity_sign_ruleshuoming and adds no logic of its own; start opens it from any
 * Context, as SignDayActivity's title bar does.
 */
package com.lornevo.app.feature.sign;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.page.TioActivity;

public class SignRuleShuomingActivity extends TioActivity {
    public static void start(Context context) {
        context.startActivity(new Intent(context, SignRuleShuomingActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_ruleshuoming);

    }
}
