/*
 * Declares the MVP types for the recharge screen. View is the screen that the presenter drives.
 * Model adds nothing to the payment package's Model and only narrows its type for BasePresenter.
 * Presenter lists the order entry points for wallet recharge and VIP purchase; every amount is in
 * yuan, and purchaseVip takes a package id instead.
 */
package com.lornevo.app.feature.newpay.feature.recharge.mvp;

import android.app.Activity;

import com.lornevo.app.androidutils.mvp.BasePresenter;
import com.lornevo.app.androidutils.mvp.BaseView;

/**
 * 充值（与会员的支付宝、微信下单）的 MVP。Model 与转账页（payment）的相同：三种下单请求
 */
public interface Contract {

    /**
     * 与转账页的 View 相同，只是不显示余额
     */
    interface View extends BaseView {
        void resetUI();

        /**
         * The presenter uses this activity to build dialogs, start the result page and launch
         * payment.
         */
        Activity getActivity();

        /**
         * 关闭界面
         */
        void finish();

        /**
         * 隐藏键盘
         */
        void hideSoftInput();
    }

    /**
     * Gives BasePresenter a model type in this package; showProgressDialog is passed to the
     * payment Model unchanged.
     */
    abstract class Model extends com.lornevo.app.feature.newpay.feature.payment.mvp.Contract.Model {
        public Model(boolean showProgressDialog) {
            super(showProgressDialog);
        }
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public Presenter(Model model, View view, boolean needEventBus) {
            super(model, view, needEventBus);
        }

        /**
         * Called after construction; the implementation only calls resetUI on the view.
         */
        public abstract void init();

        /**
         * 银行卡充值
         *
         * @param money  金额（元）
         * @param bankno 银行卡 id
         */
        public abstract void walletRecharge(String money, String bankno);

        /**
         * 支付宝充值，money 为元
         */
        public abstract void aliRecharge(String money, int paytype);

        /**
         * 微信充值，money 为元
         */
        public abstract void weChatRecharge(String money, int paytype);

        /**
         * 银行卡充值前输入支付密码，money 为元
         */
        public abstract void showRechargeDialog(String money);

        /**
         * 用支付宝（1）或微信（2）购买会员套餐
         */
        public abstract void purchaseVip(Object vipId, int payChannel);
    }
}
