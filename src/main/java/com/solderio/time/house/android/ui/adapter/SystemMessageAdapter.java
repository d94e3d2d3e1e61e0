package com.solderio.time.house.android.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solderio.time.house.android.util.BabyDateUtils;
import com.solderio.time.house.android.vo.MessageList;
import com.solderio.time.house.android.vo.SystemInfo;
import com.solderio.time.house.android.widgets.CircleImageView;
import com.solderio.time.house.android.widgets.RoundedCornerTransform;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.d.a.j;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velravan.android.device.DeviceUtils;
import com.velravan.android.helper.ContextHelper;
import com.ralbetec.babybus.android.babytime.R;

import java.util.List;

/**
 * Two row layouts, keyed by item type. Every type except 102 is bound as a text message.
 */
public class SystemMessageAdapter extends BaseMultiItemQuickAdapter<MessageList, BaseViewHolder> {
    public SystemMessageAdapter(List data) {
        super(data);
        // 101: text-only message, 102: message with image
        addItemType(101, R.layout.item_message_system_only_text);
        addItemType(102, R.layout.item_message_system);
    }

    @Override
    protected BaseViewHolder a(ViewGroup parent, int viewType) {
        // If holder creation fails for this view type, the text-only layout is used, so the row
        // still appears.
        try {
            return super.a(parent, viewType);
        } catch (Exception e) {
            return c(parent, R.layout.item_message_system_only_text);
        }

    }

    @Override
  protected void a(BaseViewHolder helper, MessageList item) {
        // 101 and any unknown type share the text binder, which matches the fallback layout above.
        switch (helper.getItemViewType()) {
            case 101: {
                bindTextMessage(helper,item);
            }
            break;
            case 102: {
                bindImageMessage(helper,item);
            }
            break;
            default:
                bindTextMessage(helper,item);
                break;

        }
    }

    private void  bindTextMessage(BaseViewHolder helper, MessageList item){
        helper.a(R.id.txv_message_date, BabyDateUtils.formatRelativeDate(item.getCreateDate(), false));
        SystemInfo systemInfo = item.getSystemInfo();
        RequestOptions options = new RequestOptions()
                .w()
                .q(R.drawable.baby_avatar_default)
                .o(R.drawable.baby_avatar_default);
        Object url = systemInfo.getPicUrl();
        // For types other than 101 and 102, the default avatar resource replaces the message's
        // picture URL.
        if (helper.getItemViewType() != 101
                && helper.getItemViewType() != 102) {
            url = R.drawable.baby_avatar_default;
        }
        Glide.c(ContextHelper.getContext())
                .e(url)
                .b(options)
                .a((CircleImageView) helper.e(R.id.imv_avatar));
        helper.a(R.id.txv_message_title, systemInfo.getContent());
    }

    private void bindImageMessage(BaseViewHolder helper, MessageList item) {
        helper.a(R.id.txv_message_date, BabyDateUtils.formatRelativeDate(item.getCreateDate(), false));
        SystemInfo systemInfo = item.getSystemInfo();
        // With an empty or null picture URL, no image is loaded and the image view gets false.
        if (!TextUtils.isEmpty(systemInfo.getPicUrl())){
            RequestOptions options = new RequestOptions()
                    .w()
                    .b(new j(), new RoundedCornerTransform(8))
                    .q(R.drawable.baby_avatar_default)
                    .o(R.drawable.baby_avatar_default);
            Glide.c(ContextHelper.getContext())
                    .b(systemInfo.getPicUrl())
                    .b(options)
                    .a((ImageView) helper.e(R.id.imv_message_image));
            helper.a(R.id.imv_message_image,true);
        }else{
            helper.a(R.id.imv_message_image,false);
        }
        View bottomLayout = helper.e(R.id.lin_message_bottom);
        // Top padding is 160dp when a picture URL exists and 0 otherwise. The other sides keep
        // their current values, so rebinding a recycled row never piles up padding.
        bottomLayout.setPadding(
                bottomLayout.getPaddingLeft(),
                TextUtils.isEmpty(systemInfo.getPicUrl()) ? 0 : DeviceUtils.dpToPx(160.0f),
                bottomLayout.getPaddingRight(),bottomLayout.getPaddingBottom());
        helper.a(R.id.txv_message_title, systemInfo.getTitle());
        helper.a(R.id.txv_message_desc, systemInfo.getContent());
    }

}
