/*
 * Ties the views of the audio notification call layout to the fields declared by
 * TioCallAudioNtfFragmentBinding. A static table gives each view id a slot, mapBindings fills a
 * 19-entry array from the root, and the private constructor passes each slot to the matching
 * field. The class declares no variables and observes no fields. Its dirty flag therefore only
 * records whether a rebind is pending, and executeBindings just clears it.
 */
package com.lornevo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lornevo.app.R;

@SuppressWarnings("unchecked")
public class TioCallAudioNtfFragmentBindingImpl extends TioCallAudioNtfFragmentBinding  {

    /**
     * There are no included layouts, so mapBindings is given null for this table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each key is a view id from the layout and each value is that view's index in the
        // bindings array. Index 0 holds the root, so the ids start at 1. The highest index is 18,
        // so the array passed to mapBindings needs 19 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chronometer, 1);
        sViewsWithIds.put(R.id.remote_video_view, 2);
        sViewsWithIds.put(R.id.local_video_view, 3);
        sViewsWithIds.put(R.id.rl_reply, 4);
        sViewsWithIds.put(R.id.call_minimize_1, 5);
        sViewsWithIds.put(R.id.iv_reply_avatar, 6);
        sViewsWithIds.put(R.id.tv_reply_nick, 7);
        sViewsWithIds.put(R.id.tv_tip, 8);
        sViewsWithIds.put(R.id.tv_reply_disagree, 9);
        sViewsWithIds.put(R.id.tv_reply_agree, 10);
        sViewsWithIds.put(R.id.rl_calling, 11);
        sViewsWithIds.put(R.id.call_minimize, 12);
        sViewsWithIds.put(R.id.iv_calling_avatar, 13);
        sViewsWithIds.put(R.id.tv_calling_nick, 14);
        sViewsWithIds.put(R.id.tv_calling_timer, 15);
        sViewsWithIds.put(R.id.tv_calling_toggle_mic, 16);
        sViewsWithIds.put(R.id.tv_calling_hangup, 17);
        sViewsWithIds.put(R.id.tv_calling_toggle_audio, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public TioCallAudioNtfFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and places each view whose id appears in
        // sViewsWithIds at its slot. The root goes in slot 0, which is why the size must be the
        // highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private TioCallAudioNtfFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order. For
        // example, call_minimize is slot 12 but the first view argument, while call_minimize_1 is
        // slot 5 and the second. Swapping two casts of the same type would still compile but would
        // bind the wrong view. The leading 0 means no local fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Chronometer) bindings[1]
            , (com.lornevo.app.androidutils.widget.imageview.TioImageView) bindings[13]
            , (com.lornevo.app.androidutils.widget.imageview.TioImageView) bindings[6]
            , (org.webrtc.SurfaceViewRenderer) bindings[3]
            , (org.webrtc.SurfaceViewRenderer) bindings[2]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared first. setRootTag then records this binding on the root view,
        // so the binding can later be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a first rebind once the fields are all set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is only touched under this object's lock. requestRebind runs after the lock is
        // released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so both arguments are ignored and true comes back for
        // every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because zero local fields were registered, so every change
        // notice returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so executing the bindings only resets the flag to
        // 0, after which hasPendingBindings reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
