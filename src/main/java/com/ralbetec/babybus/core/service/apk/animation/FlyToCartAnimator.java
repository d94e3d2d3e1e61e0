/*
 * Plays a one-shot animation that copies a source ImageView's drawable into a new 200-pixel
 * ImageView added to a parent ViewGroup. The copy flies along a quadratic Bezier curve from the
 * source's centre to the destination view while shrinking and spinning, and is removed when the
 * curve ends. Only after that whole group finishes does the destination view pulse in scale. All
 * positions are window coordinates applied directly as the copy's x and y.
 */
package com.ralbetec.babybus.core.service.apk.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;

public class FlyToCartAnimator {
    public static void playFlyToCart(Context context, final ViewGroup parent, View srcView, View dstView) {
        final int[] srcLocation = new int[2];
        final int[] dstLocation = new int[2];
        srcView.getLocationInWindow(srcLocation);
        dstView.getLocationInWindow(dstLocation);
        //通过自身的padding修正终点坐标
        dstLocation[0] -= (dstView.getPaddingEnd() - dstView.getPaddingLeft());
        dstLocation[1] -= (dstView.getPaddingBottom() - dstView.getPaddingTop());

        final PointF startP = new PointF();
        PointF endP = new PointF();
        PointF controlP;

        // The start is the source's centre; integer division truncates the half-size, so a width
        // of 101 adds 50.
        startP.x = srcLocation[0] + srcView.getWidth() / 2;
        startP.y = srcLocation[1] + srcView.getHeight() / 2;
        endP.x = dstLocation[0];
        endP.y = dstLocation[1];
        // With the control point at the end's x and the start's y, the path leaves horizontally
        // and arrives vertically.
        controlP = new PointF();
        controlP.x = endP.x; //控制点的X轴即终点的X轴
        controlP.y = startP.y;//控制点的Y轴即起点的y轴

        final ImageView flyView = new ImageView(context);
        parent.addView(flyView);
        // srcView must be an ImageView, or this cast throws ClassCastException.
        flyView.setImageDrawable(((ImageView) srcView).getDrawable());
        // The size is set after addView, because addView gives the new view default layout params;
        // before that getLayoutParams() is null. The 200 values are pixels.
        flyView.getLayoutParams().width = 200;
        flyView.getLayoutParams().height = 200;
        flyView.setVisibility(View.VISIBLE);

        //将小球的初始位置与起点位置重合
        flyView.setX(startP.x);
        flyView.setY(startP.y);

        //沿贝塞尔曲线移动的动画
        ValueAnimator valueAnimator = ValueAnimator.ofObject(new BezierEvaluator(controlP), startP, endP);
        // Each frame moves the copy to the point computed for the current fraction, so its
        // top-left corner, not its centre, tracks the curve.
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                //获取当前点坐标
                PointF pointF = (PointF) animator.getAnimatedValue();
                if (flyView != null) {
                    //赋值
                    flyView.setX(pointF.x);
                    flyView.setY(pointF.y);
                }
            }
        });
        ObjectAnimator scaleXAnimator;
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // The copy is hidden and detached only here, when the curve animation ends.
                if (flyView != null && parent != null) {
                    //球消失
                    flyView.setVisibility(View.GONE);
                    //然后将小球从宿主移除
                    parent.removeView(flyView);
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

        //属性动画也可以合并执行的, 需要的是什么变换，就写什么类型的变换
        scaleXAnimator = ObjectAnimator.ofFloat(flyView, "scaleX", 1.0F, 0.1F);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(flyView, "scaleY", 1.0F, 0.1F);

        ObjectAnimator rotationAnimator = ObjectAnimator.ofFloat(flyView, "rotation", 0.0f, 360f);

        //目标view的属性动画
        ObjectAnimator animatorGoalScaleX = ObjectAnimator.ofFloat(dstView, "scaleX", 1.0F, 0.6f, 1.0f);
        ObjectAnimator animatorGoalScaleY = ObjectAnimator.ofFloat(dstView, "scaleY", 1.0F, 0.6f, 1.0f);
        // The overshoot lets the 1 → 0.6 → 1 scale pulse swing past its keyframes before settling.
        animatorGoalScaleX.setInterpolator(new OvershootInterpolator());
        animatorGoalScaleY.setInterpolator(new OvershootInterpolator());


        AnimatorSet dropAnimatorSet = new AnimatorSet();
        AnimatorSet propertyAnimatorSet = new AnimatorSet();
        // The curve, the shrink to 10% and the full turn run together as one group.
        propertyAnimatorSet.play(valueAnimator).with(scaleXAnimator).with(scaleYAnimator).with(rotationAnimator);
        dropAnimatorSet.play(animatorGoalScaleX).with(animatorGoalScaleY).after(propertyAnimatorSet);
        //属性动画时间
        dropAnimatorSet.setDuration(800);
        dropAnimatorSet.start();

    }
}
