/*
 * Contract for layouts that expose their title bar and accept an outer parent object.
 */
package com.quavanor.mobile.tim.ui.base;

import com.quavanor.mobile.tim.ui.component.TitleBarLayout;

public interface ILayout {
    /**
     * 获取该布局的TitleBar（ITitleBarLayout）
     */
    TitleBarLayout getTitleBar();

    /**
     * 传递外部布局，设置parent
     */
    void setParentLayout(final Object parent);
}
