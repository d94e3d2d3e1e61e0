/*
 * Fills a list from baby relationship items using two row types: 1001 draws a baby row and 1002
 * draws a footer with fixed text. For a baby row, data binding sets the item and its age text, and
 * the age colour is chosen by checking that text for three label strings. The avatar comes from
 * Glide or a default drawable, and the record-count label is coloured or reset. Every visual
 * property is set on both branches because rows are recycled.
 */
package com.solderio.time.house.android.ui.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.solderio.time.house.android.util.BabyDateUtils;
import com.solderio.time.house.android.vo.query.BabyRelationshipQuery;
import com.solderio.time.house.android.widgets.CircleImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velravan.android.helper.NineteenConfig;
import com.ralbetec.babybus.android.babytime.BR;
import com.ralbetec.babybus.android.babytime.R;

import java.util.List;

public class BabyListAdapter extends BaseMultiItemQuickAdapter<BabyRelationshipQuery, BaseViewHolder> {
    /**
     * Shared Glide options: the default avatar shows while an image loads and when it fails.
     */
    RequestOptions requestOptions;

    public BabyListAdapter(List<BabyRelationshipQuery> data) {
        super(data);
        // Items must report type 1001 or 1002, since these are the only layouts registered and the
        // only cases handled in convert.
        addItemType(1001, R.layout.item_baby_list);
        addItemType(1002, R.layout.view_footer);
        requestOptions = new RequestOptions()
                .error(R.drawable.baby_avatar_default)
                .placeholder(R.drawable.baby_avatar_default);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BabyRelationshipQuery item) {
        switch (baseViewHolder.getItemViewType()) {
            case 1001:
                ViewDataBinding binding = DataBindingUtil.bind(baseViewHolder.itemView);
                binding.setVariable(BR.baby, item);
                // Age is computed against the current time, so the same item can show different
                // text on a later bind.
                String ageText=BabyDateUtils.getBabyAgeDesc(item.baby.getBirthday(), System.currentTimeMillis());
                binding.setVariable(BR.birthday, ageText);
                // Highlighting depends on getBabyAgeDesc embedding one of these localized label
                // strings in its output; a text change in either place changes which rows are
                // highlighted.
                if (ageText.contains(NineteenConfig.getContext().getString(R.string.lable_birthday)) ||
                        ageText.contains(NineteenConfig.getContext().getString(R.string.lable_baby_record_title_born_now)) ||
                        ageText.contains(NineteenConfig.getContext().getString(R.string.lable_baby_record_title_born_full_moon)))
                    baseViewHolder.<TextView>getView(R.id.birthday_tv).setTextColor(ContextCompat.getColor(mContext,R.color.baby_list_highlight));
                else
                    baseViewHolder.<TextView>getView(R.id.birthday_tv).setTextColor(ContextCompat.getColor(mContext,R.color.gray_2));
                // Applies the bound variables now, so the record label read from recordTxv below
                // holds this item's text rather than the recycled row's.
                binding.executePendingBindings();
                // The empty check uses getAvatarUrl, but the load uses getAvatarThumbUrl.
                if (TextUtils.isEmpty(item.baby.getAvatarUrl())) {
                    // Clearing cancels any pending Glide load on the recycled view, so an earlier
                    // request cannot overwrite the default image set next.
                    Glide.with(NineteenConfig.getContext()).clear(baseViewHolder.<CircleImageView>getView(R.id.imv_baby_avatar));
                    baseViewHolder.<CircleImageView>getView(R.id.imv_baby_avatar).setImageResource(R.drawable.baby_avatar_default);
                } else {
                    Glide.with(NineteenConfig.getContext())
                            .load(item.baby.getAvatarThumbUrl())
                            .apply(requestOptions)
                            .into(baseViewHolder.<CircleImageView>getView(R.id.imv_baby_avatar));
                }
                TextView recordTxv=baseViewHolder.getView(R.id.txv_baby_record);
                // A count above zero colours the label from its start up to its first space, which
                // requires the bound label to contain a space. For example, "12 records" gives
                // indexOf 2, so the span covers "12".
                if(item.baby.getRecordCount()>0){
                    String recordLable=recordTxv.getText().toString();
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(recordLable);
                    int number=recordLable.indexOf(" ");
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#ffff7d5a")),
                            0, number, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    recordTxv.setText(spannableStringBuilder);
                }else{
                    // A count of zero or less replaces the text with the formatted zero label, and
                    // a plain string also drops any span left from a recycled row.
                    recordTxv.setText(recordTxv.getContext().getString(R.string.lable_record_count,0));
                }
                break;
            case 1002:
                TextView txv=baseViewHolder.getView(R.id.txv_footer);
                // Footer rows carry no item data; they always show the same string.
                txv.setText(R.string.label_babylist_footer);
                break;
        }
    }
}
