package app.launcher

import androidx.recyclerview.widget.RecyclerView

/** The pre- and post-layout bounds the item animator records for a view holder. */
typealias ItemBoundsInfo = RecyclerView.ItemAnimator.ItemHolderInfo
