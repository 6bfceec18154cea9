package com.quavanor.netking

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * BaseHolder
 */

class BaseBindingHolder(val mBinding: ViewDataBinding) : RecyclerView.ViewHolder(mBinding.root)
