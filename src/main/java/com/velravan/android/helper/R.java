package com.velravan.android.helper;

/**
 *
 * <p>
 * 详细描述：R文件简易实现
 * <p>
 * 外部类：无
 * <p>
 * 所实现的接口：无
 * <p>
 * 所继承的类：无
 *
 */
public final class R {
    public static final class string {

        public static final int nineteen_ch_code = 2131362920;
        public static final int nineteen_ch_id = 2131362921;
        public static final int nineteen_product_id = 2131362922;
        public static final int nineteen_project_id = 2131362923;
        public static final int nineteen_token_type = 2131362924;

    }
}
