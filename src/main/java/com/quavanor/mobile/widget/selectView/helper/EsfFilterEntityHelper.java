/*
 * Works on trees of EsfSearchFilterVo, where each node may hold subItems and a selected flag. It
 * counts selected descendants into selectedChildCount and flattens selections into a key:value
 * string. traverseAndDo and traverseAndDoChild walk the tree for this code and for callers. Two
 * methods copy selection state from one tree or list onto another by matching filterKey and
 * filterSValue. Every method changes the objects passed in rather than copies of them.
 */
package com.quavanor.mobile.widget.selectView.helper;

import android.text.TextUtils;

import com.quavanor.mobile.entities.EsfSearchFilterVo;
import com.quavanor.mobile.utils.CollectionUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EsfFilterEntityHelper {
    private EsfFilterEntityHelper() {
    }

    /**
     * Counts only descendants, never the item itself. Items with no subItems keep whatever count
     * they already had.
     */
    public static void checkFilterSelectCount(List<EsfSearchFilterVo> list) {
        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        for (EsfSearchFilterVo esfSearchFilterVo : list) {
            if (!CollectionUtils.isEmpty(esfSearchFilterVo.getSubItems())) {
                esfSearchFilterVo.setSelectedChildCount(checkSelectedCountPerLayer(esfSearchFilterVo.getSubItems()));
            }
        }
    }

    public static void checkFilterSelectCount(EsfSearchFilterVo esfSearchFilterVo) {
        if (esfSearchFilterVo == null) {
            return;
        }
        if (!CollectionUtils.isEmpty(esfSearchFilterVo.getSubItems())) {
            esfSearchFilterVo.setSelectedChildCount(checkSelectedCountPerLayer(esfSearchFilterVo.getSubItems()));
        }
    }

    /**
     * Unlike checkFilterSelectCount, it always writes the count, resetting it to 0 when there are
     * no subItems.
     */
    public static int getFilterSelectCount(EsfSearchFilterVo param) {
        if (param == null) {
            return 0;
        }
        int count = 0;
        if (!CollectionUtils.isEmpty(param.getSubItems())) {
            count = 0 + checkSelectedCountPerLayer(param.getSubItems());
        }
        param.setSelectedChildCount(count);
        return count;
    }

    /**
     * Counts selected nodes at every depth. For children A (selected) and B, where A holds C
     * (selected) and D, the result is 2.
     */
    private static int checkSelectedCountPerLayer(List<EsfSearchFilterVo> list) {
        int count = 0;
        for (EsfSearchFilterVo esfSearchFilterVo : list) {
            if (esfSearchFilterVo.isSelected()) {
                count++;
            }
            if (!CollectionUtils.isEmpty(esfSearchFilterVo.getSubItems())) {
                count += checkSelectedCountPerLayer(esfSearchFilterVo.getSubItems());
            }
        }
        return count;
    }

    /**
     * Each selected node with a non-empty key adds its value under that key. Values sharing a key
     * are joined with commas and pairs with @, so area 1 and 2 plus price 100 give
     * "area:1,2@price:100". Key order follows HashMap iteration and is not fixed.
     */
    public static String convertSelectedFilterToString(List<EsfSearchFilterVo> list) {
        String result = "";
        if (list == null || list.isEmpty()) {
            return "";
        }
        final Map<String, String> hashMap = new HashMap<>();
        for (EsfSearchFilterVo esfSearchFilterVo : list) {
            traverseAndDo(esfSearchFilterVo, new SomethingCanDo() {
                @Override
                public void doSomething(EsfSearchFilterVo item) {
                    String filterKey = item.getFilterKey();
                    if (TextUtils.isEmpty(filterKey) || !item.isSelected()) {
                        return;
                    }
                    String oldValue = null;
                    if (hashMap.containsKey(filterKey)) {
                        oldValue = hashMap.get(filterKey);
                    }
                    String value = item.getFilterSValue() != null ? String.valueOf(item.getFilterSValue()) : "";
                    if (!TextUtils.isEmpty(oldValue)) {
                        value = oldValue + "," + value;
                    }
                    hashMap.put(item.getFilterKey(), value);
                }
            });
        }
        if (!hashMap.isEmpty()) {
            for (String key : hashMap.keySet()) {
                if (TextUtils.isEmpty(result)) {
                    result = key + ":" + hashMap.get(key);
                } else {
                    result = result + "@" + key + ":" + hashMap.get(key);
                }
            }
        }
        return result;
    }

    public interface SomethingCanDo {
        void doSomething(EsfSearchFilterVo item);
    }

    /**
     * Visits children before their parent, covering every node including the root.
     */
    public static void traverseAndDo(EsfSearchFilterVo esfSearchFilterVo, SomethingCanDo somethingCanDo) {
        if (esfSearchFilterVo == null || somethingCanDo == null) {
            return;
        }
        if (esfSearchFilterVo.getSubItems() != null && !esfSearchFilterVo.getSubItems().isEmpty()) {
            for (EsfSearchFilterVo subItem : esfSearchFilterVo.getSubItems()) {
                traverseAndDo(subItem, somethingCanDo);
            }
        }
        somethingCanDo.doSomething(esfSearchFilterVo);
    }

    /**
     * Skips the root when it has children and visits all of its descendants, inner nodes included.
     * A root without children is visited itself.
     */
    public static void traverseAndDoChild(EsfSearchFilterVo esfSearchFilterVo, SomethingCanDo somethingCanDo) {
        if (esfSearchFilterVo == null || somethingCanDo == null) {
            return;
        }
        if (esfSearchFilterVo.getSubItems() != null && !esfSearchFilterVo.getSubItems().isEmpty()) {
            for (EsfSearchFilterVo subItem : esfSearchFilterVo.getSubItems()) {
                traverseAndDo(subItem, somethingCanDo);
            }
            return;
        }
        somethingCanDo.doSomething(esfSearchFilterVo);
    }

    /**
     * Looks only at second-level items whose key equals the target's. Each one is cleared, and
     * only the item with the same value takes the target's selected state, so a key behaves as a
     * single choice.
     */
    public static void updateBarFilterState(List<EsfSearchFilterVo> sourceData, EsfSearchFilterVo targetSearchFilterVo) {
        if (sourceData == null || targetSearchFilterVo == null) {
            return;
        }
        for (EsfSearchFilterVo filterVo : sourceData) {
            if (filterVo != null && CollectionUtils.isNotEmpty(filterVo.getSubItems())) {
                for (EsfSearchFilterVo subItem : filterVo.getSubItems()) {
                    if (subItem != null && subItem.getFilterKey().equals(targetSearchFilterVo.getFilterKey())) {
                        subItem.setSelected(false);
                        if (subItem.getFilterSValue().equals(targetSearchFilterVo.getFilterSValue())) {
                            subItem.setSelected(targetSearchFilterVo.isSelected());
                        }
                    }
                }
            }
        }
    }

    /**
     * For every node reached from sourceData, scans every node reached from targetData. Where both
     * key and value match and are non-null, the target node takes the source node's selected
     * state; unmatched target nodes keep theirs.
     */
    public static void updateQuickFilterState(EsfSearchFilterVo sourceData, EsfSearchFilterVo targetData) {
        if (sourceData == null || targetData == null) {
            return;
        }
        traverseAndDoChild(sourceData, item -> {
            traverseAndDoChild(targetData, innerItem -> {
                if (item.getFilterKey() != null && innerItem.getFilterKey() != null
                        && item.getFilterKey().equals(innerItem.getFilterKey())
                        && item.getFilterSValue() != null && innerItem.getFilterSValue() != null
                        && item.getFilterSValue().equals(innerItem.getFilterSValue())) {
                    innerItem.setSelected(item.isSelected());
                }
            });
        });

    }
}
