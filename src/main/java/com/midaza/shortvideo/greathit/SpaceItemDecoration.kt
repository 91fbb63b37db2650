package com.midaza.shortvideo.greathit

import android.content.res.Resources
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class SpaceItemDecoration : RecyclerView.ItemDecoration() {

    /**
     * Computed once, from the system display density: 20 dp at density 3.0 gives 60 px.
     */
    private var spacing: Int = dpToPx(20f)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // 设置底部间隔
        outRect.bottom = spacing

        // 设置顶部间隔，但仅当当前item的position为0时
        if (parent.getChildLayoutPosition(view) == 0) {
            outRect.top = spacing
        }
    }

    // 将dp值转换为px
    private fun dpToPx(dp: Float): Int {
        // Adding 0.5 before truncating rounds to the nearest pixel: 20 × 2.75 = 55.0 gives 55.
        return (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
    }
}
