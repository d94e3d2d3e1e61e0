/*
 * Binds system messages into a multi-type list, choosing a text-only or an image layout by item
 * type. convert sends type 102 to bindImageMessage and every other type, 101 included, to
 * bindTextMessage; both fill in the relative date and load pictures through Glide.
 * onCreateDefViewHolder falls back to the text-only layout when the superclass cannot build a
 * holder, so every row reaches convert with views the text binding uses.
 */
package com.solderio.time.house.android.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solderio.time.house.android.util.BabyDateUtils;
import com.solderio.time.house.android.vo.MessageList;
import com.solderio.time.house.android.vo.SystemInfo;
import com.solderio.time.house.android.widgets.CircleImageView;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velravan.android.device.DeviceUtils;
import com.velravan.android.helper.NineteenConfig;
import com.ralbetec.babybus.android.babytime.R;

import java.util.List;

public class SystemMessageAdapter extends BaseMultiItemQuickAdapter<MessageList, BaseViewHolder> {
    public SystemMessageAdapter(List data) {
        super(data);
        // 101: text-only message, 102: message with image
        addItemType(101, R.layout.item_message_system_only_text);
        addItemType(102, R.layout.item_message_system);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Any exception while creating the holder is caught and replaced by a holder from the
        // text-only layout, matching the default branch of convert.
        try {
            return super.onCreateDefViewHolder(parent, viewType);
        } catch (Exception e) {
            return createBaseViewHolder(parent, R.layout.item_message_system_only_text);
        }

    }

    @Override
  protected void convert(BaseViewHolder helper, MessageList item) {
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
        helper.setText(R.id.txv_message_date, BabyDateUtils.formatRelativeDate(item.getCreateDate(), false));
        SystemInfo systemInfo = item.getSystemInfo();
        RequestOptions options = new RequestOptions()
                .dontAnimate()
                .placeholder(R.drawable.baby_avatar_default)
                .error(R.drawable.baby_avatar_default);
        // Declared as Object so it can hold either the picture URL string or a drawable resource
        // id; Glide can load both.
        Object url = systemInfo.getPicUrl();
        // bindTextMessage is reached for type 101 and for unknown types; only unknown types swap
        // the URL for the default avatar drawable.
        if (helper.getItemViewType() != 101
                && helper.getItemViewType() != 102) {
            url = R.drawable.baby_avatar_default;
        }
        Glide.with(NineteenConfig.getContext())
                .load(url)
                .apply(options)
                .into((CircleImageView) helper.getView(R.id.imv_avatar));
        // The text-only layout shows the content in the title view; no separate description is set
        // here.
        helper.setText(R.id.txv_message_title, systemInfo.getContent());
    }

    private void bindImageMessage(BaseViewHolder helper, MessageList item) {
        helper.setText(R.id.txv_message_date, BabyDateUtils.formatRelativeDate(item.getCreateDate(), false));
        SystemInfo systemInfo = item.getSystemInfo();
        if (!TextUtils.isEmpty(systemInfo.getPicUrl())){
            RequestOptions options = new RequestOptions()
                    .dontAnimate()
                    .transforms(new CenterCrop(), new RoundedCorners(8))
                    .placeholder(R.drawable.baby_avatar_default)
                    .error(R.drawable.baby_avatar_default);
            Glide.with(NineteenConfig.getContext())
                    .load(systemInfo.getPicUrl())
                    .apply(options)
                    .into((ImageView) helper.getView(R.id.imv_message_image));
            // setGone with true makes the image visible and with false removes it, so the picture
            // view shows only for a non-empty URL.
            helper.setGone(R.id.imv_message_image,true);
        }else{
            helper.setGone(R.id.imv_message_image,false);
        }
        View bottomLayout = helper.getView(R.id.lin_message_bottom);
        // Top padding is 160 dp converted to pixels when there is a picture and 0 without one; the
        // left, right and bottom padding are kept as they were.
        bottomLayout.setPadding(
                bottomLayout.getPaddingLeft(),
                TextUtils.isEmpty(systemInfo.getPicUrl()) ? 0 : DeviceUtils.dpToPx(160.0f),
                bottomLayout.getPaddingRight(),bottomLayout.getPaddingBottom());
        helper.setText(R.id.txv_message_title, systemInfo.getTitle());
        helper.setText(R.id.txv_message_desc, systemInfo.getContent());
    }

}
