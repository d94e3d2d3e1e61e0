package com.solderio.time.house.android.ui.record.detail;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.bbtime.android.MainApp;
import com.solderio.time.house.android.api.req.RecordReq;
import com.solderio.time.house.android.ui.activity.RecordPhotoActivity;
import com.solderio.time.house.android.ui.record.RecordServer;
import com.solderio.time.house.android.vo.Record;
import com.solderio.time.house.android.vo.RecordFile;
import com.solderio.time.house.android.vo.query.RecordQuery;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

/**
 * Job 27 (full-screen viewer): opened on the tapped photo of a record, the pager starts on that
 * photo, shows its place in the record and the record's text, and swiping moves the count on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApp.class)
public class RecordPhotoPagerTest {

    @Before
    public void newProcess() throws Exception {
        RecordServer.newProcess();
    }

    private static RecordFile photo(long id, int order) {
        return new RecordFile().withFileID(id).withRecordID(80).withBabyID(9).withCreateID(3).withFileType(101)
                .withFileOrder(order).withPicUrl("http://127.0.0.1:9/files/" + id + ".jpg")
                .withPicThumbUrl("http://127.0.0.1:9/files/" + id + ".jpg").withWidth(800).withHeight(600);
    }

    @Test
    public void opensOnTheTappedPhotoAndCountsAsItSwipes() {
        RecordQuery query = new RecordQuery();
        query.record = new Record().withRecordID(80).withBabyID(9).withCreateID(3).withContent("at the zoo")
                .withRecordDate(System.currentTimeMillis()).withFileCount(3).withPhotoCount(3);
        query.fileList = new ArrayList<>();
        query.fileList.add(photo(81, 0));
        query.fileList.add(photo(82, 1));
        query.fileList.add(photo(83, 2));
        query.record.setFileList(query.fileList);
        ArrayList<RecordQuery> list = new ArrayList<>();
        list.add(query);
        // The extras the record detail passes when one of its photos is tapped.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecordPhotoActivity.class)
                .putParcelableArrayListExtra("EXTRA_RECORD_QUERY_LIST", list)
                .putExtra("EXTRA_KEY_TITLE", "1岁")
                .putExtra("EXTRA_KEY_BABY_ID", 9L)
                .putExtra("EXTRA_KEY_CLICK_FILE_ID", 82L)
                .putExtra("EXTRA_OBJECT_RECORDREQ", new RecordReq().withBabyID(9L))
                .putExtra("EXTRA_BOOLEAN_HAS_NEXT_PAGE", false)
                .putExtra("EXTRA_BOOLEAN_HIDE_BOTTOM_ALL_LAYOUT", false)
                .putExtra("EXTRA_FROM_RECORD_LIST", false);
        Activity viewer = Robolectric.buildActivity(RecordPhotoActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();

        ViewPager pager = viewer.findViewById(R.id.viewpager);
        TextView index = viewer.findViewById(R.id.page_index_tv);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/3", index.getText().toString());
        assertEquals("at the zoo", ((TextView) viewer.findViewById(R.id.record_tv)).getText().toString());

        pager.setCurrentItem(2);
        ShadowLooper.idleMainLooper();
        assertEquals("3/3", index.getText().toString());
    }
}
