/*
 * Static helpers for text: stripping HTML down to plain text with line breaks, blank checks that
 * ignore line breaks and half- or full-width spaces, yuan price formatting, masking ID, bank card
 * and phone numbers, sale-range labels, clipboard copy and a colored price title. Several helpers
 * build on isEmpty, so its idea of blank carries into trim, isZeroOrEmpty and the masking methods.
 */
package com.bravario.common.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import java.text.DecimalFormat;

public class StringUtil {

    public static String priceUnit() {
        return "¥";
    }

    /**
     * 去除html中的标签 留换行
     *
     * @param s
     * @return
     */
    public static String DelHtml(String s) {

        String result;
        String string = s;
        // Script and style blocks are removed with their contents before the generic tag pass,
        // which would otherwise drop only the tags and leave the code as visible text.
        String regEx_script = "<script( [^<>]*?)?>[\\s\\S]*?</script>"; //定义script的正则表达式
        String regEx_style = "<style( [^<>]*?)?>[\\s\\S]*?</style>"; //定义style的正则表达式
        String regEx_lb = "(?i)(</?BR/?>)|(</p>)"; //定义换行标签的正则表达式
        String regEx_html = "<[^<>]+?>"; //定义HTML标签的正则表达式

        string = string.replaceAll(regEx_script, "");//过滤script标签
        string = string.replaceAll(regEx_style, "");//过滤style标签
        // Break tags become newlines before the generic pass strips all tags; for example,
        // "<p>a</p><br>b" turns into "<p>a\n\nb" here and then into "a\n\nb". The (?i) flag
        // applies to both alternatives. A null input throws NullPointerException.
        string = string.replaceAll(regEx_lb, "\n");//换行
        string = string.replaceAll(regEx_html, "");//过滤html标签


        result = string;

        return result;
    }

    public static String trim(String str) {
        if (isEmpty(str))
            return "";
        return str.trim();
    }

    public static boolean isEmpty(String str) {
        if (str != null) {
            str = str.replaceAll("\r|\n", "");
            str = removeBlank(str);
        }
        if (str == null || str.length() == 0) {
            return true;
        }
        return false;
    }

    public static String removeBlank(String str) {

        String string = str;
        if (str != null) {

            string = string.replaceAll(" ", "");
            string = string.replaceAll("　", "");
        }

        return string;
    }

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }


    /**
     * 是否零值或为空
     *
     * @param str
     * @return
     */
    public static boolean isZeroOrEmpty(String str) {
        // Only the exact string "0" counts as zero; "0.0" or " 0" return false.
        if (isEmpty(str)) {
            return true;
        }

        if ("0".equals(str)) {
            return true;
        }

        return false;
    }

    public static boolean isUrl(String str) {

        // Returns true for any string that still has a character once ASCII and full-width spaces
        // are removed; no URL syntax is checked.
        if (str != null) {

            str = str.replaceAll(" ", "");
            str = str.replaceAll("　", "");
        }
        return str != null && str.length() != 0;
    }

    /**
     * 获取商品价格，0到1之间保留两位小数，其它按type保留小数位，带价格单位
     * @param price
     * @param type 小数点后
     * @return
     */
    public static String formatPrice(double price,int type) {

        // Prices strictly between 0 and 1 always get two decimals: formatPrice(0.5, 0) gives "¥
        // 0.50", while formatPrice(12.345, 1) gives "¥ 12.3". Any type other than 0, 1 or 2 also
        // falls back to two decimals.
        if(price < 1 && price > 0)
            type = 2;

        switch (type) {

            case 1:
                return priceUnit() + " " + new DecimalFormat("#0.0").format(price);
            case 2:
                return priceUnit() + " " + new DecimalFormat("#0.00").format(price);
            case 0:
                return priceUnit() + " " + new DecimalFormat("#0").format(price);
            default:
                return priceUnit() + " " + new DecimalFormat("#0.00").format(price);

        }

    }

    /**
     * Same rules as the two-argument version, with the caller's separator in place of the single
     * space.
     */
    public static String formatPrice(double price, int type, String separator){
        if(price < 1 && price > 0)
            type = 2;

        switch (type) {

            case 1:
                return priceUnit() + separator + new DecimalFormat("#0.0").format(price);
            case 2:
                return priceUnit() + separator + new DecimalFormat("#0.00").format(price);
            case 0:
                return priceUnit() + separator + new DecimalFormat("#0").format(price);
            default:
                return priceUnit() + separator + new DecimalFormat("#0.00").format(price);

        }
    }

    /**
     * 获取商品价格，0到1之间保留两位小数，其它按point保留小数位，不带价格单位
     * @param price
     * @return
     */
    public static String formatPriceNoUnit(double price, int point){

        if(price < 1 && price > 0)
            point = 2;
        switch (point) {

            case 1:
                return new DecimalFormat("#0.0").format(price);
            case 2:
                return new DecimalFormat("#0.00").format(price);
            case 0:
                return new DecimalFormat("#0").format(price);
            default:
                return new DecimalFormat("#0.00").format(price);

        }
    }

    /**
     * String 价格 添加单位
     * @param price
     * @return
     */
    public static String priceUnitAdd(String price){
        // Adds "¥" only when the symbol appears nowhere in the string; null gives an empty string.
        if (price == null) return "";

        if (!price.contains("¥")) {
            price = "¥" + price;
        }

        return price;
    }

    /**
     * 价格标题着色后拼接状态文字，state为1时标题加粗
     * @param priceTitle
     */
    public static SpannableStringBuilder formatPriceDeclineTitle(String priceTitle, String realStatus, String defColor, int state) {

            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(priceTitle);
            builder.append(realStatus);
            // Only the title range [0, priceTitle.length()) is colored and optionally bolded, so
            // realStatus keeps the default style; Color.parseColor throws IllegalArgumentException
            // for an unparseable defColor.
            builder.setSpan(new ForegroundColorSpan(Color.parseColor(defColor)), 0,priceTitle.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (state == 1){
                builder.setSpan(new StyleSpan(Typeface.BOLD),0,priceTitle.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return builder;

    }


    public static void copyString(Context context,String copyString){
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("", copyString);
        clipboardManager.setPrimaryClip(clipData);
    }


    public static String formatSaleRange(String saleRange, String unit) {

        //| 格式为 x|表示 数量大于等于x  |x 表示数量小于等于x x|y 表示数量在x-y之间
        if (saleRange.contains("|")) {

            // With unit "kg": "5|" gives "≥5kg", "5|10" gives "5-10kg" and "|10" gives "≤10kg".
            // Any other text, with or without "|", is returned unchanged and without the unit. A
            // null saleRange throws.
            if (saleRange.matches("^\\d+\\|$")) {
                saleRange = "≥" + saleRange.replace("|", "") + unit;

            } else if (saleRange.matches("^\\d+\\|\\d+")) {
                String[] ranges = saleRange.split("\\|");
                saleRange = ranges[0] + "-" + ranges[1] + unit;

            } else if (saleRange.matches("^\\|\\d+")) {
                saleRange = "≤" + saleRange.replace("|", "") + unit;
            }

        }
        return saleRange;

    }
    public static String enIdCardNum(String idCardNum) {

        if (isEmpty(idCardNum))
            return idCardNum;

        // Input that already contains "*" is treated as masked and returned unchanged, so masking
        // the same value twice is harmless.
        if (idCardNum.contains("*")) {

            return idCardNum;
        }

        // The output is always 14 stars plus the last four characters, whatever the input length;
        // input that is not blank but has fewer than four characters throws
        // StringIndexOutOfBoundsException.
        return "**************" + idCardNum.substring(idCardNum.length() - 4);
    }

    public static String enBankCardNum(String bankCardNum) {

        if (isEmpty(bankCardNum))
            return bankCardNum;

        if (bankCardNum.contains("*")) {

            return bankCardNum;
        }

        // Same as the ID version, but with 13 stars.
        return "*************" + bankCardNum.substring(bankCardNum.length() - 4);
    }

    public static String enPhoneNum(String phone) {

        if (isEmpty(phone))
            return phone;

        if (phone.contains("*")) {

            return phone;
        }

        // Keeps the first three and last three characters, for example "12345678901" gives
        // "123*****901"; input shorter than three characters throws.
        return phone.substring(0, 3) + "*****" + phone.substring(phone.length() - 3);
    }

}
