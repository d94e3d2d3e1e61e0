package com.ralbetec.babybus.android.core.network;

public final class R {
  public static final class mipmap {
    public static final int ic_launcher=0x7f030000;
  }
  public static final class string {
    public static final int network_app_name=0x7f0a0459;
    public static final int network_business_des_key=0x7f0a045a;
    public static final int network_business_product_id=0x7f0a045b;
    public static final int network_business_secret_key=0x7f0a045c;
    public static final int network_business_xxtea_key=0x7f0a045d;
    public static final int network_ch_code=0x7f0a045e;
    public static final int network_ch_id=0x7f0a045f;
    public static final int network_des_key=0x7f0a0460;
    public static final int network_product_id=0x7f0a0461;
    public static final int network_project_id=0x7f0a0462;
    public static final int network_sdk_ver_code=0x7f0a0463;
    public static final int network_sdk_ver_name=0x7f0a0464;
    public static final int network_secret_key=0x7f0a0465;
    public static final int network_token_type=0x7f0a0466;
    public static final int network_xxtea_key=0x7f0a0467;
  }
}
