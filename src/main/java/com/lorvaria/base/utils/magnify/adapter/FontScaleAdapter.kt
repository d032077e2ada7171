/*
 * Shows a fixed list of six text-size choices in a RecyclerView. Each row previews a 16dip sample
 * text at its multiple and hands its entry to a click callback. Rows read the entry list by
 * position, and read the callback as it stands at bind time.
 */
package com.lorvaria.base.utils.magnify.adapter

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.lorvaria.base.R

import unnamed.BeanClickListener
import unnamed.ItemSelectionCallback

/**
 * 系统字体大小设置列表
 */
class FontScaleAdapter : RecyclerView.Adapter<FontScaleAdapter.ViewHolder>() {

  /**
   * These scales pair with the multiples below: 2.2, 2.0 and 1.7 take maxScale, 1.5 takes
   * midScale, and 1.3 and 1.0 take minScale.
   */
  val minScale: Float = 1.0f
  val midScale: Float = 1.2f
  val maxScale: Float = 1.3f

  /**
   * The order is fixed with the largest multiple first, and both getItemCount and onBindViewHolder
   * index this list directly, so position 0 is the 2.2 entry and position 5 is the 1.0 entry.
   */
  private val beans = listOf(
      FontScaleBean(2.2f, R.dimen.base_dp_1, maxScale),
      FontScaleBean(2.0f, R.dimen.base_dp_1, maxScale),
      FontScaleBean(1.7f, R.dimen.base_dp_1, maxScale),
      FontScaleBean(1.5f, R.dimen.base_dp_3, midScale),
      FontScaleBean(1.3f, R.dimen.base_dp_5, minScale),
      FontScaleBean(1.0f, R.dimen.base_dp_8, minScale)
  )

  var itemClickCallback: ItemSelectionCallback<FontScaleBean, Unit>? = null


  override fun getItemCount(): Int = beans.size

  override fun onCreateViewHolder(
      parent: ViewGroup,
      viewType: Int
  ): ViewHolder {
    return ViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.recycle_item_system_font_scale_setting, parent, false)
    )
  }

  override fun onBindViewHolder(
      holder: ViewHolder,
      position: Int
  ) {
    val item = beans[position]
    // The callback is read once per bind, so rows bound before itemClickCallback is assigned keep
    // the old, possibly null, value until they are rebound.
    val callback = itemClickCallback

    holder.apply {
      multipleView.text = item.desc
      // The sample size scales from a 16dip base, so 1.5 gives 24dip and 2.2 gives 35.2dip.
      exampleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (item.multiple * 16))
      // The margin is applied only when the row's parent is a ConstraintLayout; with any other
      // layout params the margin from the XML stays.
      if (exampleView.layoutParams is ConstraintLayout.LayoutParams) {
        (exampleView.layoutParams as ConstraintLayout.LayoutParams).topMargin =
            itemView.context.resources.getDimensionPixelSize(
                item.exampleTopMarginId
            )
      }
      settingView.setOnClickListener(BeanClickListener(callback, item))
    }
  }

  /**
   * desc defaults to the multiple followed by 倍, so 1.7 gives 1.7倍; exampleTopMarginId must be a
   * dimension resource id because it is passed to getDimensionPixelSize.
   */
  data class FontScaleBean(
      val multiple: Float,
      val exampleTopMarginId: Int,
      val fontScale: Float,
      val desc: String = "${multiple}倍"
  )

  class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val multipleView: TextView = itemView.findViewById(R.id.tv_multiple)
    val exampleView: TextView = itemView.findViewById(R.id.tv_example)
    val settingView: TextView = itemView.findViewById(R.id.tv_setting)

    companion object {
      const val VIEW_TYPE = 0
    }
  }
}
