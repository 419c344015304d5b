/*
 * Ties the views of the video notification call layout to the fields of
 * TioCallVideoNtfFragmentBinding. A static table assigns slots to view ids, mapBindings fills a
 * 20-entry array from the root, and the private constructor passes each slot on in the
 * superclass's parameter order. No variables or observed fields exist, so the dirty flag only says
 * whether a rebind is pending, and executeBindings clears it.
 */
package com.lornevo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lornevo.app.R;

@SuppressWarnings("unchecked")
public class TioCallVideoNtfFragmentBindingImpl extends TioCallVideoNtfFragmentBinding  {

    /**
     * No included layouts, so null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 19, with slot 0 left for the root, which gives the size of 20 used
        // below. The video containers take slots 1 and 2 here, ahead of the renderers at 3 and 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.local_video_view_container, 1);
        sViewsWithIds.put(R.id.remote_video_view_container, 2);
        sViewsWithIds.put(R.id.remote_video_view, 3);
        sViewsWithIds.put(R.id.local_video_view, 4);
        sViewsWithIds.put(R.id.rl_reply, 5);
        sViewsWithIds.put(R.id.call_minimize_1, 6);
        sViewsWithIds.put(R.id.iv_reply_avatar, 7);
        sViewsWithIds.put(R.id.tv_reply_nick, 8);
        sViewsWithIds.put(R.id.tv_tip, 9);
        sViewsWithIds.put(R.id.tv_reply_disagree, 10);
        sViewsWithIds.put(R.id.tv_reply_agree, 11);
        sViewsWithIds.put(R.id.chronometer, 12);
        sViewsWithIds.put(R.id.rl_calling, 13);
        sViewsWithIds.put(R.id.call_minimize, 14);
        sViewsWithIds.put(R.id.tv_calling_timer, 15);
        sViewsWithIds.put(R.id.tv_calling_toggle_mic, 16);
        sViewsWithIds.put(R.id.tv_calling_toggle_audio, 17);
        sViewsWithIds.put(R.id.tv_calling_hangup, 18);
        sViewsWithIds.put(R.id.tv_calling_switch_camera, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public TioCallVideoNtfFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings stores each listed view at its slot, and the root at slot 0, by walking the
        // tree under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private TioCallVideoNtfFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters. For example, localVideoView is slot 4 but is
        // passed before localVideoViewContainer at slot 1. Reordering two same-typed casts would
        // compile but attach the wrong views.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.Chronometer) bindings[12]
            , (com.lornevo.app.androidutils.widget.imageview.TioImageView) bindings[7]
            , (org.webrtc.SurfaceViewRenderer) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (org.webrtc.SurfaceViewRenderer) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag. setRootTag then records this binding on the root view so it can
        // be retrieved from it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Changes to the flag happen under this object's lock, and the rebind is requested after
        // the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag, the all-ones start value included, means a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id is accepted without being stored and true is
        // returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed local fields, no case applies and every change yields false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to apply to the views, so the flag is simply reset to 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
