/*
 * Restricts typed text to a number no greater than 200 with at most two decimal places. Android
 * calls filter for each edit: returning the source keeps it, an empty string drops it, and
 * returning dest's replaced slice leaves the field unchanged.
 */
package com.bravario.common.util;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CashierInputFilter implements InputFilter {
    private final static String POINTER = ".";
    private final static String ZERO = "0";
    private final static int MAX_VALUE = 200;//最大输入的数字
    private final static int POINTER_LENGTH = 2;//小数点后几位
    Pattern mPattern = Pattern.compile("([0-9]|\\.)*");

    /**
     * @param source 输入的文字
     * @param start  输入文字的开始位置
     * @param end    输入文字的结束位置
     * @param dest   当前显示的内容
     * @param dstart 当前光标开始位置
     * @param dend   当前光标结束位置
     * @return 返回null表示接收输入的字符, 返回空字符表示不接受输入的字符
     */
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String sourceText = source.toString();
        String destText = dest.toString();
        if (TextUtils.isEmpty(sourceText)) return "";
        Matcher matcher = mPattern.matcher(source);
        if (destText.contains(POINTER)) {//已经输入小数点的情况下，只能输入数字
            if (!matcher.matches()) return "";
            if (POINTER.equals(sourceText)) return "";
            //验证小数点精度，保证小数点后只能输入POINTER_LENGTH位
            int i = destText.indexOf(POINTER);
            // Characters from the point up to the cursor end; e.g. dest "1.23" with dend 4 gives 4
            // - 1 = 3 > 2, so a third decimal is refused.
            int num = dend - i;
            if (num > POINTER_LENGTH) return dest.subSequence(dstart, dend);
        } else {//没有输入小数点的情况下，只能输入小数点和数字
            if (!matcher.matches()) return "";
            if (POINTER.equals(sourceText) && TextUtils.isEmpty(destText)) return "";
            // After a lone "0" only a point may follow, so "05" is refused but "0." is accepted.
            if (ZERO.equals(destText) && !POINTER.equals(sourceText)) return "";
        }
        // Checked as if the input were appended: "19" + "9" = 199 passes, "20" + "1" = 201 is
        // refused.
        double maxDouble = Double.parseDouble(destText + sourceText);
        if (maxDouble > MAX_VALUE) return dest.subSequence(dstart, dend);
        return sourceText;
    }
}
