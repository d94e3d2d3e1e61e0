package com.solderio.time.house.android.api.resp;

/**
 * 空返回类，各个暂时没有内容的接口，可用此对象接受返回结果，服务器返回的json可以为空.
 **/
public class EmptyResp {
}
