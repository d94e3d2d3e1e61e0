/*
 * Shows one row per BabyRelationshipQuery with the baby's avatar, nickname, a marker when rsPower
 * is 10, and a notification switch. RecyclerView calls onCreateViewHolder, which inflates
 * item_baby_push_info into an InfoHolder, and then onBindViewHolder, which passes the position to
 * the holder's bind. bind reads the row's data from the base class's shared items list. Tapping
 * the switch sends that row's query and the switch's checked state to the listener given to
 * setListener, if there is one.
 */
package com.solderio.time.house.android.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.solderio.time.house.android.vo.query.BabyRelationshipQuery;
import com.solderio.time.house.android.widgets.CircleImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.kyleduo.switchbutton.SwitchButton;
import com.velravan.android.device.DeviceUtils;
import com.ralbetec.babybus.android.babytime.R;

public class BabyPushInfoSettingAdapter extends BaseRecyclerViewAdapter {
    /**
     * May stay null, in which case switch taps are ignored.
     */
    private OnInfoSwitchListener listener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns InfoHolder instances.
        bindInfoHolder((InfoHolder)holder,position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createInfoHolder(parent,viewType);
    }

    public BabyPushInfoSettingAdapter(Context ctx) {
        super(ctx);
    }

    public InfoHolder createInfoHolder(ViewGroup parent, int viewType){
        // attachToRoot is false so RecyclerView can attach the row itself, while parent still
        // supplies the layout params.
        View view=inflater.inflate(R.layout.item_baby_push_info, parent, false);
        return new InfoHolder(view);
    }

    public void bindInfoHolder(InfoHolder holder, int position){
        holder.bind(position);
    }

    /**
     * The annotated fields are filled by ButterKnife inside BaseViewHolder's constructor, so they
     * are usable once super(itemView) returns.
     */
    class InfoHolder extends BaseViewHolder {
        @BindView(R.id.imv_baby_avatar)
        CircleImageView imvBabyAvatar;
        @BindView(R.id.frl_baby_avatar)
        FrameLayout frlBabyAvatar;
        @BindView(R.id.sb_info_switch)
        SwitchButton sbInfoSwitch;
        @BindView(R.id.imv_is_min_baby)
        ImageView imvIsMinBaby;
        @BindView(R.id.txv_baby_nickname)
        TextView txvBabyNickname;

        InfoHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void bind(int position) {
            // Every entry in items must be a BabyRelationshipQuery, or this cast throws
            // ClassCastException. query.baby must be non-null because it is read directly.
            final BabyRelationshipQuery query= (BabyRelationshipQuery) items.get(position);
            loadImage(query.baby.getAvatarUrl(),imvBabyAvatar,true,true);
            setTextOrEmpty(query.baby.getNickName(),txvBabyNickname);
            //是否是最小孩子 10
            if(query.rsPower==10) {
                imvIsMinBaby.setVisibility(View.VISIBLE);
            }else{
                imvIsMinBaby.setVisibility(View.GONE);
            }
            // Any value other than 1, for example 0 or 2, leaves the switch unchecked.
            if(query.isBabyNotify==1){
                sbInfoSwitch.setChecked(true);
                // The tag keeps the value set at bind time. The click listener reads the switch's
                // current state instead, after the user has toggled it.
                sbInfoSwitch.setTag(true);
            }else{
                sbInfoSwitch.setChecked(false);
                sbInfoSwitch.setTag(false);
            }
            // A recycled holder gets a new listener on every bind, so a tap always reports the
            // query captured for the row currently shown.
            sbInfoSwitch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(listener!=null) {
                        boolean isChecked = ((SwitchButton) view).isChecked();
                        listener.onSwitchChanged(query,isChecked);
                    }
                }
            });
        }
    }

    /**
     * Both boolean flags are ignored: every avatar gets center-crop plus 6 dp rounded corners, no
     * animation, and baby_avatar_default on error. A null ImageView returns early.
     */
    @Override
    protected void loadImage(String url, ImageView imageView, boolean isCenterCrop, boolean isRoundCorners) {
        if(imageView==null){
            return;
        }
        // The base version returns early on an empty url. Here a null or empty url becomes "" so
        // the Glide request still runs on the view.
        if(TextUtils.isEmpty(url)){
            url="";
        }

        RequestOptions options=new RequestOptions()
                .dontAnimate()
                .error(R.drawable.baby_avatar_default)
                .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(DeviceUtils.dpToPx(context, 6))));
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    public void setListener(OnInfoSwitchListener listener) {
        this.listener = listener;
    }

    /**
     * checked is the switch state read when the tap arrives, not the value stored in the tag at
     * bind time.
     */
    public interface OnInfoSwitchListener{
        void onSwitchChanged(BabyRelationshipQuery query,boolean checked);
    }
}
