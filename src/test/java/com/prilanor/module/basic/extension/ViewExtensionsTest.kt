/*
 * Checks the view extension helpers against real Android widgets. It covers input filters and
 * trimming on EditText, the enter-key hook, and the text, drawable and size helpers on TextView.
 * It also reads back the edge size of a DrawerLayout's drag helper through reflection.
 */
package com.prilanor.module.basic.extension

import android.util.TypedValue
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.customview.widget.ViewDragHelper
import androidx.drawerlayout.widget.DrawerLayout
import com.pixelplay.ai.R
import com.prilanor.module.basic.extension.view.DragDirection
import com.prilanor.module.basic.extension.view.addCharFilter
import com.prilanor.module.basic.extension.view.addLengthFilter
import com.prilanor.module.basic.extension.view.onEnter
import com.prilanor.module.basic.extension.view.setDiffText
import com.prilanor.module.basic.extension.view.setDrawables
import com.prilanor.module.basic.extension.view.setDrawerEdgeSize
import com.prilanor.module.basic.extension.view.setTextSizePx
import com.prilanor.module.basic.extension.view.trimEndText
import com.prilanor.module.basic.extension.view.trimStartText
import com.prilanor.module.basic.extension.view.trimText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ViewExtensionsTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun editTextFiltersEnterAndTrim() {
        val edit = EditText(context)
        edit.addCharFilter(" ")
        // The result shows spaces are removed before the five-character limit applies: "a b c d e"
        // becomes abcde, exactly five characters, whereas limiting first would have kept only "a b
        // c".
        edit.addLengthFilter(5)
        edit.setText("a b c d e")
        assertEquals("abcde", edit.text.toString())
        // The space filter already removes the spaces from this input, so the text is xy before
        // trimText is read.
        edit.setText("  xy ")
        assertEquals("xy", edit.trimText)
        edit.setText("")
        // Filters apply to appended text as well, so only x remains.
        edit.append(" x ")
        assertEquals("x", edit.text.toString())

        val keywords = ArrayList<String>()
        edit.onEnter { keywords += it }
        // A search action counts as enter, and the handler receives the current text, x.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals(listOf("x"), keywords)

        // This field has no filters, so both spaces survive and each one-sided trim keeps the
        // other space.
        val spaced = EditText(context).apply { setText(" k ") }
        assertEquals("k ", spaced.trimStartText)
        assertEquals(" k", spaced.trimEndText)
    }

    @Test
    fun textViewHelpers() {
        val text = TextView(context)
        text.setDiffText("one")
        val before = text.text
        text.setDiffText("one")
        assertEquals(before, text.text)
        // compoundDrawables is ordered left, top, right, bottom, so index 0 is the left drawable;
        // a resource id of 0 clears it.
        text.setDrawables(leftResId = R.drawable.ic_toast_success)
        assertNotNull(text.compoundDrawables[0])
        text.setDrawables(leftResId = 0)
        assertNull(text.compoundDrawables[0])
        // The size is set in pixels and getTextSize also reports pixels, so 30 comes back as
        // exactly 30f.
        text.setTextSizePx(30)
        assertEquals(30f, text.textSize, 0f)
    }

    @Test
    fun drawerEdgeSizeChangesTheDragger() {
        val drawer = DrawerLayout(context)
        drawer.setDrawerEdgeSize(DragDirection.LEFT, 123)
        // mLeftDragger is DrawerLayout's private drag helper for the left edge, and its edgeSize
        // must equal the value just set.
        val field = DrawerLayout::class.java.getDeclaredField("mLeftDragger").apply { isAccessible = true }
        assertEquals(123, (field[drawer] as ViewDragHelper).edgeSize)
    }
}
