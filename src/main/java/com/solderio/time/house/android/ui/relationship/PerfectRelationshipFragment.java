/*
 * Edits one baby relationship. It loads the relationship by the ids in its arguments. The user
 * picks a relationship type (request 1001) and a nickname (request 1002) in other screens, and the
 * edit is sent as a BabyReq. The loaded Relationship is kept in the view model's live data, where
 * later steps read it and change it in place. The save item starts hidden and disabled, and a
 * successful update finishes the host activity.
 */
package com.solderio.time.house.android.ui.relationship;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.solderio.time.house.android.api.req.BabyReq;
import com.solderio.time.house.android.binding.FragmentImageLoaderProvider;
import com.solderio.time.house.android.component.AppInitializer;
import com.solderio.time.house.android.entity.RelationshipEntity;
import com.solderio.time.house.android.ui.activity.ActivityLauncher;
import com.solderio.time.house.android.ui.base.BaseFragment;
import com.solderio.time.house.android.vo.Relationship;
import com.solderio.time.house.android.vo.Resource;
import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.android.babytime.databinding.PerfectRelationshipBinding;

import javax.inject.Inject;

public class PerfectRelationshipFragment extends BaseFragment{

    /**
     * Injected in onCreate; onViewCreated needs it to build the view model.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private PerfectRelationshipViewModel viewModel;

    private PerfectRelationshipBinding binding;

    /**
     * Null until onCreateOptionsMenu runs, which is why onActivityResult checks it.
     */
    private MenuItem saveMenuItem;
    /**
     * Used by the data binding generated code.
     */
    private DataBindingComponent bindingComponent = new FragmentImageLoaderProvider(this);

    public static PerfectRelationshipFragment newInstance(long id , long babyID){
        PerfectRelationshipFragment fragment = new PerfectRelationshipFragment();
        Bundle args = new Bundle();
        args.putLong("KEY_RELATIONSHIP_ID" , id);
        args.putLong("KEY_BABY_ID", babyID);
        fragment.setArguments(args);
        return fragment;
    }

    public PerfectRelationshipFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection comes before super.onCreate, so viewModelFactory is ready for every later
        // lifecycle step.
        AppInitializer.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with bindingComponent, the component built around this fragment, not the
        // default one.
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_relationship_perfect,container,false,bindingComponent);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(com.solderio.time.house.android.ui.relationship.PerfectRelationshipViewModel.class);

        // Each non-null emission replaces the relationship held by the view model, and submit and
        // onActivityResult read it from there, so a later emission would drop changes made to the
        // earlier object.
        viewModel.loadRelationship(getArguments().getLong("KEY_BABY_ID"),getArguments().getLong("KEY_RELATIONSHIP_ID"))
                .observe(this, new Observer() {
                    @Override
                    public void onChanged(@Nullable Object o) {
                        setRelationship((Relationship) o);
                    }

                    void setRelationship(@Nullable Relationship relationship) {
                        if(relationship != null){
                            viewModel.setRelationship(relationship);
                        }
                    }
                });

        // Gives the layout's binding expressions access to this fragment's public methods.
        binding.setFragment(this);
    }

    /**
     * Inflates menu items for this fragment.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_save,menu);
        saveMenuItem = menu.findItem(R.id.action_save);
        // The item stays hidden and disabled until onActivityResult turns it on.
        saveMenuItem.setEnabled(false);
        saveMenuItem.setVisible(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case R.id.action_save:
                submit();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Takes the ids from the arguments, the relationship code and power from the relationship held
     * by the view model, and both names from the binding. Only a SUCCESS status finishes the
     * activity; any other status is ignored, so the screen stays open.
     */
    private void submit() {
        long babyId = getArguments().getLong("KEY_BABY_ID");
        long relationshipId = getArguments().getLong("KEY_RELATIONSHIP_ID");
        // onActivityResult puts the chosen relationship name into the binding's nickname and the
        // chosen nickname into its relation. That is why rsName is read from getNickname and
        // rsNickName from getRelation.
        BabyReq req = new BabyReq()
                .withBabyID(babyId)
                .withRelationID(relationshipId)
                .withRelationship(viewModel.getRelationshipLiveData().getValue().getRelationship())
                .withRsPower(viewModel.getRelationshipLiveData().getValue().getRsPower())
                .withRsName(binding.getNickname())
                .withRsNickName(binding.getRelation());
        viewModel.updateRelationshipRemote(req).observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                handleResource((Resource<Relationship>)o);
            }

            void handleResource(@Nullable Resource<Relationship> resource) {
                switch (resource.status){

                    case SUCCESS:
                        activity.finish();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == Activity.RESULT_OK){
            if(data!= null) {
                Relationship relationship = viewModel.getRelationshipLiveData().getValue();
                Bundle result = data.getBundleExtra("KEY_RESULT_BUNDLE");
                switch (requestCode) {
                    case 1001:
                        // Result of onSelectRelationship. The picked entity sets the code and name
                        // on the held object in place, without posting a new live data value, and
                        // its name is shown as the nickname.
                        if (result != null && relationship != null) {
                            RelationshipEntity entity = result.getParcelable("KEY_RELATIONSHIP_CHECKED");
                            if (entity != null) {
                                relationship.setRelationship(Integer.valueOf(entity.getRsCode()));
                                relationship.setRsName(entity.getRsName());
                                binding.setNickname(entity.getRsName());
                                // The same name fills the relation only while it is empty, so a
                                // nickname already chosen through 1002 is kept.
                                if(TextUtils.isEmpty(binding.getRelation())){
                                    binding.setRelation(entity.getRsName());
                                }
                            }
                        }
                        break;
                    case 1002:
                        // Result of onSelectRelationshipNickname. The returned nickname is stored
                        // on the held relationship and in the binding's relation.
                        if (result != null && relationship != null) {
                            String relationName = result.getString("KEY_RS_NICKNAME");
                            relationship.setRsNickName(relationName);
                            binding.setRelation(relationName);
                        }
                    default:
                        break;
                }
                // Flushes pending binding changes, so the TextViews checked below already show the
                // new values.
                binding.executePendingBindings();
                // Save is turned on unless both labels still read the please-select text. For
                // example, once a type is picked the nickname label shows its name, so save
                // appears.
                if (!(binding.tvRelation.getText().toString().equals(getString(R.string.lable_please_select)) &&
                        binding.tvNickName.getText().toString().equals(getString(R.string.lable_please_select)))) {
                    // Null when the options menu was never created, and then nothing changes.
                    if(saveMenuItem != null){
                        saveMenuItem.setEnabled(true);
                        saveMenuItem.setVisible(true);
                    }
                }

            }
        }
    }

    public void onSelectRelationship(View view){
        // The picked type comes back to onActivityResult under request code 1001.
        ActivityLauncher.launchRelationshipList(activity, this,0, null, null, 1001);

    }

    public void onSelectRelationshipNickname(View view){
        // Passes the current nickname, or an empty string when none is set; the result returns
        // under 1002.
        String relation = TextUtils.isEmpty(binding.getRelation()) ? "" : binding.getRelation();
        ActivityLauncher.launchRelationshipNameModify(activity, this, relation, 1002);
    }

}
