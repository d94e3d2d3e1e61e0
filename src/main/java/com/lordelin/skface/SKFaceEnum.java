/*
 * Constants that pick which callback SKFace.SKFaceRegisterEvent accepts and which value
 * SKFaceGetAttributeFun returns.
 */
package com.lordelin.skface;

public class SKFaceEnum {

    /**
     * 事件名称
     */
    public enum PersonEvent {
        /**
         * SKFaceRegisterEvent returns false when the callback does not implement the interface
         * that matches the chosen constant.
         */
        PERSON_ENTER,           //人员进入事件
        PERSON_LEAVE,           //人员离开事件
        NETWORK_DB_SYNC_PROGRESS,//网络同步进度事件
        NETWORK_DB_REGISTERD_PERSON_NUM      //网络库已登记人员数量事件
    }

    /**
     * 属性函数
     */
    public enum SKFaceAttributeFunName {
        SKFACE_GET_DEVICEUNIQUEID, //获取设备唯一id
    }
}
