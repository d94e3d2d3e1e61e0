/*
 * Runs two Robolectric checks over the app's data-binding output. The first walks every R.layout
 * field and keeps the layouts that the generated DataBinderMapperImpl knows. It inflates each one
 * with an image-loader binding component and reports any View or nested binding field left null.
 * The second builds each Epoxy model named in MODELS by reflection and applies its variables. Both
 * gather failures in a list and assert once, so a single run reports every broken layout or model.
 */
package android.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.solderio.time.house.android.R;
import com.solderio.time.house.android.binding.FragmentImageLoaderProvider;
import com.velravan.android.helper.NineteenConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * The 100 data-binding layouts: each inflates through DataBindingUtil into its binding with every view bound, and
 * each Epoxy binding model builds its view from its layout and hands the binding all its variables.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    /**
     * Simple class names under the com.ralbetec.babybus.android.babytime package. A model is
     * checked only if its name is listed here.
     */
    private static final String[] MODELS = {
        "AiScanProgressModel", "BannerActivityModel", "GrowthHistoryItemBindingModel", "HeaderSpaceBindingModel",
        "LoadingBindingModel", "ModelRecordAiRemindBindingModel", "ModelRecordAuthorBindingModel",
        "ModelRecordHeaderWhiteMarginBindingModel", "ModelRecordTimelineBindingModel",
        "ModelRecordUploadControllerBindingModel", "ModelRecordUploadVideoBindingModel",
        "RecordAiImportBindingModel", "RecordCommentBindingModel", "RecordCommentBoxBindingModel",
        "RecordCommentEmptyModel", "RecordCommentMoreModel", "RecordCommentTotalCountModel",
        "RecordContentBindingModel", "RecordDetailAuthorBindingModel", "RecordDetailPhotoItemModel",
        "RecordDividerModel", "RecordElementBlockModel", "RecordEmptyBindingModel", "RecordHeadBindingModel",
        "RecordHeaderUserBindingModel", "RecordLikeBindingModel", "RecordLikeCommentDividerModel",
        "RecordPhotosModel", "RecordSinglePhotoModel", "RecordUploadPhotoModel", "RecordUploadStatusModel",
        "ViewErrorBindingModel", "ViewFooterBindingModel"
    };

    @Test
    public void everyBindingLayoutInflatesWithItsViewsBound() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The app's start does this; views such as PraiseListView read their sizes through it.
        NineteenConfig.getInstance(activity);
        // A headless fragment, added with commitNow so it is attached at once, gives
        // FragmentImageLoaderProvider an attached fragment.
        Fragment fragment = new Fragment();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "images").commitNow();
        DataBindingComponent component = new FragmentImageLoaderProvider(fragment);
        DataBinderMapper mapper = new DataBinderMapperImpl();
        LayoutInflater inflater = LayoutInflater.from(activity);
        FrameLayout parent = new FrameLayout(activity);

        int layouts = 0;
        List<String> failures = new ArrayList<>();
        for (Field layoutField : R.layout.class.getFields()) {
            String name = layoutField.getName();
            int layoutId = layoutField.getInt(null);
            // Only layouts whose "_0" tag the mapper resolves to this same id count as binding
            // layouts. Plain layouts map to a different id and are skipped.
            if (mapper.getLayoutId("layout/" + name + "_0") != layoutId) {
                continue;
            }
            layouts++;
            try {
                // The parent only supplies layout params; with attachToRoot false, no view is ever
                // added to it.
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, parent, false, component);
                // The root must map back to this same binding object.
                assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
                // Walks up each generated class level until ViewDataBinding, so fields declared on
                // each level are checked.
                for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                    for (Field field : c.getDeclaredFields()) {
                        // Only View and nested binding fields are checked. A null one is reported
                        // as not bound.
                        if (View.class.isAssignableFrom(field.getType())
                                || ViewDataBinding.class.isAssignableFrom(field.getType())) {
                            field.setAccessible(true);
                            if (field.get(binding) == null) {
                                failures.add(name + ": " + field.getName() + " not bound");
                            }
                        }
                    }
                }
            } catch (Throwable e) {
                // Any exception or error, assertion failures included, is recorded under the
                // layout name, and the loop moves on.
                failures.add(name + ": " + e);
            }
        }
        // The count is pinned at 100, so adding or removing a binding layout fails here until the
        // number is changed.
        assertEquals(100, layouts);
        // On failure the message lists every collected failure on its own line.
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }

    @Test
    public void everyEpoxyModelBuildsItsViewAndSetsItsVariables() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Same config set-up as the first test, before any model inflates its layout.
        NineteenConfig.getInstance(activity);
        FrameLayout parent = new FrameLayout(activity);
        List<String> failures = new ArrayList<>();
        for (String name : MODELS) {
            try {
                Class<?> modelClass = Class.forName("com.ralbetec.babybus.android.babytime." + name);
                // newInstance needs an accessible no-argument constructor; without one the model
                // is recorded as a failure.
                Object model = modelClass.newInstance();
                // Looked up on DataBindingEpoxyModel, where it is declared, and made accessible so
                // the call works whatever its visibility.
                Method buildView = DataBindingEpoxyModel.class.getDeclaredMethod("buildView", ViewGroup.class);
                buildView.setAccessible(true);
                // The built view carries its binding, which getBinding recovers for the variables
                // step.
                ViewDataBinding binding = DataBindingUtil.getBinding((View) buildView.invoke(model, parent));
                // getDeclaredMethod finds setDataBindingVariables only when the model class
                // declares it itself; an inherited one throws NoSuchMethodException and is
                // recorded as a failure.
                Method setVariables = modelClass.getDeclaredMethod("setDataBindingVariables", ViewDataBinding.class);
                setVariables.setAccessible(true);
                setVariables.invoke(model, binding);
            } catch (Throwable e) {
                // Reflective calls wrap the model's own exception in InvocationTargetException, so
                // the cause is reported when there is one.
                failures.add(name + ": " + (e.getCause() != null ? e.getCause() : e));
            }
        }
        // Fails with every model's message, one per line.
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }
}
