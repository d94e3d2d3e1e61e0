package com.ralbetec.babybus.core.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 描述：状态的定义<br/>
 * 通用的下载等状态
 */
@Retention(RetentionPolicy.SOURCE)
public @interface StatusDef {

    /**
     * 无状态
     */
    int STATE_NONE = -1;

    /**
     * 0
     */
    int STATE_IDLE = 0;

    /**
     * "运行 running";
     * 在任务中
     */
    int STATE_RUNNING = 1;

    /**
     * "暂停 paused"
     */
    int STATE_PAUSED = 2;

    /**
     * "完成 done"
     */
    int STATE_DONE = 3;


}
