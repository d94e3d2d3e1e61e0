/*
 * Shows a four-column grid of relationship choices and returns the one the user picks to the
 * hosting activity. It starts from the full list from UrlOpener, hides every entry whose name
 * appears in the KEY_RELATIONSHIP_REMOVE argument, and hands the KEY_RELATIONSHIP_CHECKED argument
 * to the adapter. A tap on a regular cell, a confirmed custom name in the input dialog, or a
 * returned result with request code 1 all end the same way: a RelationshipEntity under
 * KEY_RELATIONSHIP_CHECKED inside a KEY_RESULT_BUNDLE extra, set as RESULT_OK, and then the
 * activity finishes.
 */
package com.solderio.time.house.android.ui.relationship;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solderio.time.house.android.UrlOpener;
import com.solderio.time.house.android.entity.RelationshipEntity;
import com.solderio.time.house.android.ui.adapter.RelationshipListAdapter;
import com.solderio.time.house.android.ui.base.BaseFragment;
import com.solderio.time.house.android.ui.dialog.AlertDialogFragment;
import com.solderio.time.house.android.ui.dialog.InputDialog;
import com.solderio.time.house.android.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.android.babytime.databinding.RelationshipListBinding;

import java.util.ArrayList;

public class RelationshipListFragment extends BaseFragment {

    private RelationshipListBinding binding;
    private RelationshipListAdapter adapter;
    /**
     * Request code that onActivityResult checks before reading a custom relationship name from the
     * returned bundle.
     */
    private final static int requestCodeCustom = 1;

    /**
     * Packs the type, the entries to hide and the preselected entry into the arguments Bundle so
     * they survive fragment recreation; onViewCreated reads back the last two.
     */
    public static RelationshipListFragment newInstance(int relationship,
                                                       ArrayList<RelationshipEntity> list,
                                                       RelationshipEntity checked) {
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_RELATIONSHIP_TYPE", relationship);
        bundle.putParcelableArrayList("KEY_RELATIONSHIP_REMOVE", list);
        bundle.putParcelable("KEY_RELATIONSHIP_CHECKED", checked);
        RelationshipListFragment fragment = new RelationshipListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_relationship_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The filtering below removes items from this list in place, and the click listener later
        // relies on its final size.
        final ArrayList<RelationshipEntity> allRelationships = UrlOpener.getRelationships();
        ArrayList<RelationshipEntity> remove = getArguments().getParcelableArrayList("KEY_RELATIONSHIP_REMOVE");
        // A null or empty hide list skips filtering, leaving every entry visible.
        if (remove != null && remove.size() > 0) {
            ArrayList<RelationshipEntity> toRemove = new ArrayList<>();
            // Matches are collected in a separate list first because removing from
            // allRelationships while iterating it would throw ConcurrentModificationException;
            // matching is by rsName, so all entities sharing a hidden name are collected.
            for (RelationshipEntity entity : allRelationships) {
                for (RelationshipEntity hidden : remove) {
                    if (entity.getRsName().equals(hidden.getRsName())) {
                        toRemove.add(entity);
                    }
                }
            }
            allRelationships.removeAll(toRemove);
        }

        final RelationshipEntity checked = getArguments().getParcelable("KEY_RELATIONSHIP_CHECKED");
        // The preselected entry may be null when no such argument was set.
        adapter = new RelationshipListAdapter(checked);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 4);
        binding.relationshipList.setLayoutManager(gridLayoutManager);
        binding.relationshipList.setAdapter(adapter);
        adapter.setNewData(allRelationships);

        // The position is compared against the filtered list's size, so with 10 entries and 2
        // hidden, 8 remain and only a tap at position 7 opens the custom dialog; any other
        // position returns that cell's entity.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // 最后一项为自定义关系
                if (i == allRelationships.size() - 1) {
                    showCustomRelationshipDialog();
                } else {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("KEY_RELATIONSHIP_CHECKED", adapter.getData().get(i));
                    intent.putExtra("KEY_RESULT_BUNDLE", bundle);
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                }
            }
        });


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result or one without data is ignored, leaving this screen open.
        if (data == null || resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == requestCodeCustom) {
            Bundle bundle = data.getBundleExtra("KEY_RESULT_BUNDLE");
            if (bundle != null) {
                // The typed name arrives under BUNDLE_KEY_INPUT and is wrapped with the same fixed
                // extra arguments as in the dialog path, so both routes return the same shape.
                RelationshipEntity entity = new RelationshipEntity(bundle.getString("BUNDLE_KEY_INPUT"),
                        "Y", "999");
                Intent intent = new Intent();
                bundle = new Bundle();
                bundle.putParcelable("KEY_RELATIONSHIP_CHECKED", entity);
                intent.putExtra("KEY_RESULT_BUNDLE", bundle);
                getActivity().setResult(Activity.RESULT_OK, intent);
                activity.finish();
            }
        }
    }

    private void showCustomRelationshipDialog() {
        // Nothing is shown while the inherited activity reference is null, since the builder needs
        // it.
        if (activity == null) {
            return;
        }
        new AlertDialogFragment.Builder(activity)
                .setTitle(R.string.dialog_title_custom_relationship)
                .setContentRes(R.string.dialog_message_custom_relationship)
                .setEditable(true)
                .setHeaderImage(R.drawable.img_alert_change_nickname)
                .setStyle(AlertDialogFragment.STYLE_CUSTOM)
                .setPosButtonText(R.string.ok)
                .setPosButtonClickListener(new AlertDialogFragment.OnPositiveButtonClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog) {
                        // Only an InputDialog carries typed text; for any other dialog type the
                        // click does nothing.
                        if (dialog instanceof InputDialog) {
                            InputDialog inputDialog = (InputDialog) dialog;
                            String inputText = inputDialog.getInputText();
                            // Empty input only shows a toast and returns, so no result is set and
                            // the activity stays open.
                            if (TextUtils.isEmpty(inputText)) {
                                ToastUtils.showShortImmediateRes(R.string.hint_input_baby_name);
                                return;
                            }
                            RelationshipEntity entity = new RelationshipEntity(inputText, "Y", "999");
                            Intent intent = new Intent();
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("KEY_RELATIONSHIP_CHECKED", entity);
                            intent.putExtra("KEY_RESULT_BUNDLE", bundle);
                            getActivity().setResult(Activity.RESULT_OK, intent);
                            activity.finish();
                        }
                    }
                })
                .showDialog(getFragmentManager());
    }

}
