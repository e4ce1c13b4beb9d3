/*
 * Class-level annotation, kept at runtime so it can be read by reflection, naming a pair of enter
 * and exit animations for a page's window transition.
 */
package com.prilanor.android.app.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** 页面进出的窗口动画。 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface WindowAnimator {

    Anim value();

    /**
     * Each constant stores platform animation resource ids. None uses 0 for both, which the
     * platform transition calls treat as no animation.
     */
    enum Anim {
        None(0, 0),
        Fade(android.R.anim.fade_in, android.R.anim.fade_out),
        Slide(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

        public final int enter;
        public final int exit;

        Anim(int enter, int exit) {
            this.enter = enter;
            this.exit = exit;
        }
    }
}
