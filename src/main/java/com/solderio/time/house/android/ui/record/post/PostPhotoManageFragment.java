/*
 * A grid of MediaItems, passed in the arguments under DATA_LIST_KEY, where the user checks photos,
 * selects or clears all from the menu, and deletes the checked ones after confirmation. The
 * adapter owns the list and the selection. Its check listener drives the toolbar title and the
 * delete button state, and its empty listener ends the screen. Both exits handled here, back press
 * and an emptied adapter, return the adapter's remaining items as RESULT_OK under DATA_LIST_KEY.
 */
package com.solderio.time.house.android.ui.record.post;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solderio.time.house.android.ui.adapter.PostPhotoManageAdapter;
import com.solderio.time.house.android.ui.base.BaseFragment;
import com.solderio.time.house.android.ui.base.ToolBarActivity;
import com.solderio.time.house.android.ui.dialog.AlertDialogFragment;
import com.solderio.time.house.android.widgets.SpacesItemDecoration;
import com.miraclehen.monkey.entity.MediaItem;
import com.velravan.android.device.DeviceUtils;
import com.ralbetec.babybus.android.babytime.R;

import java.util.ArrayList;

public class PostPhotoManageFragment extends BaseFragment {
    public static final String DATA_LIST_KEY = "BUNDLE_KEY_DATA_LIST";
    public static final int MAX_COUNT = 11;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.delete_tv)
    TextView deleteTv;
    @BindView(R.id.delete_layout)
    LinearLayout deleteLayout;
    @BindView(R.id.delete_iv)
    ImageView imageView;

    private ArrayList<MediaItem> mediaItems;
    private PostPhotoManageAdapter adapter;

    public static PostPhotoManageFragment newInstance(Bundle bundle) {
        PostPhotoManageFragment fragment = new PostPhotoManageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_post_photo_manage, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        readArguments();
        // Without a list from the arguments, no grid or adapter is set up.
        if (mediaItems == null) {
            return;
        }
        setupRecyclerView();
    }

    private void readArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mediaItems = bundle.getParcelableArrayList(DATA_LIST_KEY);
        }
    }

    private void setupRecyclerView() {
        // Three columns with 2dp spacing converted to pixels for the decoration.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        int spacingInPixels = DeviceUtils.dpToPx(getContext(), 2);
        recyclerView.addItemDecoration(new SpacesItemDecoration(spacingInPixels));

        recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new PostPhotoManageAdapter(getContext(), mediaItems);
        adapter.setCheckListener(checkedCount -> {
            updateTitle(checkedCount);
        });
        adapter.setEmptyListener(() -> finishWithResult());
        recyclerView.setAdapter(adapter);

        // Delete starts disabled because nothing is checked yet.
        deleteLayout.setEnabled(false);
    }

    @Override
    public boolean onBackPressed() {
        // Returning true consumes the back press, so leaving always reports the current list
        // instead of plain closing.
        finishWithResult();
        return true;
    }

    /**
     * Reads the list from the adapter, so it reflects every deletion made on this screen.
     */
    private void finishWithResult() {
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra(DATA_LIST_KEY, adapter.getMediaItems());
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    private void updateTitle(int checkedCount) {
        // Title and delete-button updates happen only when the host is a ToolBarActivity; in any
        // other host, checking photos leaves the delete button disabled. Zero checked restores the
        // plain title, and 4 checked shows the selected-count string with 4.
        if (getActivity() instanceof ToolBarActivity) {
            if (checkedCount == 0) {
                setDeleteEnabled(false);
                ((ToolBarActivity) getActivity()).setTitle2(getString(R.string.post_photo_batch_manage));
            } else {
                setDeleteEnabled(true);
                ((ToolBarActivity) getActivity()).setTitle2(getString(R.string.post_photo_selected_photo_count, checkedCount));
            }
        }
    }

    /**
     * Enabling swaps the icon to its active image and the text to red. Disabling restores the
     * disabled icon and grey-line color, and a disabled layout does not deliver clicks to
     * onDeleteClick.
     */
    private void setDeleteEnabled(boolean isEnabled) {
        if (isEnabled) {
            deleteLayout.setEnabled(true);
            imageView.setImageResource(R.drawable.btn_delete_active);
            deleteTv.setTextColor(ContextCompat.getColor(getContext(), R.color.red_1));
        } else {
            deleteLayout.setEnabled(false);
            imageView.setImageResource(R.drawable.btn_delete_disable);
            deleteTv.setTextColor(ContextCompat.getColor(getContext(), R.color.login_quick_line_color));
        }
    }

    /**
     * Decides by the menu item's current title. If it reads check-all, every item is selected and
     * the title flips; otherwise every item is deselected and the title flips back. An empty title
     * does nothing, and the method always reports the event as handled.
     */
    public boolean toggleCheckAll(MenuItem menuItem) {
        String text = menuItem.getTitle().toString();
        if (TextUtils.isEmpty(text)) {
            return true;
        }
        if (text.equals(getString(R.string.post_photo_check_all))) {
            menuItem.setTitle(R.string.post_post_no_check_all);
            adapter.selectAll();
        } else {
            menuItem.setTitle(R.string.post_photo_check_all);
            adapter.deselectAll();
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_select) {
            toggleCheckAll(item);
        }
        // Even after toggling, the superclass result is returned rather than true.
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.delete_layout)
    public void onDeleteClick(View view) {
        // The confirmation shows the adapter's selected count, and items are removed only from the
        // positive button.
        new AlertDialogFragment.Builder(getContext())
                .setTitle(R.string.lable_tips)
                .setContentRes(R.string.post_photo_delete_confirm, adapter.getSelectedCount())
                .setHeaderImage(R.drawable.img_alert_delete)
                .setStyle(AlertDialogFragment.STYLE_CUSTOM)
                .setPosButtonText(R.string.delete)
                .setNegButtonText(R.string.cancel)
                .setPosButtonClickListener(dialog -> {
                    adapter.deleteSelected();
                })
                .setNegButtonClickListener(dialog -> {
                })
                .showDialog(getFragmentManager());
    }

}
