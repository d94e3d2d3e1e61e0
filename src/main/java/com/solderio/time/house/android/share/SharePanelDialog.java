/*
 * Shows a share panel as a dialog anchored to the bottom of the screen, with a fixed row of five
 * social platforms and an optional row of custom actions (download, copy link, edit, delete).
 * Callers configure it through setters before showing it, because onCreateDialog inflates the
 * layout, tags each platform view with its SHARE_MEDIA value and builds the action row once from
 * itemEnabled. Every click lands in onClick, which reads the clicked view's tag. It may first
 * replace the panel with a login prompt. Otherwise a platform tag is logged by trackShareEvent,
 * passed to the ShareMediaListener and sent to the ShareHelper by dispatchShare, while a string
 * tag runs the matching ItemAction through invokeAction.
 */
package com.solderio.time.house.android.share;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.Space;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.solderio.time.house.android.ui.activity.ActivityLauncher;
import com.solderio.time.house.android.ui.dialog.AlertDialogFragment;
import com.solderio.time.house.android.util.EventLogHelper;
import com.solderio.time.house.android.util.StatsReporter;
import com.solderio.time.house.android.util.ToastUtils;
import com.velravan.android.device.DeviceUtils;
import com.velravan.android.helper.UserHelper;
import com.ralbetec.babybus.android.babytime.R;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

/**********************************************************************
 * 分享面板对话框，基于DialogFragment实现
 * 默认支持微信、微信朋友圈、QQ、QQ空间、新浪微博
 * 其他功能项可以使用对象方法指定显示和响应回调函数
 *********************************************************************/
public class SharePanelDialog extends DialogFragment implements View.OnClickListener {
    /** Key */
    private static final String KEY_SHARE_URL = "BUNDLE_KEY_SHARE_URL";

    /**
     * These strings are stored as view tags on the action views, and onClick compares against them
     * to choose the ItemAction; DELETE and EDIT also skip the login check.
     */
    private static final String TAG_DOWNLOAD = "DOWNLOAD";
    private static final String TAG_COPYLINK = "COPYLINK";
    private static final String TAG_EDIT = "EDIT";
    private static final String TAG_DELETE = "DELETE";

    /********************************* 成员变量 *********************************/
    private Context context;
    /**
     * Set together with shareScene by setShareHandler; dispatchShare calls it for every non-null
     * scene, so it must be set before a platform is clicked whenever a scene is given.
     */
    private ShareHelper shareHandler;
    /**
     * Chooses both the ShareHelper method in dispatchShare and the log call in trackShareEvent;
     * when null, a platform click neither logs nor shares, though the ShareMediaListener is still
     * told.
     */
    private ShareScene shareScene;
    /** 特定条目可用状态，注意按照下载、复制链接、编辑、删除的顺序填写，目前不支持动态排序 */
    private boolean[] itemEnabled = new boolean[] { false, false, false, false, false };
    /** 条目点击回调 */
    private ItemAction[] itemActions = new ItemAction[5];
    /**
     * Shown or hidden from platformRowVisible, which is read only once, in refreshItems during
     * onCreateDialog.
     */
    private LinearLayout platformRow;
    /** 定制选项布局 */
    private LinearLayout itemContainer;
    /** 取消按钮 */
    private View cancelButton;
    /** 分享平台选择监听器 */
    private ShareMediaListener shareListener;
    /** 分隔线，将手机可分享区域和定制选项之间画一条分隔线 */
    private View dividerLine;
    /** 关闭监听器 */
    private DismissListener dismissListener;

    /** 条目定义 */
    private List<ShareItem> shareItems = new ArrayList<>();

    /**
     * cancelVisible and platformRowVisible are applied only when the dialog is created, so set them
     * before showing. recordUploaded and loginPromptEnabled are read on every click and can change while the
     * panel is open.
     */
    private boolean cancelVisible = false;
    /**
     * With these defaults the cancel button is hidden, the platform row is shown, the record
     * counts as uploaded and no login prompt appears.
     */
    private boolean platformRowVisible = true;
    /**
     * While false, platform clicks and copy link show an uploading toast and leave the panel open.
     */
    private boolean recordUploaded = true;
    private boolean loginPromptEnabled = false;

    /********************************* 创建实例 *********************************/
    public static SharePanelDialog newInstance() {
        // An empty arguments bundle is still attached, so getArguments is non-null even when no
        // URL is given.
        Bundle args = new Bundle();
        SharePanelDialog fragment = new SharePanelDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public static SharePanelDialog newInstance(String url) {
        Bundle args = new Bundle();
        // The URL is kept in the arguments bundle under KEY_SHARE_URL, which the fragment
        // framework keeps when the fragment is recreated.
        args.putString(KEY_SHARE_URL, url);
        SharePanelDialog fragment = new SharePanelDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Cached for createItemView, createSpacer and the login launcher, so those work only after
        // this assignment.
        context = this.getContext();

        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with a null parent because the AlertDialog builder attaches the view through
        // setView.
        View content = inflater.inflate(R.layout.popup_window_share_item, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.ShareDialogTheme)
                .setView(content)
                .setOnDismissListener(dialog -> {
                    if (null != dismissListener) {
                        dismissListener.onDismiss();
                    }
                });

        // The views are looked up before bindShareTargets and refreshItems, which both depend on
        // these fields.
        platformRow = (LinearLayout)content.findViewById(R.id.layout1);
        itemContainer = (LinearLayout) content.findViewById(R.id.layout2);
        cancelButton = content.findViewById(R.id.cancel_btn);
        // The cancel button goes through the dismiss override, so an exception raised while
        // closing is swallowed there.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        dividerLine = content.findViewById(R.id.line1);

        // Tags the platform views first so their clicks reach onClick carrying a SHARE_MEDIA
        // value.
        bindShareTargets(content);

        // Must run before refreshItems, which reads shareItems by the same index it uses for
        // itemEnabled.
        initShareItems();

        // Flags and enabled states are applied here only; setters called after the dialog exists
        // still change click handling but not which items or rows appear.
        refreshItems();

        Dialog dialog = builder.create();
        // Removes the title area so only the inflated content is shown.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    /********************************* 操作方法 *********************************/
    public void setListener(ShareMediaListener listener) {
        this.shareListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Anchors the dialog window to the bottom of the screen; the null check covers a dialog
        // that has no window.
        if (null != getDialog().getWindow()) {
            getDialog().getWindow().setGravity(Gravity.BOTTOM);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Builds the definitions in the index order shared with itemEnabled and itemActions: 0
     * download, 1 copy link, 2 edit, 3 delete; there is no entry for index 4.
     */
    private void initShareItems() {
        ShareItem download = new ShareItem(R.id.ic_btn_download, R.string.lable_download, R.drawable.btn_download, TAG_DOWNLOAD);
        ShareItem copylink = new ShareItem(R.id.ic_btn_copylink, R.string.lable_copy_link, R.drawable.btn_copylink, TAG_COPYLINK);
        ShareItem edit = new ShareItem(R.id.ic_btn_edit, R.string.lable_edit, R.drawable.btn_edit, TAG_EDIT);
        ShareItem delete = new ShareItem(R.id.btn_delete, R.string.lable_delete, R.drawable.btn_delete, TAG_DELETE);

        shareItems.add(download);
        shareItems.add(copylink);
        shareItems.add(edit);
        shareItems.add(delete);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start: stretches the window to full width, sizes its height to the content
        // and replaces the window background with a transparent color.
        if (null != getDialog() && null != getDialog().getWindow()) {
            getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        }
    }

    public void setDownloadCallback(ItemAction callback) {
        // Enabling is unconditional, so even with a null callback the item is shown, and clicking
        // it only closes the panel because invokeAction skips a null action.
        itemEnabled[0] = true;
        itemActions[0] = callback;
    }

    public void setCopyLinkCallback(ItemAction callback) {
        itemEnabled[1] = true;
        itemActions[1] = callback;
    }

    /**
     * When isEditable is false the item is hidden and any earlier callback is dropped; when true
     * the callback is stored even if it is null.
     */
    public void setEditCallback(boolean isEditable, ItemAction callback) {
        itemEnabled[2] = isEditable;
        itemActions[2] = (!isEditable) ? null : callback;
    }

    /**
     * Follows the same rule as edit: isMine false hides delete and clears its action.
     */
    public void setDeleteCallback(boolean isMine, ItemAction callback) {
        itemEnabled[3] = isMine;
        itemActions[3] = (!isMine) ? null : callback;
    }

    /**
     * From then on onClick shows a login prompt instead of acting whenever the user id is
     * negative, except for the edit and delete items.
     */
    public void enableLoginPrompt() {
        loginPromptEnabled = true;
    }

    /**
     * Both values are read at click time, so they may be set after creation but must be set before
     * the user picks a platform.
     */
    public void setShareHandler(ShareHelper handler, ShareScene scene) {
        this.shareHandler = handler;
        this.shareScene = scene;
    }

    /**
     * Removes this same instance first in a transaction that tolerates state loss, then shows it
     * under the class's simple name as tag; any exception, such as show after the host saved its
     * state, is printed rather than thrown.
     */
    public void showSafely(FragmentManager fm) {
        try {
            fm.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(fm, SharePanelDialog.class.getSimpleName());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * View tags carry each click's meaning: platform views get SHARE_MEDIA values, the layout's
     * download and delete views get the string tags, and all of them share the one onClick.
     */
    private void bindShareTargets(View content) {
        //直接使用标签保存参数
        content.findViewById(R.id.wechart_tv).setTag(SHARE_MEDIA.WEIXIN);
        content.findViewById(R.id.wechart_comment_tv).setTag(SHARE_MEDIA.WEIXIN_CIRCLE);
        content.findViewById(R.id.qq_friends_tv).setTag(SHARE_MEDIA.QQ);
        content.findViewById(R.id.qq_zone_tv).setTag(SHARE_MEDIA.QZONE);
        content.findViewById(R.id.weibo_tv).setTag(SHARE_MEDIA.SINA);

        content.findViewById(R.id.download_tv).setTag(TAG_DOWNLOAD);
        content.findViewById(R.id.delete_layout).setTag(TAG_DELETE);

        content.findViewById(R.id.wechart_tv).setOnClickListener(this);
        content.findViewById(R.id.wechart_comment_tv).setOnClickListener(this);
        content.findViewById(R.id.qq_friends_tv).setOnClickListener(this);
        content.findViewById(R.id.qq_zone_tv).setOnClickListener(this);
        content.findViewById(R.id.weibo_tv).setOnClickListener(this);
        content.findViewById(R.id.download_tv).setOnClickListener(this);
        content.findViewById(R.id.delete_layout).setOnClickListener(this);
    }

    /********************************* 重载方法 *********************************/
    @Override
    public void onClick(View v) {
        // A view without a tag is ignored and the panel stays open.
        Object tag = v.getTag();
        if (null == tag) return;
        boolean isString = (tag instanceof String);
        // 编辑和删除不需要登录校验
        boolean isLoginRequired = !(isString && (tag.equals(TAG_DELETE) || tag.equals(TAG_EDIT)));
        // The prompt appears only when enableLoginPrompt was called and the user id is negative.
        if (isLoginRequired && loginPromptEnabled && UserHelper.getUserId() < 0) {
            // The prompt replaces the panel: the positive button reports a login event and opens
            // the login screen, the negative button reports a close event, and showing the prompt
            // reports an entry event; this panel is then closed without acting on the click.
            AlertDialogFragment.Builder builder = new AlertDialogFragment.Builder(getContext());
            builder.setTitle(R.string.lable_login_right_now);
            builder.setContentRes(R.string.dialog_message_login_share);
            builder.setHeaderImage(R.drawable.img_alert_login);
            builder.setStyle(AlertDialogFragment.STYLE_CUSTOM);
            builder.setPosButtonText(R.string.lable_login_now);
            builder.setPosButtonClickListener(dialog -> {
                StatsReporter.reportEventWithKey(R.string.event_type_offline_login, "登录事件", "分享");
                // Uses the context cached in onCreateDialog, because this panel has already been
                // dismissed when the button is pressed.
                ActivityLauncher.launchLogin(context);
            });
            builder.setNegButtonClickListener(dialog -> {
                StatsReporter.reportEventWithKey(R.string.event_type_offline_login, "关闭事件", "分享");
            });
            // Shown through this fragment's manager before this panel dismisses itself.
            builder.showDialog(getFragmentManager());
            StatsReporter.reportEventWithKey(R.string.event_type_offline_login, "提示入口", "分享");
            this.dismiss();
        } else {
            if (tag instanceof SHARE_MEDIA) {
                // Returning here skips dismiss, so the panel stays open and the user can try again
                // once setRecordUploaded(true) has been called.
                if (!recordUploaded) {
                    ToastUtils.showShortImmediateRes(R.string.hint_share_uploading_record);
                    return;
                }
                SHARE_MEDIA media = (SHARE_MEDIA) tag;
                // The order is: log the event, notify the listener, then hand off to the
                // ShareHelper.
                trackShareEvent(media);
                if (null != shareListener) {
                    shareListener.onShareMedia((SHARE_MEDIA) v.getTag());
                }
                dispatchShare(media);
            } else if (isString) {
                // Copy link is the only string action held back here, and like a blocked platform
                // click it leaves the panel open.
                if (!recordUploaded && tag.equals(TAG_COPYLINK)) {
                    ToastUtils.showShortImmediateRes(R.string.hint_share_uploading_record);
                    return;
                }
                // Any string reaches invokeAction; one that matches none of the four tags runs
                // nothing and the panel just closes.
                invokeAction((String) tag);
            }
            // Closes after every click that got this far, including a tag that is neither a
            // SHARE_MEDIA nor a String.
            this.dismiss();
        }
    }

    @Override
    public void dismiss() {
        try {
            // Tolerates a call after the host saved its state, and swallows any exception so
            // closing never throws into onClick or the cancel button.
            super.dismissAllowingStateLoss();
        } catch (Exception ex) {
            // ignore this exception
        }
    }

    private void dispatchShare(SHARE_MEDIA media) {
        // Recommend calls shareWeb; Record, Detail and Message call shareRecord; Gallery calls
        // shareRecordFile; WEB calls shareAuto. A null scene calls nothing.
        if (shareScene == ShareScene.Recommend) {
            shareHandler.shareWeb(media);
        } else if (shareScene == ShareScene.Record
                || shareScene == ShareScene.Detail
                || shareScene == ShareScene.Message) {
            shareHandler.shareRecord(media);
        } else if (shareScene == ShareScene.Gallery) {
            shareHandler.shareRecordFile(media);
        } else if (shareScene == ShareScene.WEB) {
            shareHandler.shareAuto(media);
        }
    }

    private void trackShareEvent(SHARE_MEDIA media) {
        // For each of the five platforms the scene picks the log method: Record uses
        // logRecordList, Detail and Gallery both use logRecordDetail, Message uses
        // logMessageInner, Recommend uses logSetting and WEB uses logOther. The event name depends
        // only on the platform, and other SHARE_MEDIA values or a null scene log nothing.
        switch(media) {
            case WEIXIN:
                //微信分享事件跟踪
                if (shareScene == ShareScene.Record) {
                    EventLogHelper.logRecordList(R.string.event_name_record_list_share_wechat);
                } else if (shareScene == ShareScene.Detail) {
                    EventLogHelper.logRecordDetail(R.string.event_name_record_list_share_wechat);
                } else if (shareScene == ShareScene.Message) {
                    EventLogHelper.logMessageInner(R.string.event_name_record_list_share_wechat);
                } else if (shareScene == ShareScene.Recommend) {
                    EventLogHelper.logSetting(R.string.event_name_record_list_share_wechat);
                } else if (shareScene == ShareScene.Gallery) {
                    EventLogHelper.logRecordDetail(R.string.event_name_record_list_share_wechat);
                } else if (shareScene == ShareScene.WEB) {
                    EventLogHelper.logOther(R.string.event_name_record_list_share_wechat);
                }
                break;
            case WEIXIN_CIRCLE:
                if (shareScene == ShareScene.Record) {
                    EventLogHelper.logRecordList(R.string.event_name_record_list_share_wechat_circle);
                } else if (shareScene == ShareScene.Detail) {
                    EventLogHelper.logRecordDetail(R.string.event_name_record_list_share_wechat_circle);
                } else if (shareScene == ShareScene.Message) {
                    EventLogHelper.logMessageInner(R.string.event_name_record_list_share_wechat_circle);
                } else if (shareScene == ShareScene.Recommend) {
                    EventLogHelper.logSetting(R.string.event_name_record_list_share_wechat_circle);
                } else if (shareScene == ShareScene.Gallery) {
                    EventLogHelper.logRecordDetail(R.string.event_name_record_list_share_wechat_circle);
                } else if (shareScene == ShareScene.WEB) {
                    EventLogHelper.logOther(R.string.event_name_record_list_share_wechat_circle);
                }
                break;
            case QQ:
                if (shareScene == ShareScene.Record) {
                    EventLogHelper.logRecordList(R.string.event_name_record_list_share_qq);
                } else if (shareScene == ShareScene.Detail) {
                    EventLogHelper.logRecordDetail(R.string.event_name_record_list_share_qq);
                } else if (shareScene == ShareScene.Message) {
                    EventLogHelper.logMessageInner(R.string.event_name_record_list_share_qq);
                } else if (shareScene == ShareScene.Recommend) {
                    EventLogHelper.logSetting(R.string.event_name_record_list_share_qq);
                } else if (shareScene == ShareScene.Gallery) {
                    EventLogHelper.logRecordDetail(R.string.event_name_record_list_share_qq);
                } else if (shareScene == ShareScene.WEB) {
                    EventLogHelper.logOther(R.string.event_name_record_list_share_qq);
                }
                break;
            case QZONE:
                if (shareScene == ShareScene.Record) {
                    EventLogHelper.logRecordList(R.string.event_name_record_list_share_qzone);
                } else if (shareScene == ShareScene.Detail) {
                    EventLogHelper.logRecordDetail(R.string.event_name_record_list_share_qzone);
                } else if (shareScene == ShareScene.Message) {
                    EventLogHelper.logMessageInner(R.string.event_name_record_list_share_qzone);
                } else if (shareScene == ShareScene.Recommend) {
                    EventLogHelper.logSetting(R.string.event_name_record_list_share_qzone);
                } else if (shareScene == ShareScene.Gallery) {
                    EventLogHelper.logRecordDetail(R.string.event_name_record_list_share_qzone);
                } else if (shareScene == ShareScene.WEB) {
                    EventLogHelper.logOther(R.string.event_name_record_list_share_qzone);
                }
                break;
            case SINA:
                if (shareScene == ShareScene.Record) {
                    EventLogHelper.logRecordList(R.string.event_name_record_list_share_sina);
                } else if (shareScene == ShareScene.Detail) {
                    EventLogHelper.logRecordDetail(R.string.event_name_record_list_share_sina);
                } else if (shareScene == ShareScene.Message) {
                    EventLogHelper.logMessageInner(R.string.event_name_record_list_share_sina);
                } else if (shareScene == ShareScene.Recommend) {
                    EventLogHelper.logSetting(R.string.event_name_record_list_share_sina);
                } else if (shareScene == ShareScene.Gallery) {
                    EventLogHelper.logRecordDetail(R.string.event_name_record_list_share_sina);
                } else if (shareScene == ShareScene.WEB) {
                    EventLogHelper.logOther(R.string.event_name_record_list_share_sina);
                }
                break;
            default:
                break;
        }
    }

    private void invokeAction(String actionId) {
        // The index for each tag must match initShareItems and the setters: download 0, copy link
        // 1, edit 2, delete 3. A null action, left by a disabled or callback-less item, does
        // nothing.
        if (actionId.equals(TAG_DOWNLOAD)) {
            if (null != itemActions[0]) {
                itemActions[0].perform();
            }
        } else if (actionId.equals(TAG_COPYLINK)) {
            if (null != itemActions[1]) {
                itemActions[1].perform();
            }
        } else if (actionId.equals(TAG_EDIT)) {
            if (null != itemActions[2]) {
                itemActions[2].perform();
            }
        } else if (actionId.equals(TAG_DELETE)) {
            if (null != itemActions[3]) {
                itemActions[3].perform();
            }
        }
    }

    public void setDismissListener(DismissListener listener) {
        this.dismissListener = listener;
    }

    /**
     * Notifies dismissListener after the base class has handled the dismissal.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (null != dismissListener) {
            dismissListener.onDismiss();
        }
    }

    private void refreshItems() {
        // Read once here; later calls to setCancelVisible or setPlatformRowVisible do not reach
        // these views.
        cancelButton.setVisibility(cancelVisible ? View.VISIBLE : View.GONE);
        platformRow.setVisibility(platformRowVisible ? View.VISIBLE : View.GONE);
        // Cleared first so that rebuilding the row never duplicates items.
        itemContainer.removeAllViews();
        // Index i links itemEnabled[i], shareItems.get(i) and the tag that invokeAction maps back
        // to itemActions[i], so every enabled index must be below the size of shareItems.
        for (int i = 0; i < itemEnabled.length; i++) {
            if (!itemEnabled[i]) continue;
            LinearLayout item = createItemView(shareItems.get(i).getTextRes(), shareItems.get(i).getIconRes(), shareItems.get(i).getTag());
            item.setOnClickListener(this);
            item.setId(shareItems.get(i).getItemId());
            // Zero width with weight 1 makes the children split the row evenly.
            itemContainer.addView(item, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
        }
        // With no enabled actions both the action row and its divider are hidden.
        if (itemContainer.getChildCount() == 0) {
            dividerLine.setVisibility(View.GONE);
            itemContainer.setVisibility(View.GONE);
        } else {
            // Pads the row with spacers up to itemEnabled.length children so items keep a fixed
            // width: with download and delete enabled there are 2 items plus 3 spacers, and each
            // child gets one fifth of the row.
            for (int i = itemContainer.getChildCount(); i < itemEnabled.length; i++) {
                itemContainer.addView(createSpacer(), new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
            }
        }
    }

    public void setPlatformRowVisible(boolean visible) {
        platformRowVisible = visible;
    }

    public void setRecordUploaded(boolean recordUploaded) {
        this.recordUploaded = recordUploaded;
    }

    public void setCancelVisible(boolean visible) {
        cancelVisible = visible;
    }

    /**********************************************************************
     * 创建定制条目
     *********************************************************************/
    private Space createSpacer() {
        // An empty filler used only when refreshItems pads the row; it needs the cached context.
        return new Space(context);
    }

    /**
     * Builds one action cell as a vertical, centered column: a 55dp square icon, then a 12sp label
     * 6dp below it. The cell is tagged with the action string that onClick passes to invokeAction.
     */
    private LinearLayout createItemView(@StringRes int labelRes, @DrawableRes int iconRes, String tag) {
        LinearLayout item = new LinearLayout(context);
        item.setOrientation(LinearLayout.VERTICAL);
        item.setGravity(Gravity.CENTER);
        item.setTag(tag);

        ImageView iconView = new ImageView(context);
        iconView.setImageResource(iconRes);
        item.addView(iconView, new LayoutParams(DeviceUtils.dpToPx(context, 55), DeviceUtils.dpToPx(context, 55)));

        TextView labelView = new TextView(context);
        labelView.setText(labelRes);
        labelView.setTextColor(ContextCompat.getColor(context, R.color.black_2));
        labelView.setTextSize(12);
        LayoutParams p = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        p.setMargins(0, DeviceUtils.dpToPx(context, 6), 0, 0);
        item.addView(labelView, p);

        return item;
    }

    /********************************* 内部接口、类、枚举 *********************************/
    public interface ItemAction {
        /**
         * Called from onClick on the UI thread, just before the panel closes.
         */
        public void perform();
    }

    /** 分享场景 */
    public enum ShareScene{
        /**
         * Each value picks both the ShareHelper method in dispatchShare and the event log call in
         * trackShareEvent.
         */
        Recommend,
        Record,
        Detail,
        Message,
        Gallery,
        WEB
    }

    public interface ShareMediaListener {
        /**
         * Receives the clicked platform after logging and before dispatchShare; it is not called
         * when the login prompt or an unfinished upload blocks the click.
         */
        public void onShareMedia(SHARE_MEDIA sm);
    }

    public interface DismissListener {
        /**
         * Reached both through onDismiss and through the dialog builder's dismiss listener.
         */
        public void onDismiss();
    }

    /**
     * Describes one action cell: the view id assigned to it, its label and icon resources, and the
     * string tag that routes its click.
     */
    private class ShareItem {
        public ShareItem(@IdRes int itemId, @StringRes int textRes, @DrawableRes int iconRes, String tag) {
            this.itemId = itemId;
            this.textRes = textRes;
            this.iconRes = iconRes;
            this.tag = tag;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        @IdRes
        private int itemId;

        public int getItemId() {
            return itemId;
        }

        public void setItemId(int itemId) {
            this.itemId = itemId;
        }

        @StringRes
        private int textRes;

        public int getTextRes() {
            return textRes;
        }

        public void setTextRes(int textRes) {
            this.textRes = textRes;
        }

        public int getIconRes() {
            return iconRes;
        }

        public void setIconRes(int iconRes) {
            this.iconRes = iconRes;
        }

        @DrawableRes
        private int iconRes;
        private String tag;
    }
}
