/*
 * Turns an Android layout resource id and a tagged view into the matching ViewDataBinding subclass
 * for 147 layouts, and answers reverse lookups from tag string to layout id and from a small
 * numeric id to a name. A request maps the resource id through INTERNAL_LAYOUT_ID_LOOKUP to a
 * local id from 1 to 147; getDataBinder divides it to pick one of three dispatch methods, which
 * checks the view's tag before constructing the binding. All three static tables are written only
 * in static initializers. collectDependencies adds one mapper from the base adapters library.
 */
package com.lornevo.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lornevo.app.databinding.AccountAccountActivityBindingImpl;
import com.lornevo.app.databinding.AccountBindNewPhoneFragmentBindingImpl;
import com.lornevo.app.databinding.AccountBindPhoneActivityBindingImpl;
import com.lornevo.app.databinding.AccountBindPhoneFragmentBindingImpl;
import com.lornevo.app.databinding.AccountConfirmOldPhoneFragmentBindingImpl;
import com.lornevo.app.databinding.AccountLoginActivityBindingImpl;
import com.lornevo.app.databinding.AccountModifyActivityBindingImpl;
import com.lornevo.app.databinding.AccountModifyPhoneOkFragmentBindingImpl;
import com.lornevo.app.databinding.AccountPhoneRegisterBindEmailFragmentBindingImpl;
import com.lornevo.app.databinding.AccountPhoneRegisterFragmentBindingImpl;
import com.lornevo.app.databinding.AccountProtocolViewBindingImpl;
import com.lornevo.app.databinding.AccountRegisterActivityBindingImpl;
import com.lornevo.app.databinding.AccountRetrievePwdActivityBindingImpl;
import com.lornevo.app.databinding.AccountRetrievePwdInputPhoneFragmentBindingImpl;
import com.lornevo.app.databinding.AccountRetrievePwdResetPwdFragmentBindingImpl;
import com.lornevo.app.databinding.AccountRetrievePwdSmsCodeFragmentBindingImpl;
import com.lornevo.app.databinding.AccountSmsLoginActivityBindingImpl;
import com.lornevo.app.databinding.AccountSmsLoginInputCodeFragmentBindingImpl;
import com.lornevo.app.databinding.AccountSmsLoginInputPhoneFragmentBindingImpl;
import com.lornevo.app.databinding.AccountTBindPhoneActivityBindingImpl;
import com.lornevo.app.databinding.AccountTBindPhoneFragmentBindingImpl;
import com.lornevo.app.databinding.AccountThirdPartyLoginViewBindingImpl;
import com.lornevo.app.databinding.AccountUnregisterActivityBindingImpl;
import com.lornevo.app.databinding.AccountUnregisterReaditemFragmentBindingImpl;
import com.lornevo.app.databinding.AccountUnregisterVerifysafeFragmentBindingImpl;
import com.lornevo.app.databinding.ActivityAtBindingImpl;
import com.lornevo.app.databinding.ActivityCallBindingImpl;
import com.lornevo.app.databinding.ActivityCircleBindingImpl;
import com.lornevo.app.databinding.ActivityCircleDetailBindingImpl;
import com.lornevo.app.databinding.ActivityCircleFragmentBindingImpl;
import com.lornevo.app.databinding.ActivityCircleMyBindingImpl;
import com.lornevo.app.databinding.ActivityCircleShowDetailBindingImpl;
import com.lornevo.app.databinding.ActivityFavoritBindingImpl;
import com.lornevo.app.databinding.ActivityQrcodeDecoderBindingImpl;
import com.lornevo.app.databinding.ActivityQrcodeGroupBindingImpl;
import com.lornevo.app.databinding.ActivityQrcodeMyBindingImpl;
import com.lornevo.app.databinding.ActivityQrcodeMyMoneyBindingImpl;
import com.lornevo.app.databinding.ActivityQrcodeShareteamBindingImpl;
import com.lornevo.app.databinding.ActivityShareFriendBindingImpl;
import com.lornevo.app.databinding.ActivityShareGroupBindingImpl;
import com.lornevo.app.databinding.ActivityShareMsgBindingImpl;
import com.lornevo.app.databinding.ActivityVipMemberMainBindingImpl;
import com.lornevo.app.databinding.AndroidutilsDialogSmscodeEtBindingImpl;
import com.lornevo.app.databinding.AndroidutilsListCellBindingImpl;
import com.lornevo.app.databinding.BuyKaopuDialogBindingImpl;
import com.lornevo.app.databinding.FragmentNonFriendApplyBindingImpl;
import com.lornevo.app.databinding.FragmentShareGroupRecentBindingImpl;
import com.lornevo.app.databinding.FragmentShareGroupResultBindingImpl;
import com.lornevo.app.databinding.FragmentShareMsgRecentBindingImpl;
import com.lornevo.app.databinding.FragmentShareMsgResultBindingImpl;
import com.lornevo.app.databinding.FragmentShareSessionRecentBindingImpl;
import com.lornevo.app.databinding.FragmentShareSessionResultBindingImpl;
import com.lornevo.app.databinding.HeaderNumCountBindingImpl;
import com.lornevo.app.databinding.HeaderShareGroupRecentBindingImpl;
import com.lornevo.app.databinding.HeaderShareSessionRecentBindingImpl;
import com.lornevo.app.databinding.MainTabFragmentContainerBindingImpl;
import com.lornevo.app.databinding.SessionJoinGroupApplyInfoActivityBindingImpl;
import com.lornevo.app.databinding.SessionJoinGroupApplyInfoHeaderBindingImpl;
import com.lornevo.app.databinding.SessionSessionInfoP2pActivityBindingImpl;
import com.lornevo.app.databinding.TioAboutappActivityBindingImpl;
import com.lornevo.app.databinding.TioActivityBrowserBindingImpl;
import com.lornevo.app.databinding.TioAddFriendFragmentBindingImpl;
import com.lornevo.app.databinding.TioApplyCircleListActivityBindingImpl;
import com.lornevo.app.databinding.TioCallActivityBindingImpl;
import com.lornevo.app.databinding.TioCallAudioNtfFragmentBindingImpl;
import com.lornevo.app.databinding.TioCallAudioReqFragmentBindingImpl;
import com.lornevo.app.databinding.TioCallVideoNtfFragmentBindingImpl;
import com.lornevo.app.databinding.TioCallVideoReqFragmentBindingImpl;
import com.lornevo.app.databinding.TioChatFragmentBindingImpl;
import com.lornevo.app.databinding.TioCurrInfoActivityBindingImpl;
import com.lornevo.app.databinding.TioFriendFragmentBindingImpl;
import com.lornevo.app.databinding.TioFriendInfoFragmentBindingImpl;
import com.lornevo.app.databinding.TioGroupMgrActivityBindingImpl;
import com.lornevo.app.databinding.TioHeadCellBindingImpl;
import com.lornevo.app.databinding.TioHeadframeActivityBindingImpl;
import com.lornevo.app.databinding.TioHomeTitleBarBindingImpl;
import com.lornevo.app.databinding.TioLoginActivityBindingImpl;
import com.lornevo.app.databinding.TioMainActivityBindingImpl;
import com.lornevo.app.databinding.TioMygroupTitleBarBindingImpl;
import com.lornevo.app.databinding.TioMyselfInfoFragmentBindingImpl;
import com.lornevo.app.databinding.TioP2pMoreinfoBottomDialogBindingImpl;
import com.lornevo.app.databinding.TioProhibitionMgrActivityBindingImpl;
import com.lornevo.app.databinding.TioRegisterActivityBindingImpl;
import com.lornevo.app.databinding.TioRetrievePwdActivityBindingImpl;
import com.lornevo.app.databinding.TioSearchHistoryFragmentBindingImpl;
import com.lornevo.app.databinding.TioSilentMgrActivityBindingImpl;
import com.lornevo.app.databinding.TioUserFragmentBindingImpl;
import com.lornevo.app.databinding.TioUserInfoActivityBindingImpl;
import com.lornevo.app.databinding.TioVideoPlayerActivityBindingImpl;
import com.lornevo.app.databinding.TitlebarMainBindingImpl;
import com.lornevo.app.databinding.TitlebarSessionBindingImpl;
import com.lornevo.app.databinding.VideoPlayerActivityBindingImpl;
import com.lornevo.app.databinding.WalletAccountActivityBindingImpl;
import com.lornevo.app.databinding.WalletAddBankcardActivityBindingImpl;
import com.lornevo.app.databinding.WalletAddBankcardFragmentBindingImpl;
import com.lornevo.app.databinding.WalletAddaliFragmentBindingImpl;
import com.lornevo.app.databinding.WalletBillActivityBindingImpl;
import com.lornevo.app.databinding.WalletBillDetailActivityBindingImpl;
import com.lornevo.app.databinding.WalletBillFragmentBindingImpl;
import com.lornevo.app.databinding.WalletChooseBankcardDialogBindingImpl;
import com.lornevo.app.databinding.WalletFindPayPwdActivityBindingImpl;
import com.lornevo.app.databinding.WalletFindPayPwdFragmentOneBindingImpl;
import com.lornevo.app.databinding.WalletFindPayPwdFragmentThreeBindingImpl;
import com.lornevo.app.databinding.WalletFindPayPwdFragmentTwoBindingImpl;
import com.lornevo.app.databinding.WalletModifyPayPwdActivityBindingImpl;
import com.lornevo.app.databinding.WalletModifyPayPwdFragmentThreeBindingImpl;
import com.lornevo.app.databinding.WalletModifyPayPwdFragmentTwoBindingImpl;
import com.lornevo.app.databinding.WalletMyBankcardActivityBindingImpl;
import com.lornevo.app.databinding.WalletOpenRedpaperDialogBindingImpl;
import com.lornevo.app.databinding.WalletOpenWalletActivityBindingImpl;
import com.lornevo.app.databinding.WalletPaperCardDialogBindingImpl;
import com.lornevo.app.databinding.WalletPaperPacketDialogBindingImpl;
import com.lornevo.app.databinding.WalletPaperdetailActivityBindingImpl;
import com.lornevo.app.databinding.WalletPaymoneyActivityBindingImpl;
import com.lornevo.app.databinding.WalletPaymoneyDialogBindingImpl;
import com.lornevo.app.databinding.WalletRechargeActivityBindingImpl;
import com.lornevo.app.databinding.WalletRechargeDialogBindingImpl;
import com.lornevo.app.databinding.WalletRechargeResultActivityBindingImpl;
import com.lornevo.app.databinding.WalletRechargeResultFragmentFailedBindingImpl;
import com.lornevo.app.databinding.WalletRechargeResultFragmentProcessBindingImpl;
import com.lornevo.app.databinding.WalletRechargeResultFragmentSuccessBindingImpl;
import com.lornevo.app.databinding.WalletRedpacketActivityBindingImpl;
import com.lornevo.app.databinding.WalletRedpacketReceiveFragmentBindingImpl;
import com.lornevo.app.databinding.WalletRedpacketSendFragmentBindingImpl;
import com.lornevo.app.databinding.WalletRedpaperActivityBindingImpl;
import com.lornevo.app.databinding.WalletRedpaperDialogBindingImpl;
import com.lornevo.app.databinding.WalletRedpaperExclusiveFragmentBindingImpl;
import com.lornevo.app.databinding.WalletRedpaperP2pFragmentBindingImpl;
import com.lornevo.app.databinding.WalletRedpaperPinFragmentBindingImpl;
import com.lornevo.app.databinding.WalletRedpaperSingleFragmentBindingImpl;
import com.lornevo.app.databinding.WalletRemoveBankcardActivityBindingImpl;
import com.lornevo.app.databinding.WalletSafeSettingActivityBindingImpl;
import com.lornevo.app.databinding.WalletSelectpayDialogBindingImpl;
import com.lornevo.app.databinding.WalletSetupPayPwdActivityBindingImpl;
import com.lornevo.app.databinding.WalletSetupPayPwdFragmentOneBindingImpl;
import com.lornevo.app.databinding.WalletSetupPayPwdFragmentTwoBindingImpl;
import com.lornevo.app.databinding.WalletTestCollapsingBindingImpl;
import com.lornevo.app.databinding.WalletVerifyPaypwdFragmentBindingImpl;
import com.lornevo.app.databinding.WalletWalletActivityBindingImpl;
import com.lornevo.app.databinding.WalletWithdrawActivityBindingImpl;
import com.lornevo.app.databinding.WalletWithdrawDetailActivityBindingImpl;
import com.lornevo.app.databinding.WalletWithdrawDetailFragmentBindingImpl;
import com.lornevo.app.databinding.WalletWithdrawDialogBindingImpl;
import com.lornevo.app.databinding.WalletWithdrawRecordActivityBindingImpl;
import com.lornevo.app.databinding.WalletWithdrawResultActivityBindingImpl;
import com.lornevo.app.databinding.WalletWithdrawResultFragmentBindingImpl;
import com.lornevo.app.databinding.WtTioAudioLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the DataBinderMapper lookups from static tables only; with no instance fields, any
 * two instances give the same result for the same arguments, so callers may create or share
 * instances freely.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run densely from 1 to 147 and are what the switch cases below match on. 0 is left
   * unused on purpose: SparseIntArray.get returns 0 for an absent key, and getDataBinder reads
   * that 0 as a layout it does not handle, so giving a real layout the value 0 would make it
   * unreachable.
   */
  private static final int LAYOUT_ACCOUNTACCOUNTACTIVITY = 1;

  /**
   * Value 2 routes to (2 - 1) / 50 = 0 by integer division, so this layout's binding is made in
   * internalGetViewDataBinding0 together with the other ids from 1 to 50.
   */
  private static final int LAYOUT_ACCOUNTBINDNEWPHONEFRAGMENT = 2;

  private static final int LAYOUT_ACCOUNTBINDPHONEACTIVITY = 3;

  private static final int LAYOUT_ACCOUNTBINDPHONEFRAGMENT = 4;

  private static final int LAYOUT_ACCOUNTCONFIRMOLDPHONEFRAGMENT = 5;

  private static final int LAYOUT_ACCOUNTLOGINACTIVITY = 6;

  private static final int LAYOUT_ACCOUNTMODIFYACTIVITY = 7;

  private static final int LAYOUT_ACCOUNTMODIFYPHONEOKFRAGMENT = 8;

  private static final int LAYOUT_ACCOUNTPHONEREGISTERBINDEMAILFRAGMENT = 9;

  private static final int LAYOUT_ACCOUNTPHONEREGISTERFRAGMENT = 10;

  private static final int LAYOUT_ACCOUNTPROTOCOLVIEW = 11;

  private static final int LAYOUT_ACCOUNTREGISTERACTIVITY = 12;

  private static final int LAYOUT_ACCOUNTRETRIEVEPWDACTIVITY = 13;

  private static final int LAYOUT_ACCOUNTRETRIEVEPWDINPUTPHONEFRAGMENT = 14;

  private static final int LAYOUT_ACCOUNTRETRIEVEPWDRESETPWDFRAGMENT = 15;

  private static final int LAYOUT_ACCOUNTRETRIEVEPWDSMSCODEFRAGMENT = 16;

  private static final int LAYOUT_ACCOUNTSMSLOGINACTIVITY = 17;

  private static final int LAYOUT_ACCOUNTSMSLOGININPUTCODEFRAGMENT = 18;

  /**
   * With 19, (19 - 1) / 50 = 18 / 50 = 0, since integer division truncates toward zero; every id
   * from 1 to 50 shares the first dispatch method this way.
   */
  private static final int LAYOUT_ACCOUNTSMSLOGININPUTPHONEFRAGMENT = 19;

  private static final int LAYOUT_ACCOUNTTBINDPHONEACTIVITY = 20;

  private static final int LAYOUT_ACCOUNTTBINDPHONEFRAGMENT = 21;

  private static final int LAYOUT_ACCOUNTTHIRDPARTYLOGINVIEW = 22;

  private static final int LAYOUT_ACCOUNTUNREGISTERACTIVITY = 23;

  private static final int LAYOUT_ACCOUNTUNREGISTERREADITEMFRAGMENT = 24;

  private static final int LAYOUT_ACCOUNTUNREGISTERVERIFYSAFEFRAGMENT = 25;

  /**
   * Each value must be unique among these constants: two layouts with the same local id would
   * become duplicate case labels in the same switch, because equal values also give equal method
   * indexes, and Java rejects duplicate case labels at compile time.
   */
  private static final int LAYOUT_ACTIVITYAT = 26;

  private static final int LAYOUT_ACTIVITYCALL = 27;

  private static final int LAYOUT_ACTIVITYCIRCLE = 28;

  private static final int LAYOUT_ACTIVITYCIRCLEDETAIL = 29;

  private static final int LAYOUT_ACTIVITYCIRCLEFRAGMENT = 30;

  private static final int LAYOUT_ACTIVITYCIRCLEMY = 31;

  private static final int LAYOUT_ACTIVITYCIRCLESHOWDETAIL = 32;

  /**
   * The ids are literals, not computed, so putting a new layout between two existing values needs
   * every later constant renumbered and each moved case kept in the method its new value selects;
   * appending 148 avoids that.
   */
  private static final int LAYOUT_ACTIVITYFAVORIT = 33;

  private static final int LAYOUT_ACTIVITYQRCODEDECODER = 34;

  private static final int LAYOUT_ACTIVITYQRCODEGROUP = 35;

  private static final int LAYOUT_ACTIVITYQRCODEMY = 36;

  private static final int LAYOUT_ACTIVITYQRCODEMYMONEY = 37;

  private static final int LAYOUT_ACTIVITYQRCODESHARETEAM = 38;

  private static final int LAYOUT_ACTIVITYSHAREFRIEND = 39;

  private static final int LAYOUT_ACTIVITYSHAREGROUP = 40;

  private static final int LAYOUT_ACTIVITYSHAREMSG = 41;

  private static final int LAYOUT_ACTIVITYVIPMEMBERMAIN = 42;

  private static final int LAYOUT_ANDROIDUTILSDIALOGSMSCODEET = 43;

  private static final int LAYOUT_ANDROIDUTILSLISTCELL = 44;

  /**
   * (45 - 1) / 50 = 44 / 50 = 0, so the tag for this id is checked in internalGetViewDataBinding0
   * against "layout/buy_kaopu_dialog_0".
   */
  private static final int LAYOUT_BUYKAOPUDIALOG = 45;

  private static final int LAYOUT_FRAGMENTNONFRIENDAPPLY = 46;

  private static final int LAYOUT_FRAGMENTSHAREGROUPRECENT = 47;

  private static final int LAYOUT_FRAGMENTSHAREGROUPRESULT = 48;

  private static final int LAYOUT_FRAGMENTSHAREMSGRECENT = 49;

  /**
   * 50 is the last id of the first group: (50 - 1) / 50 = 49 / 50 = 0. Moving its case into
   * internalGetViewDataBinding1 would leave getDataBinder calling method 0, finding no case, and
   * returning null for this layout.
   */
  private static final int LAYOUT_FRAGMENTSHAREMSGRESULT = 50;

  /**
   * 51 opens the second group: (51 - 1) / 50 = 1, so fragment_share_session_recent is handled by
   * internalGetViewDataBinding1 even though the share message layouts just above it stay in method
   * 0.
   */
  private static final int LAYOUT_FRAGMENTSHARESESSIONRECENT = 51;

  private static final int LAYOUT_FRAGMENTSHARESESSIONRESULT = 52;

  private static final int LAYOUT_HEADERNUMCOUNT = 53;

  private static final int LAYOUT_HEADERSHAREGROUPRECENT = 54;

  private static final int LAYOUT_HEADERSHARESESSIONRECENT = 55;

  private static final int LAYOUT_MAINTABFRAGMENTCONTAINER = 56;

  private static final int LAYOUT_SESSIONJOINGROUPAPPLYINFOACTIVITY = 57;

  private static final int LAYOUT_SESSIONJOINGROUPAPPLYINFOHEADER = 58;

  private static final int LAYOUT_SESSIONSESSIONINFOP2PACTIVITY = 59;

  /**
   * (60 - 1) / 50 = 59 / 50 = 1 in integer arithmetic, which routes tio_aboutapp_activity to the
   * second dispatch method.
   */
  private static final int LAYOUT_TIOABOUTAPPACTIVITY = 60;

  private static final int LAYOUT_TIOACTIVITYBROWSER = 61;

  private static final int LAYOUT_TIOADDFRIENDFRAGMENT = 62;

  private static final int LAYOUT_TIOAPPLYCIRCLELISTACTIVITY = 63;

  private static final int LAYOUT_TIOCALLACTIVITY = 64;

  private static final int LAYOUT_TIOCALLAUDIONTFFRAGMENT = 65;

  private static final int LAYOUT_TIOCALLAUDIOREQFRAGMENT = 66;

  private static final int LAYOUT_TIOCALLVIDEONTFFRAGMENT = 67;

  private static final int LAYOUT_TIOCALLVIDEOREQFRAGMENT = 68;

  private static final int LAYOUT_TIOCHATFRAGMENT = 69;

  private static final int LAYOUT_TIOCURRINFOACTIVITY = 70;

  private static final int LAYOUT_TIOFRIENDFRAGMENT = 71;

  private static final int LAYOUT_TIOFRIENDINFOFRAGMENT = 72;

  private static final int LAYOUT_TIOGROUPMGRACTIVITY = 73;

  /**
   * Only the numeric value decides the dispatch method, not the layout's name or prefix; here (74
   * - 1) / 50 = 73 / 50 = 1.
   */
  private static final int LAYOUT_TIOHEADCELL = 74;

  private static final int LAYOUT_TIOHEADFRAMEACTIVITY = 75;

  private static final int LAYOUT_TIOHOMETITLEBAR = 76;

  private static final int LAYOUT_TIOLOGINACTIVITY = 77;

  private static final int LAYOUT_TIOMAINACTIVITY = 78;

  private static final int LAYOUT_TIOMYGROUPTITLEBAR = 79;

  private static final int LAYOUT_TIOMYSELFINFOFRAGMENT = 80;

  private static final int LAYOUT_TIOP2PMOREINFOBOTTOMDIALOG = 81;

  private static final int LAYOUT_TIOPROHIBITIONMGRACTIVITY = 82;

  private static final int LAYOUT_TIOREGISTERACTIVITY = 83;

  private static final int LAYOUT_TIORETRIEVEPWDACTIVITY = 84;

  private static final int LAYOUT_TIOSEARCHHISTORYFRAGMENT = 85;

  private static final int LAYOUT_TIOSILENTMGRACTIVITY = 86;

  private static final int LAYOUT_TIOUSERFRAGMENT = 87;

  private static final int LAYOUT_TIOUSERINFOACTIVITY = 88;

  private static final int LAYOUT_TIOVIDEOPLAYERACTIVITY = 89;

  /**
   * The two title bar layouts, 90 and 91, give 89 / 50 and 90 / 50, both 1, so both cases are in
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_TITLEBARMAIN = 90;

  private static final int LAYOUT_TITLEBARSESSION = 91;

  private static final int LAYOUT_VIDEOPLAYERACTIVITY = 92;

  private static final int LAYOUT_WALLETACCOUNTACTIVITY = 93;

  private static final int LAYOUT_WALLETADDBANKCARDACTIVITY = 94;

  private static final int LAYOUT_WALLETADDBANKCARDFRAGMENT = 95;

  private static final int LAYOUT_WALLETADDALIFRAGMENT = 96;

  private static final int LAYOUT_WALLETBILLACTIVITY = 97;

  private static final int LAYOUT_WALLETBILLDETAILACTIVITY = 98;

  private static final int LAYOUT_WALLETBILLFRAGMENT = 99;

  /**
   * 100 closes the second group: (100 - 1) / 50 = 99 / 50 = 1, while the next value, 101, already
   * gives 100 / 50 = 2.
   */
  private static final int LAYOUT_WALLETCHOOSEBANKCARDDIALOG = 100;

  /**
   * (101 - 1) / 50 = 2 exactly, so the third dispatch method starts with
   * wallet_find_pay_pwd_activity.
   */
  private static final int LAYOUT_WALLETFINDPAYPWDACTIVITY = 101;

  private static final int LAYOUT_WALLETFINDPAYPWDFRAGMENTONE = 102;

  private static final int LAYOUT_WALLETFINDPAYPWDFRAGMENTTHREE = 103;

  private static final int LAYOUT_WALLETFINDPAYPWDFRAGMENTTWO = 104;

  private static final int LAYOUT_WALLETMODIFYPAYPWDACTIVITY = 105;

  private static final int LAYOUT_WALLETMODIFYPAYPWDFRAGMENTTHREE = 106;

  private static final int LAYOUT_WALLETMODIFYPAYPWDFRAGMENTTWO = 107;

  private static final int LAYOUT_WALLETMYBANKCARDACTIVITY = 108;

  private static final int LAYOUT_WALLETOPENREDPAPERDIALOG = 109;

  private static final int LAYOUT_WALLETOPENWALLETACTIVITY = 110;

  private static final int LAYOUT_WALLETPAPERCARDDIALOG = 111;

  private static final int LAYOUT_WALLETPAPERPACKETDIALOG = 112;

  private static final int LAYOUT_WALLETPAPERDETAILACTIVITY = 113;

  private static final int LAYOUT_WALLETPAYMONEYACTIVITY = 114;

  private static final int LAYOUT_WALLETPAYMONEYDIALOG = 115;

  private static final int LAYOUT_WALLETRECHARGEACTIVITY = 116;

  private static final int LAYOUT_WALLETRECHARGEDIALOG = 117;

  private static final int LAYOUT_WALLETRECHARGERESULTACTIVITY = 118;

  /**
   * The three recharge result fragments, 119, 120 and 121, give 118 / 50, 119 / 50 and 120 / 50,
   * all equal to 2, so their cases sit together in internalGetViewDataBinding2.
   */
  private static final int LAYOUT_WALLETRECHARGERESULTFRAGMENTFAILED = 119;

  private static final int LAYOUT_WALLETRECHARGERESULTFRAGMENTPROCESS = 120;

  private static final int LAYOUT_WALLETRECHARGERESULTFRAGMENTSUCCESS = 121;

  private static final int LAYOUT_WALLETREDPACKETACTIVITY = 122;

  private static final int LAYOUT_WALLETREDPACKETRECEIVEFRAGMENT = 123;

  private static final int LAYOUT_WALLETREDPACKETSENDFRAGMENT = 124;

  private static final int LAYOUT_WALLETREDPAPERACTIVITY = 125;

  private static final int LAYOUT_WALLETREDPAPERDIALOG = 126;

  private static final int LAYOUT_WALLETREDPAPEREXCLUSIVEFRAGMENT = 127;

  private static final int LAYOUT_WALLETREDPAPERP2PFRAGMENT = 128;

  private static final int LAYOUT_WALLETREDPAPERPINFRAGMENT = 129;

  private static final int LAYOUT_WALLETREDPAPERSINGLEFRAGMENT = 130;

  private static final int LAYOUT_WALLETREMOVEBANKCARDACTIVITY = 131;

  private static final int LAYOUT_WALLETSAFESETTINGACTIVITY = 132;

  private static final int LAYOUT_WALLETSELECTPAYDIALOG = 133;

  /**
   * (134 - 1) / 50 = 133 / 50 = 2; the activity and its two numbered fragments, 135 and 136, all
   * land in the third method.
   */
  private static final int LAYOUT_WALLETSETUPPAYPWDACTIVITY = 134;

  private static final int LAYOUT_WALLETSETUPPAYPWDFRAGMENTONE = 135;

  private static final int LAYOUT_WALLETSETUPPAYPWDFRAGMENTTWO = 136;

  private static final int LAYOUT_WALLETTESTCOLLAPSING = 137;

  private static final int LAYOUT_WALLETVERIFYPAYPWDFRAGMENT = 138;

  private static final int LAYOUT_WALLETWALLETACTIVITY = 139;

  private static final int LAYOUT_WALLETWITHDRAWACTIVITY = 140;

  private static final int LAYOUT_WALLETWITHDRAWDETAILACTIVITY = 141;

  private static final int LAYOUT_WALLETWITHDRAWDETAILFRAGMENT = 142;

  private static final int LAYOUT_WALLETWITHDRAWDIALOG = 143;

  private static final int LAYOUT_WALLETWITHDRAWRECORDACTIVITY = 144;

  private static final int LAYOUT_WALLETWITHDRAWRESULTACTIVITY = 145;

  private static final int LAYOUT_WALLETWITHDRAWRESULTFRAGMENT = 146;

  /**
   * 147 is the largest local id and equals the initial capacity of both layout tables; (147 - 1) /
   * 50 = 2. A new id of 151 would give (151 - 1) / 50 = 3, which has no case in getDataBinder's
   * switch, so that layout would get null; ids 148 to 150 still reach method 2 but need a case
   * there.
   */
  private static final int LAYOUT_WTTIOAUDIOLAYOUT = 147;

  /**
   * The constructor argument reserves room for the 147 puts below, so the table does not have to
   * grow while the class initializes. Keys are R.layout resource ids and values are the local ids
   * above; the table is written only in the static block that follows.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(147);

  static {
    // The static block runs once, when the class is initialized, so the table is complete before
    // any method can read it. SparseIntArray keeps its keys sorted and finds them by binary
    // search, so the order of these puts does not change any lookup result.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.account_account_activity, LAYOUT_ACCOUNTACCOUNTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.account_bind_new_phone_fragment, LAYOUT_ACCOUNTBINDNEWPHONEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.account_bind_phone_activity, LAYOUT_ACCOUNTBINDPHONEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.account_bind_phone_fragment, LAYOUT_ACCOUNTBINDPHONEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.account_confirm_old_phone_fragment, LAYOUT_ACCOUNTCONFIRMOLDPHONEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.account_login_activity, LAYOUT_ACCOUNTLOGINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.account_modify_activity, LAYOUT_ACCOUNTMODIFYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.account_modify_phone_ok_fragment, LAYOUT_ACCOUNTMODIFYPHONEOKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.account_phone_register_bind_email_fragment, LAYOUT_ACCOUNTPHONEREGISTERBINDEMAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.account_phone_register_fragment, LAYOUT_ACCOUNTPHONEREGISTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.account_protocol_view, LAYOUT_ACCOUNTPROTOCOLVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.account_register_activity, LAYOUT_ACCOUNTREGISTERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.account_retrieve_pwd_activity, LAYOUT_ACCOUNTRETRIEVEPWDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.account_retrieve_pwd_input_phone_fragment, LAYOUT_ACCOUNTRETRIEVEPWDINPUTPHONEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.account_retrieve_pwd_reset_pwd_fragment, LAYOUT_ACCOUNTRETRIEVEPWDRESETPWDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.account_retrieve_pwd_sms_code_fragment, LAYOUT_ACCOUNTRETRIEVEPWDSMSCODEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.account_sms_login_activity, LAYOUT_ACCOUNTSMSLOGINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.account_sms_login_input_code_fragment, LAYOUT_ACCOUNTSMSLOGININPUTCODEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.account_sms_login_input_phone_fragment, LAYOUT_ACCOUNTSMSLOGININPUTPHONEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.account_t_bind_phone_activity, LAYOUT_ACCOUNTTBINDPHONEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.account_t_bind_phone_fragment, LAYOUT_ACCOUNTTBINDPHONEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.account_third_party_login_view, LAYOUT_ACCOUNTTHIRDPARTYLOGINVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.account_unregister_activity, LAYOUT_ACCOUNTUNREGISTERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.account_unregister_readitem_fragment, LAYOUT_ACCOUNTUNREGISTERREADITEMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.account_unregister_verifysafe_fragment, LAYOUT_ACCOUNTUNREGISTERVERIFYSAFEFRAGMENT);
    // activity_at maps to 26; (26 - 1) / 50 = 0, so its binding comes from
    // internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.activity_at, LAYOUT_ACTIVITYAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.activity_call, LAYOUT_ACTIVITYCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.activity_circle, LAYOUT_ACTIVITYCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.activity_circle_detail, LAYOUT_ACTIVITYCIRCLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.activity_circle_fragment, LAYOUT_ACTIVITYCIRCLEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.activity_circle_my, LAYOUT_ACTIVITYCIRCLEMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.activity_circle_show_detail, LAYOUT_ACTIVITYCIRCLESHOWDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.activity_favorit, LAYOUT_ACTIVITYFAVORIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.activity_qrcode_decoder, LAYOUT_ACTIVITYQRCODEDECODER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.activity_qrcode_group, LAYOUT_ACTIVITYQRCODEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.activity_qrcode_my, LAYOUT_ACTIVITYQRCODEMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.activity_qrcode_my_money, LAYOUT_ACTIVITYQRCODEMYMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.activity_qrcode_shareteam, LAYOUT_ACTIVITYQRCODESHARETEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.activity_share_friend, LAYOUT_ACTIVITYSHAREFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.activity_share_group, LAYOUT_ACTIVITYSHAREGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.activity_share_msg, LAYOUT_ACTIVITYSHAREMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.activity_vip_member_main, LAYOUT_ACTIVITYVIPMEMBERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.androidutils_dialog_smscode_et, LAYOUT_ANDROIDUTILSDIALOGSMSCODEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.androidutils_list_cell, LAYOUT_ANDROIDUTILSLISTCELL);
    // A resource id left out of this table makes getDataBinder return null for it without ever
    // reading the view's tag, so a layout added to the dispatch methods also needs a put here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.buy_kaopu_dialog, LAYOUT_BUYKAOPUDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.fragment_non_friend_apply, LAYOUT_FRAGMENTNONFRIENDAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.fragment_share_group_recent, LAYOUT_FRAGMENTSHAREGROUPRECENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.fragment_share_group_result, LAYOUT_FRAGMENTSHAREGROUPRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.fragment_share_msg_recent, LAYOUT_FRAGMENTSHAREMSGRECENT);
    // fragment_share_msg_result maps to 50, the last id internalGetViewDataBinding0 handles.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.fragment_share_msg_result, LAYOUT_FRAGMENTSHAREMSGRESULT);
    // fragment_share_session_recent maps to 51, so its binding is built in
    // internalGetViewDataBinding1, while its neighbour in this list, mapped to 50, stays in method
    // 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.fragment_share_session_recent, LAYOUT_FRAGMENTSHARESESSIONRECENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.fragment_share_session_result, LAYOUT_FRAGMENTSHARESESSIONRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.header_num_count, LAYOUT_HEADERNUMCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.header_share_group_recent, LAYOUT_HEADERSHAREGROUPRECENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.header_share_session_recent, LAYOUT_HEADERSHARESESSIONRECENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.main_tab_fragment_container, LAYOUT_MAINTABFRAGMENTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.session_join_group_apply_info_activity, LAYOUT_SESSIONJOINGROUPAPPLYINFOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.session_join_group_apply_info_header, LAYOUT_SESSIONJOINGROUPAPPLYINFOHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.session_session_info_p2p_activity, LAYOUT_SESSIONSESSIONINFOP2PACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.tio_aboutapp_activity, LAYOUT_TIOABOUTAPPACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.tio_activity_browser, LAYOUT_TIOACTIVITYBROWSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.tio_add_friend_fragment, LAYOUT_TIOADDFRIENDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.tio_apply_circle_list_activity, LAYOUT_TIOAPPLYCIRCLELISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.tio_call_activity, LAYOUT_TIOCALLACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.tio_call_audio_ntf_fragment, LAYOUT_TIOCALLAUDIONTFFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.tio_call_audio_req_fragment, LAYOUT_TIOCALLAUDIOREQFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.tio_call_video_ntf_fragment, LAYOUT_TIOCALLVIDEONTFFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.tio_call_video_req_fragment, LAYOUT_TIOCALLVIDEOREQFRAGMENT);
    // tio_chat_fragment maps to 69: (69 - 1) / 50 = 68 / 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.tio_chat_fragment, LAYOUT_TIOCHATFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.tio_curr_info_activity, LAYOUT_TIOCURRINFOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.tio_friend_fragment, LAYOUT_TIOFRIENDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.tio_friend_info_fragment, LAYOUT_TIOFRIENDINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.tio_group_mgr_activity, LAYOUT_TIOGROUPMGRACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.tio_head_cell, LAYOUT_TIOHEADCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.tio_headframe_activity, LAYOUT_TIOHEADFRAMEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.tio_home_title_bar, LAYOUT_TIOHOMETITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.tio_login_activity, LAYOUT_TIOLOGINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.tio_main_activity, LAYOUT_TIOMAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.tio_mygroup_title_bar, LAYOUT_TIOMYGROUPTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.tio_myself_info_fragment, LAYOUT_TIOMYSELFINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.tio_p2p_moreinfo_bottom_dialog, LAYOUT_TIOP2PMOREINFOBOTTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.tio_prohibition_mgr_activity, LAYOUT_TIOPROHIBITIONMGRACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.tio_register_activity, LAYOUT_TIOREGISTERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.tio_retrieve_pwd_activity, LAYOUT_TIORETRIEVEPWDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.tio_search_history_fragment, LAYOUT_TIOSEARCHHISTORYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.tio_silent_mgr_activity, LAYOUT_TIOSILENTMGRACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.tio_user_fragment, LAYOUT_TIOUSERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.tio_user_info_activity, LAYOUT_TIOUSERINFOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.tio_video_player_activity, LAYOUT_TIOVIDEOPLAYERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.titlebar_main, LAYOUT_TITLEBARMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.titlebar_session, LAYOUT_TITLEBARSESSION);
    // If two puts used the same R.layout key, the later one would overwrite the earlier value in
    // the SparseIntArray, leaving the first local id unreachable from getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.video_player_activity, LAYOUT_VIDEOPLAYERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.wallet_account_activity, LAYOUT_WALLETACCOUNTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.wallet_add_bankcard_activity, LAYOUT_WALLETADDBANKCARDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.wallet_add_bankcard_fragment, LAYOUT_WALLETADDBANKCARDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.wallet_addali_fragment, LAYOUT_WALLETADDALIFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.wallet_bill_activity, LAYOUT_WALLETBILLACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.wallet_bill_detail_activity, LAYOUT_WALLETBILLDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.wallet_bill_fragment, LAYOUT_WALLETBILLFRAGMENT);
    // wallet_choose_bankcard_dialog maps to 100, the highest id sent to
    // internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.wallet_choose_bankcard_dialog, LAYOUT_WALLETCHOOSEBANKCARDDIALOG);
    // wallet_find_pay_pwd_activity maps to 101, the lowest id sent to internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.wallet_find_pay_pwd_activity, LAYOUT_WALLETFINDPAYPWDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.wallet_find_pay_pwd_fragment_one, LAYOUT_WALLETFINDPAYPWDFRAGMENTONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.wallet_find_pay_pwd_fragment_three, LAYOUT_WALLETFINDPAYPWDFRAGMENTTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.wallet_find_pay_pwd_fragment_two, LAYOUT_WALLETFINDPAYPWDFRAGMENTTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.wallet_modify_pay_pwd_activity, LAYOUT_WALLETMODIFYPAYPWDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.wallet_modify_pay_pwd_fragment_three, LAYOUT_WALLETMODIFYPAYPWDFRAGMENTTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.wallet_modify_pay_pwd_fragment_two, LAYOUT_WALLETMODIFYPAYPWDFRAGMENTTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.wallet_my_bankcard_activity, LAYOUT_WALLETMYBANKCARDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.wallet_open_redpaper_dialog, LAYOUT_WALLETOPENREDPAPERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.wallet_open_wallet_activity, LAYOUT_WALLETOPENWALLETACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.wallet_paper_card_dialog, LAYOUT_WALLETPAPERCARDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.wallet_paper_packet_dialog, LAYOUT_WALLETPAPERPACKETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.wallet_paperdetail_activity, LAYOUT_WALLETPAPERDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.wallet_paymoney_activity, LAYOUT_WALLETPAYMONEYACTIVITY);
    // wallet_paymoney_dialog maps to 115; (115 - 1) / 50 = 114 / 50 = 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.wallet_paymoney_dialog, LAYOUT_WALLETPAYMONEYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.wallet_recharge_activity, LAYOUT_WALLETRECHARGEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.wallet_recharge_dialog, LAYOUT_WALLETRECHARGEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.wallet_recharge_result_activity, LAYOUT_WALLETRECHARGERESULTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.wallet_recharge_result_fragment_failed, LAYOUT_WALLETRECHARGERESULTFRAGMENTFAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.wallet_recharge_result_fragment_process, LAYOUT_WALLETRECHARGERESULTFRAGMENTPROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.wallet_recharge_result_fragment_success, LAYOUT_WALLETRECHARGERESULTFRAGMENTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.wallet_redpacket_activity, LAYOUT_WALLETREDPACKETACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.wallet_redpacket_receive_fragment, LAYOUT_WALLETREDPACKETRECEIVEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.wallet_redpacket_send_fragment, LAYOUT_WALLETREDPACKETSENDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.wallet_redpaper_activity, LAYOUT_WALLETREDPAPERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.wallet_redpaper_dialog, LAYOUT_WALLETREDPAPERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.wallet_redpaper_exclusive_fragment, LAYOUT_WALLETREDPAPEREXCLUSIVEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.wallet_redpaper_p2p_fragment, LAYOUT_WALLETREDPAPERP2PFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.wallet_redpaper_pin_fragment, LAYOUT_WALLETREDPAPERPINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.wallet_redpaper_single_fragment, LAYOUT_WALLETREDPAPERSINGLEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.wallet_remove_bankcard_activity, LAYOUT_WALLETREMOVEBANKCARDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.wallet_safe_setting_activity, LAYOUT_WALLETSAFESETTINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.wallet_selectpay_dialog, LAYOUT_WALLETSELECTPAYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.wallet_setup_pay_pwd_activity, LAYOUT_WALLETSETUPPAYPWDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.wallet_setup_pay_pwd_fragment_one, LAYOUT_WALLETSETUPPAYPWDFRAGMENTONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.wallet_setup_pay_pwd_fragment_two, LAYOUT_WALLETSETUPPAYPWDFRAGMENTTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.wallet_test_collapsing, LAYOUT_WALLETTESTCOLLAPSING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.wallet_verify_paypwd_fragment, LAYOUT_WALLETVERIFYPAYPWDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.wallet_wallet_activity, LAYOUT_WALLETWALLETACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.wallet_withdraw_activity, LAYOUT_WALLETWITHDRAWACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.wallet_withdraw_detail_activity, LAYOUT_WALLETWITHDRAWDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.wallet_withdraw_detail_fragment, LAYOUT_WALLETWITHDRAWDETAILFRAGMENT);
    // wallet_withdraw_dialog maps to 143: (143 - 1) / 50 = 142 / 50 = 2, and its case,
    // LAYOUT_WALLETWITHDRAWDIALOG, is in internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.wallet_withdraw_dialog, LAYOUT_WALLETWITHDRAWDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.wallet_withdraw_record_activity, LAYOUT_WALLETWITHDRAWRECORDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.wallet_withdraw_result_activity, LAYOUT_WALLETWITHDRAWRESULTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.wallet_withdraw_result_fragment, LAYOUT_WALLETWITHDRAWRESULTFRAGMENT);
    // After this last put, for local id 147, the table holds 147 entries, exactly its initial
    // capacity.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornevo.app.R.layout.wt_tio_audio_layout, LAYOUT_WTTIOAUDIOLAYOUT);
  }

  /**
   * Builds the binding for one view inflated from layoutId, or returns null when that layout is
   * not in INTERNAL_LAYOUT_ID_LOOKUP. Example: R.layout.wallet_withdraw_dialog gives local id 143,
   * (143 - 1) / 50 = 2 selects internalGetViewDataBinding2, its case demands the tag
   * "layout/wallet_withdraw_dialog_0", and a match returns a new WalletWithdrawDialogBindingImpl.
   * For a known layout, a null tag raises RuntimeException and a wrong non-null tag raises
   * IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unmapped resource id yields the SparseIntArray default of 0, which the next test rejects.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Local ids start at 1, so this test separates handled layouts from the 0 default; no negative
    // value is ever put into the table.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so a view of an unmapped layout may have
      // no tag without causing any error.
      final Object tag = view.getTag();
      if(tag == null) {
        // For a known layout the tag is the only evidence of which layout the view came from, so a
        // missing tag stops the call with an unchecked exception instead of a null result that
        // could be mistaken for an unmapped layout.
        throw new RuntimeException("view must have a tag");
      }
      // bindings are split over methods of 50 layouts each; ids start at 1
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Index 0 covers local ids 1 to 50, index 1 covers 51 to 100 and index 2 covers 101 to 147.
      // The switch has no default branch, so an index of 3 or more falls through to the null
      // return below.
      switch(methodIndex) {
        case 0: {
          // The tag read above is handed over, so the dispatch method compares it without calling
          // getTag a second time.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unmapped layouts and for any local id whose dispatch method has no case for it;
    // the caller gets null rather than an exception in both situations.
    return null;
  }

  /**
   * Variant for a binding that spans several views. It returns null for a null or empty array,
   * then, for a mapped layout, demands a tag on the first view only. No branch constructs a
   * binding, so for any input it either throws RuntimeException or returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before indexing views[0], which would otherwise throw NullPointerException for a
    // null array or ArrayIndexOutOfBoundsException for an empty one.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload; 0 means the layout is not in the table and the
    // tag is then never read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; tags on views[1] and beyond are not read at all.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, including a mapped layout whose first view carries
    // a tag.
    return null;
  }

  /**
   * Inverse of the tag checks in the dispatch methods: maps a tag string such as
   * "layout/tio_chat_fragment_0" to R.layout.tio_chat_fragment through InnerLayoutIdLookup. A null
   * or unknown tag gives 0, the same value INTERNAL_LAYOUT_ID_LOOKUP uses for an absent key, so 0
   * never names a real layout in either direction.
   */
  @Override
  public int getLayoutId(String tag) {
    // A HashMap would accept get(null) and return null, giving 0 anyway; returning early also
    // leaves InnerLayoutIdLookup uninitialized when nothing else has touched it yet.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys triggers that nested class's static
    // initializer, which fills all 147 entries before the get runs.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test guards auto-unboxing: returning tmpVal directly for an unknown tag would throw
    // NullPointerException while converting the missing Integer to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name for a numeric id in InnerBrLookup. Only ids 0 to 4 have names;
   * SparseArray.get returns null for any other id, for example 5 or -1, so callers have to handle
   * a null result.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup, which puts its five entries before this get reads
    // the table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers this one depends on, here exactly one, from the androidx base
   * adapters library, so that lookups not covered by the tables here can be answered there.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single entry added next, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new mapper and a new list are created on each call; a caller changing the returned list
    // does not affect what later calls return.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Handles local ids 1 to 50. Each case accepts only the exact tag string of its own layout and
   * returns a new binding built from the component and the view; any other tag throws
   * IllegalArgumentException naming the layout and the tag received. An id without a case here
   * falls through to null.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Case labels are the LAYOUT_ constants, not resource ids, so the tag check depends only on
    // the local id getDataBinder found; the order of the labels does not affect which one matches.
    switch(localizedLayoutId) {
      case LAYOUT_ACCOUNTACCOUNTACTIVITY: {
        // equals is called on the string literal, so a tag that is not a String, or a string with
        // any other suffix, fails the test and reaches the throw below instead of raising
        // ClassCastException.
        if ("layout/account_account_activity_0".equals(tag)) {
          return new AccountAccountActivityBindingImpl(component, view);
        }
        // String concatenation renders the tag through String.valueOf, so the message shows the
        // received tag's toString output next to the layout that was expected, which makes a view
        // from another layout easy to spot.
        throw new IllegalArgumentException("The tag for account_account_activity is invalid. Received: " + tag);
      }
      case LAYOUT_ACCOUNTBINDNEWPHONEFRAGMENT: {
        if ("layout/account_bind_new_phone_fragment_0".equals(tag)) {
          return new AccountBindNewPhoneFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_bind_new_phone_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_ACCOUNTBINDPHONEACTIVITY: {
        if ("layout/account_bind_phone_activity_0".equals(tag)) {
          return new AccountBindPhoneActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_bind_phone_activity is invalid. Received: " + tag);
      }
      case LAYOUT_ACCOUNTBINDPHONEFRAGMENT: {
        if ("layout/account_bind_phone_fragment_0".equals(tag)) {
          return new AccountBindPhoneFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_bind_phone_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_ACCOUNTCONFIRMOLDPHONEFRAGMENT: {
        if ("layout/account_confirm_old_phone_fragment_0".equals(tag)) {
          return new AccountConfirmOldPhoneFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_confirm_old_phone_fragment is invalid. Received: " + tag);
      }
      // No cache is kept: each call with a matching tag constructs a fresh binding instance, so
      // binding the same view twice yields two distinct objects.
      case LAYOUT_ACCOUNTLOGINACTIVITY: {
        if ("layout/account_login_activity_0".equals(tag)) {
          return new AccountLoginActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_login_activity is invalid. Received: " + tag);
      }
      case LAYOUT_ACCOUNTMODIFYACTIVITY: {
        if ("layout/account_modify_activity_0".equals(tag)) {
          return new AccountModifyActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_modify_activity is invalid. Received: " + tag);
      }
      case LAYOUT_ACCOUNTMODIFYPHONEOKFRAGMENT: {
        if ("layout/account_modify_phone_ok_fragment_0".equals(tag)) {
          return new AccountModifyPhoneOkFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_modify_phone_ok_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_ACCOUNTPHONEREGISTERBINDEMAILFRAGMENT: {
        if ("layout/account_phone_register_bind_email_fragment_0".equals(tag)) {
          return new AccountPhoneRegisterBindEmailFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_phone_register_bind_email_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_ACCOUNTPHONEREGISTERFRAGMENT: {
        if ("layout/account_phone_register_fragment_0".equals(tag)) {
          return new AccountPhoneRegisterFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_phone_register_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_ACCOUNTPROTOCOLVIEW: {
        if ("layout/account_protocol_view_0".equals(tag)) {
          return new AccountProtocolViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_protocol_view is invalid. Received: " + tag);
      }
      case LAYOUT_ACCOUNTREGISTERACTIVITY: {
        if ("layout/account_register_activity_0".equals(tag)) {
          return new AccountRegisterActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_register_activity is invalid. Received: " + tag);
      }
      // The comparison is exact, with no prefix matching: a tag such as
      // "layout/account_retrieve_pwd_input_phone_fragment_0" arriving with this layout id still
      // fails and throws, although it starts with the same words.
      case LAYOUT_ACCOUNTRETRIEVEPWDACTIVITY: {
        if ("layout/account_retrieve_pwd_activity_0".equals(tag)) {
          return new AccountRetrievePwdActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_retrieve_pwd_activity is invalid. Received: " + tag);
      }
      case LAYOUT_ACCOUNTRETRIEVEPWDINPUTPHONEFRAGMENT: {
        if ("layout/account_retrieve_pwd_input_phone_fragment_0".equals(tag)) {
          return new AccountRetrievePwdInputPhoneFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_retrieve_pwd_input_phone_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_ACCOUNTRETRIEVEPWDRESETPWDFRAGMENT: {
        if ("layout/account_retrieve_pwd_reset_pwd_fragment_0".equals(tag)) {
          return new AccountRetrievePwdResetPwdFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_retrieve_pwd_reset_pwd_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_ACCOUNTRETRIEVEPWDSMSCODEFRAGMENT: {
        if ("layout/account_retrieve_pwd_sms_code_fragment_0".equals(tag)) {
          return new AccountRetrievePwdSmsCodeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_retrieve_pwd_sms_code_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_ACCOUNTSMSLOGINACTIVITY: {
        if ("layout/account_sms_login_activity_0".equals(tag)) {
          return new AccountSmsLoginActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_sms_login_activity is invalid. Received: " + tag);
      }
      case LAYOUT_ACCOUNTSMSLOGININPUTCODEFRAGMENT: {
        if ("layout/account_sms_login_input_code_fragment_0".equals(tag)) {
          return new AccountSmsLoginInputCodeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_sms_login_input_code_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_ACCOUNTSMSLOGININPUTPHONEFRAGMENT: {
        if ("layout/account_sms_login_input_phone_fragment_0".equals(tag)) {
          return new AccountSmsLoginInputPhoneFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_sms_login_input_phone_fragment is invalid. Received: " + tag);
      }
      // account_t_bind_phone_activity (20) and account_bind_phone_activity (3) are separate
      // layouts with separate tags and binding classes; neither case accepts the other's tag.
      case LAYOUT_ACCOUNTTBINDPHONEACTIVITY: {
        if ("layout/account_t_bind_phone_activity_0".equals(tag)) {
          return new AccountTBindPhoneActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_t_bind_phone_activity is invalid. Received: " + tag);
      }
      case LAYOUT_ACCOUNTTBINDPHONEFRAGMENT: {
        if ("layout/account_t_bind_phone_fragment_0".equals(tag)) {
          return new AccountTBindPhoneFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_t_bind_phone_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_ACCOUNTTHIRDPARTYLOGINVIEW: {
        if ("layout/account_third_party_login_view_0".equals(tag)) {
          return new AccountThirdPartyLoginViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_third_party_login_view is invalid. Received: " + tag);
      }
      case LAYOUT_ACCOUNTUNREGISTERACTIVITY: {
        if ("layout/account_unregister_activity_0".equals(tag)) {
          return new AccountUnregisterActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_unregister_activity is invalid. Received: " + tag);
      }
      case LAYOUT_ACCOUNTUNREGISTERREADITEMFRAGMENT: {
        if ("layout/account_unregister_readitem_fragment_0".equals(tag)) {
          return new AccountUnregisterReaditemFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_unregister_readitem_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_ACCOUNTUNREGISTERVERIFYSAFEFRAGMENT: {
        if ("layout/account_unregister_verifysafe_fragment_0".equals(tag)) {
          return new AccountUnregisterVerifysafeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_unregister_verifysafe_fragment is invalid. Received: " + tag);
      }
      // Local id 26 reaches this case only through index (26 - 1) / 50 = 0 in getDataBinder.
      case LAYOUT_ACTIVITYAT: {
        if ("layout/activity_at_0".equals(tag)) {
          return new ActivityAtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_at is invalid. Received: " + tag);
      }
      // activity_call, local id 27, is distinct from tio_call_activity, 64, which is matched in
      // internalGetViewDataBinding1; each binding class receives only views whose tag names its
      // own layout.
      case LAYOUT_ACTIVITYCALL: {
        if ("layout/activity_call_0".equals(tag)) {
          return new ActivityCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_call is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCIRCLE: {
        if ("layout/activity_circle_0".equals(tag)) {
          return new ActivityCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_circle is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCIRCLEDETAIL: {
        if ("layout/activity_circle_detail_0".equals(tag)) {
          return new ActivityCircleDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_circle_detail is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCIRCLEFRAGMENT: {
        if ("layout/activity_circle_fragment_0".equals(tag)) {
          return new ActivityCircleFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_circle_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCIRCLEMY: {
        if ("layout/activity_circle_my_0".equals(tag)) {
          return new ActivityCircleMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_circle_my is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCIRCLESHOWDETAIL: {
        if ("layout/activity_circle_show_detail_0".equals(tag)) {
          return new ActivityCircleShowDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_circle_show_detail is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYFAVORIT: {
        if ("layout/activity_favorit_0".equals(tag)) {
          return new ActivityFavoritBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_favorit is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYQRCODEDECODER: {
        if ("layout/activity_qrcode_decoder_0".equals(tag)) {
          return new ActivityQrcodeDecoderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qrcode_decoder is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYQRCODEGROUP: {
        if ("layout/activity_qrcode_group_0".equals(tag)) {
          return new ActivityQrcodeGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qrcode_group is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYQRCODEMY: {
        if ("layout/activity_qrcode_my_0".equals(tag)) {
          return new ActivityQrcodeMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qrcode_my is invalid. Received: " + tag);
      }
      // activity_qrcode_my_money (37) and activity_qrcode_my (36) differ only by a suffix; the
      // exact comparison keeps a view of one from being bound with the other's class.
      case LAYOUT_ACTIVITYQRCODEMYMONEY: {
        if ("layout/activity_qrcode_my_money_0".equals(tag)) {
          return new ActivityQrcodeMyMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qrcode_my_money is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYQRCODESHARETEAM: {
        if ("layout/activity_qrcode_shareteam_0".equals(tag)) {
          return new ActivityQrcodeShareteamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qrcode_shareteam is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSHAREFRIEND: {
        if ("layout/activity_share_friend_0".equals(tag)) {
          return new ActivityShareFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_friend is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSHAREGROUP: {
        if ("layout/activity_share_group_0".equals(tag)) {
          return new ActivityShareGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_group is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSHAREMSG: {
        if ("layout/activity_share_msg_0".equals(tag)) {
          return new ActivityShareMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_msg is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYVIPMEMBERMAIN: {
        if ("layout/activity_vip_member_main_0".equals(tag)) {
          return new ActivityVipMemberMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_member_main is invalid. Received: " + tag);
      }
      case LAYOUT_ANDROIDUTILSDIALOGSMSCODEET: {
        if ("layout/androidutils_dialog_smscode_et_0".equals(tag)) {
          return new AndroidutilsDialogSmscodeEtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for androidutils_dialog_smscode_et is invalid. Received: " + tag);
      }
      case LAYOUT_ANDROIDUTILSLISTCELL: {
        if ("layout/androidutils_list_cell_0".equals(tag)) {
          return new AndroidutilsListCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for androidutils_list_cell is invalid. Received: " + tag);
      }
      // A throw from any case here is IllegalArgumentException, a subclass of RuntimeException, so
      // a caller catching RuntimeException also catches the null-tag error raised earlier by
      // getDataBinder.
      case LAYOUT_BUYKAOPUDIALOG: {
        if ("layout/buy_kaopu_dialog_0".equals(tag)) {
          return new BuyKaopuDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for buy_kaopu_dialog is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTNONFRIENDAPPLY: {
        if ("layout/fragment_non_friend_apply_0".equals(tag)) {
          return new FragmentNonFriendApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_non_friend_apply is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSHAREGROUPRECENT: {
        if ("layout/fragment_share_group_recent_0".equals(tag)) {
          return new FragmentShareGroupRecentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_share_group_recent is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSHAREGROUPRESULT: {
        if ("layout/fragment_share_group_result_0".equals(tag)) {
          return new FragmentShareGroupResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_share_group_result is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSHAREMSGRECENT: {
        if ("layout/fragment_share_msg_recent_0".equals(tag)) {
          return new FragmentShareMsgRecentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_share_msg_recent is invalid. Received: " + tag);
      }
      // Last case of this method, local id 50; id 51 is not listed here and is handled by
      // internalGetViewDataBinding1.
      case LAYOUT_FRAGMENTSHAREMSGRESULT: {
        if ("layout/fragment_share_msg_result_0".equals(tag)) {
          return new FragmentShareMsgResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_share_msg_result is invalid. Received: " + tag);
      }
    }
    // Not reached with ids from INTERNAL_LAYOUT_ID_LOOKUP, because getDataBinder sends only 1 to
    // 50 here and each of those values has a case above.
    return null;
  }

  /**
   * Handles local ids 51 to 100 with the same exact-tag rule as internalGetViewDataBinding0: a
   * matching tag yields a new binding, any other tag throws IllegalArgumentException that includes
   * the tag received.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Local id 51; (51 - 1) / 50 = 1 is the smallest id that routes to this method.
      case LAYOUT_FRAGMENTSHARESESSIONRECENT: {
        if ("layout/fragment_share_session_recent_0".equals(tag)) {
          return new FragmentShareSessionRecentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_share_session_recent is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSHARESESSIONRESULT: {
        if ("layout/fragment_share_session_result_0".equals(tag)) {
          return new FragmentShareSessionResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_share_session_result is invalid. Received: " + tag);
      }
      // header_num_count, local id 53: the tag must equal "layout/header_num_count_0" exactly, and
      // String.equals is case-sensitive, so a tag differing only in letter case is rejected.
      case LAYOUT_HEADERNUMCOUNT: {
        if ("layout/header_num_count_0".equals(tag)) {
          return new HeaderNumCountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_num_count is invalid. Received: " + tag);
      }
      case LAYOUT_HEADERSHAREGROUPRECENT: {
        if ("layout/header_share_group_recent_0".equals(tag)) {
          return new HeaderShareGroupRecentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_share_group_recent is invalid. Received: " + tag);
      }
      case LAYOUT_HEADERSHARESESSIONRECENT: {
        if ("layout/header_share_session_recent_0".equals(tag)) {
          return new HeaderShareSessionRecentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_share_session_recent is invalid. Received: " + tag);
      }
      case LAYOUT_MAINTABFRAGMENTCONTAINER: {
        if ("layout/main_tab_fragment_container_0".equals(tag)) {
          return new MainTabFragmentContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_tab_fragment_container is invalid. Received: " + tag);
      }
      // session_join_group_apply_info_activity (57) and the header layout (58) share a prefix but
      // are distinct cases; a header view passed with the activity's layout id fails this test and
      // throws.
      case LAYOUT_SESSIONJOINGROUPAPPLYINFOACTIVITY: {
        if ("layout/session_join_group_apply_info_activity_0".equals(tag)) {
          return new SessionJoinGroupApplyInfoActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for session_join_group_apply_info_activity is invalid. Received: " + tag);
      }
      case LAYOUT_SESSIONJOINGROUPAPPLYINFOHEADER: {
        if ("layout/session_join_group_apply_info_header_0".equals(tag)) {
          return new SessionJoinGroupApplyInfoHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for session_join_group_apply_info_header is invalid. Received: " + tag);
      }
      case LAYOUT_SESSIONSESSIONINFOP2PACTIVITY: {
        if ("layout/session_session_info_p2p_activity_0".equals(tag)) {
          return new SessionSessionInfoP2pActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for session_session_info_p2p_activity is invalid. Received: " + tag);
      }
      case LAYOUT_TIOABOUTAPPACTIVITY: {
        if ("layout/tio_aboutapp_activity_0".equals(tag)) {
          return new TioAboutappActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tio_aboutapp_activity is invalid. Received: " + tag);
      }
      case LAYOUT_TIOACTIVITYBROWSER: {
        if ("layout/tio_activity_browser_0".equals(tag)) {
          return new TioActivityBrowserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tio_activity_browser is invalid. Received: " + tag);
      }
      case LAYOUT_TIOADDFRIENDFRAGMENT: {
        if ("layout/tio_add_friend_fragment_0".equals(tag)) {
          return new TioAddFriendFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tio_add_friend_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_TIOAPPLYCIRCLELISTACTIVITY: {
        if ("layout/tio_apply_circle_list_activity_0".equals(tag)) {
          return new TioApplyCircleListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tio_apply_circle_list_activity is invalid. Received: " + tag);
      }
      // tio_call_activity, local id 64: (64 - 1) / 50 = 1. A view from activity_call, whose case
      // is in internalGetViewDataBinding0, is rejected here because its tag names the other
      // layout.
      case LAYOUT_TIOCALLACTIVITY: {
        if ("layout/tio_call_activity_0".equals(tag)) {
          return new TioCallActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tio_call_activity is invalid. Received: " + tag);
      }
      // The four call fragments, local ids 65 to 68, differ only in their tag strings; passing an
      // audio fragment's view with a video fragment's layout id throws, because the tag names the
      // audio layout.
      case LAYOUT_TIOCALLAUDIONTFFRAGMENT: {
        if ("layout/tio_call_audio_ntf_fragment_0".equals(tag)) {
          return new TioCallAudioNtfFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tio_call_audio_ntf_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_TIOCALLAUDIOREQFRAGMENT: {
        if ("layout/tio_call_audio_req_fragment_0".equals(tag)) {
          return new TioCallAudioReqFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tio_call_audio_req_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_TIOCALLVIDEONTFFRAGMENT: {
        if ("layout/tio_call_video_ntf_fragment_0".equals(tag)) {
          return new TioCallVideoNtfFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tio_call_video_ntf_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_TIOCALLVIDEOREQFRAGMENT: {
        if ("layout/tio_call_video_req_fragment_0".equals(tag)) {
          return new TioCallVideoReqFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tio_call_video_req_fragment is invalid. Received: " + tag);
      }
      // tio_chat_fragment, local id 69, reaches this method through (69 - 1) / 50 = 1.
      case LAYOUT_TIOCHATFRAGMENT: {
        if ("layout/tio_chat_fragment_0".equals(tag)) {
          return new TioChatFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tio_chat_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_TIOCURRINFOACTIVITY: {
        if ("layout/tio_curr_info_activity_0".equals(tag)) {
          return new TioCurrInfoActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tio_curr_info_activity is invalid. Received: " + tag);
      }
      case LAYOUT_TIOFRIENDFRAGMENT: {
        if ("layout/tio_friend_fragment_0".equals(tag)) {
          return new TioFriendFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tio_friend_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_TIOFRIENDINFOFRAGMENT: {
        if ("layout/tio_friend_info_fragment_0".equals(tag)) {
          return new TioFriendInfoFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tio_friend_info_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_TIOGROUPMGRACTIVITY: {
        if ("layout/tio_group_mgr_activity_0".equals(tag)) {
          return new TioGroupMgrActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tio_group_mgr_activity is invalid. Received: " + tag);
      }
      case LAYOUT_TIOHEADCELL: {
        if ("layout/tio_head_cell_0".equals(tag)) {
          return new TioHeadCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tio_head_cell is invalid. Received: " + tag);
      }
      case LAYOUT_TIOHEADFRAMEACTIVITY: {
        if ("layout/tio_headframe_activity_0".equals(tag)) {
          return new TioHeadframeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tio_headframe_activity is invalid. Received: " + tag);
      }
      case LAYOUT_TIOHOMETITLEBAR: {
        if ("layout/tio_home_title_bar_0".equals(tag)) {
          return new TioHomeTitleBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tio_home_title_bar is invalid. Received: " + tag);
      }
      case LAYOUT_TIOLOGINACTIVITY: {
        if ("layout/tio_login_activity_0".equals(tag)) {
          return new TioLoginActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tio_login_activity is invalid. Received: " + tag);
      }
      // tio_main_activity, local id 78: (78 - 1) / 50 = 77 / 50 = 1.
      case LAYOUT_TIOMAINACTIVITY: {
        if ("layout/tio_main_activity_0".equals(tag)) {
          return new TioMainActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tio_main_activity is invalid. Received: " + tag);
      }
      case LAYOUT_TIOMYGROUPTITLEBAR: {
        if ("layout/tio_mygroup_title_bar_0".equals(tag)) {
          return new TioMygroupTitleBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tio_mygroup_title_bar is invalid. Received: " + tag);
      }
      case LAYOUT_TIOMYSELFINFOFRAGMENT: {
        if ("layout/tio_myself_info_fragment_0".equals(tag)) {
          return new TioMyselfInfoFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tio_myself_info_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_TIOP2PMOREINFOBOTTOMDIALOG: {
        if ("layout/tio_p2p_moreinfo_bottom_dialog_0".equals(tag)) {
          return new TioP2pMoreinfoBottomDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tio_p2p_moreinfo_bottom_dialog is invalid. Received: " + tag);
      }
      case LAYOUT_TIOPROHIBITIONMGRACTIVITY: {
        if ("layout/tio_prohibition_mgr_activity_0".equals(tag)) {
          return new TioProhibitionMgrActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tio_prohibition_mgr_activity is invalid. Received: " + tag);
      }
      case LAYOUT_TIOREGISTERACTIVITY: {
        if ("layout/tio_register_activity_0".equals(tag)) {
          return new TioRegisterActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tio_register_activity is invalid. Received: " + tag);
      }
      case LAYOUT_TIORETRIEVEPWDACTIVITY: {
        if ("layout/tio_retrieve_pwd_activity_0".equals(tag)) {
          return new TioRetrievePwdActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tio_retrieve_pwd_activity is invalid. Received: " + tag);
      }
      case LAYOUT_TIOSEARCHHISTORYFRAGMENT: {
        if ("layout/tio_search_history_fragment_0".equals(tag)) {
          return new TioSearchHistoryFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tio_search_history_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_TIOSILENTMGRACTIVITY: {
        if ("layout/tio_silent_mgr_activity_0".equals(tag)) {
          return new TioSilentMgrActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tio_silent_mgr_activity is invalid. Received: " + tag);
      }
      case LAYOUT_TIOUSERFRAGMENT: {
        if ("layout/tio_user_fragment_0".equals(tag)) {
          return new TioUserFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tio_user_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_TIOUSERINFOACTIVITY: {
        if ("layout/tio_user_info_activity_0".equals(tag)) {
          return new TioUserInfoActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tio_user_info_activity is invalid. Received: " + tag);
      }
      // tio_video_player_activity (89) is separate from video_player_activity (92) further down;
      // each accepts only its own tag and builds its own binding class.
      case LAYOUT_TIOVIDEOPLAYERACTIVITY: {
        if ("layout/tio_video_player_activity_0".equals(tag)) {
          return new TioVideoPlayerActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tio_video_player_activity is invalid. Received: " + tag);
      }
      case LAYOUT_TITLEBARMAIN: {
        if ("layout/titlebar_main_0".equals(tag)) {
          return new TitlebarMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for titlebar_main is invalid. Received: " + tag);
      }
      case LAYOUT_TITLEBARSESSION: {
        if ("layout/titlebar_session_0".equals(tag)) {
          return new TitlebarSessionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for titlebar_session is invalid. Received: " + tag);
      }
      // video_player_activity, local id 92: (92 - 1) / 50 = 1, the same method as
      // tio_video_player_activity.
      case LAYOUT_VIDEOPLAYERACTIVITY: {
        if ("layout/video_player_activity_0".equals(tag)) {
          return new VideoPlayerActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_player_activity is invalid. Received: " + tag);
      }
      case LAYOUT_WALLETACCOUNTACTIVITY: {
        if ("layout/wallet_account_activity_0".equals(tag)) {
          return new WalletAccountActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_account_activity is invalid. Received: " + tag);
      }
      case LAYOUT_WALLETADDBANKCARDACTIVITY: {
        if ("layout/wallet_add_bankcard_activity_0".equals(tag)) {
          return new WalletAddBankcardActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_add_bankcard_activity is invalid. Received: " + tag);
      }
      case LAYOUT_WALLETADDBANKCARDFRAGMENT: {
        if ("layout/wallet_add_bankcard_fragment_0".equals(tag)) {
          return new WalletAddBankcardFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_add_bankcard_fragment is invalid. Received: " + tag);
      }
      // wallet_addali_fragment, local id 96: (96 - 1) / 50 = 95 / 50 = 1.
      case LAYOUT_WALLETADDALIFRAGMENT: {
        if ("layout/wallet_addali_fragment_0".equals(tag)) {
          return new WalletAddaliFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_addali_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_WALLETBILLACTIVITY: {
        if ("layout/wallet_bill_activity_0".equals(tag)) {
          return new WalletBillActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_bill_activity is invalid. Received: " + tag);
      }
      case LAYOUT_WALLETBILLDETAILACTIVITY: {
        if ("layout/wallet_bill_detail_activity_0".equals(tag)) {
          return new WalletBillDetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_bill_detail_activity is invalid. Received: " + tag);
      }
      case LAYOUT_WALLETBILLFRAGMENT: {
        if ("layout/wallet_bill_fragment_0".equals(tag)) {
          return new WalletBillFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_bill_fragment is invalid. Received: " + tag);
      }
      // Last case of this method, local id 100; id 101 is handled by internalGetViewDataBinding2.
      case LAYOUT_WALLETCHOOSEBANKCARDDIALOG: {
        if ("layout/wallet_choose_bankcard_dialog_0".equals(tag)) {
          return new WalletChooseBankcardDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_choose_bankcard_dialog is invalid. Received: " + tag);
      }
    }
    // Not reached with ids from INTERNAL_LAYOUT_ID_LOOKUP, because getDataBinder sends only 51 to
    // 100 here and each of those values has a case above.
    return null;
  }

  /**
   * Handles local ids 101 to 147 with the same exact-tag rule as the other two dispatch methods.
   * Values 148 to 150 would also route here by the division, but they have no case, so they would
   * return null.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Local id 101; (101 - 1) / 50 = 2 is the first id that routes to this method.
      case LAYOUT_WALLETFINDPAYPWDACTIVITY: {
        if ("layout/wallet_find_pay_pwd_activity_0".equals(tag)) {
          return new WalletFindPayPwdActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_find_pay_pwd_activity is invalid. Received: " + tag);
      }
      case LAYOUT_WALLETFINDPAYPWDFRAGMENTONE: {
        if ("layout/wallet_find_pay_pwd_fragment_one_0".equals(tag)) {
          return new WalletFindPayPwdFragmentOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_find_pay_pwd_fragment_one is invalid. Received: " + tag);
      }
      // fragment_three holds 103 and fragment_two holds 104, so the numeric order of ids does not
      // follow the word order in the names; a case is matched by its constant, never by its
      // position.
      case LAYOUT_WALLETFINDPAYPWDFRAGMENTTHREE: {
        if ("layout/wallet_find_pay_pwd_fragment_three_0".equals(tag)) {
          return new WalletFindPayPwdFragmentThreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_find_pay_pwd_fragment_three is invalid. Received: " + tag);
      }
      case LAYOUT_WALLETFINDPAYPWDFRAGMENTTWO: {
        if ("layout/wallet_find_pay_pwd_fragment_two_0".equals(tag)) {
          return new WalletFindPayPwdFragmentTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_find_pay_pwd_fragment_two is invalid. Received: " + tag);
      }
      case LAYOUT_WALLETMODIFYPAYPWDACTIVITY: {
        if ("layout/wallet_modify_pay_pwd_activity_0".equals(tag)) {
          return new WalletModifyPayPwdActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_modify_pay_pwd_activity is invalid. Received: " + tag);
      }
      // As with the find pay pwd fragments, the three fragment here holds 106 and the two fragment
      // 107.
      case LAYOUT_WALLETMODIFYPAYPWDFRAGMENTTHREE: {
        if ("layout/wallet_modify_pay_pwd_fragment_three_0".equals(tag)) {
          return new WalletModifyPayPwdFragmentThreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_modify_pay_pwd_fragment_three is invalid. Received: " + tag);
      }
      case LAYOUT_WALLETMODIFYPAYPWDFRAGMENTTWO: {
        if ("layout/wallet_modify_pay_pwd_fragment_two_0".equals(tag)) {
          return new WalletModifyPayPwdFragmentTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_modify_pay_pwd_fragment_two is invalid. Received: " + tag);
      }
      case LAYOUT_WALLETMYBANKCARDACTIVITY: {
        if ("layout/wallet_my_bankcard_activity_0".equals(tag)) {
          return new WalletMyBankcardActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_my_bankcard_activity is invalid. Received: " + tag);
      }
      case LAYOUT_WALLETOPENREDPAPERDIALOG: {
        if ("layout/wallet_open_redpaper_dialog_0".equals(tag)) {
          return new WalletOpenRedpaperDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_open_redpaper_dialog is invalid. Received: " + tag);
      }
      case LAYOUT_WALLETOPENWALLETACTIVITY: {
        if ("layout/wallet_open_wallet_activity_0".equals(tag)) {
          return new WalletOpenWalletActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_open_wallet_activity is invalid. Received: " + tag);
      }
      case LAYOUT_WALLETPAPERCARDDIALOG: {
        if ("layout/wallet_paper_card_dialog_0".equals(tag)) {
          return new WalletPaperCardDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_paper_card_dialog is invalid. Received: " + tag);
      }
      // wallet_paper_packet_dialog (112) and wallet_paperdetail_activity (113) have separate tags;
      // the exact comparison keeps their views and binding classes apart.
      case LAYOUT_WALLETPAPERPACKETDIALOG: {
        if ("layout/wallet_paper_packet_dialog_0".equals(tag)) {
          return new WalletPaperPacketDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_paper_packet_dialog is invalid. Received: " + tag);
      }
      case LAYOUT_WALLETPAPERDETAILACTIVITY: {
        if ("layout/wallet_paperdetail_activity_0".equals(tag)) {
          return new WalletPaperdetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_paperdetail_activity is invalid. Received: " + tag);
      }
      case LAYOUT_WALLETPAYMONEYACTIVITY: {
        if ("layout/wallet_paymoney_activity_0".equals(tag)) {
          return new WalletPaymoneyActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_paymoney_activity is invalid. Received: " + tag);
      }
      // wallet_paymoney_dialog (115) and wallet_paymoney_activity (114) differ only in their last
      // word, and each case accepts only its own tag.
      case LAYOUT_WALLETPAYMONEYDIALOG: {
        if ("layout/wallet_paymoney_dialog_0".equals(tag)) {
          return new WalletPaymoneyDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_paymoney_dialog is invalid. Received: " + tag);
      }
      case LAYOUT_WALLETRECHARGEACTIVITY: {
        if ("layout/wallet_recharge_activity_0".equals(tag)) {
          return new WalletRechargeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_recharge_activity is invalid. Received: " + tag);
      }
      case LAYOUT_WALLETRECHARGEDIALOG: {
        if ("layout/wallet_recharge_dialog_0".equals(tag)) {
          return new WalletRechargeDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_recharge_dialog is invalid. Received: " + tag);
      }
      case LAYOUT_WALLETRECHARGERESULTACTIVITY: {
        if ("layout/wallet_recharge_result_activity_0".equals(tag)) {
          return new WalletRechargeResultActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_recharge_result_activity is invalid. Received: " + tag);
      }
      // The three recharge result fragments, 119 to 121, are adjacent cases in this method; a view
      // from the success fragment passed with the failed fragment's layout id throws here.
      case LAYOUT_WALLETRECHARGERESULTFRAGMENTFAILED: {
        if ("layout/wallet_recharge_result_fragment_failed_0".equals(tag)) {
          return new WalletRechargeResultFragmentFailedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_recharge_result_fragment_failed is invalid. Received: " + tag);
      }
      case LAYOUT_WALLETRECHARGERESULTFRAGMENTPROCESS: {
        if ("layout/wallet_recharge_result_fragment_process_0".equals(tag)) {
          return new WalletRechargeResultFragmentProcessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_recharge_result_fragment_process is invalid. Received: " + tag);
      }
      case LAYOUT_WALLETRECHARGERESULTFRAGMENTSUCCESS: {
        if ("layout/wallet_recharge_result_fragment_success_0".equals(tag)) {
          return new WalletRechargeResultFragmentSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_recharge_result_fragment_success is invalid. Received: " + tag);
      }
      // wallet_redpacket_activity (122) and wallet_redpaper_activity (125) are separate layouts
      // with separate tags; neither case accepts the other's view.
      case LAYOUT_WALLETREDPACKETACTIVITY: {
        if ("layout/wallet_redpacket_activity_0".equals(tag)) {
          return new WalletRedpacketActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_redpacket_activity is invalid. Received: " + tag);
      }
      case LAYOUT_WALLETREDPACKETRECEIVEFRAGMENT: {
        if ("layout/wallet_redpacket_receive_fragment_0".equals(tag)) {
          return new WalletRedpacketReceiveFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_redpacket_receive_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_WALLETREDPACKETSENDFRAGMENT: {
        if ("layout/wallet_redpacket_send_fragment_0".equals(tag)) {
          return new WalletRedpacketSendFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_redpacket_send_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_WALLETREDPAPERACTIVITY: {
        if ("layout/wallet_redpaper_activity_0".equals(tag)) {
          return new WalletRedpaperActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_redpaper_activity is invalid. Received: " + tag);
      }
      case LAYOUT_WALLETREDPAPERDIALOG: {
        if ("layout/wallet_redpaper_dialog_0".equals(tag)) {
          return new WalletRedpaperDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_redpaper_dialog is invalid. Received: " + tag);
      }
      case LAYOUT_WALLETREDPAPEREXCLUSIVEFRAGMENT: {
        if ("layout/wallet_redpaper_exclusive_fragment_0".equals(tag)) {
          return new WalletRedpaperExclusiveFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_redpaper_exclusive_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_WALLETREDPAPERP2PFRAGMENT: {
        if ("layout/wallet_redpaper_p2p_fragment_0".equals(tag)) {
          return new WalletRedpaperP2pFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_redpaper_p2p_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_WALLETREDPAPERPINFRAGMENT: {
        if ("layout/wallet_redpaper_pin_fragment_0".equals(tag)) {
          return new WalletRedpaperPinFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_redpaper_pin_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_WALLETREDPAPERSINGLEFRAGMENT: {
        if ("layout/wallet_redpaper_single_fragment_0".equals(tag)) {
          return new WalletRedpaperSingleFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_redpaper_single_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_WALLETREMOVEBANKCARDACTIVITY: {
        if ("layout/wallet_remove_bankcard_activity_0".equals(tag)) {
          return new WalletRemoveBankcardActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_remove_bankcard_activity is invalid. Received: " + tag);
      }
      case LAYOUT_WALLETSAFESETTINGACTIVITY: {
        if ("layout/wallet_safe_setting_activity_0".equals(tag)) {
          return new WalletSafeSettingActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_safe_setting_activity is invalid. Received: " + tag);
      }
      case LAYOUT_WALLETSELECTPAYDIALOG: {
        if ("layout/wallet_selectpay_dialog_0".equals(tag)) {
          return new WalletSelectpayDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_selectpay_dialog is invalid. Received: " + tag);
      }
      case LAYOUT_WALLETSETUPPAYPWDACTIVITY: {
        if ("layout/wallet_setup_pay_pwd_activity_0".equals(tag)) {
          return new WalletSetupPayPwdActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_setup_pay_pwd_activity is invalid. Received: " + tag);
      }
      // wallet_setup_pay_pwd_fragment_one, local id 135: (135 - 1) / 50 = 134 / 50 = 2.
      case LAYOUT_WALLETSETUPPAYPWDFRAGMENTONE: {
        if ("layout/wallet_setup_pay_pwd_fragment_one_0".equals(tag)) {
          return new WalletSetupPayPwdFragmentOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_setup_pay_pwd_fragment_one is invalid. Received: " + tag);
      }
      case LAYOUT_WALLETSETUPPAYPWDFRAGMENTTWO: {
        if ("layout/wallet_setup_pay_pwd_fragment_two_0".equals(tag)) {
          return new WalletSetupPayPwdFragmentTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_setup_pay_pwd_fragment_two is invalid. Received: " + tag);
      }
      case LAYOUT_WALLETTESTCOLLAPSING: {
        if ("layout/wallet_test_collapsing_0".equals(tag)) {
          return new WalletTestCollapsingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_test_collapsing is invalid. Received: " + tag);
      }
      case LAYOUT_WALLETVERIFYPAYPWDFRAGMENT: {
        if ("layout/wallet_verify_paypwd_fragment_0".equals(tag)) {
          return new WalletVerifyPaypwdFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_verify_paypwd_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_WALLETWALLETACTIVITY: {
        if ("layout/wallet_wallet_activity_0".equals(tag)) {
          return new WalletWalletActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_wallet_activity is invalid. Received: " + tag);
      }
      case LAYOUT_WALLETWITHDRAWACTIVITY: {
        if ("layout/wallet_withdraw_activity_0".equals(tag)) {
          return new WalletWithdrawActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_withdraw_activity is invalid. Received: " + tag);
      }
      case LAYOUT_WALLETWITHDRAWDETAILACTIVITY: {
        if ("layout/wallet_withdraw_detail_activity_0".equals(tag)) {
          return new WalletWithdrawDetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_withdraw_detail_activity is invalid. Received: " + tag);
      }
      case LAYOUT_WALLETWITHDRAWDETAILFRAGMENT: {
        if ("layout/wallet_withdraw_detail_fragment_0".equals(tag)) {
          return new WalletWithdrawDetailFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_withdraw_detail_fragment is invalid. Received: " + tag);
      }
      // The worked example from getDataBinder ends here: local id 143 with tag
      // "layout/wallet_withdraw_dialog_0" returns a new WalletWithdrawDialogBindingImpl, while the
      // same id with any other tag throws.
      case LAYOUT_WALLETWITHDRAWDIALOG: {
        if ("layout/wallet_withdraw_dialog_0".equals(tag)) {
          return new WalletWithdrawDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_withdraw_dialog is invalid. Received: " + tag);
      }
      case LAYOUT_WALLETWITHDRAWRECORDACTIVITY: {
        if ("layout/wallet_withdraw_record_activity_0".equals(tag)) {
          return new WalletWithdrawRecordActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_withdraw_record_activity is invalid. Received: " + tag);
      }
      case LAYOUT_WALLETWITHDRAWRESULTACTIVITY: {
        if ("layout/wallet_withdraw_result_activity_0".equals(tag)) {
          return new WalletWithdrawResultActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_withdraw_result_activity is invalid. Received: " + tag);
      }
      case LAYOUT_WALLETWITHDRAWRESULTFRAGMENT: {
        if ("layout/wallet_withdraw_result_fragment_0".equals(tag)) {
          return new WalletWithdrawResultFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_withdraw_result_fragment is invalid. Received: " + tag);
      }
      // Last case of this method and highest local id, 147; (147 - 1) / 50 = 2.
      case LAYOUT_WTTIOAUDIOLAYOUT: {
        if ("layout/wt_tio_audio_layout_0".equals(tag)) {
          return new WtTioAudioLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wt_tio_audio_layout is invalid. Received: " + tag);
      }
    }
    // Not reached with ids from INTERNAL_LAYOUT_ID_LOOKUP, because getDataBinder sends only 101 to
    // 147 here and each of those values has a case above.
    return null;
  }

  /**
   * Holds the id-to-name table in a nested class so that its static initializer runs only on the
   * first access to sKeys, which happens in convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 5 matches the five puts below; keys are 0 to 4 with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 is a valid key here, unlike in INTERNAL_LAYOUT_ID_LOOKUP where 0 means absent, so
      // convertBrIdToString(0) returns a name rather than null.
      sKeys.put(0, "_all");
      sKeys.put(1, "addAliData");
      sKeys.put(2, "data");
      sKeys.put(3, "view");
      sKeys.put(4, "vm");
    }
  }

  /**
   * Holds the tag-to-layout table in a nested class so its static initializer runs only on the
   * first access to sKeys from getLayoutId, not when the outer class is initialized.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With HashMap's default load factor of 0.75, a requested capacity of 147 becomes a table of
     * 256 slots with a resize threshold of 192, so all 147 entries fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(147);

    static {
      // Each key here equals the string its dispatch case compares against; changing one without
      // the other makes getLayoutId return an id whose binding then fails the tag check and
      // throws.
      sKeys.put("layout/account_account_activity_0", com.lornevo.app.R.layout.account_account_activity);
      sKeys.put("layout/account_bind_new_phone_fragment_0", com.lornevo.app.R.layout.account_bind_new_phone_fragment);
      sKeys.put("layout/account_bind_phone_activity_0", com.lornevo.app.R.layout.account_bind_phone_activity);
      sKeys.put("layout/account_bind_phone_fragment_0", com.lornevo.app.R.layout.account_bind_phone_fragment);
      sKeys.put("layout/account_confirm_old_phone_fragment_0", com.lornevo.app.R.layout.account_confirm_old_phone_fragment);
      sKeys.put("layout/account_login_activity_0", com.lornevo.app.R.layout.account_login_activity);
      sKeys.put("layout/account_modify_activity_0", com.lornevo.app.R.layout.account_modify_activity);
      sKeys.put("layout/account_modify_phone_ok_fragment_0", com.lornevo.app.R.layout.account_modify_phone_ok_fragment);
      sKeys.put("layout/account_phone_register_bind_email_fragment_0", com.lornevo.app.R.layout.account_phone_register_bind_email_fragment);
      sKeys.put("layout/account_phone_register_fragment_0", com.lornevo.app.R.layout.account_phone_register_fragment);
      sKeys.put("layout/account_protocol_view_0", com.lornevo.app.R.layout.account_protocol_view);
      sKeys.put("layout/account_register_activity_0", com.lornevo.app.R.layout.account_register_activity);
      sKeys.put("layout/account_retrieve_pwd_activity_0", com.lornevo.app.R.layout.account_retrieve_pwd_activity);
      sKeys.put("layout/account_retrieve_pwd_input_phone_fragment_0", com.lornevo.app.R.layout.account_retrieve_pwd_input_phone_fragment);
      sKeys.put("layout/account_retrieve_pwd_reset_pwd_fragment_0", com.lornevo.app.R.layout.account_retrieve_pwd_reset_pwd_fragment);
      sKeys.put("layout/account_retrieve_pwd_sms_code_fragment_0", com.lornevo.app.R.layout.account_retrieve_pwd_sms_code_fragment);
      sKeys.put("layout/account_sms_login_activity_0", com.lornevo.app.R.layout.account_sms_login_activity);
      sKeys.put("layout/account_sms_login_input_code_fragment_0", com.lornevo.app.R.layout.account_sms_login_input_code_fragment);
      sKeys.put("layout/account_sms_login_input_phone_fragment_0", com.lornevo.app.R.layout.account_sms_login_input_phone_fragment);
      sKeys.put("layout/account_t_bind_phone_activity_0", com.lornevo.app.R.layout.account_t_bind_phone_activity);
      sKeys.put("layout/account_t_bind_phone_fragment_0", com.lornevo.app.R.layout.account_t_bind_phone_fragment);
      sKeys.put("layout/account_third_party_login_view_0", com.lornevo.app.R.layout.account_third_party_login_view);
      sKeys.put("layout/account_unregister_activity_0", com.lornevo.app.R.layout.account_unregister_activity);
      sKeys.put("layout/account_unregister_readitem_fragment_0", com.lornevo.app.R.layout.account_unregister_readitem_fragment);
      sKeys.put("layout/account_unregister_verifysafe_fragment_0", com.lornevo.app.R.layout.account_unregister_verifysafe_fragment);
      sKeys.put("layout/activity_at_0", com.lornevo.app.R.layout.activity_at);
      sKeys.put("layout/activity_call_0", com.lornevo.app.R.layout.activity_call);
      sKeys.put("layout/activity_circle_0", com.lornevo.app.R.layout.activity_circle);
      sKeys.put("layout/activity_circle_detail_0", com.lornevo.app.R.layout.activity_circle_detail);
      sKeys.put("layout/activity_circle_fragment_0", com.lornevo.app.R.layout.activity_circle_fragment);
      sKeys.put("layout/activity_circle_my_0", com.lornevo.app.R.layout.activity_circle_my);
      sKeys.put("layout/activity_circle_show_detail_0", com.lornevo.app.R.layout.activity_circle_show_detail);
      sKeys.put("layout/activity_favorit_0", com.lornevo.app.R.layout.activity_favorit);
      sKeys.put("layout/activity_qrcode_decoder_0", com.lornevo.app.R.layout.activity_qrcode_decoder);
      sKeys.put("layout/activity_qrcode_group_0", com.lornevo.app.R.layout.activity_qrcode_group);
      sKeys.put("layout/activity_qrcode_my_0", com.lornevo.app.R.layout.activity_qrcode_my);
      sKeys.put("layout/activity_qrcode_my_money_0", com.lornevo.app.R.layout.activity_qrcode_my_money);
      sKeys.put("layout/activity_qrcode_shareteam_0", com.lornevo.app.R.layout.activity_qrcode_shareteam);
      sKeys.put("layout/activity_share_friend_0", com.lornevo.app.R.layout.activity_share_friend);
      sKeys.put("layout/activity_share_group_0", com.lornevo.app.R.layout.activity_share_group);
      sKeys.put("layout/activity_share_msg_0", com.lornevo.app.R.layout.activity_share_msg);
      sKeys.put("layout/activity_vip_member_main_0", com.lornevo.app.R.layout.activity_vip_member_main);
      sKeys.put("layout/androidutils_dialog_smscode_et_0", com.lornevo.app.R.layout.androidutils_dialog_smscode_et);
      sKeys.put("layout/androidutils_list_cell_0", com.lornevo.app.R.layout.androidutils_list_cell);
      sKeys.put("layout/buy_kaopu_dialog_0", com.lornevo.app.R.layout.buy_kaopu_dialog);
      sKeys.put("layout/fragment_non_friend_apply_0", com.lornevo.app.R.layout.fragment_non_friend_apply);
      sKeys.put("layout/fragment_share_group_recent_0", com.lornevo.app.R.layout.fragment_share_group_recent);
      sKeys.put("layout/fragment_share_group_result_0", com.lornevo.app.R.layout.fragment_share_group_result);
      sKeys.put("layout/fragment_share_msg_recent_0", com.lornevo.app.R.layout.fragment_share_msg_recent);
      sKeys.put("layout/fragment_share_msg_result_0", com.lornevo.app.R.layout.fragment_share_msg_result);
      // This tag's layout has local id 51, the first one handled by internalGetViewDataBinding1;
      // this table does not depend on local ids and maps straight to the resource id.
      sKeys.put("layout/fragment_share_session_recent_0", com.lornevo.app.R.layout.fragment_share_session_recent);
      sKeys.put("layout/fragment_share_session_result_0", com.lornevo.app.R.layout.fragment_share_session_result);
      sKeys.put("layout/header_num_count_0", com.lornevo.app.R.layout.header_num_count);
      sKeys.put("layout/header_share_group_recent_0", com.lornevo.app.R.layout.header_share_group_recent);
      sKeys.put("layout/header_share_session_recent_0", com.lornevo.app.R.layout.header_share_session_recent);
      sKeys.put("layout/main_tab_fragment_container_0", com.lornevo.app.R.layout.main_tab_fragment_container);
      sKeys.put("layout/session_join_group_apply_info_activity_0", com.lornevo.app.R.layout.session_join_group_apply_info_activity);
      sKeys.put("layout/session_join_group_apply_info_header_0", com.lornevo.app.R.layout.session_join_group_apply_info_header);
      sKeys.put("layout/session_session_info_p2p_activity_0", com.lornevo.app.R.layout.session_session_info_p2p_activity);
      sKeys.put("layout/tio_aboutapp_activity_0", com.lornevo.app.R.layout.tio_aboutapp_activity);
      sKeys.put("layout/tio_activity_browser_0", com.lornevo.app.R.layout.tio_activity_browser);
      sKeys.put("layout/tio_add_friend_fragment_0", com.lornevo.app.R.layout.tio_add_friend_fragment);
      sKeys.put("layout/tio_apply_circle_list_activity_0", com.lornevo.app.R.layout.tio_apply_circle_list_activity);
      sKeys.put("layout/tio_call_activity_0", com.lornevo.app.R.layout.tio_call_activity);
      sKeys.put("layout/tio_call_audio_ntf_fragment_0", com.lornevo.app.R.layout.tio_call_audio_ntf_fragment);
      sKeys.put("layout/tio_call_audio_req_fragment_0", com.lornevo.app.R.layout.tio_call_audio_req_fragment);
      sKeys.put("layout/tio_call_video_ntf_fragment_0", com.lornevo.app.R.layout.tio_call_video_ntf_fragment);
      sKeys.put("layout/tio_call_video_req_fragment_0", com.lornevo.app.R.layout.tio_call_video_req_fragment);
      sKeys.put("layout/tio_chat_fragment_0", com.lornevo.app.R.layout.tio_chat_fragment);
      sKeys.put("layout/tio_curr_info_activity_0", com.lornevo.app.R.layout.tio_curr_info_activity);
      sKeys.put("layout/tio_friend_fragment_0", com.lornevo.app.R.layout.tio_friend_fragment);
      sKeys.put("layout/tio_friend_info_fragment_0", com.lornevo.app.R.layout.tio_friend_info_fragment);
      sKeys.put("layout/tio_group_mgr_activity_0", com.lornevo.app.R.layout.tio_group_mgr_activity);
      sKeys.put("layout/tio_head_cell_0", com.lornevo.app.R.layout.tio_head_cell);
      sKeys.put("layout/tio_headframe_activity_0", com.lornevo.app.R.layout.tio_headframe_activity);
      sKeys.put("layout/tio_home_title_bar_0", com.lornevo.app.R.layout.tio_home_title_bar);
      sKeys.put("layout/tio_login_activity_0", com.lornevo.app.R.layout.tio_login_activity);
      sKeys.put("layout/tio_main_activity_0", com.lornevo.app.R.layout.tio_main_activity);
      sKeys.put("layout/tio_mygroup_title_bar_0", com.lornevo.app.R.layout.tio_mygroup_title_bar);
      sKeys.put("layout/tio_myself_info_fragment_0", com.lornevo.app.R.layout.tio_myself_info_fragment);
      sKeys.put("layout/tio_p2p_moreinfo_bottom_dialog_0", com.lornevo.app.R.layout.tio_p2p_moreinfo_bottom_dialog);
      sKeys.put("layout/tio_prohibition_mgr_activity_0", com.lornevo.app.R.layout.tio_prohibition_mgr_activity);
      sKeys.put("layout/tio_register_activity_0", com.lornevo.app.R.layout.tio_register_activity);
      sKeys.put("layout/tio_retrieve_pwd_activity_0", com.lornevo.app.R.layout.tio_retrieve_pwd_activity);
      sKeys.put("layout/tio_search_history_fragment_0", com.lornevo.app.R.layout.tio_search_history_fragment);
      sKeys.put("layout/tio_silent_mgr_activity_0", com.lornevo.app.R.layout.tio_silent_mgr_activity);
      sKeys.put("layout/tio_user_fragment_0", com.lornevo.app.R.layout.tio_user_fragment);
      sKeys.put("layout/tio_user_info_activity_0", com.lornevo.app.R.layout.tio_user_info_activity);
      sKeys.put("layout/tio_video_player_activity_0", com.lornevo.app.R.layout.tio_video_player_activity);
      sKeys.put("layout/titlebar_main_0", com.lornevo.app.R.layout.titlebar_main);
      sKeys.put("layout/titlebar_session_0", com.lornevo.app.R.layout.titlebar_session);
      sKeys.put("layout/video_player_activity_0", com.lornevo.app.R.layout.video_player_activity);
      sKeys.put("layout/wallet_account_activity_0", com.lornevo.app.R.layout.wallet_account_activity);
      sKeys.put("layout/wallet_add_bankcard_activity_0", com.lornevo.app.R.layout.wallet_add_bankcard_activity);
      sKeys.put("layout/wallet_add_bankcard_fragment_0", com.lornevo.app.R.layout.wallet_add_bankcard_fragment);
      sKeys.put("layout/wallet_addali_fragment_0", com.lornevo.app.R.layout.wallet_addali_fragment);
      sKeys.put("layout/wallet_bill_activity_0", com.lornevo.app.R.layout.wallet_bill_activity);
      sKeys.put("layout/wallet_bill_detail_activity_0", com.lornevo.app.R.layout.wallet_bill_detail_activity);
      sKeys.put("layout/wallet_bill_fragment_0", com.lornevo.app.R.layout.wallet_bill_fragment);
      sKeys.put("layout/wallet_choose_bankcard_dialog_0", com.lornevo.app.R.layout.wallet_choose_bankcard_dialog);
      // This tag's layout has local id 101, the first one handled by internalGetViewDataBinding2.
      sKeys.put("layout/wallet_find_pay_pwd_activity_0", com.lornevo.app.R.layout.wallet_find_pay_pwd_activity);
      sKeys.put("layout/wallet_find_pay_pwd_fragment_one_0", com.lornevo.app.R.layout.wallet_find_pay_pwd_fragment_one);
      sKeys.put("layout/wallet_find_pay_pwd_fragment_three_0", com.lornevo.app.R.layout.wallet_find_pay_pwd_fragment_three);
      sKeys.put("layout/wallet_find_pay_pwd_fragment_two_0", com.lornevo.app.R.layout.wallet_find_pay_pwd_fragment_two);
      sKeys.put("layout/wallet_modify_pay_pwd_activity_0", com.lornevo.app.R.layout.wallet_modify_pay_pwd_activity);
      sKeys.put("layout/wallet_modify_pay_pwd_fragment_three_0", com.lornevo.app.R.layout.wallet_modify_pay_pwd_fragment_three);
      sKeys.put("layout/wallet_modify_pay_pwd_fragment_two_0", com.lornevo.app.R.layout.wallet_modify_pay_pwd_fragment_two);
      sKeys.put("layout/wallet_my_bankcard_activity_0", com.lornevo.app.R.layout.wallet_my_bankcard_activity);
      sKeys.put("layout/wallet_open_redpaper_dialog_0", com.lornevo.app.R.layout.wallet_open_redpaper_dialog);
      sKeys.put("layout/wallet_open_wallet_activity_0", com.lornevo.app.R.layout.wallet_open_wallet_activity);
      sKeys.put("layout/wallet_paper_card_dialog_0", com.lornevo.app.R.layout.wallet_paper_card_dialog);
      sKeys.put("layout/wallet_paper_packet_dialog_0", com.lornevo.app.R.layout.wallet_paper_packet_dialog);
      sKeys.put("layout/wallet_paperdetail_activity_0", com.lornevo.app.R.layout.wallet_paperdetail_activity);
      sKeys.put("layout/wallet_paymoney_activity_0", com.lornevo.app.R.layout.wallet_paymoney_activity);
      sKeys.put("layout/wallet_paymoney_dialog_0", com.lornevo.app.R.layout.wallet_paymoney_dialog);
      sKeys.put("layout/wallet_recharge_activity_0", com.lornevo.app.R.layout.wallet_recharge_activity);
      sKeys.put("layout/wallet_recharge_dialog_0", com.lornevo.app.R.layout.wallet_recharge_dialog);
      sKeys.put("layout/wallet_recharge_result_activity_0", com.lornevo.app.R.layout.wallet_recharge_result_activity);
      sKeys.put("layout/wallet_recharge_result_fragment_failed_0", com.lornevo.app.R.layout.wallet_recharge_result_fragment_failed);
      sKeys.put("layout/wallet_recharge_result_fragment_process_0", com.lornevo.app.R.layout.wallet_recharge_result_fragment_process);
      sKeys.put("layout/wallet_recharge_result_fragment_success_0", com.lornevo.app.R.layout.wallet_recharge_result_fragment_success);
      sKeys.put("layout/wallet_redpacket_activity_0", com.lornevo.app.R.layout.wallet_redpacket_activity);
      sKeys.put("layout/wallet_redpacket_receive_fragment_0", com.lornevo.app.R.layout.wallet_redpacket_receive_fragment);
      sKeys.put("layout/wallet_redpacket_send_fragment_0", com.lornevo.app.R.layout.wallet_redpacket_send_fragment);
      sKeys.put("layout/wallet_redpaper_activity_0", com.lornevo.app.R.layout.wallet_redpaper_activity);
      sKeys.put("layout/wallet_redpaper_dialog_0", com.lornevo.app.R.layout.wallet_redpaper_dialog);
      sKeys.put("layout/wallet_redpaper_exclusive_fragment_0", com.lornevo.app.R.layout.wallet_redpaper_exclusive_fragment);
      sKeys.put("layout/wallet_redpaper_p2p_fragment_0", com.lornevo.app.R.layout.wallet_redpaper_p2p_fragment);
      sKeys.put("layout/wallet_redpaper_pin_fragment_0", com.lornevo.app.R.layout.wallet_redpaper_pin_fragment);
      sKeys.put("layout/wallet_redpaper_single_fragment_0", com.lornevo.app.R.layout.wallet_redpaper_single_fragment);
      sKeys.put("layout/wallet_remove_bankcard_activity_0", com.lornevo.app.R.layout.wallet_remove_bankcard_activity);
      sKeys.put("layout/wallet_safe_setting_activity_0", com.lornevo.app.R.layout.wallet_safe_setting_activity);
      sKeys.put("layout/wallet_selectpay_dialog_0", com.lornevo.app.R.layout.wallet_selectpay_dialog);
      sKeys.put("layout/wallet_setup_pay_pwd_activity_0", com.lornevo.app.R.layout.wallet_setup_pay_pwd_activity);
      sKeys.put("layout/wallet_setup_pay_pwd_fragment_one_0", com.lornevo.app.R.layout.wallet_setup_pay_pwd_fragment_one);
      sKeys.put("layout/wallet_setup_pay_pwd_fragment_two_0", com.lornevo.app.R.layout.wallet_setup_pay_pwd_fragment_two);
      sKeys.put("layout/wallet_test_collapsing_0", com.lornevo.app.R.layout.wallet_test_collapsing);
      sKeys.put("layout/wallet_verify_paypwd_fragment_0", com.lornevo.app.R.layout.wallet_verify_paypwd_fragment);
      sKeys.put("layout/wallet_wallet_activity_0", com.lornevo.app.R.layout.wallet_wallet_activity);
      sKeys.put("layout/wallet_withdraw_activity_0", com.lornevo.app.R.layout.wallet_withdraw_activity);
      sKeys.put("layout/wallet_withdraw_detail_activity_0", com.lornevo.app.R.layout.wallet_withdraw_detail_activity);
      sKeys.put("layout/wallet_withdraw_detail_fragment_0", com.lornevo.app.R.layout.wallet_withdraw_detail_fragment);
      sKeys.put("layout/wallet_withdraw_dialog_0", com.lornevo.app.R.layout.wallet_withdraw_dialog);
      sKeys.put("layout/wallet_withdraw_record_activity_0", com.lornevo.app.R.layout.wallet_withdraw_record_activity);
      sKeys.put("layout/wallet_withdraw_result_activity_0", com.lornevo.app.R.layout.wallet_withdraw_result_activity);
      sKeys.put("layout/wallet_withdraw_result_fragment_0", com.lornevo.app.R.layout.wallet_withdraw_result_fragment);
      // Last of the 147 entries, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP, so every tag
      // the dispatch methods accept resolves here to a nonzero layout id.
      sKeys.put("layout/wt_tio_audio_layout_0", com.lornevo.app.R.layout.wt_tio_audio_layout);
    }
  }
}
