package com.lansadex.lib_base.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The holder of a [BaseRvAdapter] row. */
open class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
