/*
 * Text chip for option rows: setOptionText applies the text, padding, a 14sp size and the
 * unselected colour, and setSelectedStatus switches both the text colour and the background
 * drawable between the selected and unselected styles.
 */
package com.a3733.cwbgamebox.widget

import android.content.Context
import android.graphics.Color

import androidx.appcompat.widget.AppCompatTextView

import com.fxwff.yxh02.R

import lu.torrarix.foza.SleepyFox.DensityUtil

class OptionView(context: Context) : AppCompatTextView(context) {

    private val selectedTextColor = Color.parseColor("#5ABF73")
    private val unselectedTextColor = Color.parseColor("#555555")

    fun setOptionText(text: String) {
        setText(text)
        setPadding(
            DensityUtil.dp2px(12F), DensityUtil.dp2px(5F),
            DensityUtil.dp2px(12F), DensityUtil.dp2px(5F)
        )
        textSize = 14F // 设置文字大小
        setTextColor(unselectedTextColor) // 默认颜色
    }

    /**
     * Call this after setOptionText, which resets the colour to unselected without touching the
     * background.
     */
    fun setSelectedStatus(isSelected: Boolean) {
        if (isSelected) {
            setTextColor(selectedTextColor)
            setBackgroundResource(R.drawable.button_select_gray_rp50)
        } else {
            setTextColor(unselectedTextColor)
            setBackgroundResource(R.drawable.button_unselect_gray_rp50)
        }
    }

}
