/*
 * Holds one wallet implementation, created when the class loads, and returns that same instance to
 * every caller.
 */
package com.lornevo.app.commonwallet;

import com.lornevo.app.commonwallet.newpay.NewPayWallet;

/**
 * Wallet单例类
 */
public class TioWallet {
    private static final iWallet WALLET = new NewPayWallet();

    public static iWallet getWallet() {
        return WALLET;
    }
}
