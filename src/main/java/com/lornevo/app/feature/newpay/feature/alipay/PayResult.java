/*
 * Copies three string entries out of a raw result map into immutable fields, with getters and a
 * toString for logging. A null map leaves every field null, and a missing key gives null for that
 * field. Callers must therefore null-check before comparing resultStatus.
 */
package com.lornevo.app.feature.newpay.feature.alipay;

import java.util.Map;

/**
 * 支付宝 PayTask.payV2 的结果：resultStatus（9000 为支付成功）、result（JSON 文本）与 memo
 */
public class PayResult {

    private final String resultStatus;
    private final String result;
    private final String memo;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            resultStatus = null;
            result = null;
            memo = null;
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }

    @Override
    public String toString() {
        // Null fields print as the text null, for example
        // "resultStatus={9000};memo={null};result={...}".
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
