// Stand-in for EasyGuide (com.yuyh.library, not served): the shape of a highlighted area.
package com.yuyh.library.support;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface HShape {
    int CIRCLE = 0;
    int OVAL = 2;
}
