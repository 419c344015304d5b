/*
 * Keeps the exclusive red packet form in step with its ExclusiveFragment (variable data). The
 * fragment's observable money, moneyHint, gift, giftHint and toWhoInfo fields drive the texts and
 * hints; money also drives the amount line ("¥" + money) and the enabled state and alpha of the
 * send button, whose click calls data.clickOkBtn. What is typed into the amount and greeting
 * inputs flows back into money and gift through two inverse listeners. Dirty bits: 0x1 money,
 * 0x2 moneyHint, 0x4 gift, 0x8 giftHint, 0x10 toWhoInfo, 0x20 a new data object, 0x40 a full
 * refresh.
 */
package com.lornevo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.lornevo.app.R;

/**
 * Bindings array slots: 0 is the ScrollView root, 1 the toWhoInfo text, 2 the amount input, 3 the
 * greeting input, 4 the amount line, 5 the send button, and 6 and 7 the select row and nickname,
 * which this class never writes.
 */
public class WalletRedpaperExclusiveFragmentBindingImpl extends WalletRedpaperExclusiveFragmentBinding  {

    /**
     * Null because the form includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 5 are the bound views; the two id'd views without expressions come after.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_selectUser, 6);
        sViewsWithIds.put(R.id.tv_selectNick, 7);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Text line fed by data.toWhoInfo.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Greeting input: its text comes from data.gift, its hint from data.giftHint, and edits flow
     * back into gift.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView3;
    /**
     * Amount line showing "¥" plus the money string.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Send button: its enabled state, alpha and click handler all come from data.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    // OnClickListener
    @Nullable
    private OnClickListenerImpl mDataClickOkBtnAndroidViewViewOnClickListener;
    // listeners
    private InverseBindingListener etMoneyTextChanged = new InverseBindingListener() {
        // Runs after each edit of etMoney. It copies the current text into data.money;
        // ObservableField.set notifies only when the value differs, and the notice reaches this
        // binding under observer slot 0.
        @Override
        public void onChange() {
            // Inverse of data.money
            //         is data.money.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMoney);
            // mData is read when the event fires, so after setData the edits go to the new object.
            com.lornevo.app.feature.newpay.feature.redpaper.feature.exclusive.ExclusiveFragment data = mData;
            // With no data object or a null money field, the typed text stays in the view only.
            if (data != null) {
                androidx.databinding.ObservableField<java.lang.String> dataMoney = data.money;
                if (dataMoney != null) {
                    dataMoney.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip for the greeting input: its text goes into data.gift, which is watched under
     * observer slot 2.
     */
    private InverseBindingListener mboundView3TextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.gift
            //         is data.gift.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            com.lornevo.app.feature.newpay.feature.redpaper.feature.exclusive.ExclusiveFragment data = mData;
            if (data != null) {
                androidx.databinding.ObservableField<java.lang.String> dataGift = data.gift;
                if (dataGift != null) {
                    dataGift.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public WalletRedpaperExclusiveFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WalletRedpaperExclusiveFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observer slots: money, moneyHint, gift, giftHint, toWhoInfo.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // etMoney is bound as well as having an id, so its marker tag is cleared like those of the
        // private bound views.
        this.etMoney.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding in the root's tag so it can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is set, but every section mask includes 0x40, so the
                // first pass reads all five fields, installs the watchers and sets the click
                // handler.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Stays true from construction until the first pass, because the flags start non-zero and then
     * hold 0x40.
     */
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
        // 2 is the variable id of data
        if (com.lornevo.app.BR.data == variableId) {
            // A variable of another type fails here with a ClassCastException.
            setData((com.lornevo.app.feature.newpay.feature.redpaper.feature.exclusive.ExclusiveFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.lornevo.app.feature.newpay.feature.redpaper.feature.exclusive.ExclusiveFragment Data) {
        // The field is assigned before the bit is set, so a pass that sees 0x20 reads the new
        // object.
        this.mData = Data;
        synchronized(this) {
            // 0x20 makes every section re-read its field from the new object, move its observer to
            // that field and rebuild the click binding.
            mDirtyFlags |= 0x20L;
        }
        // Tells property listeners on this binding that data changed, then schedules the pass.
        notifyPropertyChanged(com.lornevo.app.BR.data);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings: 0 money, 1
     * moneyHint, 2 gift, 3 giftHint, 4 toWhoInfo. A true result makes the base class request a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each watched field turns into its own dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeField(0x1L, fieldId);
            case 1 :
                return onChangeField(0x2L, fieldId);
            case 2 :
                return onChangeField(0x4L, fieldId);
            case 3 :
                return onChangeField(0x8L, fieldId);
            case 4 :
                return onChangeField(0x10L, fieldId);
        }
        return false;
    }
    /**
     * Any other fieldId returns false, so no bit is set and no rebind follows.
     */
    private boolean onChangeField(long bit, int fieldId) {
        // Only whole-value changes count; ObservableField.set notifies with BR._all.
        if (fieldId == com.lornevo.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= bit;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a change arriving while the views
            // are written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every section in this pass works on the same object, even if setData runs
        // during the pass.
        com.lornevo.app.feature.newpay.feature.redpaper.feature.exclusive.ExclusiveFragment data = mData;
        androidx.databinding.ObservableField<java.lang.String> dataMoney = null;
        java.lang.String dataMoneyGet = null;
        boolean dataMoneyNotEmpty = false;
        java.lang.String moneyText = null;
        float okAlpha = 0f;
        androidx.databinding.ObservableField<java.lang.String> dataMoneyHint = null;
        java.lang.String dataMoneyHintGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataGift = null;
        java.lang.String dataGiftGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataGiftHint = null;
        java.lang.String dataGiftHintGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataToWhoInfo = null;
        java.lang.String dataToWhoInfoGet = null;
        OnClickListenerImpl dataClickOkBtnAndroidViewViewOnClickListener = null;

        // 0x7f covers every bit this class sets; the writes below use the same masks, so a pass
        // with no bits set writes nothing.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Each mask joins a field's own bit with 0x20 and 0x40. For example, 0x61 means money,
            // new data or full refresh, so a change to giftHint alone (0x8) leaves the amount
            // views untouched.
            if ((dirtyFlags & 0x61L) != 0) {

                if (data != null) {
                    // read data.money
                    dataMoney = data.money;
                }
                // Moves observer slot 0 to the current money field; passing null drops the old
                // registration, so a replaced or missing field stops driving these views.
                updateRegistration(0, dataMoney);

                if (dataMoney != null) {
                    // read data.money.get()
                    dataMoneyGet = dataMoney.get();
                }
                // read !TextUtils.isEmpty(data.money.get())
                dataMoneyNotEmpty = !android.text.TextUtils.isEmpty(dataMoneyGet);
                // read TextUtils.isEmpty(data.money.get()) ? "¥0.00" : "¥" + data.money.get()
                moneyText = dataMoneyNotEmpty ? ("¥" + dataMoneyGet) : "¥0.00";
                // Example: money "12.5" gives "¥12.5", an enabled button and alpha 1.0, while null
                // or "" gives "¥0.00", a disabled button and alpha 0.3. The string is not
                // reformatted, so "7" shows as "¥7".
                okAlpha = dataMoneyNotEmpty ? 1.0f : 0.3f;
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (data != null) {
                    // read data.moneyHint
                    dataMoneyHint = data.moneyHint;
                }
                // Each field has its own slot and bit, so a moneyHint change re-reads only this
                // block.
                updateRegistration(1, dataMoneyHint);

                if (dataMoneyHint != null) {
                    dataMoneyHintGet = dataMoneyHint.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (data != null) {
                    // read data.gift
                    dataGift = data.gift;
                }
                updateRegistration(2, dataGift);

                if (dataGift != null) {
                    dataGiftGet = dataGift.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                if (data != null) {
                    // read data.giftHint
                    dataGiftHint = data.giftHint;
                }
                updateRegistration(3, dataGiftHint);

                if (dataGiftHint != null) {
                    dataGiftHintGet = dataGiftHint.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                if (data != null) {
                    // read data.toWhoInfo
                    dataToWhoInfo = data.toWhoInfo;
                }
                updateRegistration(4, dataToWhoInfo);

                if (dataToWhoInfo != null) {
                    dataToWhoInfoGet = dataToWhoInfo.get();
                }
            }
            // The click handler depends only on the data object, so it is rebuilt just on 0x20 or
            // 0x40. One OnClickListenerImpl instance is kept and retargeted to the current data.
            if ((dirtyFlags & 0x60L) != 0) {

                if (data != null) {
                    // read data::clickOkBtn
                    dataClickOkBtnAndroidViewViewOnClickListener = (((mDataClickOkBtnAndroidViewViewOnClickListener == null) ? (mDataClickOkBtnAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDataClickOkBtnAndroidViewViewOnClickListener).setValue(data));
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {

            // Writes the money string back into etMoney. When it equals the text just typed,
            // TextViewBindingAdapter.setText leaves the view alone, which ends the watcher round
            // trip without moving the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMoney, dataMoneyGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, moneyText);
            // The button follows the same emptiness test as the amount line, so it is enabled and
            // clickable only while money has text.
            this.mboundView5.setEnabled(dataMoneyNotEmpty);
            this.mboundView5.setAlpha(okAlpha);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // A null moneyHint, from missing data or an empty field, clears the hint.
            this.etMoney.setHint(dataMoneyHintGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The gift text drives no other view, unlike money.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataGiftGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.mboundView3.setHint(dataGiftHintGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // A null toWhoInfo value clears this text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataToWhoInfoGet);
        }
        // Only a full refresh installs the watchers; a new data object keeps them, because the
        // listeners look up mData each time they fire.
        if ((dirtyFlags & 0x40L) != 0) {

            // The watchers go on after the first setText, so the initial texts are not written
            // back into the fields.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMoney, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMoneyTextChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3TextChanged);
        }
        // With data null the listener passed is null, which removes any earlier click handler from
        // the button.
        if ((dirtyFlags & 0x60L) != 0) {

            this.mboundView5.setOnClickListener(dataClickOkBtnAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.lornevo.app.feature.newpay.feature.redpaper.feature.exclusive.ExclusiveFragment value;
        /**
         * Sets the target and returns this listener to pass to the button.
         */
        public OnClickListenerImpl setValue(com.lornevo.app.feature.newpay.feature.redpaper.feature.exclusive.ExclusiveFragment value) {
            this.value = value;
            // A null value yields no listener, instead of one whose onClick would dereference
            // null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view to the fragment's clickOkBtn on the current target.
            this.value.clickOkBtn(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
