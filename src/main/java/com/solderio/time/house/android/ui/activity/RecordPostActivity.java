/*
 * Hosts the record posting screen in create or edit mode, chosen by an int extra that defaults to
 * create. Both modes read the baby id and the post-method enum from the intent. Create mode also
 * takes record text, an image list and a video entity. Edit mode takes a record id and two edit
 * flags instead. The fragment is kept so back presses go to it first.
 */
package com.solderio.time.house.android.ui.activity;

import android.os.Bundle;

import com.solderio.time.house.android.component.AppInitializer;
import com.solderio.time.house.android.entity.RecordPostEnum;
import com.solderio.time.house.android.entity.VideoCuteEntity;
import com.solderio.time.house.android.ui.base.BaseFragment;
import com.solderio.time.house.android.ui.base.ToolBarActivity;
import com.solderio.time.house.android.ui.record.post.RecordPostFragment;

import java.util.ArrayList;

public class RecordPostActivity extends ToolBarActivity {

    /**
     * Assigned only in createContentFragment; null before that, or when the post type is unknown.
     */
    private RecordPostFragment postFragment;

    /**
     * Values for POST_TYPE_KEY; a missing extra is treated as TYPE_CREATE.
     */
    public static final int TYPE_CREATE = 0;
    public static final int TYPE_EDIT = 1;
    public static final String POST_TYPE_KEY = "POST_TYPE_KEY";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppInitializer.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected BaseFragment createContentFragment() {
        int postType = getIntent().getIntExtra(POST_TYPE_KEY, TYPE_CREATE);
        long babyId = getIntent().getLongExtra("baby_id", 0L);
        // The serializable extra is cast to the enum; a missing extra yields null, which is passed
        // on as is.
        RecordPostEnum postEnum = (RecordPostEnum) getIntent().getSerializableExtra("KEY_RECORD_POST_METHOD");
        switch (postType) {
            case TYPE_CREATE: {
                // The "record_text" extra is stored as the creation date-time string handed to the
                // fragment.
                String createRecordDateTime = getIntent().getStringExtra("record_text");
                ArrayList imageList = getIntent().getParcelableArrayListExtra("record_image_list");
                VideoCuteEntity videoEntity = getIntent().getParcelableExtra("record_video_list");
                postFragment = RecordPostFragment.newInstance(babyId, postEnum, createRecordDateTime, imageList, videoEntity);
            } break;
            case TYPE_EDIT: {
                // A missing record id becomes 0 and both flags default to false.
                long recordId = getIntent().getLongExtra("record_id_key", 0L);
                boolean isEdit = getIntent().getBooleanExtra("record_is_edit", false);
                boolean isBatchEdit = getIntent().getBooleanExtra("record_batch_edit", false);
                postFragment = RecordPostFragment.newEditInstance(babyId, recordId, postEnum, isEdit, isBatchEdit);
            } break;
            // For any other post type, such as 2, the activity finishes and the method returns
            // postFragment without assigning it, which is null on a first call.
            default:
                finish();
                break;
        }
        return postFragment;
    }

    @Override
    public void onBackPressed() {
        // Default back handling runs only when there is no fragment or its onBackPressed returns
        // false.
        if (postFragment == null || !postFragment.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
