package sheet;

import android.animation.ValueAnimator;
import android.view.View;

import com.prilanor.android.view.core.material.BottomSheetBehavior;
import com.prilanor.module.basic.extension.component.ViewComponentExtensionsKt;
import com.prilanor.module.basic.extension.view.ViewExtensionsKt;
import com.google.android.material.shape.MaterialShapeDrawable;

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
        int i = kind;
        Object object = target;
        switch (i)
          {
          default:
              ViewExtensionsKt.updateViewOnAnimation((View) object, valueAnimator);
              return;
          case 1:
              ViewComponentExtensionsKt.updateViewsOnAnimation((List) object, valueAnimator);
              return;
          case 0:
              final BottomSheetBehavior bottom_host = (BottomSheetBehavior)object;
              float value = (Float) valueAnimator.getAnimatedValue();
              object = bottom_host.shapeDrawable;
              if (object != null) {
                  ((MaterialShapeDrawable) object).setInterpolation(value);
              }
              return;
          }
    }


}
