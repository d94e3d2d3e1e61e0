/*
 * A full-screen pager previews a list of MediaItems starting at a given position. Tapping a page
 * toggles the title bar, and the current item can be deleted after a bottom-sheet confirmation.
 * Deletions change the list received in the arguments, and that list is returned as RESULT_OK
 * under KEY_IMAGE_PREVIEW_LIST inside KEY_RESULT_BUNDLE, the shape BatchPhotosPostFragment's
 * request-code-2 branch reads. Closing, or deleting the last remaining item, finishes the
 * activity.
 */
package com.solderio.time.house.android.ui.record.post;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solderio.time.house.android.binding.FragmentImageLoaderProvider;
import com.solderio.time.house.android.ui.adapter.ImagePreviewAdapter;
import com.solderio.time.house.android.ui.base.BaseFragment;
import com.solderio.time.house.android.ui.dialog.AlertBottomSheetDialogFragment;
import com.miraclehen.monkey.entity.MediaItem;
import com.velravan.android.helper.NineteenConfig;
import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.android.babytime.databinding.ImagePreviewBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ImagePreviewFragment extends BaseFragment implements ViewPager.OnPageChangeListener, ImagePreviewAdapter.ImageClickListener {
    /**
     * The page currently shown. It is set from the arguments, kept current by onPageSelected, and
     * used by deleteCurrent as the index to remove.
     */
    private int currentPosition;
    private ImagePreviewAdapter adapter;
    private ArrayList<MediaItem> mediaItems;
    ImagePreviewBinding binding;
    DataBindingComponent bindingComponent=new FragmentImageLoaderProvider(this);
    public ImagePreviewFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param position index of the item shown first.
     * @param mediaItems items to preview.
     * @return A new instance of fragment ImagePreviewFragment.
     */
    public static ImagePreviewFragment newInstance(int position, ArrayList<MediaItem> mediaItems) {
        Bundle args = new Bundle();
        args.putInt("KEY_IMAGE_PREVIEW_POSITION", position);
        args.putParcelableArrayList("KEY_IMAGE_PREVIEW_LIST",mediaItems);
        ImagePreviewFragment fragment = new ImagePreviewFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Falls back to page 0 when no position was given; mediaItems stays null if there are
            // no arguments.
            currentPosition = bundle.getInt("KEY_IMAGE_PREVIEW_POSITION", 0);
            mediaItems = bundle.getParcelableArrayList("KEY_IMAGE_PREVIEW_LIST");
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_image_preview, container, false,bindingComponent);
        return binding.getRoot();
    }
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new ImagePreviewAdapter(mediaItems, this);
        adapter.setOnItemClickListener(this);
        binding.previewPager.setAdapter(adapter);
        binding.previewPager.setCurrentItem(currentPosition);
        binding.previewPager.addOnPageChangeListener(this);
        // The count binding receives the 1-based page number and the position binding the total,
        // so the third page of five gives 3 and 5.
        binding.setCount(currentPosition+1);
        binding.setPosition(mediaItems.size());
        binding.setFragment(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        currentPosition = position;
        binding.setCount(currentPosition+1);
        binding.setPosition(mediaItems.size());
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onItemClick(View view, int position) {
        // A tap on any page flips the title bar between visible and gone.
        if(binding.titleLayout.getVisibility()==View.VISIBLE){
            binding.titleLayout.setVisibility(View.GONE);
        }
        else{
            binding.titleLayout.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public int getStatusBarColor() {
        return ContextCompat.getColor(NineteenConfig.getContext(),R.color.black_4);
    }

    public void onClose(View view){
        // Returns the list as it now stands and finishes the activity.
        returnResult(true);
    }
    public void onDelete(View view){
        List<String> list = Arrays.asList(getString(R.string.bottom_sheet_delete),getString(R.string.bottom_sheet_cancel));
        new AlertBottomSheetDialogFragment.Builder(getContext())
                .setItems(list)
                .setMessage(R.string.dialog_message_delete_photo)
                .setOnItemClickListener(selected -> {
                    // The chosen label is compared with the delete label text, so choosing cancel
                    // does nothing.
                    if(selected.equals(getString(R.string.bottom_sheet_delete))){
                        deleteCurrent();
                    }
                })
                .showDialog(getFragmentManager());
    }

    /**
     * Sets the result each time it is called; the activity finishes only when isFinish is true.
     */
    private void returnResult(boolean isFinish){
        Bundle b = new Bundle();
        b.putParcelableArrayList("KEY_IMAGE_PREVIEW_LIST",mediaItems);
        Intent intent = new Intent();
        intent.putExtra("KEY_RESULT_BUNDLE", b);
        getActivity().setResult(Activity.RESULT_OK, intent);
        if(isFinish){
            activity.finish();
        }
    }

    /**
     * Removes the item at currentPosition and refreshes the pager. The counter is recomputed from
     * the pager's current item. An emptied list is returned and the activity finishes, which the
     * batch screen treats as all images deleted.
     */
    private void deleteCurrent(){
        mediaItems.remove(currentPosition);
        adapter.notifyDataSetChanged();
        if(mediaItems.size()>0){
            binding.setCount(binding.previewPager.getCurrentItem()+1);
            binding.setPosition(mediaItems.size());
        }
        else{
            returnResult(true);
        }
    }
}
