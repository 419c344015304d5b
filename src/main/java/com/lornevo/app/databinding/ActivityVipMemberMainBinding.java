/*
 * Holds typed references to the 54 views of the activity_vip_member_main layout, so a screen can
 * read and drive them without id lookups. The views are topbar, ctlUserContent with five tivUser*
 * views, a vipList/vipTitle block, and twelve ConstraintLayout/ImageView pairs named <prefix>Cl
 * and <prefix>Iv. After those come a type block ending in a RecyclerView, three four-view groups
 * (weixin, zhifubao, qianbao), btnPayMoney and a protocol group with a CheckBox. The static
 * inflate and bind factories pass the layout id to ViewDataBinding, which returns a concrete
 * subclass whose constructor fills every field once.
 */
package com.lornevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.widget.imageview.TioImageView;
import com.lornevo.app.androidutils.widget.titlebar.WtTitleBar;

public abstract class ActivityVipMemberMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnPayMoney;

  /**
   * Slot 2, directly after topbar in the subclass's id table.
   */
  @NonNull
  public final ConstraintLayout ctlUserContent;

  /**
   * First, alphabetically, of the twelve Cl/Iv pairs. Each pair takes two consecutive slots, here
   * 30 and 31.
   */
  @NonNull
  public final ConstraintLayout guanbixiaoxiyiduCl;

  @NonNull
  public final ImageView guanbixiaoxiyiduIv;

  @NonNull
  public final ConstraintLayout haoyoushangxianCl;

  @NonNull
  public final ImageView haoyoushangxianIv;

  @NonNull
  public final ConstraintLayout jiahaoyouCl;

  @NonNull
  public final ImageView jiahaoyouIv;

  @NonNull
  public final ConstraintLayout jiamishipintonghuaCl;

  @NonNull
  public final ImageView jiamishipintonghuaIv;

  @NonNull
  public final ConstraintLayout jiamiyuyintonghuaCl;

  @NonNull
  public final ImageView jiamiyuyintonghuaIv;

  @NonNull
  public final ConstraintLayout nichenggaoliangCl;

  @NonNull
  public final ImageView nichenggaoliangIv;

  /**
   * Slot 37, between stypeRecyclerview (36) and the weixin group (38 to 41).
   */
  @NonNull
  public final TextView paytypeTitle;

  /**
   * The only CheckBox in this binding, in slot 52 of the protocol group, which spans slots 51 to
   * 54.
   */
  @NonNull
  public final CheckBox protocolCheckBox;

  @NonNull
  public final LinearLayout protocolLl;

  @NonNull
  public final TextView protocolTvAgree;

  @NonNull
  public final TextView protocolXieyi;

  /**
   * Each of the weixin, zhifubao and qianbao groups is a ConstraintLayout, an icon ImageView, a
   * title TextView and a select-status ImageView in consecutive slots. For qianbao these are 46,
   * 47, 48 and 49.
   */
  @NonNull
  public final ConstraintLayout qianbaoCl;

  @NonNull
  public final ImageView qianbaoIcon;

  @NonNull
  public final ImageView qianbaoSelectStatus;

  @NonNull
  public final TextView qianbaoTitle;

  @NonNull
  public final ConstraintLayout qunrenshushangxianCl;

  @NonNull
  public final ImageView qunrenshushangxianIv;

  /**
   * The only RecyclerView. This binding sets no adapter or items on it, since executeBindings
   * applies nothing.
   */
  @NonNull
  public final RecyclerView stypeRecyclerview;

  /**
   * Typed as the app's TioImageView rather than a plain ImageView; slot 3.
   */
  @NonNull
  public final TioImageView tivUserIcon;

  @NonNull
  public final TextView tivUserNick;

  /**
   * Slot 6, while tivUserVip below is slot 5: field order is alphabetical, not slot order.
   */
  @NonNull
  public final TextView tivUserUid;

  @NonNull
  public final TextView tivUserVip;

  @NonNull
  public final TextView tivUserVipTime;

  /**
   * The WtTitleBar in slot 1, the first id after the root.
   */
  @NonNull
  public final WtTitleBar topbar;

  @NonNull
  public final ConstraintLayout touxiangbiankuangCl;

  @NonNull
  public final ImageView touxiangbiankuangIv;

  @NonNull
  public final TextView typeTitle;

  /**
   * Slot 8; vipTitle (9) and the twelve pairs (10 to 33) follow it in the id table.
   */
  @NonNull
  public final ConstraintLayout vipList;

  @NonNull
  public final TextView vipTitle;

  /**
   * Slot 34, followed by typeTitle (35) and stypeRecyclerview (36).
   */
  @NonNull
  public final ConstraintLayout vipTypeCl;

  @NonNull
  public final ConstraintLayout weixinCl;

  @NonNull
  public final ImageView weixinIcon;

  @NonNull
  public final ImageView weixinSelectStatus;

  @NonNull
  public final TextView weixinTitle;

  @NonNull
  public final ConstraintLayout xiaoximiaochehuiCl;

  @NonNull
  public final ImageView xiaoximiaochehuiIv;

  @NonNull
  public final ConstraintLayout yijianqunfaCl;

  @NonNull
  public final ImageView yijianqunfaIv;

  @NonNull
  public final ConstraintLayout yuehoujifenCl;

  @NonNull
  public final ImageView yuehoujifenIv;

  @NonNull
  public final ConstraintLayout zhifubaoCl;

  @NonNull
  public final ImageView zhifubaoIcon;

  @NonNull
  public final ImageView zhifubaoSelectStatus;

  @NonNull
  public final TextView zhifubaoTitle;

  @NonNull
  public final ConstraintLayout zhuanshutubiaoCl;

  @NonNull
  public final ImageView zhuanshutubiaoIv;

  /**
   * Takes all 54 views in alphabetical order of field name, so each argument lands in its field
   * purely by position. Many parameters share a type (ConstraintLayout, ImageView, TextView), so
   * the compiler cannot catch two swapped arguments of the same type.
   */
  protected ActivityVipMemberMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnPayMoney, ConstraintLayout ctlUserContent,
      ConstraintLayout guanbixiaoxiyiduCl, ImageView guanbixiaoxiyiduIv,
      ConstraintLayout haoyoushangxianCl, ImageView haoyoushangxianIv,
      ConstraintLayout jiahaoyouCl, ImageView jiahaoyouIv, ConstraintLayout jiamishipintonghuaCl,
      ImageView jiamishipintonghuaIv, ConstraintLayout jiamiyuyintonghuaCl,
      ImageView jiamiyuyintonghuaIv, ConstraintLayout nichenggaoliangCl,
      ImageView nichenggaoliangIv, TextView paytypeTitle, CheckBox protocolCheckBox,
      LinearLayout protocolLl, TextView protocolTvAgree, TextView protocolXieyi,
      ConstraintLayout qianbaoCl, ImageView qianbaoIcon, ImageView qianbaoSelectStatus,
      TextView qianbaoTitle, ConstraintLayout qunrenshushangxianCl, ImageView qunrenshushangxianIv,
      RecyclerView stypeRecyclerview, TioImageView tivUserIcon, TextView tivUserNick,
      TextView tivUserUid, TextView tivUserVip, TextView tivUserVipTime, WtTitleBar topbar,
      ConstraintLayout touxiangbiankuangCl, ImageView touxiangbiankuangIv, TextView typeTitle,
      ConstraintLayout vipList, TextView vipTitle, ConstraintLayout vipTypeCl,
      ConstraintLayout weixinCl, ImageView weixinIcon, ImageView weixinSelectStatus,
      TextView weixinTitle, ConstraintLayout xiaoximiaochehuiCl, ImageView xiaoximiaochehuiIv,
      ConstraintLayout yijianqunfaCl, ImageView yijianqunfaIv, ConstraintLayout yuehoujifenCl,
      ImageView yuehoujifenIv, ConstraintLayout zhifubaoCl, ImageView zhifubaoIcon,
      ImageView zhifubaoSelectStatus, TextView zhifubaoTitle, ConstraintLayout zhuanshutubiaoCl,
      ImageView zhuanshutubiaoIv) {
    // Forwards the local field count for observable tracking; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPayMoney = btnPayMoney;
    this.ctlUserContent = ctlUserContent;
    this.guanbixiaoxiyiduCl = guanbixiaoxiyiduCl;
    this.guanbixiaoxiyiduIv = guanbixiaoxiyiduIv;
    this.haoyoushangxianCl = haoyoushangxianCl;
    this.haoyoushangxianIv = haoyoushangxianIv;
    this.jiahaoyouCl = jiahaoyouCl;
    this.jiahaoyouIv = jiahaoyouIv;
    this.jiamishipintonghuaCl = jiamishipintonghuaCl;
    this.jiamishipintonghuaIv = jiamishipintonghuaIv;
    this.jiamiyuyintonghuaCl = jiamiyuyintonghuaCl;
    this.jiamiyuyintonghuaIv = jiamiyuyintonghuaIv;
    this.nichenggaoliangCl = nichenggaoliangCl;
    this.nichenggaoliangIv = nichenggaoliangIv;
    this.paytypeTitle = paytypeTitle;
    this.protocolCheckBox = protocolCheckBox;
    this.protocolLl = protocolLl;
    this.protocolTvAgree = protocolTvAgree;
    this.protocolXieyi = protocolXieyi;
    this.qianbaoCl = qianbaoCl;
    this.qianbaoIcon = qianbaoIcon;
    this.qianbaoSelectStatus = qianbaoSelectStatus;
    this.qianbaoTitle = qianbaoTitle;
    this.qunrenshushangxianCl = qunrenshushangxianCl;
    this.qunrenshushangxianIv = qunrenshushangxianIv;
    this.stypeRecyclerview = stypeRecyclerview;
    this.tivUserIcon = tivUserIcon;
    this.tivUserNick = tivUserNick;
    this.tivUserUid = tivUserUid;
    this.tivUserVip = tivUserVip;
    this.tivUserVipTime = tivUserVipTime;
    this.topbar = topbar;
    this.touxiangbiankuangCl = touxiangbiankuangCl;
    this.touxiangbiankuangIv = touxiangbiankuangIv;
    this.typeTitle = typeTitle;
    this.vipList = vipList;
    this.vipTitle = vipTitle;
    this.vipTypeCl = vipTypeCl;
    this.weixinCl = weixinCl;
    this.weixinIcon = weixinIcon;
    this.weixinSelectStatus = weixinSelectStatus;
    this.weixinTitle = weixinTitle;
    this.xiaoximiaochehuiCl = xiaoximiaochehuiCl;
    this.xiaoximiaochehuiIv = xiaoximiaochehuiIv;
    this.yijianqunfaCl = yijianqunfaCl;
    this.yijianqunfaIv = yijianqunfaIv;
    this.yuehoujifenCl = yuehoujifenCl;
    this.yuehoujifenIv = yuehoujifenIv;
    this.zhifubaoCl = zhifubaoCl;
    this.zhifubaoIcon = zhifubaoIcon;
    this.zhifubaoSelectStatus = zhifubaoSelectStatus;
    this.zhifubaoTitle = zhifubaoTitle;
    this.zhuanshutubiaoCl = zhuanshutubiaoCl;
    this.zhuanshutubiaoIv = zhuanshutubiaoIv;
  }

  @NonNull
  public static ActivityVipMemberMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVipMemberMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityVipMemberMainBinding>inflateInternal(inflater, R.layout.activity_vip_member_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipMemberMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root's layout parameters come only from the layout file.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVipMemberMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Takes the same path as the four-argument overload, with root null and attachToRoot false.
    return ViewDataBinding.<ActivityVipMemberMainBinding>inflateInternal(inflater, R.layout.activity_vip_member_main, null, false, component);
  }

  public static ActivityVipMemberMainBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the view passed should be the layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipMemberMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by activity_vip_member_main.
    return (ActivityVipMemberMainBinding)bind(component, view, R.layout.activity_vip_member_main);
  }
}
