/*
 * Shows face images in a ViewPager, one page per FaceItem, and lets the user delete the page on
 * screen. The image list does not travel in the arguments. onViewCreated reads it on the disk
 * executor, then on the main thread takes the start page and baby id from the arguments and builds
 * the adapter. A confirmed delete is saved through the view model. Only on success does it drop
 * the page, rewrite the cache and set dataChanged, which the host activity reads on back. The
 * cached list is removed in onPause once the activity is finishing.
 */
package com.solderio.time.house.android.ui.facedetect;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solderio.time.house.android.AppExecutors;
import com.solderio.time.house.android.component.AppInitializer;
import com.solderio.time.house.android.ui.base.BaseFragment;
import com.solderio.time.house.android.ui.dialog.AlertDialogFragment;
import com.solderio.time.house.android.util.SerializedCache;
import com.solderio.time.house.android.util.ToastUtils;
import com.solderio.time.house.android.vo.FaceItem;
import com.bumptech.glide.Glide;
import com.ralbetec.babybus.android.babytime.R;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Swipeable preview of face images. The list is read from SerializedCache, and a delete marks
 * the shown face as removed for this baby.
 */
public class FaceImagePreviewFragment extends BaseFragment {

    @Inject
    AppExecutors appExecutors;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    /**
     * Replaced by whatever the cache load returns, null included. getCount and the delete handler
     * both allow for null.
     */
    private ArrayList<FaceItem> items = new ArrayList<>();
    /**
     * Start page read from POSITION_KEY; it is used once, in setupViewPager.
     */
    private int position;
    public static String POSITION_KEY = "BUNDLE_KEY_FACE_IMAGE_POSITION";

    private LayoutInflater layoutInflater;

    /**
     * Argument key for the baby id. If it is missing, 0 is used and goes into deletedForBabyId as
     * is.
     */
    public static String BABY_ID_KEY = "BUNDLE_KEY_BABY_ID";
    private long babyId;

    public static String IMAGE_LIST_KEY = "BUNDLE_KEY_FACE_IMAGE_LIST_SERIALIZE_NAME";
    private PreviewPagerAdapter pagerAdapter;
    private FaceImagePreviewViewModel viewModel;
    /**
     * Set only after a delete succeeds and never reset, so it stays true for the life of the
     * fragment.
     */
    private boolean dataChanged = false;

    public static FaceImagePreviewFragment newInstance(Bundle arg) {
        FaceImagePreviewFragment fragment = new FaceImagePreviewFragment();
        fragment.setArguments(arg);
        return fragment;
    }

    //菜单事件相应
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_delete) {
            showDeleteConfirm();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The index is read inside the positive-button listener. So the delete applies to the page on
     * screen at confirmation, not the one shown when the dialog opened.
     */
    private void showDeleteConfirm() {
        new AlertDialogFragment.Builder(getContext())
                .setTitle(R.string.lable_delete_confirm)
                .setContentRes(R.string.dialog_message_delete_confirm)
                .setCancelable(true)
                .setHeaderImage(R.drawable.img_alert_delete)
                .setStyle(AlertDialogFragment.STYLE_CUSTOM)
                .setPosButtonText(R.string.delete)
                .setNegButtonText(R.string.cancel)
                .setPosButtonClickListener(di -> {
                    // Guards a confirmation that comes before the load has finished, or after
                    // every page has been removed.
                    if (items != null && !items.isEmpty()) {
                        FaceItem item = items.get(mViewPager.getCurrentItem());
                        if (item != null) {
                            //更新deleteForBabiId字段
                            String deleteIds = item.deletedForBabyId;
                            // The id is appended to a comma-separated list. With babyId 42, null
                            // gives "42" and "7" gives "7,42". deleteIds keeps the old value so
                            // the error path can roll back.
                            if(deleteIds==null){
                                item.deletedForBabyId = String.valueOf(babyId);
                            }else{
                                item.deletedForBabyId = deleteIds+"," +String.valueOf(babyId);
                            }
                            // The list and the result flag change only after the update emits. An
                            // error leaves the page in place, restores the field and says so.
                            viewModel.deleteFaceItem(item).subscribe(result->{
                                dataChanged = true;
                                items.remove(mViewPager.getCurrentItem());
                                // The cached list follows, so a reload after a rotation
                                // leaves the face out.
                                ArrayList<FaceItem> left = new ArrayList<>(items);
                                // A copy is handed to the disk executor, so later removals on the
                                // main thread do not change the list being written.
                                appExecutors.getDiskIO().execute(() -> SerializedCache.saveObject(left));
                                // getItemPosition returns POSITION_NONE, so this rebuilds every
                                // page instead of shifting the ones left.
                                pagerAdapter.notifyDataSetChanged();
                                // Deleting the last face closes the screen. onPause then sees
                                // isFinishing and drops the cached list.
                                if(items!=null&&items.isEmpty()){
                                    activity.finish();
                                }
                            },error->{
                                // Restores the value from before the delete, null included, so a
                                // retry appends to the original list.
                                item.deletedForBabyId = deleteIds;
                                ToastUtils.showShortImmediateRes(R.string.cloud_album_delete_failed);
                            });
                        }
                    }
                })
                .setNegButtonClickListener(di -> {
                })
                .showDialog(getFragmentManager());
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection must come first, because onViewCreated needs viewModelFactory and
        // appExecutors.
        AppInitializer.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_face_image_preview, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //viewmodel根据key获取
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(FaceImagePreviewViewModel.class);
        //初始化数据
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The serialized list is read on the disk executor. It stays in the cache until the
            // screen finishes (onPause), so a fragment made anew, as on a rotation, reads it again.
            appExecutors.getDiskIO().execute(() -> {
                ArrayList<FaceItem> items = (ArrayList<FaceItem>) SerializedCache.loadObject();
                appExecutors.getMainThread().execute(() -> {
                    // The fragment may have been detached while the disk read ran. In that case it
                    // skips touching the view and arguments.
                    if (!isAdded()) {
                        return;
                    }
                    FaceImagePreviewFragment.this.items = items;
                    // Position and baby id are applied only after the list arrives, so the start
                    // index is set on a pager that already has its pages.
                    position = arguments.getInt(POSITION_KEY, 0);
                    babyId = arguments.getLong(BABY_ID_KEY, 0);
                    setupViewPager();
                    if (pagerAdapter != null) {
                        //刷新pager数据
                        pagerAdapter.notifyDataSetChanged();
                    }
                });

            });
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The handed-over list is dropped once the screen is left for good, after any queued
        // load.
        if (activity.isFinishing()) {
            appExecutors.getDiskIO().execute(SerializedCache::deleteObject);
        }
    }

    /**
     * Makes a new adapter on each load. setAdapter must come before setCurrentItem, because the
     * pager limits the position to the adapter's count.
     */
    private void setupViewPager() {
        pagerAdapter = new PreviewPagerAdapter();
        layoutInflater = LayoutInflater.from(getContext());
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.setCurrentItem(position);
    }

    @Override
    public boolean onBackPressed() {
        // Sets the result on the host activity and returns false, leaving the back press to run as
        // usual.
        if (dataChanged) {
            activity.setResult(Activity.RESULT_OK);
        }
        return false;
    }

    public boolean isDataChanged() {
        return dataChanged;
    }

    /**
     * Pages are built straight from the outer items list with no copy. So every change to items
     * must be followed by notifyDataSetChanged.
     */
    class PreviewPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return items == null ? 0 : items.size();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Inflates a fresh page and has Glide load the face image from imagePath into it. The
            // page is then added to the container and returned as its key.
            View view = layoutInflater.inflate(R.layout.item_face_image_preivew, container, false);
            ImageView imageView = (ImageView) view.findViewById(R.id.image_view);
            Glide.with(imageView).load(items.get(position).imagePath).into(imageView);
            container.addView(view);
            return view;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager discard and re-create all pages on
            // notifyDataSetChanged. That keeps page indexes right after a removal.
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            return view == o;
        }
    }
}
