/*
 * Bottom sheet that lists three navigation apps plus a cancel row. Each app row passes the tap to
 * the NavRouteListClickInterface set by the caller and then dismisses the dialog; cancel only
 * dismisses. The layout is inflated and the rows are bound in the constructor, so a new instance
 * is ready to show.
 */
package com.lornevo.app.feature.position.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.listener.OnSingleClickListener;
import com.lornevo.app.widget.dialog.base.BaseDialog;

public class NavRouteDialog extends BaseDialog {
    TextView gaodeTv;
    TextView tengxunTv;
    TextView baiduTv;
    TextView cancelTV;
    private NavRouteListClickInterface navRouteListClickInterface;

    /**
     * Must be set before any app row is tapped, because the row handlers call this listener
     * directly.
     */
    public void setNavRouteListClickInterface(NavRouteListClickInterface navRouteListClickInterface) {
        this.navRouteListClickInterface = navRouteListClickInterface;
    }

    public NavRouteDialog(Context context) {
        super(context);
        setAnimation(R.style.tio_bottom_dialog_anim);
        setFullScreenWidth();
        setGravity(Gravity.BOTTOM);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // Inflated with a null parent; setContentView must come before initViews, because its
        // findViewById calls look up the rows in this layout.
        View conentView = LayoutInflater.from(context).inflate(R.layout.dialog_nav_list, null);
        setContentView(conentView);
        initViews();
    }

    void initViews() {
        gaodeTv = findViewById(R.id.dialog_nav_gaode);
        gaodeTv.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The callback runs first and the dialog is dismissed after it; the other two app
                // rows follow the same order.
                navRouteListClickInterface.gaodeClick();
                NavRouteDialog.this.dismiss();
            }
        });

        tengxunTv = findViewById(R.id.dialog_nav_tengxun);
        tengxunTv.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                navRouteListClickInterface.tengxunClick();
                NavRouteDialog.this.dismiss();
            }
        });

        baiduTv = findViewById(R.id.dialog_nav_baidu);
        baiduTv.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                navRouteListClickInterface.baiduClick();
                NavRouteDialog.this.dismiss();
            }
        });

        cancelTV = findViewById(R.id.dialog_nav_cancel);
        // Cancel uses a plain click listener and calls no callback.
        cancelTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    @Deprecated
    @Override
    public void show() {
        super.show();

    }

    /**
     * One method per app row; the implementer decides what each choice launches.
     */
    public interface NavRouteListClickInterface {
        void gaodeClick();

        void tengxunClick();

        void baiduClick();
    }


}
