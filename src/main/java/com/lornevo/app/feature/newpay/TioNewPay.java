/*
 * Holds pay-feature constants: a false debug flag and two null strings.
 */
package com.lornevo.app.feature.newpay;

public class TioNewPay {
    public static final boolean IS_DEBUG = false;

    public static final String PAY_EASE_SERVICE_AGREEMENT = null;
    public static final String PAY_EASE_PRIVACY_POLICY = null;
}
