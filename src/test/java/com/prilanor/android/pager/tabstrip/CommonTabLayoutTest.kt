/*
 * Robolectric tests put a CommonTabLayout in a real activity, attach it to a ViewPager, to a
 * ViewPager2 with a title function, or to a plain title list, and then check titles, text colours,
 * scale and the selected index. getTabItem and getCurrentItem pass their value to a lambda, so
 * titles(), color() and current() copy it into a local before returning it. show() places the
 * strip (600×100) and an optional pager (600×600) in a vertical root and idles the main looper.
 * Where a strip is shown, the test idles again after attach, select and clicks so that queued
 * main-thread work has run before the assertions.
 */
package com.prilanor.android.pager.tabstrip

import android.app.Activity
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.prilanor.android.pager.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CommonTabLayoutTest {

    /**
     * setup() takes the activity through create, start and resume, so it can host the content
     * views that show() sets.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * The colour assertions below compare against Color.BLUE (#0000ff) for unselected titles and
     * Color.RED (#ff0000) for the selected one.
     */
    private val attrs = Robolectric.buildAttributeSet()
        .addAttribute(R.attr.tl_tab_text_color_default, "#0000ff")
        .addAttribute(R.attr.tl_tab_text_color_selected, "#ff0000")
        .addAttribute(R.attr.tl_tab_smooth_scroll, "false")
        .build()
    /**
     * JUnit makes a new instance of the test class for each test, so every test starts with its
     * own unattached strip.
     */
    private val tabs = CommonTabLayout(activity, attrs)

    /**
     * The strip defaults to the shared tabs, and a null pager leaves the strip as the root's only
     * child.
     */
    private fun show(pager: View?, strip: CommonTabLayout = tabs) {
        val root = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
        root.addView(strip, LinearLayout.LayoutParams(600, 100))
        pager?.let { root.addView(it, LinearLayout.LayoutParams(600, 600)) }
        activity.setContentView(root)
        idle()
    }

    /**
     * Advancing the clock by 500 ms also runs tasks that were posted with a delay inside that
     * window, not only tasks that are due now.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    private fun titles(): List<String> {
        val out = mutableListOf<String>()
        // The loop reads one title per child of the container, and !! makes a missing tab item
        // fail the test with a NullPointerException.
        for (i in 0 until tabs.container.childCount) tabs.getTabItem(i) { out += it!!.titleTxt.text.toString() }
        return out
    }

    private fun color(index: Int): Int {
        // The value stays 0 if the callback is not called before the return.
        var color = 0
        tabs.getTabItem(index) { color = it!!.titleTxt.currentTextColor }
        return color
    }

    private fun current(): Int {
        // -1 marks that getCurrentItem handed back no index.
        var index = -1
        tabs.getCurrentItem { index = it }
        return index
    }

    /**
     * The adapter has three pages titled "Page 0" to "Page 2", and instantiateItem returns the
     * very view it adds, so the identity check in isViewFromObject matches.
     */
    private val pagerAdapter = object : PagerAdapter() {
        override fun getCount() = 3
        override fun getPageTitle(position: Int) = "Page $position"
        override fun isViewFromObject(view: View, obj: Any) = view === obj
        override fun instantiateItem(container: ViewGroup, position: Int): Any = TextView(activity).also { container.addView(it) }
        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) = container.removeView(obj as View)
    }

    @Test
    fun viewPagerTabsFollowSelectClicksAndScrolls() {
        val pager = ViewPager(activity).apply { adapter = pagerAdapter }
        // Selecting before any attach throws IllegalStateException, and its message is checked
        // word for word.
        val early = assertThrows(IllegalStateException::class.java) { tabs.select(1) }
        assertEquals("You should call attach() functions first!", early.message)
        show(pager)
        tabs.attach(pager)
        idle()
        assertEquals(listOf("Page 0", "Page 1", "Page 2"), titles())
        // Right after attach the first tab is the selected one and is drawn red.
        assertEquals(Color.RED, color(0))

        tabs.select(2)
        idle()
        assertEquals(2, pager.currentItem)
        assertEquals(2, current())
        assertEquals(Color.RED, color(2))

        // A click on tab view 1 goes through the click path rather than select(), and it must move
        // both the pager and the current index.
        tabs.container.getChildAt(1).performClick()
        idle()
        assertEquals(1, pager.currentItem)
        assertEquals(1, current())

        // dragging halfway to the next page blends the two titles' colours
        pager.beginFakeDrag()
        // -300 px is half of the 600 px pager width set by show(), taken from page 1 toward page
        // 2. The midway colour is neither RED nor BLUE, and tabs 1 and 2 carry the same colour.
        pager.fakeDragBy(-300f)
        val blended = color(1)
        assertNotEquals(Color.RED, blended)
        assertNotEquals(Color.BLUE, blended)
        assertEquals(color(1), color(2))
    }

    @Test
    fun viewPager2AndTitleListMediators() {
        val pager2 = ViewPager2(activity)
        pager2.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = 3
            // The page views use MATCH_PARENT because ViewPager2 requires its pages to fill the
            // whole pager.
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(TextView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
        }
        show(pager2)
        // The lambda maps each position to a title, so positions 0 to 2 become "P0" to "P2".
        tabs.attach(pager2) { "P$it" }
        idle()
        assertEquals(listOf("P0", "P1", "P2"), titles())
        tabs.select(1)
        idle()
        assertEquals(1, pager2.currentItem)

        val clicked = mutableListOf<Int>()
        // The callback is set before the list attach, so the later click on the second tab reports
        // position 1 to it.
        tabs.callback = object : CommonTabLayout.Callback {
            override fun onTabItemClick(position: Int) { clicked += position }
        }
        // Attaching a list replaces the tabs built from the pager: two titles remain, and a click
        // selects without a pager behind the tabs.
        tabs.attach(listOf("x", "y"))
        idle()
        assertEquals(listOf("x", "y"), titles())
        tabs.container.getChildAt(1).performClick()
        idle()
        assertEquals(listOf(1), clicked)
        assertEquals(1, current())
    }

    @Test
    fun withoutTextAnimationTheSelectedTabTakesTheSelectedSize() {
        // With text animation off and sizes of 10px and 20px, the selected tab is scaled by 20 /
        // 10 = 2 and the other tab stays at 1.
        val plain = CommonTabLayout(activity, Robolectric.buildAttributeSet()
            .addAttribute(R.attr.tl_tab_text_anim, "false")
            .addAttribute(R.attr.tl_tab_text_size_default, "10px")
            .addAttribute(R.attr.tl_tab_text_size_selected, "20px")
            .build())
        val pager = ViewPager(activity).apply { adapter = pagerAdapter }
        show(pager, plain)
        plain.attach(pager)
        idle()
        plain.select(1)
        idle()
        val scales = mutableListOf<Float>()
        for (i in 0..1) plain.getTabItem(i) { scales += it!!.scaleX }
        assertEquals(listOf(1f, 2f), scales)
    }

    @Test
    fun reattachedAtTheSameSizeATitleListIsConfigured() {
        // With no pager, the strip is removed and added again at index 0 with the same 600×100
        // params, so its size does not change.
        show(null)
        val root = tabs.parent as ViewGroup
        root.removeView(tabs)
        root.addView(tabs, 0, LinearLayout.LayoutParams(600, 100))
        idle()
        tabs.attach(listOf("x", "y"))
        idle()
        // After the list attach on the re-added strip, the first tab is the current one.
        assertEquals(0, current())
    }

    @Test
    fun aPagerWithoutAdapterIsRefused() {
        // A ViewPager with no adapter is refused with IllegalArgumentException, and its message is
        // compared verbatim.
        val error = assertThrows(IllegalArgumentException::class.java) { tabs.attach(ViewPager(activity)) }
        assertEquals("请先对ViewPager设置Adapter", error.message)
    }
}
