package app.launcher

import androidx.recyclerview.widget.RecyclerView

/** JobHandle's view-info store keys its records by the RecyclerView's view holders. */
typealias ListItemHolder = RecyclerView.ViewHolder
