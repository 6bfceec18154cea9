/*
 * Supplies one NetCustomerFragment page per entry in titleArray, created up front in init and
 * cached by position in a SparseArray of soft references. getItem returns the cached fragment, or
 * builds a new one for that position if the reference was cleared and caches it again. Page titles
 * are the titles formatted with the number 0.
 */
package com.quavanor.netking.adapter

import android.util.SparseArray
import androidx.annotation.Size
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.quavanor.netking.ui.fragment.NetCustomerFragment
import java.lang.ref.SoftReference

class NetCustomerManagerPagerAdapter(@Size(4) val titleArray: Array<String>,
                                     supportFragmentManager: FragmentManager) : FragmentStatePagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * Soft references let the system reclaim pages that are not in use, so a lookup can return
     * null and getItem must rebuild it.
     */
    private val clueManagerFragmentList = SparseArray<SoftReference<NetCustomerFragment>>()

    init {
        for (idx in titleArray.indices) {
            clueManagerFragmentList.put(idx, SoftReference(NetCustomerFragment.newInstance(idx)))
        }
    }

    override fun getCount(): Int = titleArray.size

    // Recreates the fragment when its soft reference has been cleared
    override fun getItem(position: Int): NetCustomerFragment {
        return clueManagerFragmentList[position].get() ?: NetCustomerFragment.newInstance(position).also {
            clueManagerFragmentList.put(position, SoftReference(it))
        }
    }

    override fun getPageTitle(position: Int): CharSequence {
        // Each title is used as a format string, so a title like "Leads (%d)" shows "Leads (0)".
        return String.format(titleArray[position], 0)
    }
}
