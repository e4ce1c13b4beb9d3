/*
 * Shortens strings for display. One method cuts text once a width count reaches a limit, with
 * CJK-block characters counting one each and other characters counting half. The other cuts to a
 * fixed length with an ellipsis.
 */
package app.text;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.lang.Character.UnicodeBlock;

public final class TextTruncator {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Returns the shortest prefix whose width reaches wordCount, where width is the CJK-block
     * count plus half the other characters, rounded down. Only prefixes shorter than the text are
     * tested, so text that never reaches the limit comes back whole.
     */
    public static String truncateByWidth(int wordCount, String text){
        if(TextUtils.isEmpty(text)){
            return "";
        }else{
            for(int i=0;i<text.length();i++){
                String setStr = text.substring(0, i);
                int length = 0;
                int byteSize = 0;
                int byteEn = 0;
                if (!TextUtils.isEmpty(setStr)) {
                    length = setStr.length();
                    char[] chs = setStr.toCharArray();
                    for (int k = 0; k < length; k++) {
                        if (UnicodeBlock.of(chs[k]) != UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS &&
                                UnicodeBlock.of(chs[k]) != UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS &&
                                UnicodeBlock.of(chs[k]) != UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A &&
                                UnicodeBlock.of(chs[k]) != UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B &&
                                UnicodeBlock.of(chs[k]) != UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION &&
                                UnicodeBlock.of(chs[k]) != UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS &&
                                UnicodeBlock.of(chs[k]) != UnicodeBlock.GENERAL_PUNCTUATION) {
                            byteSize++;
                        }
                    }
                    if (byteSize % 2 != 0) {
                        byteEn = 1;
                    }
                    // Subtracting the other-character count halved and rounded up leaves the
                    // width. For the prefix "ab中", 3 minus 1 gives 2, so wordCount 2 cuts "ab中x"
                    // to "ab中".
                    byteSize = byteSize / 2 + byteEn;
                    length = length - byteSize;
                }
                // With wordCount zero or less, the empty prefix at i = 0 already meets this, so
                // the result is empty.
                if(length>=wordCount){
                    text = text.substring(0, i);
                    break;
                }
            }
            return text;
        }
    }

    /**
     * 缩略显示过长的内容
     * @param str 待缩略内容
     * @return 内容
     */
    public static String abbreviate(@NonNull String str) {
        //长度大于最大值时，显示前面最大值长度部分+...的形式，小于最大值时显示全部
        int maxLength = 53;
        // Input longer than 50 characters keeps its first 50 plus three dots, so 60 characters
        // become 53. Input of 50 or fewer is returned unchanged.
        StringBuilder sb = new StringBuilder(maxLength - 3 > str.length() ? str.length() : maxLength);
        if (str.length() > maxLength - 3) {
            sb.append(str.substring(0, maxLength - 3));
            sb.append("...");
        } else {
            sb.append(str);
        }
        return sb.toString();
    }
}
