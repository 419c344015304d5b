/*
 * Calendar cells for the sign-in days of the month. Each bind resets the cell's click state and
 * then picks one of three states. A day already signed shows "已签". Today, if not yet signed, can
 * be tapped and calls the registered listener. Any other day shows no text. The host registers the
 * listener through the setter; without one, tapping today does nothing.
 */
package com.lornevo.app.feature.sign.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.listener.OnSingleClickListener;
import com.lornevo.app.feature.sign.model.SignDayModel;

import java.util.Calendar;

/**
 * 签到日历：本月每天一格。已签到的日子标为"已签"；今天未签到时，今天的格子可点，点了即签到
 */
public class SignDayAdapter extends BaseQuickAdapter<SignDayModel, BaseViewHolder> {

    public interface SignDayAdapterSignClickListener {
        void signClick();
    }

    /**
     * May be null until the host sets it; the click handler checks for that.
     */
    private SignDayAdapterSignClickListener signDayAdapterSignClickListener;

    public SignDayAdapter() {
        super(R.layout.item_sign_day);
    }

    public void setSignDayAdapterSignClickListener(SignDayAdapterSignClickListener signDayAdapterSignClickListener) {
        this.signDayAdapterSignClickListener = signDayAdapterSignClickListener;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SignDayModel item) {
        View cell = helper.getView(R.id.sign_day_cell);
        TextView dayTv = helper.getView(R.id.sign_day_tv);
        TextView stateTv = helper.getView(R.id.sign_day_state_tv);
        dayTv.setText(item.day);
        // Compares item.day as text with today's day of month from the device clock. For example,
        // the 5th matches "5" but not "05". Only the day number is compared.
        boolean today = String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH)).equals(item.day);
        // 复用的格子每次都重设背景、文字和点击
        cell.setOnClickListener(null);
        // Cleared first because cells are reused. Without this, a cell that was today in an
        // earlier bind would stay clickable.
        cell.setClickable(false);
        // The signed state is checked first, so a day already signed is never clickable, even
        // today.
        if (item.isSign) {
            cell.setBackgroundResource(R.drawable.bg_fde68a_12);
            stateTv.setText("已签");
        } else if (today) {
            cell.setBackgroundResource(R.drawable.bg_4788ef_12);
            stateTv.setText("签到");
            cell.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // Tapping does nothing when no listener has been set.
                    if (signDayAdapterSignClickListener != null) {
                        signDayAdapterSignClickListener.signClick();
                    }
                }
            });
        } else {
            cell.setBackgroundResource(R.drawable.bg_f9fafb_12);
            stateTv.setText("");
        }
    }
}
