/*
 * Hosts BaseFragment screens in one container and keeps a back stack named by tag. replaceFragment
 * pushes each replacement onto the back stack under the outgoing fragment's tag, then records the
 * incoming tag in currentFragmentTag. getFragmentByTag and the pop methods unwind that stack by
 * name.
 */
package com.quavanor.mobile.basecore.activity;

import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.quavanor.mobile.basecore.fragment.BaseFragment;

/**
 * 包含Fragment的基类
 */
public abstract class BaseFragmentActivity extends BaseActivity {
    /**
     * Tag of the fragment shown by the last replaceFragment or restored by getFragmentByTag. It is
     * null before the first replace, so the first fragment is not added to the back stack.
     */
    public String currentFragmentTag;
    /**
     * 获取Fragment容器的id
     *
     * @return Fragment容器的id
     */
    public abstract int getFragmentContainerId();

    /**
     * 替换Fragment
     *
     * @param fragment 待替换的fragment
     */
    public void replaceFragment(BaseFragment fragment) {
        if (null == fragment) {
            return;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The entry is named after the outgoing fragment. For example, showing A, then B, then C
        // leaves entries "A" and "B", and popping "A" inclusively brings back A.
        if (!TextUtils.isEmpty(currentFragmentTag)) {
            transaction.addToBackStack(currentFragmentTag);
        }
        currentFragmentTag = fragment.getFragmentTag();
        transaction.replace(getFragmentContainerId(), fragment, fragment.getFragmentTag())
                .commitAllowingStateLoss();
    }
    public void popBack() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Neither pop method updates currentFragmentTag.
        fragmentManager.popBackStack();
    }


    public void popFragmentIfInclude(String tag) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    /**
     * 根据tag判断栈中是否存在该fragment,存在时将其及之上的fragment出栈
     * @param tag fragment的tag
     * @return 存在返回true
     */
    public boolean getFragmentByTag(String tag) {
        boolean isHasFgm = false;
        // Scans the entry names in order. tag must be non-null because equals is called on it.
        // When the tag is found, the stack is popped inclusively and currentFragmentTag is set to
        // that tag.
        int size  = getSupportFragmentManager().getBackStackEntryCount();
        for (int i = 0; i < size; i++) {
            String name = getSupportFragmentManager().getBackStackEntryAt(i).getName();
            if(tag.equals(name)) {
                isHasFgm = true;
                break;
            }
        }
        if(isHasFgm) {
            getSupportFragmentManager().popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            currentFragmentTag = tag;
        }
        return isHasFgm;
    }
}
