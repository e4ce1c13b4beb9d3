/*
 * Robolectric tests with native graphics check small view and text helpers: clipped corners,
 * indicator dots, tab clicks, inset passing, a timed scroller, text truncation and filtering,
 * Lottie JSON parsing, a clamping paint and an auto-hiding animation view. Each test builds its
 * objects on one resumed activity and often sets internal fields directly instead of going through
 * setup calls. Where timing matters, the main looper's clock is advanced and the test counts what
 * ran. Native graphics mode makes draw() produce real pixels, which the corner checks read back.
 */
package com.prilanor.android.view;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.text.InputFilter;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.pixelplay.ai.R;
import com.prilanor.android.glide.lottie.LocalLottieAnimationView;
import com.prilanor.android.pager.AutoScrollTimer;
import com.prilanor.android.pager.InternalViewPager;
import com.prilanor.android.pager.PagerSlidingTabStrip;
import com.prilanor.android.pager.PagerIndicatorAdapter;
import com.prilanor.android.pager.RoundImageView;
import com.prilanor.android.text.PagedTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import app.text.PagedAnimationListener;
import app.text.PatternInputFilter;
import app.text.TextTruncator;
import graphics.ClampedPaint;
import okio.Okio;
import zaldetro.PathParser;
import zaldetro.PointParser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ViewPartsTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void roundImageViewRoundsItsCornersForEachType() {
        // For types 0 to 2 with a 30px radius, pixel (1, 1) lies about 41 px from the arc centre
        // (30, 30), so it is outside the rounded corner and must be transparent, while the centre
        // stays red.
        for (int type = 0; type < 3; type++) {
            RoundImageView view = new RoundImageView(activity, Robolectric.buildAttributeSet()
                    .addAttribute(R.attr.all_radius, "30px").addAttribute(R.attr.impl_type, String.valueOf(type)).build());
            Bitmap red = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
            red.eraseColor(Color.RED);
            view.setImageBitmap(red);
            // Measuring and laying out at exactly 100×100 matches the bitmap size, so the pixels
            // are compared without scaling.
            view.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 100, 100);
            Bitmap out = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(out));
            assertEquals("type " + type, 0, Color.alpha(out.getPixel(1, 1)));
            assertEquals("type " + type, Color.RED, out.getPixel(50, 50));
        }
        try {
            // Seven values are rejected, and the message names the length. The AssertionError is
            // not an IllegalArgumentException, so it escapes the catch if nothing is thrown.
            new RoundImageView(activity, null).setRadiusArray(1, 2, 3, 4, 5, 6, 7);
            throw new AssertionError("should throw");
        } catch (IllegalArgumentException e) {
            assertEquals("invalid radiusArray length 7", e.getMessage());
        }
    }

    @Test
    public void indicatorShowsADotPerPage() {
        ColorDrawable normal = new ColorDrawable(Color.GRAY);
        ColorDrawable selected = new ColorDrawable(Color.WHITE);
        PagerIndicatorAdapter adapter = new PagerIndicatorAdapter(activity, normal, selected);
        // count and selectedIndex are set directly, with no pager attached.
        adapter.count = 3;
        adapter.selectedIndex = 1;
        FrameLayout parent = new FrameLayout(activity);
        assertEquals(3, adapter.getCount());
        View first = adapter.getView(0, null, parent);
        assertSame(normal, ((PagerIndicatorAdapter.IndicatorHolder) first.getTag()).dotView.getDrawable());
        // The first view is passed back as convertView and gets the selected drawable for index 1.
        // assertSame checks that it is the same drawable object, not just an equal one.
        assertSame(selected, ((PagerIndicatorAdapter.IndicatorHolder) adapter.getView(1, first, parent).getTag()).dotView.getDrawable());
    }

    @Test
    public void tabClicksMoveThePagerAndInsetsReachThePages() {
        ViewPager pager = new ViewPager(activity);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = new View(activity);
                container.addView(page);
                return page;
            }
        });
        PagerSlidingTabStrip strip = new PagerSlidingTabStrip(activity, null);
        // The prefix view is added before setTabs; clicking it later leaves the pager on page 2.
        strip.prefixViews.add(new View(activity));
        strip.pager = pager;
        // With smooth scrolling off, the page change is checked right after the click without
        // idling the looper.
        strip.smoothScroll = false;
        View first = new View(activity);
        View third = new View(activity);
        strip.setTabs(Arrays.asList(first, new View(activity), third));
        // The third tab maps to page index 2, and the click also sets tabClicked.
        third.performClick();
        assertEquals(2, pager.getCurrentItem());
        assertTrue(strip.tabClicked);
        strip.prefixViews.get(0).performClick();
        assertEquals(2, pager.getCurrentItem());

        InternalViewPager pages = new InternalViewPager(activity, null);
        List<WindowInsetsCompat> seen = new ArrayList<>();
        View page = new View(activity);
        ViewCompat.setOnApplyWindowInsetsListener(page, (v, insets) -> {
            seen.add(insets);
            return insets.replaceSystemWindowInsets(0, 0, 0, 0);
        });
        pages.addView(page);
        // The insets are 24 px at the top and 48 px at the bottom. The page's listener sees the
        // original top value and consumes the insets, and the pager returns the page's result with
        // a top of 0.
        WindowInsetsCompat insets = new WindowInsetsCompat.Builder()
                .setSystemWindowInsets(androidx.core.graphics.Insets.of(0, 24, 0, 48)).build();
        WindowInsetsCompat result = ViewCompat.dispatchApplyWindowInsets(pages, insets);
        assertEquals(24, seen.get(0).getSystemWindowInsetTop());
        assertEquals(0, result.getSystemWindowInsetTop());
    }

    @Test
    public void autoScrollTimerCallsNextWhileActive() {
        int[] nexts = {0};
        AutoScrollTimer timer = new AutoScrollTimer(() -> nexts[0]++);
        // While the task is inactive, 6 s pass with no call.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(0, nexts[0]);
        timer.scrollTask.active = true;
        // Active for 5 s, exactly one call.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(1, nexts[0]);
        timer.scrollTask.active = false;
        // Inactive again, 10 s add no further calls.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(1, nexts[0]);
    }

    @Test
    public void textHelpers() {
        // Width 4 keeps four CJK characters, while width 2 keeps four ASCII letters, which fits
        // each ASCII letter counting as half a unit.
        assertEquals("中文中文", TextTruncator.truncateByWidth(4, "中文中文中文"));
        assertEquals("abcd", TextTruncator.truncateByWidth(2, "abcdefgh"));
        // Sixty 'x' characters are built from a char array of '\0' values; abbreviate keeps the
        // first 50 and appends "...", and text that short is returned unchanged.
        String longText = new String(new char[60]).replace('\0', 'x');
        assertEquals(longText.substring(0, 50) + "...", TextTruncator.abbreviate(longText));
        assertEquals("short", TextTruncator.abbreviate("short"));

        EditText edit = new EditText(activity);
        edit.setFilters(new InputFilter[]{new PatternInputFilter(Pattern.compile("[0-9]*"))});
        edit.setText("12");
        // The filter allows digits only, so the appended "a" is rejected and "12" remains.
        edit.append("a");
        assertEquals("12", edit.getText().toString());

        PagedTextView paged = new PagedTextView(activity, null);
        paged.texts.add("one");
        paged.texts.add("two");
        // With texts ["one", "two"] and currentIndex 1, ending the animation shows texts[1], which
        // is "two".
        paged.currentIndex = 1;
        new PagedAnimationListener(paged).onAnimationEnd(null);
        assertEquals("two", paged.getText().toString());
    }

    private static JsonReader reader(String json) {
        // The JSON string is encoded as UTF-8 and wrapped in an Okio buffered source for the
        // Lottie JsonReader.
        return JsonReader.of(Okio.buffer(Okio.source(new ByteArrayInputStream(json.getBytes(StandardCharsets.UTF_8)))));
    }

    @Test
    public void lottiePartsAndClampedPaint() throws Exception {
        // With scale 2, [1, 2, 0] gives (2, 4): the first two values are multiplied and the third
        // is dropped. In object form, an array for y contributes its first element, so scale 1
        // gives (3, 5).
        assertEquals(new PointF(2, 4), PointParser.INSTANCE.parse(reader("[1, 2, 0]"), 2));
        assertEquals(new PointF(3, 5), PointParser.INSTANCE.parse(reader("{\"x\": 3, \"y\": [5, 0]}"), 1));
        assertEquals(new PointF(1, 1), PathParser.INSTANCE.parse(reader("[0.5, 0.5]"), 2));

        // The flag mask shows that dithering is on and anti-aliasing is off.
        ClampedPaint paint = new ClampedPaint(PorterDuff.Mode.SRC, Paint.DITHER_FLAG);
        assertEquals(Paint.DITHER_FLAG, paint.getFlags() & (Paint.DITHER_FLAG | Paint.ANTI_ALIAS_FLAG));
        // Alpha is clamped into 0 to 255: 300 becomes 255 and -5 becomes 0.
        paint.setAlpha(300);
        assertEquals(255, paint.getAlpha());
        paint.setAlpha(-5);
        assertEquals(0, paint.getAlpha());

        LocalLottieAnimationView lottie = new LocalLottieAnimationView(activity);
        activity.setContentView(lottie);
        // The composition has no layers and runs frames 0 to 15 at 30 fps, which is 0.5 s, so 2 s
        // of looper time is more than enough for the view to end up GONE.
        lottie.setComposition(LottieCompositionFactory.fromJsonStringSync(
                "{\"v\":\"5.5.2\",\"fr\":30,\"ip\":0,\"op\":15,\"w\":10,\"h\":10,\"layers\":[]}", "empty").getValue());
        lottie.playAnimation(true, true);
        assertTrue(lottie.isAnimating());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, lottie.getVisibility());
    }
}
