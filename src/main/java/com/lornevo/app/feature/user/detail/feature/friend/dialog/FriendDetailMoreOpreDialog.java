/*
 * A bottom-anchored dialog that offers one blacklist toggle and a cancel action. The constructor
 * sets the animation, full width, bottom gravity and tap-outside cancelling, then inflates the
 * layout and wires both buttons. Callers register a FriendDetailMoreOraClickListener and open the
 * dialog with show(boolean), so the toggle's label matches the current blacklist state.
 */
package com.lornevo.app.feature.user.detail.feature.friend.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lornevo.app.R;
import com.lornevo.app.widget.dialog.base.BaseDialog;

public class FriendDetailMoreOpreDialog extends BaseDialog {


    /**
     * Must be set before the blacklist entry is tapped, because the click handler calls it with no
     * null check.
     */
    FriendDetailMoreOraClickListener friendDetailMoreOraClickListener;

    public void setFriendDetailMoreOraClickListener(FriendDetailMoreOraClickListener friendDetailMoreOraClickListener) {
        this.friendDetailMoreOraClickListener = friendDetailMoreOraClickListener;
    }

    public interface FriendDetailMoreOraClickListener {
        void blackClick();
    }


    public FriendDetailMoreOpreDialog(Context context) {
        super(context);
        setAnimation(R.style.tio_bottom_dialog_anim);
        setFullScreenWidth();
        setGravity(Gravity.BOTTOM);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_friend_detail_more_opra, null);
        setContentView(v);
        initViews();
    }

    TextView blackTv;
    TextView cancelTV;

    void initViews() {
        blackTv = findViewById(R.id.black_tv);
        blackTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss(), so the dialog is still showing while the
                // caller reacts.
                friendDetailMoreOraClickListener.blackClick();
                dismiss();
            }
        });
        cancelTV = findViewById(R.id.cancel_tv);
        cancelTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Leaves the toggle label as the layout or the last show(boolean) call set it.
     */
    @Override
    @Deprecated
    public void show() {
        super.show();
    }

    /**
     * The label is reset on every call: true shows the remove-from-blacklist text and false shows
     * the add text.
     */
    public void show(boolean ihblack) {
        if (ihblack) {
            blackTv.setText("移出黑名单");
        } else {
            blackTv.setText("加入黑名单");
        }
        super.show();
    }

}
