/*
 * Concrete binding for activity_vip_member_main. A static table gives each of the 54 view ids a
 * slot from 1 to 54, and mapBindings fills a 55-slot array from the inflated tree, with slot 0 for
 * the root ConstraintLayout. The constructor casts each slot into the parent's alphabetically
 * ordered fields. No variables or observables are bound, so only one pending flag is tracked:
 * invalidateAll sets it, requestRebind schedules executeBindings, and executeBindings clears it
 * without touching any view.
 */
package com.lornevo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lornevo.app.R;

public class ActivityVipMemberMainBindingImpl extends ActivityVipMemberMainBinding  {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow this list, not field order. For example, R.id.weixin_select_status
        // maps to 41 and fills weixinSelectStatus, although weixin_title (slot 40) precedes it
        // here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topbar, 1);
        sViewsWithIds.put(R.id.ctl_user_content, 2);
        sViewsWithIds.put(R.id.tiv_user_icon, 3);
        sViewsWithIds.put(R.id.tiv_user_nick, 4);
        sViewsWithIds.put(R.id.tiv_user_vip, 5);
        // tiv_user_uid takes slot 6 after tiv_user_vip's 5. The constructor passes bindings[6] to
        // the tivUserUid parameter, which comes before tivUserVip.
        sViewsWithIds.put(R.id.tiv_user_uid, 6);
        sViewsWithIds.put(R.id.tiv_user_vip_time, 7);
        sViewsWithIds.put(R.id.vip_list, 8);
        sViewsWithIds.put(R.id.vip_title, 9);
        sViewsWithIds.put(R.id.touxiangbiankuang_cl, 10);
        sViewsWithIds.put(R.id.touxiangbiankuang_iv, 11);
        sViewsWithIds.put(R.id.nichenggaoliang_cl, 12);
        sViewsWithIds.put(R.id.nichenggaoliang_iv, 13);
        sViewsWithIds.put(R.id.jiamishipintonghua_cl, 14);
        sViewsWithIds.put(R.id.jiamishipintonghua_iv, 15);
        sViewsWithIds.put(R.id.jiamiyuyintonghua_cl, 16);
        sViewsWithIds.put(R.id.jiamiyuyintonghua_iv, 17);
        sViewsWithIds.put(R.id.qunrenshushangxian_cl, 18);
        sViewsWithIds.put(R.id.qunrenshushangxian_iv, 19);
        sViewsWithIds.put(R.id.haoyoushangxian_cl, 20);
        sViewsWithIds.put(R.id.haoyoushangxian_iv, 21);
        sViewsWithIds.put(R.id.jiahaoyou_cl, 22);
        sViewsWithIds.put(R.id.jiahaoyou_iv, 23);
        sViewsWithIds.put(R.id.xiaoximiaochehui_cl, 24);
        sViewsWithIds.put(R.id.xiaoximiaochehui_iv, 25);
        sViewsWithIds.put(R.id.yuehoujifen_cl, 26);
        sViewsWithIds.put(R.id.yuehoujifen_iv, 27);
        sViewsWithIds.put(R.id.zhuanshutubiao_cl, 28);
        sViewsWithIds.put(R.id.zhuanshutubiao_iv, 29);
        sViewsWithIds.put(R.id.guanbixiaoxiyidu_cl, 30);
        sViewsWithIds.put(R.id.guanbixiaoxiyidu_iv, 31);
        sViewsWithIds.put(R.id.yijianqunfa_cl, 32);
        sViewsWithIds.put(R.id.yijianqunfa_iv, 33);
        sViewsWithIds.put(R.id.vip_type_cl, 34);
        sViewsWithIds.put(R.id.type_title, 35);
        sViewsWithIds.put(R.id.stype_recyclerview, 36);
        sViewsWithIds.put(R.id.paytype_title, 37);
        sViewsWithIds.put(R.id.weixin_cl, 38);
        sViewsWithIds.put(R.id.weixin_icon, 39);
        sViewsWithIds.put(R.id.weixin_title, 40);
        sViewsWithIds.put(R.id.weixin_select_status, 41);
        sViewsWithIds.put(R.id.zhifubao_cl, 42);
        sViewsWithIds.put(R.id.zhifubao_icon, 43);
        sViewsWithIds.put(R.id.zhifubao_title, 44);
        sViewsWithIds.put(R.id.zhifubao_select_status, 45);
        sViewsWithIds.put(R.id.qianbao_cl, 46);
        sViewsWithIds.put(R.id.qianbao_icon, 47);
        sViewsWithIds.put(R.id.qianbao_title, 48);
        sViewsWithIds.put(R.id.qianbao_select_status, 49);
        // The last five ids take slots 50 to 54, and 54 is the highest slot, which is why
        // mapBindings is asked for 55 entries.
        sViewsWithIds.put(R.id.btn_pay_money, 50);
        sViewsWithIds.put(R.id.protocol_ll, 51);
        sViewsWithIds.put(R.id.protocol_checkBox, 52);
        sViewsWithIds.put(R.id.protocol_tv_agree, 53);
        sViewsWithIds.put(R.id.protocol_xieyi, 54);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;

    public ActivityVipMemberMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 55 is root slot 0 plus the 54 ids; every index used below lies within 0 to 54.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    private ActivityVipMemberMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, then 54 casts in the parent's alphabetical order. Worked case:
        // btnPayMoney sorts first, so bindings[50] (R.id.btn_pay_money) is the first view
        // argument, and ctlUserContent follows with bindings[2]. A cast throws ClassCastException
        // if the view at that id has another type.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[37]
            , (android.widget.CheckBox) bindings[52]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.TextView) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (com.lornevo.app.androidutils.widget.imageview.TioImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (com.lornevo.app.androidutils.widget.titlebar.WtTitleBar) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.TextView) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.TextView) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.ImageView) bindings[29]
            );
        // Slot 0 is the root, kept privately as a ConstraintLayout; no public field exposes it.
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root ConstraintLayout's tag; setRootTag then ties this binding to root so it
        // can be looked up from that view.
        this.rootConstraintLayout.setTag(null);
        setRootTag(root);
        // Sets the pending flag so the first executeBindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single bit 0x1; hasPendingBindings
                // treats both simply as non-zero.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, after the flag has been set.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings write under, so a
            // concurrent set or clear is never seen half-done.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables: the id and value are ignored and true is returned for every call.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered (local field count 0), so there is never a change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; hasPendingBindings then returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
