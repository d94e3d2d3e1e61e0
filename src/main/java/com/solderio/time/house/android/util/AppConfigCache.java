/*
 * Persists the server app configuration into AppConfigPrefs and reads it back as typed beans.
 * saveAppConfig serializes each nested bean to JSON with Gson and stores the integer flags as they
 * are. Each getter parses the stored string with a fresh Gson instance. When the key is absent,
 * the image, video, thumbnail, share and recommend getters fall back to embedded default JSON.
 * Image, video and thumbnail settings are exposed through static MutableLiveData holders that
 * every getter call refreshes. The getters' key names must match the keys the AppConfigPrefs
 * setters write.
 */
package com.solderio.time.house.android.util;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.solderio.time.house.android.api.resp.AppConfigResp;
import com.google.gson.Gson;

public class AppConfigCache {

  /**
   * Shared across the process; each getXLiveData call posts a freshly parsed value into this same
   * instance, so observers see the current prefs after any getter call rather than right after
   * saveAppConfig.
   */
  private static MutableLiveData<AppConfigResp.ImageBean> imageLiveData = new MutableLiveData<>();
  private static MutableLiveData<AppConfigResp.VideoBean> videoLiveData = new MutableLiveData<>();
  private static MutableLiveData<AppConfigResp.ThumbImageBean> thumbImageLiveData = new MutableLiveData<>();
  private static MutableLiveData<AppConfigResp.ShareTempBean> shareTempLiveData = new MutableLiveData<>();

  private static final String DEFAULT_SHARE_TEMP_JSON = "{\"mmsBabyContent\":{\"description\":\"\",\"title\":\"我在宝宝时光记录了{baby}的成长，你也来关注吧！{inviteUrl}\"},\"qqBabyContent\":{\"description\":\"\",\"title\":\"我在”宝宝时光”里面放了{baby}的好多最新照片。点击下面的链接，安装应用并输入邀请码：{inviteCode} 就可以看到了 {inviteUrl}\"},\"qqRecordContent\":{\"description\":\"#宝宝{age}#快来看看宝宝的新变化吧\",\"title\":\"{baby}的新变化\"},\"weChatBabyContent\":{\"description\":\"\",\"title\":\"我在宝宝时光记录了{baby}的成长，你也来关注吧！\"},\"weChatRecordContent\":{\"description\":\"#宝宝{age}#快来看看宝宝的新变化吧\",\"title\":\"{baby}的新变化\"},\"weiboRecordContent\":{\"description\":\"\",\"title\":\"#宝宝{age}#快来看看宝宝的新变化吧\\u003e\\u003e\\u003e{shareUrl}\"}}";
  private static final String DEFAULT_RECOMMEND_TEMP_JSON = "{\"qqContent\":{\"description\":\"全家一起记录宝宝成长\",\"downUrl\":\"https://download.example/\",\"title\":\"推荐个很好用的 App：宝宝时光\"},\"qqZoneContent\":{\"description\":\"全家一起记录宝宝成长\",\"downUrl\":\"https://download.example/\",\"title\":\"推荐个很好用的 App：宝宝时光\"},\"weChatContent\":{\"description\":\"全家一起记录宝宝成长\",\"downUrl\":\"https://download.example/\",\"title\":\"推荐个很好用的 App：宝宝时光\"},\"weChatMomentContent\":{\"description\":\"\",\"downUrl\":\"https://download.example/\",\"title\":\"推荐个很好用的 App：宝宝时光\"},\"weiboContent\":{\"description\":\"\",\"downUrl\":\"\",\"title\":\"推荐个很好用的 App：宝宝时光，全家一起记录宝宝成长。 \\u003e\\u003e\\u003ehttps://download.example/\"}}";
  /**
   * Fallback for getImageLiveData when the image key is absent; its field names must match
   * ImageBean for Gson to fill them.
   */
  private static final String DEFAULT_IMAGE_JSON = "{\"landscape\":2580,\"maxRatio\":0.01,\"maxSize\":204800,\"portrait\":1936,\"ratio\":0.7}";
  private static final String DEFAULT_VIDEO_JSON = "{\"duration\":180,\"export\":0,\"maxSize\":20971520}";
  private static final String DEFAULT_THUMB_IMAGE_JSON = "{\"landscape\":640,\"landscape4\":480,\"maxRatio\":0.01,\"maxSize\":10240,\"portrait\":640,\"portrait4\":480,\"ratio\":0.5}";

  public static void saveAppConfig(AppConfigResp appConfigResp) {
    // A null response leaves every previously stored value untouched.
    if (appConfigResp == null) return;

    Gson gson = new Gson();
    AppConfigPrefs.setImage(gson.toJson(appConfigResp.getImage()));
    AppConfigPrefs.setVideo(gson.toJson(appConfigResp.getVideo()));
    AppConfigPrefs.setFirst(appConfigResp.getIsFirst());
    AppConfigPrefs.setRecommendTemp(gson.toJson(appConfigResp.getRecommendTemp()));
    AppConfigPrefs.setThumbImage(gson.toJson(appConfigResp.getThumbImage()));
    AppConfigPrefs.setShareTemp(gson.toJson(appConfigResp.getShareTemp()));
    AppConfigPrefs.setFace(appConfigResp.getIsFace());
    AppConfigPrefs.setEnableFaceDetect(appConfigResp.getEnableFaceDetect());
    AppConfigPrefs.setAllowSkipFace(appConfigResp.getIsAllowSkipFace());
    AppConfigPrefs.setLoginAlert(appConfigResp.getIsLoginAlert());
    // These three optional sections store an empty string when absent, and Gson parses an empty
    // string to null, so their getters then return null.
    AppConfigPrefs.setHomeActivity(appConfigResp.getHomeActivity() != null ? gson.toJson(appConfigResp.getHomeActivity()) : "");
    AppConfigPrefs.setBannerActivity(appConfigResp.getBannerActivity() != null ? gson.toJson(appConfigResp.getBannerActivity()) : "");
    AppConfigPrefs.setDataAbTest(appConfigResp.getAbTest() != null ? gson.toJson(appConfigResp.getAbTest()) : "");

  }


  public static AppConfigResp.ABTestBean getAbTest() {
    // With the empty default, a missing value also parses to null, so callers must handle a null
    // result.
    String json = AppConfigPrefs.getPrefs().getString("DATA_AB_TEST", "");
    Gson gson = new Gson();
    return gson.fromJson(json, AppConfigResp.ABTestBean.class);
  }

  public static AppConfigResp.HomeActivity getHomeActivity() {
    String json = AppConfigPrefs.getPrefs().getString("homeActivity", "");
    Gson gson = new Gson();
    return gson.fromJson(json, AppConfigResp.HomeActivity.class);
  }

  public static AppConfigResp.BannerActivity getBannerActivity() {
    String json = AppConfigPrefs.getPrefs().getString("bannerActivity", "");
    Gson gson = new Gson();
    return gson.fromJson(json, AppConfigResp.BannerActivity.class);
  }

  public static LiveData<AppConfigResp.ImageBean> getImageLiveData() {
    String json = AppConfigPrefs.getPrefs().getString("image", DEFAULT_IMAGE_JSON);
    Gson gson = new Gson();
    AppConfigResp.ImageBean bean = gson.fromJson(json, AppConfigResp.ImageBean.class);
    // postValue delivers the value on the main thread asynchronously, so getValue() read right
    // after this call may still return the previous bean.
    imageLiveData.postValue(bean);
    return imageLiveData;
  }

  public static LiveData<AppConfigResp.VideoBean> getVideoLiveData() {
    String json = AppConfigPrefs.getPrefs().getString("video", DEFAULT_VIDEO_JSON);
    Gson gson = new Gson();
    AppConfigResp.VideoBean videoBean = gson.fromJson(json, AppConfigResp.VideoBean.class);
    videoLiveData.postValue(videoBean);
    return videoLiveData;
  }

  public static AppConfigResp.RecommendTempBean getRecommendTemp() {
    String json = AppConfigPrefs.getPrefs().getString("recommendTemp", DEFAULT_RECOMMEND_TEMP_JSON);
    Gson gson = new Gson();
    return gson.fromJson(json, AppConfigResp.RecommendTempBean.class);
  }

  public static int getImageVersion() {
    try {
      // If the image key holds a string, as saveAppConfig writes it, getInt throws
      // ClassCastException and -1 is returned; -1 is also the result for an absent key.
      return AppConfigPrefs.getPrefs().getInt("image", -1);
    } catch (ClassCastException e) {
      return -1;
    }
  }

  public static LiveData<AppConfigResp.ThumbImageBean> getThumbImageLiveData() {
    String json = AppConfigPrefs.getPrefs().getString("thumbImage", DEFAULT_THUMB_IMAGE_JSON);
    Gson gson = new Gson();
    AppConfigResp.ThumbImageBean thumbImageBean = gson.fromJson(json, AppConfigResp.ThumbImageBean.class);
    thumbImageLiveData.postValue(thumbImageBean);
    return thumbImageLiveData;
  }

  public static AppConfigResp.ShareTempBean getShareTemp() {
    String json = AppConfigPrefs.getPrefs().getString("shareTemp", DEFAULT_SHARE_TEMP_JSON);
    Gson gson = new Gson();
    return gson.fromJson(json, AppConfigResp.ShareTempBean.class);
  }

  public static boolean isLoginAlert() {
    // Only a stored value of exactly 1 counts as enabled; the default of 1 makes an absent key
    // true, and 0 or any other number gives false.
    return AppConfigPrefs.getPrefs().getInt("isLoginAlert", 1) == 1;
  }

  public static int getFaceMode() {
    return AppConfigPrefs.getPrefs().getInt("isFace", 1);
  }

  public static int getEnableFaceDetect() {
    // Defaults differ: face detection falls back to 0 here, while isFace and isAllowSkipFace fall
    // back to 1.
    return AppConfigPrefs.getPrefs().getInt("enableFaceDetect", 0);
  }

  public static int getAllowSkipFace() {
    return AppConfigPrefs.getPrefs().getInt("isAllowSkipFace", 1);
  }
}
