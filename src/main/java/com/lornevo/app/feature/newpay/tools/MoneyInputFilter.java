/*
 * Keeps an amount field to money input: one decimal point, nothing typed in the last two places
 * once two digits follow the point, no digit after a lone "0", and a point typed first becomes
 * "0." (dest "5" turns into "0.5").
 */
package com.lornevo.app.feature.newpay.tools;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

import java.util.Locale;

public class MoneyInputFilter implements InputFilter {
    private final EditText etTxt;
    public MoneyInputFilter(EditText etTxt){
        this.etTxt = etTxt;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        if (source.equals(".") && (dstart == 0 && dend == 0) && !dest.toString().contains(".")) {
            etTxt.setText(String.format(Locale.getDefault(), "0%s%s", source, dest));
            etTxt.setSelection(2);
        }

        // Example: dest "1.25" has 3 characters from the point on. Inserting at 4 or 2 gives 0 or
        // 2, both below 3, so it is refused; inserting at 1 gives 3 and is allowed.
        if (dest.toString().contains(".")
                && dest.length() - dest.toString().indexOf(".") > 2
                && dest.length() - dstart < 3) {
            return "";
        }


        if (dest.toString().contains(".") && source.toString().equals(".")) return "";

        int index = dest.toString().indexOf(".");
        if (start < end
                && index < 0
                && dest.toString().equals("0")
                && !source.equals(".")) {
            return "";
        }

        return null;
    }
}
