/*
 * Converts Chinese text to pinyin with pinyin4j in two styles. toPinyin appends the full
 * lowercase, toneless syllable of each converted character; toPinyinKeepOthers keeps only the
 * uppercase initial of each non-ASCII character. Both use the first reading when a character has
 * several, and pass other characters through unchanged.
 */
package com.tortatix.movies.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class PingYinUtil {
    //汉字转为拼音
    public static String toPinyin(String hanz) {
        String pingYin="";
        // 创建HanyuPinyinOutputFormat对象
        HanyuPinyinOutputFormat format=new HanyuPinyinOutputFormat();
        // Lowercase output without tone marks; WITH_V writes ü as v.
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        format.setVCharType(HanyuPinyinVCharType.WITH_V);

        // 检查首字符
        Pattern firstCharPattern=Pattern.compile("");
        Matcher firstCharMatcher=firstCharPattern.matcher(hanz.substring(0, 1));
        // This first-character test decides whether any conversion happens at all; if it fails,
        // the empty string is returned.
        if (firstCharMatcher.find()) {
            // 转成char类型数组
            char[] nameByChar=hanz.trim().toCharArray();
            try {
                for (int i=0; i < nameByChar.length; i++) {
                    if (Character.toString(nameByChar[i]).matches("")) {
                        String[] mStringArray=PinyinHelper.toHanyuPinyinStringArray(nameByChar[i], format);
                        // Only the first returned reading is used, so a character with several
                        // pronunciations always gets its first listed one.
                        pingYin+=mStringArray[0];
                    } else {
                        pingYin+=Character.toString(nameByChar[i]);
                    }
                }
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                e.printStackTrace();
            }
        }

        return pingYin;
    }

    /**
     * Example: 北京A gives B for 北 (bei), J for 京 (jing) and keeps A, returning BJA.
     */
    public static String toPinyinKeepOthers(String source) {
        char[] chars=source.toCharArray();
        HanyuPinyinOutputFormat format=new HanyuPinyinOutputFormat();
        //CASE:是否大小写,UPPERCASE为输出大写，LOWERCASE为输出小写
        format.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        //TONE:是否带声调，WITH_TONE_MARK为带，WITHOUT_TONE为不带
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        String str="";
        for (int i=0; i < chars.length; i++) {
            // 非ASCII字符取拼音首字母，其余原样保留
            if (chars[i] > 128) {
                try {
                    String[] pinyin=PinyinHelper.toHanyuPinyinStringArray(chars[i], format);
                    // pinyin4j returns null for a character it has no reading for, and that
                    // character is kept as-is. Both branches are char, so exactly one character is
                    // appended. If the format throws, the character is dropped.
                    str+=pinyin == null ? chars[i] : pinyin[0].charAt(0);
                } catch (BadHanyuPinyinOutputFormatCombination e) {
                    e.printStackTrace();
                }
            } else {
                str+=chars[i];
            }
        }
        return str;
    }
}
