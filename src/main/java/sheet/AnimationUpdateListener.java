/*
 * One listener class for three kinds of animation target, selected by kind. Kind 0 feeds the
 * animated float to a bottom sheet's shape drawable interpolation, kind 1 updates a list of views,
 * and any other value updates a single view. The target is cast per kind, so a kind that does not
 * match the target's type throws ClassCastException.
 */
package sheet;

import android.animation.ValueAnimator;
import android.view.View;

import com.prilanor.android.view.core.material.BottomSheetBehavior;
import com.prilanor.module.basic.extension.component.ViewComponentExtensionsKt;
import com.prilanor.module.basic.extension.view.ViewExtensionsKt;

import java.util.List;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public AnimationUpdateListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (kind)
          {
          default:
              ViewExtensionsKt.updateViewOnAnimation((View) target, valueAnimator);
              return;
          case 1:
              ViewComponentExtensionsKt.updateViewsOnAnimation((List) target, valueAnimator);
              return;
          case 0:
              BottomSheetBehavior behavior = (BottomSheetBehavior) target;
              // The animator must produce Float values for this unboxing.
              float value = (Float) valueAnimator.getAnimatedValue();
              if (behavior.shapeDrawable != null) {
                  behavior.shapeDrawable.setInterpolation(value);
              }
              return;
          }
    }


}
