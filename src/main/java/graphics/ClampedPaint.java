/*
 * Paint subclass whose setAlpha clamps its argument to 0–255. Below Android R it writes the alpha
 * straight into the top byte of the colour instead of calling Paint.setAlpha. setTextLocales is
 * overridden to do nothing, so the paint keeps its default text locales.
 */
package graphics;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

import androidx.annotation.NonNull;

public final class ClampedPaint extends Paint
{
    public ClampedPaint()
    {

    }

    public ClampedPaint(int flags)
    {
        super(flags);
    }

    /**
     * No flags are passed, so the paint starts from Paint's default flags.
     */
    public ClampedPaint(PorterDuff.Mode mode) {
        setXfermode(new PorterDuffXfermode(mode));
    }

    public ClampedPaint(PorterDuff.Mode mode, int flags) {
        super(flags);
        setXfermode(new PorterDuffXfermode(mode));
    }

    @Override
    public void setTextLocales(@NonNull LocaleList locales) {
        // Locale changes are ignored.
    }

    @Override
    public void setAlpha(int a) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            int color = getColor();
            // Example: setAlpha(300) on colour 0x80FF0000 clamps to 255, masks the colour to
            // 0x00FF0000 and sets it to 0xFFFF0000.
            a = Math.max(0, Math.min(255, a));
            color &= 0x00FFFFFF;
            color |= a << 24;
            setColor(color);
        } else {
            super.setAlpha(Math.max(0, Math.min(255, a)));
        }
    }
}
