/*
 * Flattens trees of search filters into one string. convertSelectedFilterToString walks each root
 * with traverseAndDo, which visits children before their parent. It collects the values of
 * selected items that have a filter key into a map keyed by filter key, then joins the map into
 * "key:v1,v2" pairs separated by "@".
 */
package com.evrivo.project.util;

import android.text.TextUtils;

import com.quavanor.mobile.entities.EsfSearchFilterVo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EsfFilterEntityHelper {

    private EsfFilterEntityHelper() {}

    /**
     * Returns an empty string for null or empty input, or when nothing is selected. Pair order
     * follows HashMap iteration. Example: key "a" values 1 and 2 plus key "b" value 3 give
     * "a:1,2@b:3" or "b:3@a:1,2".
     */
    public static String convertSelectedFilterToString(final List<EsfSearchFilterVo> datas) {
        String body = "";
        if (datas == null || datas.isEmpty()) {
            return body;
        }
        final Map<String, String> tmpMap = new HashMap<>();
        for (EsfSearchFilterVo obj : datas) {
            traverseAndDo(obj, new SomethingCanDo() {
                @Override
                public void doSomething(EsfSearchFilterVo item) {
                    String filterKey = item.getFilterKey();
                    if (!TextUtils.isEmpty(filterKey) && item.isSelected()) {
                        String res = null;
                        if (tmpMap.containsKey(filterKey)) {
                            res = tmpMap.get(filterKey);
                        }
                        // A null value becomes an empty string but still adds a slot after earlier
                        // values, e.g. value 1 then null gives "1,".
                        final String tmp = item.getFilterSValue() != null ? String.valueOf(item.getFilterSValue()) : "";
                        if (!TextUtils.isEmpty(res)) {
                            res = res + "," + tmp;
                        } else {
                            res = tmp;
                        }
                        tmpMap.put(item.getFilterKey(), res);
                    }
                }
            });
        }
        if (!tmpMap.isEmpty()) {
            for (String key : tmpMap.keySet()) {
                String res;
                if (TextUtils.isEmpty(body)) {
                    res = key + ":" + tmpMap.get(key);
                    body = res;
                } else {
                    res = key + ":" + tmpMap.get(key);
                    body = body + "@" + res;
                }
            }
        }
        return body;
    }

    /**
     * Every sub-item is visited recursively before obj itself; a null obj or work does nothing.
     */
    public static void traverseAndDo(EsfSearchFilterVo obj, SomethingCanDo work) {
        if (obj == null || work == null) {
            return;
        }

        if (obj.getSubItems () != null && !obj.getSubItems().isEmpty()) {
            for (EsfSearchFilterVo subObj : obj.getSubItems()) {
                traverseAndDo(subObj, work);
            }
        }

        work.doSomething(obj);
    }


    /**
     * Calls work on obj only when it has no sub-items; its children are walked with traverseAndDo,
     * so nodes with sub-items below the first level are still visited.
     */
    public static void traverseAndDoChild(EsfSearchFilterVo obj, SomethingCanDo work){
        if (obj == null || work == null) {
            return;
        }

        if (obj.getSubItems () != null && !obj.getSubItems().isEmpty()) {
            for (EsfSearchFilterVo subObj : obj.getSubItems()) {
                traverseAndDo(subObj, work);
            }
        }else {
            work.doSomething(obj);
        }
    }

    public interface SomethingCanDo {
        void doSomething(EsfSearchFilterVo obj);
    }

}
