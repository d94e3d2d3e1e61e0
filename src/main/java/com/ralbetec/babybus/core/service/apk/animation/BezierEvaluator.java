/*
 * Quadratic Bezier evaluator for Android property animation: the animator supplies start and end
 * PointF values and a fraction, and a control point fixed at construction bends the path.
 */
package com.ralbetec.babybus.core.service.apk.animation;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

public class BezierEvaluator implements TypeEvaluator {
    private PointF controlPoint;

    @Override
    public Object evaluate(float v, Object o, Object t1) {
        // Both endpoint objects must be PointF, or the casts throw ClassCastException.
        return evaluateBezier(v, (PointF) o, (PointF) t1);
    }

    public BezierEvaluator(PointF controlPoint) {
        this.controlPoint = controlPoint;
    }

    /**
     * @param t  参数[0,1]
     * @param p0 起点
     * @param p2 终点
     * @return t对应的点
     */
    public PointF evaluateBezier(float t, PointF p0, PointF p2) {
        // Each call returns a new point. With t=0.5, p0=(0,0), control (10,0) and p2=(10,10), x =
        // 0 + 5 + 2.5 = 7.5 and y = 0 + 0 + 2.5 = 2.5.
        PointF point = new PointF();
        //二阶贝赛尔:B(t) = pow((1-t),2)P0+2*t*(1-t)P1+Pow(t,2)P2,,t∈[0,1]
        point.x = (1 - t) * (1 - t) * p0.x + 2 * t * (1 - t) * controlPoint.x + t * t * p2.x;
        point.y = (1 - t) * (1 - t) * p0.y + 2 * t * (1 - t) * controlPoint.y + t * t * p2.y;
        return point;
    }
}
