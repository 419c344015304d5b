/*
 * Ties a video call fragment layout to typed view references and tracks whether a rebind is
 * pending. The public constructor has mapBindings scan the root view once and place each view
 * listed in sViewsWithIds at its index in an 18-slot array. The private constructor then passes
 * those views to the parent class and registers this binding on the root. mDirtyFlags is the
 * shared state: invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reads it, each under the instance lock.
 */
package com.lornevo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lornevo.app.R;

public class TioCallVideoReqFragmentBindingImpl extends TioCallVideoReqFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for
        // the root, so the ids use 1 through 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chronometer, 1);
        sViewsWithIds.put(R.id.local_video_view_container, 2);
        sViewsWithIds.put(R.id.remote_video_view_container, 3);
        sViewsWithIds.put(R.id.remote_video_view, 4);
        sViewsWithIds.put(R.id.local_video_view, 5);
        sViewsWithIds.put(R.id.rl_call, 6);
        sViewsWithIds.put(R.id.call_minimize_1, 7);
        sViewsWithIds.put(R.id.iv_call_avatar, 8);
        sViewsWithIds.put(R.id.tv_call_nick, 9);
        sViewsWithIds.put(R.id.tv_call_cancel, 10);
        sViewsWithIds.put(R.id.rl_calling, 11);
        sViewsWithIds.put(R.id.call_minimize, 12);
        sViewsWithIds.put(R.id.tv_calling_timer, 13);
        sViewsWithIds.put(R.id.tv_calling_toggle_mic, 14);
        sViewsWithIds.put(R.id.tv_calling_toggle_audio, 15);
        sViewsWithIds.put(R.id.tv_calling_hangup, 16);
        sViewsWithIds.put(R.id.tv_calling_switch_camera, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public TioCallVideoReqFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 18 is the 17 mapped ids plus the root in slot 0, so it must grow whenever an id
        // is added above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private TioCallVideoReqFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each view is taken from the slot its id was given and passed in the parent constructor's
        // parameter order. For example, R.id.call_minimize maps to 12, so bindings[12] goes first
        // as an ImageView. The 0 means there are no observable fields to track.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.Chronometer) bindings[1]
            , (com.lornevo.app.androidutils.widget.imageview.TioImageView) bindings[8]
            , (org.webrtc.SurfaceViewRenderer) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (org.webrtc.SurfaceViewRenderer) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag, which identified the root while views were mapped;
        // setRootTag then stores this binding on the root under its own key.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty once every view reference is set, so the first rebind runs
        // against a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Ignores both the id and the value and reports true; nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a field change never asks for a rebind. No fields are registered,
        // since the field count passed up is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the pending state; no view property is set here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
