/*
 * Renders message groups in a BaseQuickAdapter list using data binding. getItemView inflates the
 * row through DataBindingUtil and stores the binding in the root view's tag,
 * MessageViewHolder.getBinding reads it back, and convert sets the group as the message variable.
 * convert then loads the avatar with Glide, sets whether the switch icon is gone, and sets that
 * icon's right margin from the read state.
 */
package com.solderio.time.house.android.ui.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solderio.time.house.android.vo.MessageGroup;
import com.solderio.time.house.android.widgets.CircleImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velravan.android.device.DeviceUtils;
import com.velravan.android.helper.NineteenConfig;
import com.ralbetec.babybus.android.babytime.BR;
import com.ralbetec.babybus.android.babytime.R;

public class MessageAdapter extends BaseQuickAdapter<MessageGroup, MessageAdapter.MessageViewHolder> {

    public MessageAdapter() {
        super(R.layout.item_message);
    }

    @Override
    protected void convert(MessageViewHolder helper, MessageGroup item) {
        final ViewDataBinding binding = helper.getBinding();
        binding.setVariable(BR.message, item);
        // Applies the new values now rather than at the next frame, so a recycled row does not
        // keep showing the previous group.
        binding.executePendingBindings();

        // The default avatar is shown while loading and when the load fails, and dontAnimate skips
        // Glide's fade-in.
        RequestOptions options = new RequestOptions().dontAnimate().placeholder(R.drawable
            .baby_avatar_default).error(R.drawable.baby_avatar_default);

        // Prefers the thumbnail URL and uses the full avatar URL only when the thumbnail is null
        // or empty.
        Glide.with(NineteenConfig.getContext()).load(TextUtils.isEmpty(item.getAvatarThumbUrl()) ? item.getAvatarUrl() : item.getAvatarThumbUrl()).apply(options)
            .into((CircleImageView) helper.getView(R.id.imv_avatar));

        // setGone gets false for group type 1 and for other groups whose isNotify is 1; only other
        // groups with isNotify not 1 pass true.
        if (item.getGroupType() == 1) {
            helper.setGone(R.id.imv_message_switch, false);
        } else {
            if (item.getIsNotify() == 1) {
                helper.setGone(R.id.imv_message_switch, false);
            } else {
                helper.setGone(R.id.imv_message_switch, true);
            }
        }
        updateSwitchMargin((ImageView) helper.getView(R.id.imv_message_switch), !item.isHasRead());
    }

    private void updateSwitchMargin(ImageView imageView, boolean hasUnread) {
        // The cast requires the icon's parent to be a LinearLayout. Unread groups get a 10dp right
        // margin and read ones none, and setLayoutParams is called again so the change is laid
        // out.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        if (hasUnread) {
            layoutParams.rightMargin = DeviceUtils.dpToPx(10.0F);
        } else {
            layoutParams.rightMargin = 0;
        }
        imageView.setLayoutParams(layoutParams);
    }

    @Override protected View getItemView(int layoutResId, ViewGroup parent) {
        final ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // A layout without data binding yields null, so the base class inflates it plainly and no
        // binding is stored in the tag.
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    public static class MessageViewHolder extends com.chad.library.adapter.base.BaseViewHolder {

        public MessageViewHolder(View view) {
            super(view);
        }

        public ViewDataBinding getBinding() {
            return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }

}
