/*
 * Web view whose loadUrl(String) rewrites every URL to carry signing query parameters, and sends
 * an encrypted client-info header with the request. Existing query parameters are parsed and
 * lower-cased, then merged with a random token, a timestamp, a header MD5, the product id and the
 * encryption type. The merged set is signed over its sorted order and serialised back. The path
 * and fragment are kept, and the signed query replaces the original one.
 */
package com.solderio.time.house.android.widgets;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import com.velravan.android.helper.AppInfo;
import com.velravan.android.helper.CryptoHelper;
import com.velravan.android.helper.NineteenConfig;
import com.velravan.android.network.NetworkInfo2;
import com.tencent.smtt.sdk.WebView;

import java.util.HashMap;
import java.util.TreeMap;
import java.util.UUID;

public class OursX5CoreWebView extends WebView {
  public OursX5CoreWebView(Context context) {
    super(context);
    init();
  }

  public OursX5CoreWebView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    init();
  }

  public OursX5CoreWebView(Context context, AttributeSet attributeSet, int defStyleAttr) {
    super(context, attributeSet, defStyleAttr);
    init();
  }

  private void init() {
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    invalidate();
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  @Override
  public void loadUrl(String url) {
    HashMap<String, String> headers = new HashMap<>();
    // The header value is encrypted with the crypto type from the loaded configuration.
    headers.put("ClientHeaderInfo",
        CryptoHelper.encrypt(NineteenConfig.loadConfigs().getCryptoType(),
            NetworkInfo2.getClientHeaderInfo()));

    // Drop the original query string; it is rebuilt together with the signature parameters
    int hashIndex = url.indexOf('#');
    String fragment = hashIndex >= 0 ? url.substring(hashIndex) : "";
    String base = hashIndex >= 0 ? url.substring(0, hashIndex) : url;
    String substring = base.contains("?") ? base.substring(0, base.indexOf("?")) : base;
    loadUrl(String.format("%s?%s%s", substring, addSignature(url), fragment), headers);
  }

  private String addSignature(String url) {
    // A fresh dash-free UUID and a time in seconds make each load's parameters, and therefore its
    // signature, differ.
    String accessToken = UUID.randomUUID().toString().replaceAll("-", "");
    String signatureStamp = String.valueOf(System.currentTimeMillis() / 1000);
    String headerMD5 = NetworkInfo2.computeHeaderMd5(
        NineteenConfig.loadConfigs().getCryptoType());
    String productId = String.valueOf(AppInfo.getProductId());
    // The TreeMap keeps keys sorted, so the signing input does not depend on the URL's parameter
    // order. Keys are lower-cased, so page keys that differ only by case collapse to one entry,
    // and any page key matching an added field is overwritten by the added value.
    TreeMap<String, String> params = new TreeMap<>();
    Uri uri = Uri.parse(url);
    // Opaque URIs such as "mailto:x" have no parsable query, so only the added fields are signed.
    // For a repeated key, only its first value is kept.
    if (!uri.isOpaque()) {
      for (String key : uri.getQueryParameterNames()) {
        String value = uri.getQueryParameter(key);
        params.put(key.toLowerCase(), value);
      }
    }
    params.put("AccessToken".toLowerCase(), accessToken);
    params.put("HeaderMD5".toLowerCase(), headerMD5);
    params.put("ProductID".toLowerCase(), productId);
    params.put("EncryptType".toLowerCase(),
        String.valueOf(
            NineteenConfig.loadConfigs().getCryptoType().type()));
    params.put("SignatureStamp".toLowerCase(), signatureStamp);

    // The signature is computed before its own entry is added, so it covers every other parameter
    // but not itself.
    String signature = NetworkInfo2.computeSignatureMd5(params);
    params.put("SignatureMD5".toLowerCase(), signature);
    return NetworkInfo2.buildQueryString(params, true);
  }
}
