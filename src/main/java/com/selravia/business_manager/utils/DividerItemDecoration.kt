/*
 * Reserves and paints divider bands between RecyclerView items for linear, grid and staggered-grid
 * layout managers. getItemOffsets reserves a right gap of dividerWidth and a bottom gap of
 * dividerHeight for each item, and drops a gap wherever isLastRow or isLastColumn reports that the
 * item sits on that edge. onDraw then fills those gaps with the divider drawable through
 * drawHorizontal and drawVertical. All of these skip children that isHeaderOrFooter reports, and
 * the grid checks subtract headerCount and footerCount so the arithmetic runs on data-only
 * indices. Instances are normally set up through DividerBuilder, which mutates one decoration and
 * returns it from build.
 */
package com.selravia.business_manager.utils

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class DividerItemDecoration : RecyclerView.ItemDecoration() {

    /**
     * Counts of leading and trailing adapter items that get no offsets and no dividers and are
     * left out of the grid row and column arithmetic.
     */
    private var headerCount: Int = 0
    private var footerCount: Int = 0

    /**
     * Pixel sizes: width is the right-hand gap and the thickness of vertical bands, height is the
     * bottom gap and the thickness of horizontal bands.
     */
    private val defaultDividerWidth =10

    private val defaultDividerHeight =20

    private var dividerWidth: Int = defaultDividerWidth
    private var dividerHeight: Int = defaultDividerHeight
    /**
     * Drawable painted into every gap; it starts as a gray ColorDrawable and is replaced by
     * setDivider or setDividerColor.
     */
    private var divider: Drawable?
    var backgroundColor: Int? = null


    init {
        divider = ColorDrawable(Color.GRAY)
    }

    /**
     * Each builder creates its decoration up front, every with call mutates it, and build returns
     * that same instance, so calls made after build still change it.
     */
    class DividerBuilder {
        private val decoration: DividerItemDecoration =
            DividerItemDecoration()

        fun withDrawable(dividerDrawable: Drawable): DividerBuilder {
            decoration.setDivider(dividerDrawable)
            return this
        }

        fun withColor(@ColorInt dividerColor: Int): DividerBuilder {
            decoration.setDividerColor(dividerColor)
            return this
        }

        /**
         * 针对列表中存在多种item view时候无法判断header view/footer view时使用
         *
         * @param footerCount
         * @return
         */
        fun withFooterCount(footerCount: Int): DividerBuilder {

            // Footers are matched by adapter position at or beyond itemCount - footerCount.
            decoration.footerCount = footerCount
            return this
        }

        /**
         * Sets dividerHeight, which is both the bottom gap and the thickness of the bands drawn by
         * drawHorizontal.
         */
        fun withHeight(height: Int): DividerBuilder {
            decoration.setDividerHeight(height)
            return this
        }

        var backgroundColor: Int?
            get() = decoration.backgroundColor
            set(value) { decoration.backgroundColor = value }

        fun build(): DividerItemDecoration {
            return decoration
        }
    }

    /**
     * The drawing code dereferences divider with !!, so it must be non-null whenever the list
     * draws.
     */
    fun setDivider(dividerDrawable: Drawable?) {
        divider = dividerDrawable

    }

    fun setDividerColor(@ColorInt dividerColor: Int) {
        divider = ColorDrawable(dividerColor)

    }

    fun setDividerHeight(weight: Int) {
        dividerHeight = weight

    }


    // 重新 onDraw 打包onDrawHorizontal 和onDraw 竖直


    private fun drawHorizontal(c: Canvas, parent: RecyclerView, width: Int, height: Int) {
        // Draws a band of the given height under each child that isLastColumn rejects, from its
        // left to its right edge including margins; unless isLastRow holds, the band is widened by
        // width so it also covers the vertical gap to the right.
        val layoutManager = parent.layoutManager
        var isAvoid = false
        // isAvoid is true only for a horizontal StaggeredGridLayoutManager, which also keeps the
        // StaggeredGridLayoutManager.LayoutParams cast in isNotFirstSpan valid.
        if (layoutManager is StaggeredGridLayoutManager) {
            isAvoid = (layoutManager as StaggeredGridLayoutManager).orientation === StaggeredGridLayoutManager.HORIZONTAL
        }
        // The save and restore pair scopes the padding clip, so bands under the padding are cut
        // off and the canvas is handed back unchanged.
        c.save()
        val spanCount = getSpanCount(parent)
        val childCount = parent.childCount
        // Requires an adapter, because the !! throws if none is set.
        val itemCount = parent.adapter!!.itemCount
        if (parent.clipToPadding) {
            c.clipRect(
                parent.paddingLeft, parent.paddingTop, parent.width - parent.paddingRight,
                parent.height - parent.paddingBottom
            )
        }

        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)

            val position = parent.getChildAdapterPosition(child)
            if (isHeaderOrFooter(parent, child)) {
                continue
            }

            val layoutParams = child.layoutParams as RecyclerView.LayoutParams

            if (!isLastColumn(child, parent, position, spanCount, itemCount)) {
                // 当前列不是最右列
                // 最后一行不加宽度
                val extraWidth = if (isLastRow(child, parent, position, spanCount, itemCount)) 0 else width

                val left = child.left - layoutParams.leftMargin
                val top = child.bottom + layoutParams.bottomMargin
                // Example: with child.right 300, rightMargin 0 and width 10, a child outside the
                // last row gets a band reaching 310, so it meets the vertical band beside it.
                val right = child.right + layoutParams.rightMargin + extraWidth
                val bottom = top + height
                divider!!.setBounds(left, top, right, bottom)
                divider!!.draw(c)
            }
            // In a horizontal staggered grid, children outside span 0 also get a band directly
            // above them, running from top minus height to top.
            if (isAvoid && isNotFirstSpan(child, spanCount)) {
                val left = child.left - layoutParams.leftMargin
                val top = child.top + layoutParams.topMargin - height
                val right = child.right + layoutParams.rightMargin + width
                val bottom = top + height
                divider!!.setBounds(left, top, right, bottom)
                divider!!.draw(c)
            }
        }
        c.restore()

    }

    private fun drawVertical(c: Canvas, parent: RecyclerView, width: Int, height: Int) {
        // Mirrors drawHorizontal: each child that isLastRow rejects gets a band of width to its
        // right, stretched down by height to fill the corner where bands cross. height is a local
        // copy because a last-column child sets it to 0 so the band stops at that child's bottom.
        var height = height
        val layoutManager = parent.layoutManager
        var isAvoid = false
        // isAvoid here is true only for a vertical staggered grid.
        if (layoutManager is StaggeredGridLayoutManager) {
            isAvoid = layoutManager.orientation === StaggeredGridLayoutManager.VERTICAL
        }
        c.save()
        if (parent.clipToPadding) {
            c.clipRect(
                parent.paddingLeft, parent.paddingTop, parent.width - parent.paddingRight,
                parent.height - parent.paddingBottom
            )
        }
        val spanCount = getSpanCount(parent)
        val childCount = parent.childCount
        val itemCount = parent.adapter!!.itemCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (isHeaderOrFooter(parent, child)) {
                continue
            }


            val layoutParams = child.layoutParams as RecyclerView.LayoutParams

            if (!isLastRow(child, parent, position, spanCount, itemCount)) {
                if (isLastColumn(child, parent, position, spanCount, itemCount)) {
                    height = 0
                }

                val left = child.right + layoutParams.rightMargin
                val top = child.top - layoutParams.topMargin
                val right = left + width
                val bottom = child.bottom + layoutParams.bottomMargin + height
                divider!!.setBounds(left, top, right, bottom)
                divider!!.draw(c)

            }
            // In a vertical staggered grid, children outside span 0 also get a band along their
            // left edge, running from left minus width to left.
            if (isAvoid && isNotFirstSpan(child, spanCount)) {
                val left = child.left + layoutParams.leftMargin - width
                val top = child.top - layoutParams.topMargin
                val right = left + width
                val bottom = child.bottom + layoutParams.bottomMargin + height
                divider!!.setBounds(left, top, right, bottom)
                divider!!.draw(c)

            }
        }
        c.restore()

    }


    //获取列数

    private fun getSpanCount(parent: RecyclerView): Int {

        // GridLayoutManager is tested before LinearLayoutManager because it subclasses it; a plain
        // linear list counts as one span, and any other layout manager yields -1.
        val layoutManager = parent.layoutManager


        val spanCount: Int
        if (layoutManager is GridLayoutManager) {
            spanCount = layoutManager.spanCount

        } else if (layoutManager is LinearLayoutManager) {
            spanCount = 1

        } else if (layoutManager is StaggeredGridLayoutManager) {
            spanCount = layoutManager.spanCount

        } else {

            spanCount = -1

        }
        return spanCount
    }


    /**
     * 当前位置是否是最后一列
     *
     * @return
     */


    private fun isLastColumn(
        view: View,
        parent: RecyclerView,
        pos: Int,
        spanCount: Int,
        itemCount: Int
    ): Boolean {

        // pos is shifted by headerCount so the grid math works on data-only indices.
        var pos = pos

        val layoutManager = parent.layoutManager

        if (layoutManager is GridLayoutManager) {

            pos -= headerCount
            //需要重新计算，当前数据量及pos所占长度
            val realItemCount = itemCount - (headerCount + footerCount)

            // 如果是 grid的竖直
            if ((layoutManager as GridLayoutManager).orientation == GridLayoutManager.VERTICAL) {
                // In a vertical grid, lastCount is the size of the final partial row. Example: 7
                // items and 3 spans give lastCount 1, so only pos 6 returns true; 6 items give
                // lastCount 0, so pos 3 to 5 return true.
                val lastCount = realItemCount % spanCount

                when (lastCount) {
                    0 -> return !(pos < realItemCount - spanCount)

                    else -> {
                        return !(pos < realItemCount - lastCount)
                    }
                }
            } else {
                // In a horizontal grid, every spanCount-th item returns true, for example pos 2, 5
                // and 8 with 3 spans.
                if ((pos + 1) % spanCount != 0) {
                    return false
                }
                return true
            }
        } else if (layoutManager is LinearLayoutManager) {
            // 第一种判断方式，将上下定义为x轴,左右视为Y轴的情况下，只有一列数据

            val scrollVertical = (layoutManager as LinearLayoutManager).orientation !=
                    LinearLayoutManager.VERTICAL


            // The flag is true for a horizontal list, so every item counts there; in a vertical
            // list only the last non-footer item counts, for example pos 9 of 10 items with no
            // footer.
            if (scrollVertical || pos == itemCount - footerCount - 1) {
                return true
            }
        } else if (layoutManager is StaggeredGridLayoutManager) {
            val rParam = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
            // 对于瀑布流，列数不定时，事实处于了上下情况下，最后一列可不定义（确定性的，但不知道值。）未知性
            val scrollVertical = layoutManager.orientation != StaggeredGridLayoutManager.VERTICAL

            // For a staggered grid, only a horizontal one returns true here, and only for items in
            // its final span.
            if (scrollVertical && (rParam.spanIndex + 1) % spanCount == 0) {
                return true
            }
        }
        return false
    }

    /**  行方向**/
    private fun isLastRow(
        view: View,
        parent: RecyclerView,
        pos: Int,
        spanCount: Int,
        itemCount: Int
    ): Boolean {

        var pos = pos

        val layoutManager = parent.layoutManager


        if (layoutManager is GridLayoutManager) {

            pos -= headerCount

            val realItemCount = itemCount - (headerCount + footerCount)

            // 如果是 grid的竖直

            if ((layoutManager as GridLayoutManager).orientation == GridLayoutManager.VERTICAL) {
                // In a vertical grid, every spanCount-th item returns true, and getItemOffsets
                // uses this to drop its right gap, for example pos 2 and 5 with 3 spans.
                if ((pos + 1) % spanCount != 0) {
                    return false
                }
            } else {
                // In a horizontal grid, the same final-partial-group test applies that
                // isLastColumn uses for vertical grids.
                val lastCount = realItemCount % spanCount

                when (lastCount) {
                    0 -> return !(pos < realItemCount - spanCount)

                    else -> return !(pos < realItemCount - lastCount)
                }
            }
            return true
        } else if (layoutManager is LinearLayoutManager) {
            // 第一种判断方式，将上下定义为x轴,左右视为Y轴的情况下，只有一列数据

            val scrollVertical = layoutManager.orientation ==
                    LinearLayoutManager.VERTICAL


            // A vertical list always returns true here, so it gets no right gap and no vertical
            // bands; a horizontal list returns true only for its last non-footer item.
            if (scrollVertical || pos == itemCount - footerCount - 1) {
                return true
            }
        } else if (layoutManager is StaggeredGridLayoutManager) {
            val rParam = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
            // 对于瀑布流，列数不定时，事实处于了上下情况下，最后一列可不定义（确定性的，但不知道值。）未知性
            val scrollVertical = layoutManager.orientation == StaggeredGridLayoutManager.VERTICAL

            // For a staggered grid, only a vertical one returns true here, and only for items in
            // its final span.
            if (scrollVertical && (rParam.spanIndex + 1) % spanCount == 0) {
                return true
            }
        }
        return false
    }


    private fun isHeaderOrFooter(parent: RecyclerView, view: View): Boolean {
        // A child whose adapter position is RecyclerView.NO_POSITION (-1), such as one being
        // removed, satisfies position < headerCount while headerCount is 0 or more, so it is
        // skipped too.
        var position = parent.getChildAdapterPosition(view)
        val mAdapter = parent.adapter
        val itemCount = mAdapter!!.itemCount
        return position < headerCount || position >= itemCount - footerCount

    }

    /**
     * Only reached when isAvoid is set, so the layout manager is a StaggeredGridLayoutManager and
     * the cast holds.
     */
    private fun isNotFirstSpan(view: View, spanCount: Int): Boolean {
        val layoutParams = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
        return layoutParams.spanIndex != 0
    }


    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        // Headers and footers get no gaps at all.
        if (isHeaderOrFooter(parent, view)) {
            return
        }
        val position: Int = parent.getChildAdapterPosition(view)
        //       创建一个分割线的尺寸，大于等于0 ，每条分割线的长度


        val spanCount = getSpanCount(parent)

        val mAdapter = parent.adapter
        val itemCount = mAdapter!!.itemCount


        val itemWidth = dividerWidth
        // The right offset is dividerWidth unless isLastRow holds, and the bottom offset is
        // dividerHeight unless isLastColumn holds. Example, a vertical LinearLayoutManager with 5
        // items: isLastRow is always true, so the right offset is 0, and the bottom offset is 20
        // for positions 0 to 3 and 0 for position 4.
        val itemHeight = dividerHeight


        //取得该位置各边分割线的左右（上下）两边的宽度分配的位置，决定子view的位置和大小
        // 作为矩形框信息

        outRect.set(
            0, 0,
            if (isLastRow(view, parent, position, spanCount, itemCount)) 0 else itemWidth,
            if (isLastColumn(view, parent, position, spanCount, itemCount)) 0 else itemHeight
        )
    }

    //第三阶段，对于绘制，是不改变各子view的大小，位置

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // RecyclerView calls onDraw before it draws the children, so the background and the
        // dividers sit beneath the items and show only through the gaps reserved by
        // getItemOffsets.
        backgroundColor?.let { c.drawColor(it) }
        drawHorizontal(c, parent, dividerWidth, dividerHeight)
        drawVertical(c, parent, dividerWidth, dividerHeight)
    }


    companion object {
        /**
         * Entry point for configuring a decoration through DividerBuilder.
         */
        fun newBuilder(): DividerBuilder {
            return DividerBuilder()
        }
    }
}
