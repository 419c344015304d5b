/*
 * Hosts the special-number hall screen. It sizes a spacer view to the status-bar height, styles
 * the title bar with white text, and makes the right-hand button open KaopuBuyActivity. It hands
 * the RecyclerView to LianghaoHallPresenter.init, with this activity as the presenter's view, and
 * detaches the presenter on destroy.
 */
package com.lornevo.app.feature.liang;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.listener.OnSingleClickListener;
import com.lornevo.app.androidutils.page.TioActivity;
import com.lornevo.app.androidutils.widget.titlebar.WtTitleBar;
import com.lornevo.app.feature.kaopu.KaopuBuyActivity;
import com.lornevo.app.feature.liang.mvp.LianghaoHallContract;
import com.lornevo.app.feature.liang.mvp.LianghaoHallPresenter;
import com.lornevo.app.httpclient.model.response.ReserverNumListResp;

/**靓号大厅*/
public class LiangHaoHallActivity extends TioActivity implements LianghaoHallContract.View {

    private RecyclerView recyclerView;
    LianghaoHallPresenter lianghaoHallPresenter;

    public static void start(Context context) {
        Intent intent = new Intent(context, LiangHaoHallActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lianghaohall);
        // With the status bar hidden, the spacer view takes the status-bar height so the title bar
        // sits below the system bar area.
        hideStatusBar();
        ConstraintLayout constraintLayout = findViewById(R.id.statusbar);
        ViewGroup.LayoutParams layoutParams = constraintLayout.getLayoutParams();
        layoutParams.height = BarUtils.getStatusBarHeight();
        constraintLayout.setLayoutParams(layoutParams);
        WtTitleBar wtTitleBar = findViewById(R.id.titleBar);
        wtTitleBar.setTitle("靓号大厅");
        wtTitleBar.getTitleTv().setTextColor(Color.WHITE);
        wtTitleBar.getIvBack().setImageResource(R.drawable.ic_myqr_back);
        wtTitleBar.getTvRight().setVisibility(View.VISIBLE);
        wtTitleBar.getTvRight().setText("靠谱标识购买");
        // The right button gets a transparent background so only its text shows on the header.
        wtTitleBar.getTvRight().setBackground(getResources().getDrawable(R.drawable.bg_transparent));
        wtTitleBar.getTvRight().setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                KaopuBuyActivity.start(LiangHaoHallActivity.this);
            }
        });
        recyclerView = findViewById(R.id.numbers_recycleview);
        // The activity serves as the presenter's view, so presenter results come back through the
        // callbacks below.
        lianghaoHallPresenter = new LianghaoHallPresenter(this);
        lianghaoHallPresenter.init(recyclerView);
    }

    @Override
    protected void onDestroy() {
        // Detaches before the activity's own teardown, pairing with the presenter created in
        // onCreate.
        lianghaoHallPresenter.detachView();
        super.onDestroy();
    }

    /**
     * The hall acts on neither the detail reply nor the purchase reply from the shared contract.
     */
    @Override
    public void getReserveNumDetailSuccess(ReserverNumListResp.ReserverNumChildModel reserverNumChildModel) {

    }

    @Override
    public void buyReserveNumSuccess() {

    }
}
