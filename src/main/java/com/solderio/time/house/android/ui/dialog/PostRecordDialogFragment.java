/*
 * Bottom sheet offering four post options and a cancel button. setupDialog inflates the layout,
 * attaches the shared itemClickListener to the four option views, and shows or hides the fourth
 * according to showOtherOption. For the first three options a click reports a stats event whose
 * variant depends on whether the user id is positive. Every option click then passes its number, 1
 * to 4, to the PostTypeListener and dismisses the sheet.
 */
package com.solderio.time.house.android.ui.dialog;

import android.app.Dialog;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.solderio.time.house.android.util.StatsReporter;
import com.velravan.android.helper.UserHelper;
import com.ralbetec.babybus.android.babytime.R;

/**
 * 添加成长记录选择按钮
 */
public class PostRecordDialogFragment extends AlertBottomSheetDialogFragment {

    /**
     * Receives 1, 2, 3 or 4, matching layout1 to layout4.
     */
    public interface PostTypeListener {
        void onPostTypeSelected(int postType);
    }

    View postPhotoView;

    View postVideoView;

    View postTextView;

    View postOtherView;

    private PostTypeListener postListener;
    
    /**
     * Read only in setupDialog, so setShowOtherOption takes effect only when it is called before
     * the dialog is set up.
     */
    private boolean showOtherOption = true;

    

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        View contentView = View.inflate(getContext(), R.layout.fragment_post_record_dialog, null);
        dialog.setContentView(contentView);

        postPhotoView = contentView.findViewById(R.id.layout1);
        postVideoView = contentView.findViewById(R.id.layout2);
        postTextView = contentView.findViewById(R.id.layout3);
        postOtherView = contentView.findViewById(R.id.layout4);
        
        // itemClickListener is a field initialized when the fragment is constructed, so it already
        // exists when setupDialog runs.
        postPhotoView.setOnClickListener(itemClickListener);
        postVideoView.setOnClickListener(itemClickListener);
        postTextView.setOnClickListener(itemClickListener);
        postOtherView.setOnClickListener(itemClickListener);

        if (showOtherOption) {
            postOtherView.setVisibility(View.VISIBLE);
        }else{
            postOtherView.setVisibility(View.GONE);
        }

        // isAdded keeps dismiss from being called on a fragment that is no longer attached to a
        // manager.
        contentView.findViewById(R.id.cancel_btn).setOnClickListener(v -> {
            if (isAdded()) {
                dismiss();
            }
        });

    }


    View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int viewId = view.getId();
            if(viewId == R.id.layout1){
                // A positive user id selects the logged-in event name, and zero or a negative id
                // selects the not-logged-in variant.
                if (UserHelper.getUserId() > 0) {
                    StatsReporter.reportActionEvent(R.string.event_type_record_list,R.string.event_name_record_list_post_photo);
                }else{
                    StatsReporter.reportActionEvent(R.string.event_type_record_list,R.string.event_name_record_list_unlogin_post_photo);
                }
                dispatchPostType(1);

            }else if(viewId == R.id.layout2){
                if (UserHelper.getUserId() > 0) {
                    StatsReporter.reportActionEvent(R.string.event_type_record_list,R.string.event_name_record_list_post_video);
                }else{
                    StatsReporter.reportActionEvent(R.string.event_type_record_list,R.string.event_name_record_list_unlogin_post_video);
                }
                //触发视频
                dispatchPostType(2);


            }else if(viewId == R.id.layout3){
                if (UserHelper.getUserId() > 0) {
                    StatsReporter.reportActionEvent(R.string.event_type_record_list,R.string.event_name_record_list_post_text);
                }else{
                    StatsReporter.reportActionEvent(R.string.event_type_record_list,R.string.event_name_record_list_unlogin_post_text);
                }
                //文字记录事件
                dispatchPostType(3);
            }else if(viewId == R.id.layout4){
                //其他事件
                dispatchPostType(4);
            }
            // Every click, including the fourth option, which reports no event, ends by dismissing
            // the sheet after the listener has run.
            dismiss();
        }
    };

    private void dispatchPostType(int postType) {
        if (postListener != null) {
            postListener.onPostTypeSelected(postType);
        }
    }

    public void setShowOtherOption(boolean showOtherOption) {
        this.showOtherOption = showOtherOption;
    }

    public void setPostListener(PostTypeListener postListener) {
        this.postListener = postListener;
    }


    @Override
    public void show(FragmentManager manager, String tag) {

        // Removes this instance and then shows it, printing and swallowing any exception instead
        // of throwing it to the caller.
        try {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.remove(this).commitAllowingStateLoss();
            super.show(manager,tag);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
