/*
 * Shows a bottom sheet with share, save, delete and cancel buttons for a note. The constructor
 * styles the dialog, inflates its layout, looks up the views and wires the clicks, in that order.
 * The order matters because the views exist only after setContentView, and the handlers need the
 * views. When isMy is false, the delete button and its divider are hidden. Each action button
 * reports to the optional listener and then closes the dialog.
 */
package com.lornevo.app.feature.notes.composite.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lornevo.app.R;
import com.lornevo.app.widget.dialog.base.BaseDialog;

public class NoteDetailMoreDialog extends BaseDialog {
    TextView deleteTv, cancelTV, shareTV, saveTV;

    public void setNoteDetailMoreDialogBtnClickLinstener(NoteDetailMoreDialogBtnClickLinstener noteDetailMoreDialogBtnClickLinstener) {
        this.noteDetailMoreDialogBtnClickLinstener = noteDetailMoreDialogBtnClickLinstener;
    }

    /**
     * May be null or set after construction, because the handlers read it at click time.
     */
    private NoteDetailMoreDialogBtnClickLinstener noteDetailMoreDialogBtnClickLinstener;
    View line2;

    public NoteDetailMoreDialog(@NonNull Context context, boolean isMy) {
        super(context);
        setAnimation(R.style.tio_bottom_dialog_anim);
        setFullScreenWidth();
        setGravity(Gravity.BOTTOM);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_note_detail_more);
        findViews();
        if (!isMy) {
            deleteTv.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);
        }
        init();
    }

    private void init() {
        shareTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (noteDetailMoreDialogBtnClickLinstener != null) {
                    noteDetailMoreDialogBtnClickLinstener.shareAction();
                }
                // The dialog closes even when no listener is set, so a tap always ends the sheet.
                dismiss();
            }
        });
        saveTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (noteDetailMoreDialogBtnClickLinstener != null) {
                    noteDetailMoreDialogBtnClickLinstener.saveAction();
                }
                dismiss();
            }
        });
        deleteTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (noteDetailMoreDialogBtnClickLinstener != null) {
                    noteDetailMoreDialogBtnClickLinstener.deleteAction();
                }
                dismiss();
            }
        });
        cancelTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the dialog and tells the listener nothing.
                dismiss();
            }
        });
    }

    private void findViews() {
        shareTV = findViewById(R.id.share_tv);
        saveTV = findViewById(R.id.save_tv);
        deleteTv = findViewById(R.id.delete_tv);
        cancelTV = findViewById(R.id.cancel_tv);
        line2 = findViewById(R.id.line2);
    }

    /**
     * Callers implement this to act on the chosen button, and each method is called before the
     * dialog is dismissed.
     */
    public interface NoteDetailMoreDialogBtnClickLinstener {
        void shareAction();

        void saveAction();

        void deleteAction();
    }
}
