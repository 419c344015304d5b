/*
 * Ties the views of the audio request call layout to the fields of TioCallAudioReqFragmentBinding.
 * A static table assigns each view id a slot, mapBindings fills a 17-entry array from the root,
 * and the private constructor passes each slot on in the superclass's parameter order. No
 * variables or observed fields exist, so the dirty flag only tracks whether a rebind was
 * requested, and executeBindings clears it.
 */
package com.lornevo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lornevo.app.R;

@SuppressWarnings("unchecked")
public class TioCallAudioReqFragmentBindingImpl extends TioCallAudioReqFragmentBinding  {

    /**
     * No layouts are included, so this stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 16 are assigned here, and slot 0 is kept for the root. That gives the array
        // size of 17 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chronometer, 1);
        sViewsWithIds.put(R.id.remote_video_view, 2);
        sViewsWithIds.put(R.id.local_video_view, 3);
        sViewsWithIds.put(R.id.rl_call, 4);
        sViewsWithIds.put(R.id.call_minimize_1, 5);
        sViewsWithIds.put(R.id.iv_call_avatar, 6);
        sViewsWithIds.put(R.id.tv_call_nick, 7);
        sViewsWithIds.put(R.id.tv_call_cancel, 8);
        sViewsWithIds.put(R.id.rl_calling, 9);
        sViewsWithIds.put(R.id.call_minimize, 10);
        sViewsWithIds.put(R.id.iv_calling_avatar, 11);
        sViewsWithIds.put(R.id.tv_calling_nick, 12);
        sViewsWithIds.put(R.id.tv_calling_toggle_mic, 13);
        sViewsWithIds.put(R.id.tv_calling_timer, 14);
        sViewsWithIds.put(R.id.tv_calling_hangup, 15);
        sViewsWithIds.put(R.id.tv_calling_toggle_audio, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public TioCallAudioReqFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds every view listed in sViewsWithIds under root and stores it at its
        // slot, with the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private TioCallAudioReqFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow parameter order, not slot order. callMinimize is slot 10 yet comes
        // first, and ivCallAvatar at slot 6 comes before ivCallingAvatar at slot 11. Two entries
        // of the same type in the wrong order would compile but bind the wrong views.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Chronometer) bindings[1]
            , (com.lornevo.app.androidutils.widget.imageview.TioImageView) bindings[6]
            , (com.lornevo.app.androidutils.widget.imageview.TioImageView) bindings[11]
            , (org.webrtc.SurfaceViewRenderer) bindings[3]
            , (org.webrtc.SurfaceViewRenderer) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag. setRootTag then stores this binding on the root so it can be
        // found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is guarded by this object's lock, and the rebind request is made outside it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones starting value, means a rebind is still
            // due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so the id and value are not used and true is
        // returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so the switch is empty and every change returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to push to the views, so this only resets the flag and
        // hasPendingBindings becomes false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
