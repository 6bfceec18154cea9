/*
 * Orders cities by pinyin spelling. Those whose spelling is null, empty or does not start with a
 * letter A to Z (checked case-insensitively) go after all others, and two such cities compare
 * equal.
 */
package com.qualenor.agent.util;

import android.text.TextUtils;

import com.qualenor.agent.entity.AuthCityEntity;

import java.util.Comparator;

public class PinyinComparator implements Comparator<AuthCityEntity> {
    @Override
    public int compare(AuthCityEntity o1, AuthCityEntity o2) {
        //这里主要是用来对ListView里面的数据根据ABCDEFG...来排序
        String str1 = getSortLetter(o1.getChineseSpell());
        String str2 = getSortLetter(o2.getChineseSpell());

        if (str1.equals("#") && str2.equals("#")) {
            return 0;
        } else if (str1.equals("@") || str2.equals("#")) {
            return -1;
        } else if (str1.equals("#") || str2.equals("@")) {
            return 1;
        } else {
            // Otherwise whole spellings compare by String.compareTo, which is case-sensitive, so
            // "Beijing" comes before "aomen".
            return o1.getChineseSpell().compareTo(o2.getChineseSpell());
        }
    }

    private String getSortLetter(String sortStr) {
        if (TextUtils.isEmpty(sortStr)) {
            return "#";
        }
        String sortLetter = sortStr.substring(0, 1).toUpperCase();
        if (sortLetter.matches("[A-Z]")) {
            return sortLetter;
        } else {
            return "#";
        }
    }
}
