/*
 * A progress dialog whose layout and message are fixed when it is built. Back and outside taps
 * cannot close it, so only a dismiss call from code hides it.
 */
package com.lornevo.app.androidutils.widget.dialog.progress;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lornevo.app.R;

/**
 * 进度弹窗：不可取消，由调用方 dismiss
 */
public class EasyProgressDialog extends Dialog {

    private EasyProgressDialog(Builder builder) {
        // Built with the Builder's context and the shared dialog style.
        super(builder.context, R.style.tio_dialog);
        setContentView(R.layout.tio_progress_dialog);
        // Both flags are off, so the dialog stays until code calls dismiss.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        TextView tvMessage = findViewById(R.id.progress_text);
        // Empty or null hides the text view, so only the layout's other content shows.
        if (TextUtils.isEmpty(builder.message)) {
            tvMessage.setVisibility(View.GONE);
        } else {
            tvMessage.setVisibility(View.VISIBLE);
            tvMessage.setText(builder.message);
        }
    }

    /**
     * The message may be left unset; each build makes a separate dialog.
     */
    public static class Builder {
        private final Context context;
        private String message;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public EasyProgressDialog build() {
            return new EasyProgressDialog(this);
        }
    }
}
