/*
 * Gathers screen facts for a window or context: whether a navigation bar takes space, cutout
 * insets, bar heights, screen size, the vendor ROM family and multidex support. Hidden system
 * values are read through reflection, and several lookups catch failures and fall back to an empty
 * string, 0 or an empty Rect. Before API 28, getNotchInsets builds on getRomType and the two
 * bar-height methods.
 */
package app.util;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilanor.android.data.ReflectType;
import com.prilanor.android.data.Size2D;
import com.prilanor.android.logcat.Logcat;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DisplayUtils {
    public static final Logcat logger = Logcat.obtain(DisplayUtils.class);

    /**
     * Compares the display's real size with what the window shows: in landscape the content view's
     * width, otherwise the bottom of the visible frame. On a 1080x2400 portrait display whose
     * visible frame ends at 2274, the 126-pixel gap returns true.
     */
    public static boolean hasNavigationBar(@NonNull Context context, @NonNull Window window) {
        Point appBounds = new Point();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Without a WindowManager appBounds stays 0x0, so any non-zero width or frame bottom
        // reports a bar.
        if (null != wm) {
            wm.getDefaultDisplay().getRealSize(appBounds);
        }
        View decor = window.getDecorView();
        int orientation = context.getResources().getConfiguration().orientation;
        if (Configuration.ORIENTATION_LANDSCAPE == orientation) {
            View contentView = decor.findViewById(android.R.id.content);
            // Before layout the content view's width is 0, which differs from any real width read
            // above and so returns true.
            if (appBounds.x != contentView.getWidth()) {
                return true;
            }
        } else {
            Rect rect = new Rect();
            decor.getWindowVisibleDisplayFrame(rect);
            if (rect.bottom != appBounds.y) {
                return true;
            }
        }
        return false;
    }

    //判断设备的品牌
    public static String getRomType() {
        // Ends as "miui", "emui", "flyme" or an empty string when nothing matches or build.prop
        // cannot be read; checks run in that order, so the first family found wins.
        String rom = "";
        // Above API 25 the properties come from SystemProperties through reflection; on older
        // releases the build.prop file under the system root is parsed instead.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
            if (!TextUtils.isEmpty(getSystemProperty("ro.miui.ui.version.code"))
                    || !TextUtils.isEmpty(getSystemProperty("ro.miui.ui.version.name"))
                    || !TextUtils.isEmpty(getSystemProperty("ro.miui.internal.storage"))) {
                rom = "miui";
            } else if (!TextUtils.isEmpty(getSystemProperty("ro.build.hw_emui_api_level"))
                    || !TextUtils.isEmpty(getSystemProperty("ro.build.version.emui"))
                    || !TextUtils.isEmpty(getSystemProperty("ro.confg.hw_systemversion"))) {
                rom = "emui";
            } else if (getSystemProperty("ro.build.display.id").contains("flyme")) {
                rom = "flyme";
            }
        } else {
            try {
                File file = new File(Environment.getRootDirectory(), "build.prop");
                Properties properties = new Properties();
                try (FileInputStream fis = new FileInputStream(file)) {
                    properties.load(fis);
                }
                if (properties.getProperty("ro.miui.ui.version.code", null) != null
                        || properties.getProperty("ro.miui.ui.version.name", null) != null
                        || properties.getProperty("ro.miui.internal.storage", null) != null) {
                    rom = "miui";
                } else if (properties.getProperty("ro.build.hw_emui_api_level", null) != null
                        || properties.getProperty("ro.build.version.emui", null) != null
                        || properties.getProperty("ro.confg.hw_systemversion", null) != null) {
                    rom = "emui";
                } else if (getSystemProperty("ro.build.display.id").contains("flyme")) {
                    rom = "flyme";
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return rom;
    }

    public static String getSystemProperty(String propName) {
        String line;
        try {
            Class<?> systemPropertiesClazz = Class.forName("android.os.SystemProperties");
            // The method is static, so the class object passed to invoke is ignored as a target;
            // the empty string is the default for an unset property.
            Method getMethod = systemPropertiesClazz.getMethod("get", new Class<?>[]{String.class, String.class});
            line = (String) getMethod.invoke(systemPropertiesClazz, propName, "");
        } catch (Exception e) {
            // Any reflection failure yields an empty string, which the isEmpty checks in
            // getRomType treat as an unset property.
            return "";
        }
        return line;
    }

    @Nullable
    public static Rect getNotchInsets(@NonNull Window window) {
        Context context = window.getContext();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowInsets windowInsets = window.getDecorView().getRootWindowInsets();
            if (null != windowInsets) {
                DisplayCutout displayCutout = windowInsets.getDisplayCutout();
                if (null != displayCutout) {
                    return new Rect(displayCutout.getSafeInsetLeft(), displayCutout.getSafeInsetTop(), displayCutout.getSafeInsetRight(), displayCutout.getSafeInsetBottom());
                }
                return new Rect();
            }
            return null;
        }
        // Before API 28 vendors are probed in turn by brand or ROM family; an exception from any
        // probe leaves the flag false.
        final boolean[] ret = new boolean[]{false};
        try {
            String BRAND = android.os.Build.BRAND;
            if (BRAND.equalsIgnoreCase("vivo")) {
                ret[0] = (Boolean) ReflectType.fromName("android.util.FtFeature").invokeStatic("isFeatureSupport", 32);
            } else if (BRAND.equalsIgnoreCase("oppo")) {
                ret[0] = context.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
            } else if ("miui".equals(getRomType())) {
                int resourceId = (int) ReflectType.fromName("android.os.SystemProperties").invokeStatic("getInt", "ro.miui.notch", 0);
                ret[0] = resourceId == 1;
            } else if ("emui".equals(getRomType())) {
                ret[0] = (Boolean) ReflectType.fromName("com.huawei.android.util.HwNotchSizeUtil").invokeStatic("hasNotchInScreen");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Without a cutout API the insets are approximated: top is the status bar height, bottom
        // the navigation bar height, left and right 0.
        return ret[0] ? new Rect(0, getStatusBarHeight(context), 0, getNavigationBarHeight(context)) : new Rect();
    }

    public static int getNavigationBarHeight(@NonNull Context context) {
        int result = 0;
        try {
            int resourceId = context.getResources().getIdentifier("config_showNavigationBar", "bool", "android");
            // A missing config_showNavigationBar resource gives id 0 and a result of 0, as does a
            // value of false.
            if (resourceId != 0 && context.getResources().getBoolean(resourceId)) {
                resourceId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
                result = context.getResources().getDimensionPixelSize(resourceId);
            }
        } catch (Exception e) {
            logger.exception(e);
        }
        return result;
    }

    public static int getStatusBarHeight(Context context) {
        int result = 0;
        try {
            int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            // An unknown name gives id 0, getDimensionPixelSize then throws, and the catch leaves
            // 0.
            result = context.getResources().getDimensionPixelSize(resourceId);
        } catch (Exception e) {
            logger.exception(e);
        }
        return result;
    }

    public static Size2D getScreenSize(@NonNull Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        // getSize reports the area available to the app, which can be smaller than the real size
        // used in hasNavigationBar.
        wm.getDefaultDisplay().getSize(point);
        return new Size2D(point.x, point.y);
    }

    public static boolean isMultidexSupported() {
        String vmVersion = System.getProperty("java.vm.version");
        boolean isMultidexCapable = false;

        if (!TextUtils.isEmpty(vmVersion)) {
            // The whole version must match major.minor with an optional third part: "2.1.0" gives
            // true, "1.6.0" false, and a bare "2" does not match and stays false.
            Matcher matcher = Pattern.compile("(\\d+)\\.(\\d+)(\\.\\d+)?").matcher(vmVersion);
            if (matcher.matches()) {
                try {
                    int major = Integer.parseInt(matcher.group(1));
                    int minor = Integer.parseInt(matcher.group(2));
                    isMultidexCapable = major > 2 || (major == 2 && minor >= 1);
                } catch (NumberFormatException e) {
                    logger.exceptionD(e);
                }
            }
        }

        logger.i("VM with version " + vmVersion + (isMultidexCapable ? " has multidex support" : " does not have multidex support"));
        return isMultidexCapable;
    }
}
