/*
 * Text label for one option, drawn at 16 with normal weight or at 20 with faked bold when
 * selected; setOptionText applies the base style and setSelectedStatus switches between the two.
 */
package com.a3733.cwbgamebox.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import androidx.appcompat.widget.AppCompatTextView
import lu.torrarix.foza.SleepyFox.DensityUtil

@SuppressLint("ViewConstructor")
class HeadOptionView: AppCompatTextView {
    /**
     * setTextSize with a bare float uses sp units.
     */
    private val selectedTextSize = 20f
    private val normalTextSize = 16f

    constructor(context: Context): super(context)

    fun setOptionText(text: String) {
        setText(text)
        // The 12dp right padding adds to the 10dp margin the row gives each label.
        setPadding(DensityUtil.dp(0f), DensityUtil.dp(5f), DensityUtil.dp(12f), DensityUtil.dp(5f))
        textSize = normalTextSize
        setTextColor(Color.parseColor("#333333"))
    }

    fun setSelectedStatus(isSelected: Boolean) {
        if (isSelected) {
            setTextSize(selectedTextSize)
            paint.setFakeBoldText(true)
        } else {
            setTextSize(normalTextSize)
            paint.setFakeBoldText(false)
        }
    }
}
