package com.solderio.time.house.android.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.ralbetec.babybus.android.babytime.R;
import com.solderio.time.house.android.ui.AccountTestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The app's dialogs (job 25): the header-image alert and the item bottom sheet. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AccountTestApp.class)
public class AlertDialogFragmentTest {

    private AppCompatActivity start() {
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @Test
    public void customAlertShowsBothButtonsAndPositiveRunsListenerAndDismisses() {
        AppCompatActivity activity = start();
        List<String> clicks = new ArrayList<>();
        AlertDialogFragment fragment = new AlertDialogFragment.Builder(activity)
                .setTitle(R.string.dialog_title_record_unpost_warn)
                .setContentRes(R.string.dialog_message_record_unpost_for_logout, 3)
                .setHeaderImage(R.drawable.img_alert_delete)
                .setStyle(AlertDialogFragment.STYLE_CUSTOM)
                .setPosButtonText(R.string.logout)
                .setNegButtonText(R.string.cancel)
                .setPosButtonClickListener2(d -> clicks.add("pos"))
                .setNegButtonClickListener2(d -> clicks.add("neg"))
                .build();
        fragment.showDialog(activity.getSupportFragmentManager());
        activity.getSupportFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();

        Dialog dialog = fragment.getDialog();
        assertTrue(dialog.isShowing());
        View root = dialog.getWindow().getDecorView();
        assertEquals("还有3条记录未上传，退出登录后将丢失，确定退出吗？",
                ((TextView) root.findViewById(R.id.imv_bttime_dialog_desc)).getText().toString());
        assertEquals(View.VISIBLE, root.findViewById(R.id.viewstub_pos_neg_button).getVisibility());
        TextView pos = root.findViewById(R.id.dialog_pos_button);
        assertEquals("退出登录", pos.getText().toString());

        pos.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("pos"), clicks);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void bottomSheetRowReportsItsTextAndDangerRowIsRed() {
        AppCompatActivity activity = start();
        List<String> picked = new ArrayList<>();
        AlertBottomSheetDialogFragment sheet = AlertBottomSheetDialogFragment.newInstance();
        sheet.setItems(Arrays.asList("退出登录", "取消"));
        sheet.setDangerIndex(0);
        sheet.setOnItemClickListener(picked::add);
        sheet.show(activity.getSupportFragmentManager(), "sheet");
        activity.getSupportFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();

        View root = sheet.getDialog().findViewById(R.id.space0).getRootView();
        List<TextView> rows = new ArrayList<>();
        for (String text : Arrays.asList("退出登录", "取消")) {
            rows.add((TextView) root.findViewWithTag(text));
        }
        assertEquals(0xfff2453d, rows.get(0).getCurrentTextColor());
        assertEquals(View.VISIBLE, root.findViewById(R.id.space0).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.space1).getVisibility());

        rows.get(1).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("取消"), picked);
    }
}
