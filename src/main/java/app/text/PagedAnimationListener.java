/*
 * When an animation ends, starts the view's next animator if one is set, then shows the entry of
 * the view's texts at currentIndex.
 */
package app.text;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.prilanor.android.text.PagedTextView;

public final class PagedAnimationListener extends AnimatorListenerAdapter {

    public final PagedTextView view;

    public PagedAnimationListener(PagedTextView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        if (view.animator != null) {
            view.animator.start();
        }
        // A negative index leaves the current text as it is; an index at or past the list's size
        // makes get throw.
        if (view.currentIndex >= 0) {
            view.setText(view.texts.get(view.currentIndex));
        }
    }
}
