/*
 * Adapts the shared red paper dialog interface to the feature's RedPaperDialog. The constructor
 * copies the value object's fields into the dialog's own model. Show, dismiss and listener calls
 * are then forwarded to that dialog.
 */
package com.lornevo.app.commonwallet.newpay;

import android.content.Context;

import com.lornevo.app.commonwallet.iRedPaperDialog;
import com.lornevo.app.commonwallet.iRedPaperVo;
import com.lornevo.app.feature.newpay.dialog.RedPaperDialog;

public class NewPayRedPaperDialog implements iRedPaperDialog {

    private final RedPaperDialog redPaperDialog;

    public NewPayRedPaperDialog(Context context, iRedPaperVo vo) {
        // Reads vo's fields directly, so a null vo throws here, and the argument order must match
        // the RedPaperVo constructor.
        RedPaperDialog.RedPaperVo redPaperVo = new RedPaperDialog.RedPaperVo(vo.avatar, vo.name, vo.gift, vo.isSendMsg, vo.serialNumber);
        redPaperDialog = new RedPaperDialog(context, redPaperVo);
    }

    @Override
    public void setOnRedPaperListener(OnRedPaperListener listener) {
        // A null listener is passed on as null to clear the callback, because a method reference
        // on a null receiver would throw.
        redPaperDialog.setOnRedPaperListener(listener == null ? null : listener::onReceiveRedPaper);
    }

    @Override
    public void show() {
        redPaperDialog.show();
    }

    @Override
    public void dismiss() {
        redPaperDialog.dismiss();
    }
}
