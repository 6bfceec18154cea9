/*
 * Shows a fixed set of prebuilt views as pages, with each view also serving as the page key object
 * that isViewFromObject compares by equality.
 */
package com.quavanor.netking.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

class SimpleViewPagerAdapter(private val titleArray: Array<String>, private val viewArray: Array<View>) : PagerAdapter() {

    override fun getCount(): Int = viewArray.size

    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(viewArray[position])
    }


    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // addView throws if the view still has a parent, so destroyItem must have removed it
        // before this page is created again.
        container.addView(viewArray[position])
        return viewArray[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titleArray[position]
    }

}
