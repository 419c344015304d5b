/*
 * Binds a layout with four text inputs and two tappable labels to an AddAliFragment held in
 * mAddAliData, in both directions. Setting the variable, or a change in any of its four
 * ObservableField<String> values, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * then reads those bits, re-registers on the changed fields and writes only the affected views.
 * Typing into an input fires one of four InverseBindingListeners, which write the text back into
 * the matching field. The two labels forward taps to faceAliCheck and onBindAliClick on the same
 * object through cached listener wrappers.
 */
package com.lornevo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lornevo.app.R;
import com.lornevo.app.feature.newpay.feature.bankcard_add.aliadd.AddAliFragment;

public class WalletAddaliFragmentBindingImpl extends WalletAddaliFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Maps view ids to slots 7–14 of the bindings array. Slot 0 is the root, and slots 1–6
        // hold the views driven by expressions, which are found by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ctl_add_ali, 7);
        sViewsWithIds.put(R.id.tv_ali_name_label, 8);
        sViewsWithIds.put(R.id.tv_ali_accounts_label, 9);
        sViewsWithIds.put(R.id.tv_tips, 10);
        sViewsWithIds.put(R.id.ctl_idcard, 11);
        sViewsWithIds.put(R.id.tv_idcard_name_label, 12);
        sViewsWithIds.put(R.id.tv_idcard_accounts_label, 13);
        sViewsWithIds.put(R.id.tv_idcard_tips, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // variables
    @Nullable
    private OnClickListenerImpl mFaceAliCheckListener;
    /**
     * Both click wrappers are created on the first bind with a non-null addAliData and then
     * reused. setValue retargets them to the current object on each rebind.
     */
    @Nullable
    private OnClickListenerImpl1 mBindAliClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener edtAliAccountsTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // edtAliAccounts text changed: write it back into addAliData.loginId
            String text = TextViewBindingAdapter.getTextString(edtAliAccounts);
            // mAddAliData is read when the change fires, so after the variable is replaced, typed
            // text goes to the new object. With a null variable or a null field, the text is
            // dropped.
            AddAliFragment addAliData = mAddAliData;
            if (addAliData != null) {
                ObservableField<String> loginId = addAliData.loginId;
                if (loginId != null) {
                    // set fires the field's change callback, which sets flag 0x4 and schedules a
                    // rebind. The adapter's setText then finds the text unchanged and returns
                    // without touching the view, so the round trip stops there.
                    loginId.set(text);
                }
            }
        }
    };
    /**
     * Same write-back pattern, feeding edtAliName's text into aliName (flag 0x8).
     */
    private InverseBindingListener edtAliNameTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // edtAliName text changed: write it back into addAliData.aliName
            String text = TextViewBindingAdapter.getTextString(edtAliName);
            AddAliFragment addAliData = mAddAliData;
            if (addAliData != null) {
                ObservableField<String> aliName = addAliData.aliName;
                if (aliName != null) {
                    aliName.set(text);
                }
            }
        }
    };
    /**
     * Same pattern, feeding edtIdcardAccounts into userCardId (flag 0x1).
     */
    private InverseBindingListener edtIdcardAccountsTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // edtIdcardAccounts text changed: write it back into addAliData.userCardId
            String text = TextViewBindingAdapter.getTextString(edtIdcardAccounts);
            AddAliFragment addAliData = mAddAliData;
            if (addAliData != null) {
                ObservableField<String> userCardId = addAliData.userCardId;
                if (userCardId != null) {
                    userCardId.set(text);
                }
            }
        }
    };
    /**
     * Same pattern, feeding edtIdcardName into userName (flag 0x2).
     */
    private InverseBindingListener edtIdcardNameTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // edtIdcardName text changed: write it back into addAliData.userName
            String text = TextViewBindingAdapter.getTextString(edtIdcardName);
            AddAliFragment addAliData = mAddAliData;
            if (addAliData != null) {
                ObservableField<String> userName = addAliData.userName;
                if (userName != null) {
                    userName.set(text);
                }
            }
        }
    };

    public WalletAddaliFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 15-slot array: slot 0 is the root, 1–6
        // are the tagged views and 7–14 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private WalletAddaliFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots this binding can register, one for each localFieldId
        // 0–3 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the lookup tags once mapBindings has located these views.
        this.edtAliAccounts.setTag(null);
        this.edtAliName.setTag(null);
        this.edtIdcardAccounts.setTag(null);
        this.edtIdcardName.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvBindAli.setTag(null);
        this.tvBindIdcard.setTag(null);
        setRootTag(root);
        // Runs after the field initializers, so it replaces the all-ones starting value of
        // mDirtyFlags with 0x20. The first pass then does every view write and installs the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings, so this one bit forces a full
                // pass.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a field change not yet consumed by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 belongs to this layout, and a non-AddAliFragment value there fails
        // the cast. Any other id returns false, so the caller can tell the value was not applied.
        if (1 == variableId) {
            setAddAliData((com.lornevo.app.feature.newpay.feature.bankcard_add.aliadd.AddAliFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddAliData(@Nullable com.lornevo.app.feature.newpay.feature.bankcard_add.aliadd.AddAliFragment AddAliData) {
        this.mAddAliData = AddAliData;
        synchronized(this) {
            // Flag 0x10 marks the variable itself. It appears in the masks for all four fields and
            // for the click listeners, so swapping the object refreshes everything except the text
            // watchers.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 userCardId, 1 userName, 2
        // loginId, 3 aliName. Returning true tells the library a rebind is needed; unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeAddAliDataUserCardId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAddAliDataUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeAddAliDataLoginId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeAddAliDataAliName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddAliDataUserCardId(androidx.databinding.ObservableField<java.lang.String> AddAliDataUserCardId, int fieldId) {
        // ObservableField reports its changes with field id 0. Any other id is ignored and leaves
        // the flags unchanged, which is the same rule in all four handlers.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddAliDataUserName(androidx.databinding.ObservableField<java.lang.String> AddAliDataUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddAliDataLoginId(androidx.databinding.ObservableField<java.lang.String> AddAliDataLoginId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddAliDataAliName(androidx.databinding.ObservableField<java.lang.String> AddAliDataAliName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives while views
            // are being written sets fresh bits. That change is handled in a later pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String addAliDataUserCardIdGet = null;
        com.lornevo.app.feature.newpay.feature.bankcard_add.aliadd.AddAliFragment addAliData = mAddAliData;
        OnClickListenerImpl addAliDataFaceAliCheckAndroidViewView = null;
        java.lang.String addAliDataAliNameGet = null;
        java.lang.String addAliDataLoginIdGet = null;
        androidx.databinding.ObservableField<java.lang.String> addAliDataUserCardId = null;
        androidx.databinding.ObservableField<java.lang.String> addAliDataUserName = null;
        java.lang.String addAliDataUserNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> addAliDataLoginId = null;
        androidx.databinding.ObservableField<java.lang.String> addAliDataAliName = null;
        OnClickListenerImpl1 addAliDataBindAliClickAndroidViewView = null;

        // 0x3f covers all six flags. Example: only userName changes, so dirtyFlags is 0x2. Only
        // the 0x32 branch matches; it re-reads userName, and later only edtIdcardName receives new
        // text.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (addAliData != null) {
                        // read addAliData.userCardId
                        addAliDataUserCardId = addAliData.userCardId;
                    }
                    // Runs even when the field is null, so a listener left on an earlier object's
                    // field is dropped. Slot 0 then tracks the current field, or nothing.
                    updateRegistration(0, addAliDataUserCardId);


                    if (addAliDataUserCardId != null) {
                        // read addAliData.userCardId.get()
                        addAliDataUserCardIdGet = addAliDataUserCardId.get();
                    }
            }
            // Without a variable, both listener locals stay null, and the 0x30 block below clears
            // the click listeners on both labels.
            if (((dirtyFlags & 0x30L) != 0) && (addAliData != null)) {
                    // read (addAliData::faceAliCheck)
                    {
                        {
                            if (mFaceAliCheckListener == null) {
                                mFaceAliCheckListener = new OnClickListenerImpl();
                            }
                            // setValue retargets the cached wrapper and returns it; it returns
                            // null for a null target.
                            addAliDataFaceAliCheckAndroidViewView = mFaceAliCheckListener.setValue(addAliData);
                        }
                    }
                    {
                        // read (addAliData::onBindAliClick)
                        {
                            if (mBindAliClickListener == null) {
                                mBindAliClickListener = new OnClickListenerImpl1();
                            }
                            addAliDataBindAliClickAndroidViewView = mBindAliClickListener.setValue(addAliData);
                        }
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (addAliData != null) {
                        // read addAliData.userName
                        addAliDataUserName = addAliData.userName;
                    }
                    updateRegistration(1, addAliDataUserName);


                    if (addAliDataUserName != null) {
                        // read addAliData.userName.get()
                        addAliDataUserNameGet = addAliDataUserName.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (addAliData != null) {
                        // read addAliData.loginId
                        addAliDataLoginId = addAliData.loginId;
                    }
                    updateRegistration(2, addAliDataLoginId);


                    if (addAliDataLoginId != null) {
                        // read addAliData.loginId.get()
                        addAliDataLoginIdGet = addAliDataLoginId.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (addAliData != null) {
                        // read addAliData.aliName
                        addAliDataAliName = addAliData.aliName;
                    }
                    updateRegistration(3, addAliDataAliName);


                    if (addAliDataAliName != null) {
                        // read addAliData.aliName.get()
                        addAliDataAliNameGet = addAliDataAliName.get();
                    }
            }
        }
        // batch finished
        if ((0x34L & dirtyFlags) != 0) {

            // Runs on a loginId change, on a variable change or on a full pass. The adapter skips
            // the write when the text already matches, which keeps the watcher's write-back from
            // looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtAliAccounts, addAliDataLoginIdGet);
        }
        // Watchers are attached only on a full pass (0x20). They read mAddAliData when they fire,
        // so they need no change when the variable is replaced.
        if ((0x20L & dirtyFlags) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtAliAccounts, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtAliAccountsTextWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtAliName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtAliNameTextWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtIdcardAccounts, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtIdcardAccountsTextWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtIdcardName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtIdcardNameTextWatcher);
        }
        if ((0x38L & dirtyFlags) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtAliName, addAliDataAliNameGet);
        }
        if ((0x31L & dirtyFlags) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtIdcardAccounts, addAliDataUserCardIdGet);
        }
        if ((0x32L & dirtyFlags) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtIdcardName, addAliDataUserNameGet);
        }
        if ((0x30L & dirtyFlags) != 0) {

            // tvBindAli is wired to onBindAliClick and tvBindIdcard to faceAliCheck. A null local
            // here removes the listener.
            this.tvBindAli.setOnClickListener(addAliDataBindAliClickAndroidViewView);
            this.tvBindIdcard.setOnClickListener(addAliDataFaceAliCheckAndroidViewView);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the current target, so one listener instance serves every rebind instead of a new
         * one per pass.
         */
        private com.lornevo.app.feature.newpay.feature.bankcard_add.aliadd.AddAliFragment value;
        public OnClickListenerImpl setValue(com.lornevo.app.feature.newpay.feature.bankcard_add.aliadd.AddAliFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the tapped view to faceAliCheck on the target set by the last setValue.
            this.value.faceAliCheck(view); 
        }
    }
    /**
     * Same reusable wrapper as above, forwarding taps to onBindAliClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.lornevo.app.feature.newpay.feature.bankcard_add.aliadd.AddAliFragment value;
        public OnClickListenerImpl1 setValue(com.lornevo.app.feature.newpay.feature.bankcard_add.aliadd.AddAliFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onBindAliClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addAliData.userCardId
        flag 1 (0x2L): addAliData.userName
        flag 2 (0x4L): addAliData.loginId
        flag 3 (0x8L): addAliData.aliName
        flag 4 (0x10L): addAliData
        flag 5 (0x20L): null
    flag mapping end*/
}
