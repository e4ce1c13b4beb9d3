/*
 * A horizontally scrolling tab strip that follows a pager's position. It keeps a row of tab views
 * in a LinearLayout, draws an indicator over them and restyles the selected tab's text.
 * bindMediator moves the layout to ATTACHING, and config rebuilds the tabs. After a posted layout
 * pass it marks the layout CONFIGURED and runs the queued select, getCurrentItem and getTabItem
 * tasks. Pager callbacks move the indicator, the text and the strip's own scrollX. A tab click
 * sets scrollByTabClick and replays the motion with a ValueAnimator, and pager callbacks are
 * ignored until that animation ends.
 */
package com.prilanor.android.pager.tabstrip

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.recyclerview.widget.ViewPager2MediatorImpl
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.prilanor.android.pager.R
import com.prilanor.android.pager.tabstrip.attr.CommonTabBasicAttr
import com.prilanor.android.pager.tabstrip.attr.CommonTabDividerAttr
import com.prilanor.android.pager.tabstrip.attr.CommonTabIndicatorAttr
import com.prilanor.android.pager.tabstrip.attr.CommonTabTextAttr
import com.prilanor.android.pager.tabstrip.mediator.CommonTabMediator
import com.prilanor.android.pager.tabstrip.mediator.CommonTabMediatorImpl
import com.prilanor.android.pager.tabstrip.mediator.DataSetObserverCompat
import com.prilanor.android.pager.tabstrip.mediator.OnPageChangeListenerCompat
import com.prilanor.android.pager.tabstrip.mediator.ScrollState
import com.prilanor.android.pager.tabstrip.mediator.ViewPagerMediatorImpl
import com.prilanor.android.pager.tabstrip.mediator.asViewPager
import java.util.LinkedList
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min
import android.view.animation.Interpolator as AnimInterpolator

class CommonTabLayout(context: Context, attr: AttributeSet?, defStyle: Int) : HorizontalScrollView(context, attr, defStyle), OnPageChangeListenerCompat,
    CommonTabDelegate.OnTabCallback {

    /**
     * Style groups filled from the CommonTabLayout styleable in init. indicator and tabText both
     * take basicAttr, so a change to it, such as tabIndicatorAnim during a click animation, is
     * seen by both.
     */
    val textAttr = CommonTabTextAttr()
    val dividerAttr = CommonTabDividerAttr()
    val indicatorAttr = CommonTabIndicatorAttr()
    val basicAttr = CommonTabBasicAttr()

    /*内部容器视图*/
    val container = LinearLayout(context).apply {
        // Tabs sit in one vertically centred row. The row is added wrap_content wide, so it can be
        // wider than this view and be scrolled.
        gravity = Gravity.CENTER_VERTICAL
        orientation = LinearLayout.HORIZONTAL
    }

    /*Tab代理，管理TabItem视图*/
    private val delegate = CommonTabDelegate(this)

    /*当前选中Tab的指示器，实现pageScrolled联动逻辑*/
    private val indicator: CommonTabIndicator = CommonTabIndicator(indicatorAttr, basicAttr, delegate)

    /*当前选中Tab文本样式变换，实现pageScrolled联动逻辑*/
    private val tabText: CommonTabText = CommonTabText(textAttr, basicAttr)

    /**
     * The current page source. It is null until bindMediator and null again after unbindMediator
     * with the same mediator. config and keepIndexInValidRange do nothing while it is null.
     */
    private var mediator: CommonTabMediator? = null

    /**
     * IDLE until a mediator binds, ATTACHING while the tabs are built, and CONFIGURED once
     * config's posted work has run. select throws in IDLE and queues in ATTACHING.
     */
    private var status: Status = Status.IDLE

    /*状态为CONFIGURED，才允许执行队列上的任务*/
    private val afterConfigTask = LinkedList<Runnable>()

    /*scrollTo标记缓存，用来计算相差建议位移量并取得缓动效果*/
    private var lastScrollX = 0

    /*viewPager是否在Drag滚动中*/
    private var isViewPagerScrolling = false

    /*自定义selection滚动*/
    private var isSelectionScrolling = false

    /*标记此时状态是否有Tab点击引发的滚动中*/
    private var isTabClickScrolling = false

    /*辅助pageScrolled方法实现联动，lastScrollState转为DRAGGING也需要刷新一次selection*/
    private var lastScrollState: ScrollState = ScrollState.SCROLL_STATE_IDLE

    /*ViewPager选项卡切换利用ValueAnimator来模拟pageScrolled*/
    private var mockPageScrollAnim: ValueAnimator? = null

    /**
     * Only gates the non-ViewPager branch of bindMediator: that branch configures right away only
     * when this is set, and otherwise onSizeChanged configures later.
     */
    private var isAlreadySizeChanged = false

    /*由Tab点击触发的滚动，不会持续执行pageScrolled逻辑，全靠anim中的updateListener来更新*/
    private var scrollByTabClick = false

    /**
     * Told of every click that is not dropped for scrolling, even on the already selected tab, and
     * also of selections made through select.
     */
    var callback: Callback? = null

    /**
     * When the page data changes, the current index is clamped to the new page count before the
     * tabs are rebuilt, so config never starts from an index past the end.
     */
    private val dataSetObserver = object : DataSetObserverCompat() {

        override fun onChanged() {
            keepIndexInValidRange()
            prepareConfig()
        }
    }

    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)

    constructor(context: Context) : this(context, null)

    init {
        // All four attribute groups read from the same TypedArray, which is recycled only after
        // the last one is done.
        context.obtainStyledAttributes(attr, R.styleable.CommonTabLayout).let {
            textAttr.apply(it)
            dividerAttr.apply(it)
            indicatorAttr.apply(it)
            basicAttr.apply(it)
            it.recycle()
        }

        overScrollMode = View.OVER_SCROLL_NEVER
        addView(container, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT))

        // The padding given to this view moves onto the container, so it scrolls with the tabs
        // instead of staying fixed at the scroll view's edges.
        val paddingLeft = paddingLeft
        val paddingRight = paddingRight
        val paddingTop = paddingTop
        val paddingBottom = paddingBottom
        setPadding(0, 0, 0, 0)
        container.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)

        // Clipping is off on both views, so the indicator and the tab content may draw beyond
        // their bounds and padding.
        clipChildren = false
        clipToPadding = false
        container.clipChildren = false
        container.clipToPadding = false
    }

    /*内部方法，供Mediator绑定时调用*/
    internal fun bindMediator(mediator: CommonTabMediator) {
        // Binding the same mediator again does nothing, and a different one detaches the old one
        // first. A ViewPager mediator configures at once; others clamp the index and configure on
        // the next frame only if the view already has a size.
        if (this.mediator === mediator) {
            return
        }

        this.mediator?.detach()
        this.mediator = mediator
        status = Status.ATTACHING
        val viewPager = mediator.asViewPager()
        if (viewPager != null) {
            viewPager.setDataSetObserver(dataSetObserver)
            viewPager.setOnPageChangeCallback(this)
            prepareConfig()
        } else {
            /*非ViewPager的Mediator，直接触发一次配置*/
            keepIndexInValidRange()
            if (isAlreadySizeChanged) {
                post {
                    prepareConfig()
                    invalidate()
                }
            }
        }
    }

    /*内部方法，供Mediator解绑时调用*/
    internal fun unbindMediator(mediator: CommonTabMediator) {
        // Only the bound mediator can unbind, so a stale mediator cannot clear a newer binding.
        if (this.mediator === mediator) {
            this.mediator = null
            status = Status.IDLE
        }
    }

    fun attach(viewPager: ViewPager): CommonTabMediator {
        return ViewPagerMediatorImpl(viewPager, this).apply { attach() }
    }

    fun attach(viewPager2: ViewPager2, pageTitle: (pos: Int) -> CharSequence): CommonTabMediator {
        return ViewPager2MediatorImpl(viewPager2, this, pageTitle).apply { attach() }
    }

    /**
     * 调用此方法，那么业务数据源由外部控制
     */
    fun attach(titles: List<CharSequence>): CommonTabMediator {
        return CommonTabMediatorImpl(titles, this).apply { attach() }
    }

    /*主动选中某个Tab*/
    fun select(index: Int, smoothScroll: Boolean = basicAttr.tabSmoothScroll) {
        // Ignored while any scroll runs or when the index is out of range. It goes through
        // onTabItemClick with scrollSelf false, then scrolls the strip with autoScrollTo if the
        // index differs from the selection read before the click.
        val selectTask = Runnable {
            if (isScrolling) {
                return@Runnable
            }
            val tabs = indicator.tabs
            val currIndex = indicator.currIndex
            if (index >= 0 && index <= tabs.lastIndex) {
                onTabItemClick(index, false, smoothScroll)
                if (currIndex != index) {
                    autoScrollTo(index, smoothScroll)
                }
            }
        }
        // IDLE throws, ATTACHING queues until config finishes, and CONFIGURED runs the task at
        // once.
        when (status) {
            /*必须先调用attach函数*/
            Status.IDLE -> throw IllegalStateException("You should call attach() functions first!")
            Status.ATTACHING -> afterConfigTask.add(selectTask)
            Status.CONFIGURED -> selectTask.run()
        }
    }

    /**
     * A queued caller gets the index as it is once configuration finishes, not as it was when it
     * asked.
     */
    fun getCurrentItem(callback: (index: Int) -> Unit) {
        if (Status.CONFIGURED == status) {
            callback(indicator.currIndex)
        } else {
            afterConfigTask.add(Runnable { callback(indicator.currIndex) })
        }
    }

    /**
     * An out-of-range index yields null instead of throwing.
     */
    fun getTabItem(index: Int, callback: (CommonTabItem?) -> Unit) {
        if (Status.CONFIGURED == status) {
            delegate.tabItems.let {
                callback(if (index > -1 && index < it.size) it[index] else null)
            }
        } else {
            afterConfigTask.add(Runnable {
                delegate.tabItems.let {
                    callback(if (index > -1 && index < it.size) it[index] else null)
                }
            })
        }
    }

    /**
     * True while the pager is dragged, an autoScrollTo animation runs or a tab-click animation
     * runs. New clicks and selections are dropped while it holds.
     */
    val isScrolling: Boolean
        get() {
            return (isViewPagerScrolling || isSelectionScrolling || isTabClickScrolling)
        }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        isAlreadySizeChanged = width > 0 && height > 0
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        isAlreadySizeChanged = false
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Every size change reconfigures, since tab positions and the indicator depend on the
        // layout.
        isAlreadySizeChanged = true
        prepareConfig()
    }

    /*页面滚动时，文本和指示器跟随*/
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        if (scrollByTabClick) {
            /*Tab点击事件引起的滚动，不触发联动*/
            return
        }

        /*同步更新Container的scrollX*/
        scrollSelf4Indicator(position, positionOffset)
        indicator.onPageScrolled(position, positionOffset)
        tabText.onPageScrolled(position, positionOffset)
    }

    override fun onPageSelected(position: Int) {
        if (scrollByTabClick) {
            /*Tab点击事件引起的滚动，在滚动结束才触发联动*/
            return
        }
        tabText.onPageSelected(position)
    }

    /*ViewPage滑动和空闲状态，需要对TabItem的文字和状态进行修正设置*/
    override fun onPageScrollStateChanged(state: ScrollState) {
        if (scrollByTabClick) {
            /*Tab点击事件引起的滚动，不触发联动*/
            return
        }

        val mediator = mediator ?: return
        val viewPage = mediator.asViewPager() ?: return

        when (state) {
            // A drag that starts while the pager is still settling first snaps the indicator and
            // text to the pager's current item. lastScrollX then records the strip's scroll as the
            // base for scrollSelf4Indicator.
            ScrollState.SCROLL_STATE_DRAGGING -> {
                isViewPagerScrolling = true
                if (lastScrollState == ScrollState.SCROLL_STATE_SETTLING) {
                    viewPage.currentItem.let { index ->
                        indicator.onPageSelected(index)
                        tabText.onPageSelected(index)
                    }
                }
                lastScrollX = scrollX
                indicator.updateStatus(true)
            }

            // On idle, the indicator and text are set to the pager's final item, so the end state
            // follows the pager whatever offsets came before.
            ScrollState.SCROLL_STATE_IDLE -> {
                isViewPagerScrolling = false
                indicator.updateStatus(false)
                viewPage.currentItem.let { index ->
                    indicator.onPageSelected(index)
                    tabText.onPageSelected(index)
                }
            }

            else -> {
            }
        }

        // Saved so the next DRAGGING can tell whether it interrupted SETTLING.
        lastScrollState = state
    }

    override fun onTabItemClick(position: Int, scrollSelf: Boolean, smoothScroll: Boolean) {
        // Clicks during any scroll are dropped. After the callback is told, a click on the
        // selected tab stops here. scrollByTabClick mutes pager callbacks until
        // makeTabClickScroll's animation ends.
        if (isScrolling) {
            return
        }

        callback?.onTabItemClick(position)
        if (indicator.currIndex == position) {
            return
        }

        scrollByTabClick = true
        val viewPager = mediator?.asViewPager()
        viewPager?.setCurrentItem(position, smoothScroll)
        // Without a ViewPager, or without smooth scroll, the strip is moved by autoScrollTo.
        if (viewPager == null || !smoothScroll) {
            /*非ViewPager、或者关闭滚动动画，需要手动模拟滚动效果*/
            autoScrollTo(position, smoothScroll)
        }

        // fromPos is read before the animation moves the indicator, because it sets the
        // animation's direction and tab count.
        val fromPos = indicator.currIndex
        // With smooth scroll, the duration comes from the pager's own smooth scroll if there is a
        // ViewPager, and otherwise from getScrollDuration. Without smooth scroll it is 0.
        if (viewPager != null && smoothScroll) {
            viewPager.getSmoothScrollDuration { duration ->
                makeTabClickScroll(fromPos, position, duration, scrollSelf)
            }
        } else {
            makeTabClickScroll(fromPos, position, if (smoothScroll) getScrollDuration(fromPos, position) else 0L, scrollSelf)
        }
    }

    /*Container的scrollTo自动跟随选中tab滚动*/
    private fun autoScrollTo(index: Int, autoSmooth: Boolean) {
        val tabItems = indicator.tabs
        val scrollX = scrollX
        /*左偏的话得到负值*/
        val scrollTo = (tabItems[index].left - scrollX - basicAttr.tabScrollOffset)
        val currIndex = indicator.currIndex

        val anim = ValueAnimator.ofFloat(0f, 1f)
        anim.interpolator = getScrollInterpolator()
        anim.duration = if (autoSmooth) getScrollDuration(currIndex, index) else 0L
        anim.addUpdateListener {
            val value = it.animatedValue as Float
            scrollTo((scrollX + scrollTo * value).toInt(), 0)
        }
        // isSelectionScrolling is set on start and cleared on end or cancel, so isScrolling stays
        // true for the whole animation.
        anim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(anim: Animator) {
                isSelectionScrolling = true
            }

            override fun onAnimationEnd(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
        anim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(anim: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                isSelectionScrolling = false
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
        anim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(anim: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
                isSelectionScrolling = false
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
        anim.start()
    }

    private fun getScrollDuration(from: Int, to: Int): Long {
        // 200 ms per tab step, capped at 300: one step gives 200, two or more give 300, and equal
        // indexes give 0.
        return (200L * abs(to - from)).let {
            if (it > 300L) 300L else it
        }
    }

    private fun getScrollInterpolator(): AnimInterpolator {
        val mediator = mediator?.asViewPager()
        // Uses the pager's interpolator when there is one, so the strip moves like the pager. The
        // fallback is the quintic ease-out (t-1)^5+1; for example, t = 0.5 gives 0.96875.
        return mediator?.smoothScrollInterpolator ?: AnimInterpolator { t ->
            // 默认插值器
            var t = t
            t -= 1.0f
            t * t * t * t * t + 1.0f
        }
    }

    /**
     * Plays a page scroll across count tabs. For a backward move it plays from toPos with offset
     * 1-value, so the lower index is always passed with an offset toward the higher tab.
     */
    private fun makeTabClickScroll(fromPos: Int, toPos: Int, duration: Long, scrollSelf: Boolean) {
        val forward = toPos > fromPos
        val tabIndicatorAnim = basicAttr.tabIndicatorAnim

        // Only one click animation runs at a time, so the previous one is cancelled first.
        mockPageScrollAnim?.cancel()
        val anim = ValueAnimator.ofFloat(0f, 1f)
        anim.duration = duration
        anim.interpolator = getScrollInterpolator()
        var selected = false
        val count = abs(toPos - fromPos)
        anim.addUpdateListener {
            val value = it.animatedValue as Float
            if (scrollSelf) {
                scrollSelf4Indicator(
                    if (forward) fromPos else toPos,
                    if (forward) value else (1f - value),
                    count
                )
            }
            indicator.onPageScrolled(
                if (!forward) toPos else fromPos,
                if (forward) value else (1f - value),
                count
            )
            // ceil(count*value) reaches count once value passes (count-1)/count. For count 3, the
            // text switches when value exceeds 2/3, as the indicator enters the last segment.
            if (!selected && ceil(count * value).toInt() == count/*已经到达目标toPos*/) {
                /*通知CommonTabText，避免指示器滚动后又恢复*/
                selected = true
                tabText.onPageSelected(toPos)
            }
        }
        anim.addListener(object : Animator.AnimatorListener {
            // The indicator animation is forced to TRANS during the click animation, and the saved
            // style comes back at the end. lastScrollX becomes the base for scrollSelf4Indicator.
            override fun onAnimationStart(animation: Animator) {
                isTabClickScrolling = true
                basicAttr.tabIndicatorAnim = CommonTabBasicAttr.Anim.TRANS
                lastScrollX = scrollX
                indicator.updateStatus(true)
            }

            // selected keeps the text from being selected twice. scrollByTabClick is cleared last,
            // so pager callbacks resume only after the final state is set.
            override fun onAnimationEnd(animation: Animator) {
                isTabClickScrolling = false
                basicAttr.tabIndicatorAnim = tabIndicatorAnim

                indicator.updateStatus(false)
                indicator.onPageSelected(toPos)
                if (!selected) {
                    tabText.onPageSelected(toPos)
                }
                scrollByTabClick = false
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        anim.start()
        mockPageScrollAnim = anim
    }

    /**
     * Moves the strip from lastScrollX by a fraction of the distance to the tab at position+count
     * (forward, when position equals currIndex) or at position (backward). For example, tab 3 left
     * 600, lastScrollX 200, offset 40 and positionOffset 0.5 give 200+180=380.
     */
    private fun scrollSelf4Indicator(position: Int, positionOffset: Float, count: Int = 1) {
        val tabItems = indicator.tabs
        val currIndex = indicator.currIndex
        if (tabItems.size <= position) {
            return
        }

        // A position ahead of the selection with zero offset means the pager has just landed, so
        // there is nothing to follow.
        if (position > currIndex && positionOffset == 0f) {
            /*偏移为0时忽略*/
            return
        }

        val forward = (currIndex == position)
        if (forward && currIndex >= (tabItems.size - 1) || (!forward && currIndex <= 0)) {
            /*已经到尽头*/
            return
        }

        val scrollTo =
            if (forward)
                ((tabItems[position + count].left - lastScrollX - basicAttr.tabScrollOffset) * positionOffset).toInt()
            else (tabItems[position].let { (it.left - lastScrollX - basicAttr.tabScrollOffset) * (1f - positionOffset) }.toInt())

        scrollTo(lastScrollX + scrollTo, 0) // scrollTo是一个瞬时方法
    }

    private fun prepareConfig() {
        mediator?.also {
            config(it)
        }
    }

    /**
     * Tabs are resized and adjusted to the mediator. After a post, a requestLayout and a post on
     * the container, the indicator reads the laid-out tabs and the text styles are applied. Only
     * then does status become CONFIGURED and queued tasks run.
     */
    private fun config(mediator: CommonTabMediator) {
        delegate.resize(mediator)
        delegate.adjust()
        post {
            container.requestLayout()
            container.post {
                indicator.config(container)
                val tabItems = delegate.tabItems
                tabText.config(tabItems, indicator.currIndex)

                status = Status.CONFIGURED
                executeAfterConfigTask()
            }
        }
    }

    /*配置完成后，执行排队的任务*/
    private fun executeAfterConfigTask() {
        // Runs the queued tasks in the order they were added until the queue is empty.
        while (true) {
            val task = afterConfigTask.pollFirst() ?: break
            task.run()
        }
    }

    /**
     * Drawn in the foreground pass, so the indicator sits over the tab views.
     */
    override fun onDrawForeground(canvas: Canvas) {
        super.onDrawForeground(canvas)
        canvas?.also {
            indicator.draw(it)
        }
    }

    private fun keepIndexInValidRange() {
        mediator?.also { median ->
            val maxIndex = median.getPageCount() - 1
            // Clamps to [0, pageCount-1]. For example, index 5 with 3 pages becomes 2, and zero
            // pages gives maxIndex -1, which max turns into 0.
            val adjusted = max(0, min(indicator.currIndex, maxIndex))
            indicator.currIndex = adjusted
        }
    }

    private fun log(lb: () -> String) {
    }


    enum class Status {
        IDLE,
        ATTACHING,
        CONFIGURED
    }

    interface Callback {
        fun onTabItemClick(position: Int)
    }

    companion object {
        const val TAG = "CommonTabLayout"
    }

}
