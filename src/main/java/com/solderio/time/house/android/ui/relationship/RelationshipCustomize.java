/*
 * Collects one line of text and returns it to the calling activity. On submit, a non-empty entry
 * is put in a bundle under BUNDLE_KEY_INPUT and wrapped in the intent extra "KEY_RESULT_BUNDLE".
 * The activity's result is then set to RESULT_OK and the activity finishes.
 */
package com.solderio.time.house.android.ui.relationship;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solderio.time.house.android.ui.base.BaseFragment;
import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.android.babytime.databinding.RelationshipCustomizeBinding;

public class RelationshipCustomize extends BaseFragment{

    public static final String BUNDLE_KEY_INPUT =  "BUNDLE_KEY_INPUT";

    private RelationshipCustomizeBinding binding;

    public RelationshipCustomize() {
    }

    public static RelationshipCustomize newInstance(){
        return new RelationshipCustomize();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_relationship_customize, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Lets the layout's binding expressions reach onSubmit.
        binding.setCustomize(this);
    }

    /**
     * Empty input shows a short Snackbar and returns with no result set. Whitespace-only text is
     * not empty to TextUtils.isEmpty, so it goes through.
     */
    public void onSubmit(View view){
        String input = binding.editInput.getText().toString();
        if(TextUtils.isEmpty(input)){
            Snackbar.make(binding.getRoot(), R.string.toast_relationship_cannot_empty, Snackbar.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_KEY_INPUT, input);
        intent.putExtra("KEY_RESULT_BUNDLE", bundle);
        // The result is set before finish, so the caller's onActivityResult receives it with
        // RESULT_OK.
        getActivity().setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

}
