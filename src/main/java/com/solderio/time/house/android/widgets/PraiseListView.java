/*
 * Text view that lists the nicknames of likes as a comma-separated run of coloured, clickable
 * spans, with an optional small drawable on the left. setDatas stores the list and rebuilds the
 * text, and clicking a name passes that like's index in the list to the item click listener.
 * Colours and drawable sizes come from XML attributes. The one-argument constructor skips reading
 * them, so colours and sizes stay 0 and no drawable is set.
 */
package com.solderio.time.house.android.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.View;

import com.solderio.time.house.android.j.ColorClickableSpan;
import com.solderio.time.house.android.j.SpanTouchMovement;
import com.solderio.time.house.android.vo.PostStatusEnum;
import com.solderio.time.house.android.vo.RecordLike;
import com.velravan.android.device.DeviceUtils;
import com.ralbetec.babybus.android.babytime.R;

import java.util.List;

public class PraiseListView extends AppCompatTextView {
    /**
     * Read when a name is clicked, so the listener may be set before or after setDatas.
     */
    private OnItemClickListener onItemClickListener;

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener =listener;
    }

    public PraiseListView(Context context) {
        super(context);
    }

    public PraiseListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    public PraiseListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs);
    }

    private void initAttributes(AttributeSet attrs) {
        // Attributes are read without a default style. Missing colours fall back to the praise
        // colour resources, and missing sizes fall back to 6dp.
        final TypedArray styledAttributes = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.PraiseListView, 0, 0);//获取属性值
        try {
            //获取属性值
            itemColor = styledAttributes.getColor(R.styleable.PraiseListView_item_color, getResources().getColor(R.color.praise_item_default));
            itemSelectorColor = styledAttributes.getColor(R.styleable.PraiseListView_item_selector_color, getResources().getColor(R.color.praise_item_selector_default));
            leftDrawable = styledAttributes.getDrawable(R.styleable.PraiseListView_leftDrawable);
            drawableWidth = styledAttributes.getDimensionPixelOffset(R.styleable.PraiseListView_drawableWidth, DeviceUtils.dpToPx(6.0F));
            drawableHeight = styledAttributes.getDimensionPixelOffset(R.styleable.PraiseListView_drawableHeight, DeviceUtils.dpToPx(6.0F));
            drawablePadding = styledAttributes.getDimensionPixelOffset(R.styleable.PraiseListView_drawablePadding, DeviceUtils.dpToPx(6.0F));
        } finally {
            // Recycled in finally, so the typed array is released even if reading an attribute
            // throws.
            styledAttributes.recycle();
        }
    }

    private int drawablePadding;
    private int drawableHeight;
    private int drawableWidth;
    private Drawable leftDrawable;
    private int itemColor;
    private int itemSelectorColor;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Compound drawables are drawn at their own bounds, so the configured size (6 x 6dp by
        // default) is applied here on every measure.
        if (leftDrawable != null)
            leftDrawable.setBounds(0, 0, drawableWidth, drawableHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // setDrawableLeft only stores the drawable and requests a redraw. The drawable and its
        // padding are attached here on the next draw.
        setCompoundDrawables(leftDrawable, null, null, null);
        setCompoundDrawablePadding(drawablePadding);
    }

    public void setDrawableLeft(Drawable left) {
        this.leftDrawable = left;
        invalidate();
    }

    public void setDrawableLeft(int resId){
        leftDrawable = getResources().getDrawable(resId);
        invalidate();
    }

    private List<RecordLike> datas;

    public List<RecordLike> getDatas() {
        return datas;
    }

    public void setDatas(List<RecordLike> datas) {
        this.datas = datas;

        updateText();
    }

    public void updateText() {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        if (datas != null && datas.size() > 0) {

            for (int i = 0; i < datas.size(); i++) {
                RecordLike like = datas.get(i);
                // Null entries and likes whose status equals DELETED are skipped, but the index i
                // still counts them. For [A, deleted B, C], clicking C reports 2.
                if (like != null&&like.getStatus()!= PostStatusEnum.DELETED.get()) {
                    // The separator goes only before a name that follows another, and each name
                    // gets a leading space, giving " A,  C".
                    if (sb.length() > 0)
                        sb.append(", ");
                    sb.append(" ");
                    sb.append(makeClickableName(like.getNickName(), i));
                }
            }
        }
        setText(sb);
        // The movement method is installed on every update and receives the selector colour. It
        // handles touches on the clickable spans.
        setMovementMethod(new SpanTouchMovement(itemSelectorColor));
    }

    @NonNull
    private SpannableString makeClickableName(String nickName, final int position) {
        SpannableString ss = new SpannableString(nickName);
        ColorClickableSpan clickableSpan = new ColorClickableSpan(itemColor) {
            @Override
            public void onClick(View v) {
                // Each span captures its own final position, so a click reports the index the name
                // had when the text was built.
                if (onItemClickListener != null)
                    onItemClickListener.onItemClick(position);
            }
        };
        ss.setSpan(clickableSpan, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }


    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
