/*
 * Binds a grouped list of family relationships with three layouts: a title row (type 3), a member
 * row (type 1) and an uninvited-relationship row (type 2). The constructor reads the full
 * relationship list once and builds a name-to-code map. Member rows use that map to find a
 * matching avatar drawable. Member rows also show an admin badge, the nickname, a "me" marker
 * compared against the given account id, and visit statistics. Title rows get no binding in
 * convert.
 */
package com.solderio.time.house.android.ui.adapter;

import android.text.TextUtils;

import com.solderio.time.house.android.UrlOpener;
import com.solderio.time.house.android.entity.RelationshipEntity;
import com.solderio.time.house.android.entity.RelationshipGroupEntity;
import com.solderio.time.house.android.util.BabyDateUtils;
import com.solderio.time.house.android.vo.Relationship;
import com.solderio.time.house.android.widgets.CircleImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velravan.android.helper.NineteenConfig;
import com.ralbetec.babybus.android.babytime.R;

import java.util.ArrayList;
import java.util.HashMap;

public class RelationshipGroupAdapter extends BaseMultiItemQuickAdapter<RelationshipGroupEntity, BaseViewHolder> {

    /**
     * When several relationships share a name, the last one in the list wins.
     */
    private HashMap<String, String> nameToCode = null;
    private long accountId;

    public RelationshipGroupAdapter(long accountId) {
        super(new ArrayList<>());
        addItemType(3, R.layout.item_relationship_title);
        addItemType(1, R.layout.item_relationship_group);
        addItemType(2, R.layout.item_relationship_group_not);
        this.accountId = accountId;

        ArrayList<RelationshipEntity> relationshipList = UrlOpener.getRelationships();
        nameToCode = new HashMap<>(relationshipList.size());
        for (RelationshipEntity entity : relationshipList)
            nameToCode.put(entity.getRsName(), entity.getRsCode());
    }


    @Override
    protected void convert(BaseViewHolder helper, RelationshipGroupEntity item) {
        switch (helper.getItemViewType()) {
            case 1: {
                Relationship relationship = item.getRelationship();
                // The header-name string resource is filled with the code looked up by the
                // member's name. For a name missing from the map the lookup gives null, and
                // String.format writes it as "null".
                int sourceHeadRes = UrlOpener.getDrawableId(String.format(NineteenConfig.getContext()
                        .getString(R.string.lable_rlationship_header_name2), nameToCode.get(relationship.getRsName())));
                // A lookup result of 0 means no such drawable, so the generic avatar is used
                // instead. The same id serves as the placeholder and the error image while Glide
                // loads avatarUrl.
                sourceHeadRes = sourceHeadRes == 0 ? R.drawable.ic_rs_999_light : sourceHeadRes;
                CircleImageView avatarView = helper.getView(R.id.imv_relationship_mom);
                RequestOptions options = new RequestOptions().error(sourceHeadRes).placeholder(sourceHeadRes);
                Glide.with(NineteenConfig.getContext()).load(relationship.getAvatarUrl()).apply(options).into(avatarView);
                // setGone shows the view when its flag is true and hides it otherwise, so the
                // badge appears only when rsPower equals 10.
                helper.setGone(R.id.imv_relationship_mom_admin, relationship.getRsPower() == 10);
                helper.setText(R.id.txv_rsname, relationship.getRsName());
                helper.setText(R.id.txv_nickname, relationship.getRsNickName());
                // The nickname line shows only when it is non-empty and differs from the
                // relationship name.
                helper.setGone(R.id.txv_nickname, !TextUtils.isEmpty(relationship.getRsNickName()) && !relationship.getRsNickName().equals(relationship.getRsName()));
                helper.setGone(R.id.txv_is_me, accountId == relationship.getAccountID());
                helper.setText(R.id.txv_visit_num, String.format(NineteenConfig.getContext().getString(R.string.lable_visit_nums), relationship.getVisitNum()));
                helper.setText(R.id.txv_visit_recent, String.format(NineteenConfig.getContext().getString(R.string.lable_visit_date), BabyDateUtils.formatRelativeDate(relationship.getVisitDate(), false)));
            }
            break;
            case 2: {
                // The invite button is registered as a child click target, so taps reach the
                // adapter's item-child click listener and not the row's own click handler.
                helper.addOnClickListener(R.id.txv_relationship_invite);
                RelationshipEntity itemValue = item.getRelationshipEntity();
                CircleImageView header = helper.getView(R.id.imv_relationship_header);
                // Unlike case 1, there is no fallback here, so a code with no matching drawable
                // passes 0 to setImageResource.
                int resId = UrlOpener.getDrawableId(String.format(NineteenConfig.getContext().getString(R.string.lable_rlationship_header_name), itemValue.getRsCode()));
                header.setImageResource(resId);
                helper.setText(R.id.txv_rsname, itemValue.getRsName());
            }
            break;
        }
    }
}
