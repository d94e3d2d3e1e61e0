/*
 * Turns a layout id plus the root view inflated from it into a ready binding object, and turns a
 * root view's tag string back into that layout id, so a caller holding only a view can call
 * getLayoutId and then pass the result and the view to the single-view getDataBinder. Failures
 * come back as return values or exceptions, never as stored state. An unknown id yields null and
 * an unknown or null tag yields 0. For a known id, a wrong or missing tag throws, and the array
 * overload returns null unconditionally. Since the layout switch and the tag switch are written
 * out separately, each layout's tag must be spelled identically in both.
 */
package android.databinding;

import android.view.View;

import com.ralbetec.babybus.android.babytime.databinding.RecordTimeSelectBinding;
import com.ralbetec.babybus.android.babytime.databinding.RecordUploadBinding;
import com.ralbetec.babybus.android.babytime.databinding.RecordVideoEditBinding;
import com.ralbetec.babybus.android.babytime.databinding.RecordVideoPlayerBinding;
import com.ralbetec.babybus.android.babytime.databinding.RelationshipCustomizeBinding;
import com.ralbetec.babybus.android.babytime.databinding.RelationshipGroupBinding;
import com.ralbetec.babybus.android.babytime.databinding.RelationshipInfoBinding;
import com.ralbetec.babybus.android.babytime.databinding.RelationshipInviteBinding;
import com.ralbetec.babybus.android.babytime.databinding.RelationshipListBinding;
import com.ralbetec.babybus.android.babytime.databinding.RelationshipModifyBinding;
import com.ralbetec.babybus.android.babytime.databinding.RelationshipNameModifyBinding;
import com.ralbetec.babybus.android.babytime.databinding.PerfectRelationshipBinding;
import com.ralbetec.babybus.android.babytime.databinding.FragmentRelationshipPermissionModifyBinding;
import com.ralbetec.babybus.android.babytime.databinding.FragmentSettingBinding;
import com.ralbetec.babybus.android.babytime.databinding.FragmentUserInfoBinding;
import com.ralbetec.babybus.android.babytime.databinding.FragmentVideoAutoPlayBinding;
import com.ralbetec.babybus.android.babytime.databinding.HeaderBabyCreateBinding;
import com.ralbetec.babybus.android.babytime.databinding.HeaderRelationshipGroupBinding;
import com.ralbetec.babybus.android.babytime.databinding.BabyListItemBinding;
import com.ralbetec.babybus.android.babytime.databinding.BatchPhotosPostItemBinding;
import com.ralbetec.babybus.android.babytime.databinding.CityItemBinding;
import com.ralbetec.babybus.android.babytime.databinding.MessageItemBinding;
import com.ralbetec.babybus.android.babytime.databinding.ItemRecordLocationForMapBinding;
import com.ralbetec.babybus.android.babytime.databinding.ItemRecordPostVideoBinding;
import com.ralbetec.babybus.android.babytime.databinding.ItemRecordVideoBinding;
import com.ralbetec.babybus.android.babytime.databinding.ItemRelationshipGroupBinding;
import com.ralbetec.babybus.android.babytime.databinding.ItemRelationshipGroupNotBinding;
import com.ralbetec.babybus.android.babytime.databinding.RelationshipItemBinding;
import com.ralbetec.babybus.android.babytime.databinding.BannerActivityBinding;
import com.ralbetec.babybus.android.babytime.databinding.GrowthHistoryItemBinding;
import com.ralbetec.babybus.android.babytime.databinding.RecordAiImportBinding;
import com.ralbetec.babybus.android.babytime.databinding.RecordAiRemindBinding;
import com.ralbetec.babybus.android.babytime.databinding.RecordAiScanProgressBinding;
import com.ralbetec.babybus.android.babytime.databinding.RecordAuthorBinding;
import com.ralbetec.babybus.android.babytime.databinding.RecordCommentBinding;
import com.ralbetec.babybus.android.babytime.databinding.RecordCommentBoxBinding;
import com.ralbetec.babybus.android.babytime.databinding.RecordCommentEmptyBinding;
import com.ralbetec.babybus.android.babytime.databinding.RecordCommentMoreBinding;
import com.ralbetec.babybus.android.babytime.databinding.RecordCommentTotalCountBinding;
import com.ralbetec.babybus.android.babytime.databinding.RecordContentBinding;
import com.ralbetec.babybus.android.babytime.databinding.ModelRecordDetailAuthorBinding;
import com.ralbetec.babybus.android.babytime.databinding.ModelRecordDetailPhotoBinding;
import com.ralbetec.babybus.android.babytime.databinding.ModelRecordDetailPhotoItemBinding;
import com.ralbetec.babybus.android.babytime.databinding.ModelRecordDividerBinding;
import com.ralbetec.babybus.android.babytime.databinding.ModelRecordElementBlockBinding;
import com.ralbetec.babybus.android.babytime.databinding.RecordEmptyBinding;
import com.ralbetec.babybus.android.babytime.databinding.RecordHeadBinding;
import com.ralbetec.babybus.android.babytime.databinding.RecordHeaderSpaceBinding;
import com.ralbetec.babybus.android.babytime.databinding.RecordHeaderUserBinding;
import com.ralbetec.babybus.android.babytime.databinding.RecordHeaderWhiteMarginBinding;
import com.ralbetec.babybus.android.babytime.databinding.RecordLikeBinding;
import com.ralbetec.babybus.android.babytime.databinding.RecordLikeCommentDividerBinding;
import com.ralbetec.babybus.android.babytime.databinding.RecordLocationBinding;
import com.ralbetec.babybus.android.babytime.databinding.RecordPhotoBinding;
import com.ralbetec.babybus.android.babytime.databinding.RecordSinglePhotoBinding;
import com.ralbetec.babybus.android.babytime.databinding.RecordTimelineBinding;
import com.ralbetec.babybus.android.babytime.databinding.RecordUploadControllerBinding;
import com.ralbetec.babybus.android.babytime.databinding.RecordUploadPhotoBinding;
import com.ralbetec.babybus.android.babytime.databinding.RecordUploadStatusBinding;
import com.ralbetec.babybus.android.babytime.databinding.RecordUploadVideoBinding;
import com.ralbetec.babybus.android.babytime.databinding.RecordVideoBinding;
import com.ralbetec.babybus.android.babytime.databinding.RecordDetailFragmentBinding;
import com.ralbetec.babybus.android.babytime.databinding.RecordItemBinding;
import com.ralbetec.babybus.android.babytime.databinding.RecordListFragmentBinding;
import com.ralbetec.babybus.android.babytime.databinding.RecordPostBinding;
import com.ralbetec.babybus.android.babytime.databinding.SendFragmentBinding;
import com.ralbetec.babybus.android.babytime.databinding.ViewErrorBinding;
import com.ralbetec.babybus.android.babytime.databinding.ViewFooterBinding;
import com.ralbetec.babybus.android.babytime.databinding.ViewLoadingBinding;
import com.ralbetec.babybus.android.babytime.databinding.TitleDefaultBinding;

/**
 * Maps layout resource ids to binding classes (getDataBinder), root-view tags back to layout ids
 * (getLayoutId), and binding variable ids to names (convertBrIdToString). It holds no state, so
 * one instance can serve every caller. The set of layouts in getDataBinder and getLayoutId must
 * stay the same: both list the same 100 layouts, and a layout added to only one of them resolves
 * in one direction but not the other.
 */
class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Takes no arguments and sets nothing up, because every lookup below is a switch or a read of
     * a static array.
     */
    public DataBinderMapperImpl() {}
	
	/**
	 * Builds the binding for a single inflated root view. The root must carry the tag
	 * "layout/<layout name>_0"; for example, a view inflated from baby_item must have the tag
	 * "layout/baby_item_0". Ids with no case here return null, not an exception, so callers have
	 * to check the result.
	 */
	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId){
        // The case labels are R.layout fields, and a Java switch only compiles when every label is
        // a compile-time constant. Those fields therefore have to stay final constants. Two
        // layouts with the same id value would not compile either. The order of the cases has no
        // effect on dispatch.
        switch(layoutId) {
                // Every case has the same three outcomes. A null tag throws RuntimeException, a
                // tag equal to the expected string returns a new binding, and any other tag throws
                // IllegalArgumentException. Each block ends in a return or a throw, so no break is
                // needed. A new case must also end that way, or control falls into the next case.
                case com.solderio.time.house.android.R.layout.baby_detail_fragment:
                    {
                        // The braces around each case give this local its own scope, which is what
                        // lets every case declare a final variable with the same name, tag.
                        final Object tag = view.getTag();
                        // The null check comes first so that a missing tag and a wrong tag give
                        // different messages and different exception types.
                        // IllegalArgumentException extends RuntimeException, so a handler that
                        // catches only IllegalArgumentException still lets the missing-tag case
                        // through.
                        if(tag == null) {
                            // The check runs before any binding is constructed, so an untagged
                            // view leaves no partly built binding behind. This message does not
                            // name the layout, so a log line with it alone cannot tell which case
                            // rejected the view.
                            throw new RuntimeException("view must have a tag");
                        }
                        // The constant sits on the left, so equals is called on a literal and
                        // never on the tag. A tag that is not a String (for example an Integer)
                        // compares unequal and reaches the IllegalArgumentException below. The
                        // match is exact and case-sensitive, and only the "_0" suffix is accepted:
                        // "layout/baby_detail_fragment_1" is rejected.
                        if ("layout/baby_detail_fragment_0".equals(tag)) {
                            // The component argument is handed on exactly as received, so whatever
                            // the caller passed, null included, reaches the binding constructor.
                            // This mapper neither checks nor replaces it.
                            return new com.ralbetec.babybus.android.babytime.databinding.BabyDetailFragmentBinding(component, view);
                        }
                        // The message includes the tag's string form, so the log shows which
                        // layout the view actually came from.
                        throw new IllegalArgumentException("The tag for baby_detail_fragment is invalid. Received: " + tag);
                    }
                // Example: a view tagged "layout/baby_item_0" passed with this id returns a
                // BabyItemBinding. The same view passed with the item_baby_list id throws
                // IllegalArgumentException, because that case compares against
                // "layout/item_baby_list_0" and no case looks at another layout's tag.
                case com.solderio.time.house.android.R.layout.baby_item:
                    {
                        // getTag reads the view's one general-purpose tag, not a keyed tag set
                        // with setTag(int, Object). If any code calls setTag(Object) on this root
                        // view, the layout string is replaced and the checks below fail with an
                        // exception instead of yielding a binding.
                        final Object tag = view.getTag();
                        // Reading the tag once into a local means the null test, the equals test
                        // and the exception message all see the same object, even if the view's
                        // tag were changed between them.
                        if(tag == null) {
                            throw new RuntimeException("view must have a tag");
                        }
                        if ("layout/baby_item_0".equals(tag)) {
                            // Each call constructs a fresh binding with new, and nothing in this
                            // class caches bindings per view, so calling getDataBinder twice for
                            // one view returns two distinct objects.
                            return new com.ralbetec.babybus.android.babytime.databinding.BabyItemBinding(component, view);
                        }
                        // The received tag is joined into the message by string concatenation, so
                        // a non-String tag is shown through its string form. For example, an
                        // Integer tag 5 produces a message ending in "Received: 5".
                        throw new IllegalArgumentException("The tag for baby_item is invalid. Received: " + tag);
                    }
                // baby_list_fragment and item_baby_list are separate cases. getLayoutId maps
                // "layout/baby_list_fragment_0" to this id, so a view with that tag reaches
                // BabyListFragmentBinding only through this case, and an item_baby_list view
                // passed with this id throws.
                case com.solderio.time.house.android.R.layout.baby_list_fragment:
                    {
                        final Object tag = view.getTag();
                        if(tag == null) {
                            throw new RuntimeException("view must have a tag");
                        }
                        if ("layout/baby_list_fragment_0".equals(tag)) {
                            return new com.ralbetec.babybus.android.babytime.databinding.BabyListFragmentBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for baby_list_fragment is invalid. Received: " + tag);
                    }
                // A view tagged "layout/fragment_baby_create_0" with this id builds
                // FragmentBabyCreateBinding. The header_baby_create case further down checks
                // "layout/header_baby_create_0", so a header view sent here with this id throws
                // IllegalArgumentException.
                case com.solderio.time.house.android.R.layout.fragment_baby_create:
                    {
                        final Object tag = view.getTag();
                        if(tag == null) {
                            throw new RuntimeException("view must have a tag");
                        }
                        if ("layout/fragment_baby_create_0".equals(tag)) {
                            return new com.ralbetec.babybus.android.babytime.databinding.FragmentBabyCreateBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_baby_create is invalid. Received: " + tag);
                    }
                // The class name does not follow the layout name here: fragment_baby_growth builds
                // GrowthFragmentBinding, with Fragment moved to the end, so searching for a
                // FragmentBabyGrowth class finds nothing.
                case com.solderio.time.house.android.R.layout.fragment_baby_growth:
                    {
                        final Object tag = view.getTag();
                        if(tag == null) {
                            throw new RuntimeException("view must have a tag");
                        }
                        if ("layout/fragment_baby_growth_0".equals(tag)) {
                            return new com.ralbetec.babybus.android.babytime.databinding.GrowthFragmentBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_baby_growth is invalid. Received: " + tag);
                    }
                // Here too the layout name and class name differ: fragment_baby_invite_input
                // builds BabyInviteInputFragmentBinding.
                case com.solderio.time.house.android.R.layout.fragment_baby_invite_input:
                    {
                        final Object tag = view.getTag();
                        if(tag == null) {
                            throw new RuntimeException("view must have a tag");
                        }
                        if ("layout/fragment_baby_invite_input_0".equals(tag)) {
                            return new com.ralbetec.babybus.android.babytime.databinding.BabyInviteInputFragmentBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_baby_invite_input is invalid. Received: " + tag);
                    }
                // This is the screen-level layout and builds BatchPhotosPostBinding. The row
                // layout item_batch_photos_post builds the separate BatchPhotosPostItemBinding, so
                // the two classes are not interchangeable.
                case com.solderio.time.house.android.R.layout.fragment_batch_photos_post:
                    {
                        final Object tag = view.getTag();
                        if(tag == null) {
                            throw new RuntimeException("view must have a tag");
                        }
                        if ("layout/fragment_batch_photos_post_0".equals(tag)) {
                            return new com.ralbetec.babybus.android.babytime.databinding.BatchPhotosPostBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_batch_photos_post is invalid. Received: " + tag);
                    }
                // fragment_bind_phone builds BindPhoneFragmentBinding, with the Fragment part at
                // the end of the class name.
                case com.solderio.time.house.android.R.layout.fragment_bind_phone:
                    {
                        final Object tag = view.getTag();
                        if(tag == null) {
                            throw new RuntimeException("view must have a tag");
                        }
                        if ("layout/fragment_bind_phone_0".equals(tag)) {
                            return new com.ralbetec.babybus.android.babytime.databinding.BindPhoneFragmentBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_bind_phone is invalid. Received: " + tag);
                    }
                // fragment_change_passwd builds ChangePasswdBinding, with no Fragment in the class
                // name. Its counterpart fragment_forgot_passwd, further down, does the same and
                // builds ForgotPasswdBinding.
                case com.solderio.time.house.android.R.layout.fragment_change_passwd:
                    {
                        final Object tag = view.getTag();
                        if(tag == null) {
                            throw new RuntimeException("view must have a tag");
                        }
                        if ("layout/fragment_change_passwd_0".equals(tag)) {
                            return new com.ralbetec.babybus.android.babytime.databinding.ChangePasswdBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_change_passwd is invalid. Received: " + tag);
                    }
                // fragment_city_list builds CityListBinding, while the row layout item_city builds
                // CityItemBinding.
                case com.solderio.time.house.android.R.layout.fragment_city_list:
                    {
                        final Object tag = view.getTag();
                        if(tag == null) {
                            throw new RuntimeException("view must have a tag");
                        }
                        if ("layout/fragment_city_list_0".equals(tag)) {
                            return new com.ralbetec.babybus.android.babytime.databinding.CityListBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_city_list is invalid. Received: " + tag);
                    }
                // The growth screens do not name their classes the same way. The edit, height and
                // history layouts keep the Fragment prefix, but fragment_growth_weight builds
                // GrowthWeightBinding and fragment_baby_growth builds GrowthFragmentBinding.
                case com.solderio.time.house.android.R.layout.fragment_growth_edit:
                    {
                        final Object tag = view.getTag();
                        if(tag == null) {
                            throw new RuntimeException("view must have a tag");
                        }
                        if ("layout/fragment_growth_edit_0".equals(tag)) {
                            return new com.ralbetec.babybus.android.babytime.databinding.FragmentGrowthEditBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_growth_edit is invalid. Received: " + tag);
                    }
                // getLayoutId("layout/fragment_growth_height_0") returns this id, and passing that
                // id here with the same view builds FragmentGrowthHeightBinding. A view tagged for
                // fragment_growth_weight throws here, since only the height tag is accepted.
                case com.solderio.time.house.android.R.layout.fragment_growth_height:
                    {
                        final Object tag = view.getTag();
                        if(tag == null) {
                            throw new RuntimeException("view must have a tag");
                        }
                        if ("layout/fragment_growth_height_0".equals(tag)) {
                            return new com.ralbetec.babybus.android.babytime.databinding.FragmentGrowthHeightBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_growth_height is invalid. Received: " + tag);
                    }
                // fragment_growth_history and model_growth_history_item are separate layouts. A
                // row view tagged "layout/model_growth_history_item_0" sent with this id throws
                // IllegalArgumentException instead of producing the screen binding, and the
                // reverse mix-up throws in the model_growth_history_item case.
                case com.solderio.time.house.android.R.layout.fragment_growth_history:
                    {
                        final Object tag = view.getTag();
                        if(tag == null) {
                            throw new RuntimeException("view must have a tag");
                        }
                        if ("layout/fragment_growth_history_0".equals(tag)) {
                            return new com.ralbetec.babybus.android.babytime.databinding.FragmentGrowthHistoryBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_growth_history is invalid. Received: " + tag);
                    }
                // This growth layout drops the Fragment prefix, unlike the other three growth_
                // layouts above it.
                case com.solderio.time.house.android.R.layout.fragment_growth_weight:
                    {
                        final Object tag = view.getTag();
                        if(tag == null) {
                            throw new RuntimeException("view must have a tag");
                        }
                        if ("layout/fragment_growth_weight_0".equals(tag)) {
                            return new com.ralbetec.babybus.android.babytime.databinding.GrowthWeightBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_growth_weight is invalid. Received: " + tag);
                    }
                // fragment_image_preview builds ImagePreviewBinding, with no Fragment in the class
                // name.
                case com.solderio.time.house.android.R.layout.fragment_image_preview:
                    {
                        final Object tag = view.getTag();
                        if(tag == null) {
                            throw new RuntimeException("view must have a tag");
                        }
                        if ("layout/fragment_image_preview_0".equals(tag)) {
                            return new com.ralbetec.babybus.android.babytime.databinding.ImagePreviewBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_image_preview is invalid. Received: " + tag);
                    }
                // fragment_login_quick builds LoginQuickBinding, with no Fragment in the class
                // name.
                case com.solderio.time.house.android.R.layout.fragment_login_quick:
                    {
                        final Object tag = view.getTag();
                        if(tag == null) {
                            throw new RuntimeException("view must have a tag");
                        }
                        if ("layout/fragment_login_quick_0".equals(tag)) {
                            return new com.ralbetec.babybus.android.babytime.databinding.LoginQuickBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_login_quick is invalid. Received: " + tag);
                    }
                // fragment_marker builds MarkerFragmentBinding, with Fragment moved to the end.
                case com.solderio.time.house.android.R.layout.fragment_marker:
                    {
                        final Object tag = view.getTag();
                        if(tag == null) {
                            throw new RuntimeException("view must have a tag");
                        }
                        if ("layout/fragment_marker_0".equals(tag)) {
                            return new com.ralbetec.babybus.android.babytime.databinding.MarkerFragmentBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_marker is invalid. Received: " + tag);
                    }
                // The three message screens all build <Name>FragmentBinding classes, while the row
                // layout item_message builds MessageItemBinding. These four bindings are distinct
                // types.
                case com.solderio.time.house.android.R.layout.fragment_message:
                    {
                        final Object tag = view.getTag();
                        if(tag == null) {
                            throw new RuntimeException("view must have a tag");
                        }
                        if ("layout/fragment_message_0".equals(tag)) {
                            return new com.ralbetec.babybus.android.babytime.databinding.MessageFragmentBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
                    }
                // The tag for fragment_message shares the start "layout/fragment_message_" with
                // this one, but equals compares the whole string. So a fragment_message view
                // passed with this id throws, and only "layout/fragment_message_baby_0" returns
                // MessageBabyFragmentBinding.
                case com.solderio.time.house.android.R.layout.fragment_message_baby:
                    {
                        final Object tag = view.getTag();
                        if(tag == null) {
                            throw new RuntimeException("view must have a tag");
                        }
                        if ("layout/fragment_message_baby_0".equals(tag)) {
                            return new com.ralbetec.babybus.android.babytime.databinding.MessageBabyFragmentBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_message_baby is invalid. Received: " + tag);
                    }
                // As with the baby variant, only "layout/fragment_message_system_0" builds
                // MessageSystemFragmentBinding here. getLayoutId returns this id for that exact
                // tag, so the two methods agree on it.
                case com.solderio.time.house.android.R.layout.fragment_message_system:
                    {
                        final Object tag = view.getTag();
                        if(tag == null) {
                            throw new RuntimeException("view must have a tag");
                        }
                        if ("layout/fragment_message_system_0".equals(tag)) {
                            return new com.ralbetec.babybus.android.babytime.databinding.MessageSystemFragmentBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_message_system is invalid. Received: " + tag);
                    }
                // fragment_mine builds MineFragmentBinding.
                case com.solderio.time.house.android.R.layout.fragment_mine:
                    {
                        final Object tag = view.getTag();
                        if(tag == null) {
                            throw new RuntimeException("view must have a tag");
                        }
                        if ("layout/fragment_mine_0".equals(tag)) {
                            return new com.ralbetec.babybus.android.babytime.databinding.MineFragmentBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
                    }
                // The layout, tag and class all spell this word "recode", so a search for "record"
                // will not find this case. It is separate from every model_record_ layout further
                // down.
                case com.solderio.time.house.android.R.layout.fragment_recode_photo:
                    {
                        final Object tag = view.getTag();
                        if(tag == null) {
                            throw new RuntimeException("view must have a tag");
                        }
                        if ("layout/fragment_recode_photo_0".equals(tag)) {
                            return new com.ralbetec.babybus.android.babytime.databinding.RecodePhotoFragmentBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_recode_photo is invalid. Received: " + tag);
                    }
                // The four location layouts do not name their classes the same way. The manual and
                // map layouts keep the Fragment prefix, while the shot and select layouts build
                // RecordLocationForShotBinding and RecordLocationSelectBinding.
                case com.solderio.time.house.android.R.layout.fragment_record_location_for_manual:
                    {
                        final Object tag = view.getTag();
                        if(tag == null) {
                            throw new RuntimeException("view must have a tag");
                        }
                        if ("layout/fragment_record_location_for_manual_0".equals(tag)) {
                            return new com.ralbetec.babybus.android.babytime.databinding.FragmentRecordLocationForManualBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_record_location_for_manual is invalid. Received: " + tag);
                    }
                // fragment_record_location_for_map and item_record_location_for_map differ only in
                // their first word. A row view tagged "layout/item_record_location_for_map_0"
                // passed with this id throws, and FragmentRecordLocationForMapBinding comes back
                // only for the fragment tag.
                case com.solderio.time.house.android.R.layout.fragment_record_location_for_map:
                    {
                        final Object tag = view.getTag();
                        if(tag == null) {
                            throw new RuntimeException("view must have a tag");
                        }
                        if ("layout/fragment_record_location_for_map_0".equals(tag)) {
                            return new com.ralbetec.babybus.android.babytime.databinding.FragmentRecordLocationForMapBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_record_location_for_map is invalid. Received: " + tag);
                    }
                // This location layout drops the Fragment prefix, unlike the manual and map
                // variants above it.
                case com.solderio.time.house.android.R.layout.fragment_record_location_for_shot:
                    {
                        final Object tag = view.getTag();
                        if(tag == null) {
                            throw new RuntimeException("view must have a tag");
                        }
                        if ("layout/fragment_record_location_for_shot_0".equals(tag)) {
                            return new com.ralbetec.babybus.android.babytime.databinding.RecordLocationForShotBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_record_location_for_shot is invalid. Received: " + tag);
                    }
                // getLayoutId("layout/fragment_record_location_select_0") yields this id, and with
                // the same view this case returns RecordLocationSelectBinding. A view from any of
                // the three location_for_ layouts passed with this id throws.
                case com.solderio.time.house.android.R.layout.fragment_record_location_select:
                    {
                        final Object tag = view.getTag();
                        if(tag == null) {
                            throw new RuntimeException("view must have a tag");
                        }
                        if ("layout/fragment_record_location_select_0".equals(tag)) {
                            return new com.ralbetec.babybus.android.babytime.databinding.RecordLocationSelectBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_record_location_select is invalid. Received: " + tag);
                    }
                // From here to fragment_video_auto_play, the bindings are imported and written by
                // their short names. Apart from the permission, setting, user info and auto-play
                // layouts, they drop the Fragment prefix, for example fragment_record_upload
                // builds RecordUploadBinding.
                case com.solderio.time.house.android.R.layout.fragment_record_time_select:
                    {
                        final Object tag = view.getTag();
                        if(tag == null) {
                            throw new RuntimeException("view must have a tag");
                        }
                        if ("layout/fragment_record_time_select_0".equals(tag)) {
                            return new RecordTimeSelectBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_record_time_select is invalid. Received: " + tag);
                    }
                // fragment_record_upload builds RecordUploadBinding, while
                // model_record_upload_controller, _photo, _status and _video build
                // RecordUpload<Part>Binding classes. A view from any of those four passed with
                // this id throws, because only "layout/fragment_record_upload_0" matches.
                case com.solderio.time.house.android.R.layout.fragment_record_upload:
                    {
                        final Object tag = view.getTag();
                        if(tag == null) {
                            throw new RuntimeException("view must have a tag");
                        }
                        if ("layout/fragment_record_upload_0".equals(tag)) {
                            return new RecordUploadBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_record_upload is invalid. Received: " + tag);
                    }
                // A fragment_record_video_edit view returns RecordVideoEditBinding here. A
                // fragment_record_video_player view sent with this id has a tag that differs from
                // "layout/fragment_record_video_edit_0", so it throws IllegalArgumentException.
                case com.solderio.time.house.android.R.layout.fragment_record_video_edit:
                    {
                        final Object tag = view.getTag();
                        if(tag == null) {
                            throw new RuntimeException("view must have a tag");
                        }
                        if ("layout/fragment_record_video_edit_0".equals(tag)) {
                            return new RecordVideoEditBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_record_video_edit is invalid. Received: " + tag);
                    }
                // RecordVideoPlayerBinding is a different class from RecordVideoBinding, which
                // model_record_video builds, even though both names start with RecordVideo. Each
                // is reached only through its own layout id and tag.
                case com.solderio.time.house.android.R.layout.fragment_record_video_player:
                    {
                        final Object tag = view.getTag();
                        if(tag == null) {
                            throw new RuntimeException("view must have a tag");
                        }
                        if ("layout/fragment_record_video_player_0".equals(tag)) {
                            return new RecordVideoPlayerBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_record_video_player is invalid. Received: " + tag);
                    }
                // The relationship screens build Relationship<Name>Binding classes without
                // Fragment. The exceptions are fragment_relationship_perfect and
                // fragment_relationship_permission_modify below.
                case com.solderio.time.house.android.R.layout.fragment_relationship_customize:
                    {
                        final Object tag = view.getTag();
                        if(tag == null) {
                            throw new RuntimeException("view must have a tag");
                        }
                        if ("layout/fragment_relationship_customize_0".equals(tag)) {
                            return new RelationshipCustomizeBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_relationship_customize is invalid. Received: " + tag);
                    }
                // Three layouts share the words relationship_group: this screen,
                // header_relationship_group and item_relationship_group. Each checks its own tag,
                // so a header view tagged "layout/header_relationship_group_0" passed with this id
                // throws instead of building RelationshipGroupBinding.
                case com.solderio.time.house.android.R.layout.fragment_relationship_group:
                    {
                        final Object tag = view.getTag();
                        if(tag == null) {
                            throw new RuntimeException("view must have a tag");
                        }
                        if ("layout/fragment_relationship_group_0".equals(tag)) {
                            return new RelationshipGroupBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_relationship_group is invalid. Received: " + tag);
                    }
                // getLayoutId maps "layout/fragment_relationship_info_0" to this id, and with that
                // view this case returns RelationshipInfoBinding. A view with any other tag, for
                // example one for fragment_user_info, throws.
                case com.solderio.time.house.android.R.layout.fragment_relationship_info:
                    {
                        final Object tag = view.getTag();
                        if(tag == null) {
                            throw new RuntimeException("view must have a tag");
                        }
                        if ("layout/fragment_relationship_info_0".equals(tag)) {
                            return new RelationshipInfoBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_relationship_info is invalid. Received: " + tag);
                    }
                // fragment_relationship_invite and fragment_baby_invite_input are separate cases.
                // A view tagged "layout/fragment_baby_invite_input_0" passed with this id throws
                // rather than returning RelationshipInviteBinding.
                case com.solderio.time.house.android.R.layout.fragment_relationship_invite:
                    {
                        final Object tag = view.getTag();
                        if(tag == null) {
                            throw new RuntimeException("view must have a tag");
                        }
                        if ("layout/fragment_relationship_invite_0".equals(tag)) {
                            return new RelationshipInviteBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_relationship_invite is invalid. Received: " + tag);
                    }
                // fragment_relationship_list builds RelationshipListBinding. The row layout
                // item_relationship_list builds RelationshipItemBinding, which is a different
                // type.
                case com.solderio.time.house.android.R.layout.fragment_relationship_list:
                    {
                        final Object tag = view.getTag();
                        if(tag == null) {
                            throw new RuntimeException("view must have a tag");
                        }
                        if ("layout/fragment_relationship_list_0".equals(tag)) {
                            return new RelationshipListBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_relationship_list is invalid. Received: " + tag);
                    }
                // Three layouts end in modify: this one, fragment_relationship_name_modify and
                // fragment_relationship_permission_modify. Whole-string equals keeps them apart,
                // so only "layout/fragment_relationship_modify_0" yields RelationshipModifyBinding
                // here.
                case com.solderio.time.house.android.R.layout.fragment_relationship_modify:
                    {
                        final Object tag = view.getTag();
                        if(tag == null) {
                            throw new RuntimeException("view must have a tag");
                        }
                        if ("layout/fragment_relationship_modify_0".equals(tag)) {
                            return new RelationshipModifyBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_relationship_modify is invalid. Received: " + tag);
                    }
                // A view tagged for plain fragment_relationship_modify and passed with this id
                // throws. A caller who mixes up the two ids therefore sees an
                // IllegalArgumentException whose message names fragment_relationship_name_modify,
                // the layout the id asked for, not the one the view came from.
                case com.solderio.time.house.android.R.layout.fragment_relationship_name_modify:
                    {
                        final Object tag = view.getTag();
                        if(tag == null) {
                            throw new RuntimeException("view must have a tag");
                        }
                        if ("layout/fragment_relationship_name_modify_0".equals(tag)) {
                            return new RelationshipNameModifyBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_relationship_name_modify is invalid. Received: " + tag);
                    }
                // In this class name the word order is reversed: fragment_relationship_perfect
                // builds PerfectRelationshipBinding. Keep it apart from
                // PerfectPersonalInfoFragmentBinding at the end of the switch.
                case com.solderio.time.house.android.R.layout.fragment_relationship_perfect:
                    {
                        final Object tag = view.getTag();
                        if(tag == null) {
                            throw new RuntimeException("view must have a tag");
                        }
                        if ("layout/fragment_relationship_perfect_0".equals(tag)) {
                            return new PerfectRelationshipBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_relationship_perfect is invalid. Received: " + tag);
                    }
                // Unlike the relationship layouts above, this one keeps the full
                // FragmentRelationshipPermissionModifyBinding name.
                case com.solderio.time.house.android.R.layout.fragment_relationship_permission_modify:
                    {
                        final Object tag = view.getTag();
                        if(tag == null) {
                            throw new RuntimeException("view must have a tag");
                        }
                        if ("layout/fragment_relationship_permission_modify_0".equals(tag)) {
                            return new FragmentRelationshipPermissionModifyBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_relationship_permission_modify is invalid. Received: " + tag);
                    }
                // A fragment_setting view returns FragmentSettingBinding. getLayoutId returns this
                // id for "layout/fragment_setting_0", so the round trip from tag to id to binding
                // for this layout goes through this case.
                case com.solderio.time.house.android.R.layout.fragment_setting:
                    {
                        final Object tag = view.getTag();
                        if(tag == null) {
                            throw new RuntimeException("view must have a tag");
                        }
                        if ("layout/fragment_setting_0".equals(tag)) {
                            return new FragmentSettingBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
                    }
                // FragmentUserInfoBinding is built only when the tag is exactly
                // "layout/fragment_user_info_0". A tag with another suffix, such as
                // "layout/fragment_user_info_1", is rejected here with IllegalArgumentException,
                // and getLayoutId returns 0 for it.
                case com.solderio.time.house.android.R.layout.fragment_user_info:
                    {
                        final Object tag = view.getTag();
                        if(tag == null) {
                            throw new RuntimeException("view must have a tag");
                        }
                        if ("layout/fragment_user_info_0".equals(tag)) {
                            return new FragmentUserInfoBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_user_info is invalid. Received: " + tag);
                    }
                // This screen layout is separate from item_record_video and model_record_video. A
                // view from either of those passed with this id throws, and only this layout's own
                // tag returns FragmentVideoAutoPlayBinding.
                case com.solderio.time.house.android.R.layout.fragment_video_auto_play:
                    {
                        final Object tag = view.getTag();
                        if(tag == null) {
                            throw new RuntimeException("view must have a tag");
                        }
                        if ("layout/fragment_video_auto_play_0".equals(tag)) {
                            return new FragmentVideoAutoPlayBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_video_auto_play is invalid. Received: " + tag);
                    }
                // The two header layouts build Header<Name>Binding classes; they follow the layout
                // name directly.
                case com.solderio.time.house.android.R.layout.header_baby_create:
                    {
                        final Object tag = view.getTag();
                        if(tag == null) {
                            throw new RuntimeException("view must have a tag");
                        }
                        if ("layout/header_baby_create_0".equals(tag)) {
                            return new HeaderBabyCreateBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for header_baby_create is invalid. Received: " + tag);
                    }
                // HeaderRelationshipGroupBinding comes back only for
                // "layout/header_relationship_group_0". A view from fragment_relationship_group or
                // item_relationship_group passed with this id throws, although all three tags end
                // in relationship_group_0.
                case com.solderio.time.house.android.R.layout.header_relationship_group:
                    {
                        final Object tag = view.getTag();
                        if(tag == null) {
                            throw new RuntimeException("view must have a tag");
                        }
                        if ("layout/header_relationship_group_0".equals(tag)) {
                            return new HeaderRelationshipGroupBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for header_relationship_group is invalid. Received: " + tag);
                    }
                // item_baby_list builds BabyListItemBinding. It is distinct from
                // BabyListFragmentBinding, which baby_list_fragment builds, and from
                // BabyItemBinding, which baby_item builds.
                case com.solderio.time.house.android.R.layout.item_baby_list:
                    {
                        final Object tag = view.getTag();
                        if(tag == null) {
                            throw new RuntimeException("view must have a tag");
                        }
                        if ("layout/item_baby_list_0".equals(tag)) {
                            return new BabyListItemBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for item_baby_list is invalid. Received: " + tag);
                    }
                // This is the row counterpart of fragment_batch_photos_post.
                case com.solderio.time.house.android.R.layout.item_batch_photos_post:
                    {
                        final Object tag = view.getTag();
                        if(tag == null) {
                            throw new RuntimeException("view must have a tag");
                        }
                        if ("layout/item_batch_photos_post_0".equals(tag)) {
                            return new BatchPhotosPostItemBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for item_batch_photos_post is invalid. Received: " + tag);
                    }
                // item_city builds CityItemBinding, with Item moved to the end.
                case com.solderio.time.house.android.R.layout.item_city:
                    {
                        final Object tag = view.getTag();
                        if(tag == null) {
                            throw new RuntimeException("view must have a tag");
                        }
                        if ("layout/item_city_0".equals(tag)) {
                            return new CityItemBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for item_city is invalid. Received: " + tag);
                    }
                // item_message builds MessageItemBinding, with Item moved to the end.
                case com.solderio.time.house.android.R.layout.item_message:
                    {
                        final Object tag = view.getTag();
                        if(tag == null) {
                            throw new RuntimeException("view must have a tag");
                        }
                        if ("layout/item_message_0".equals(tag)) {
                            return new MessageItemBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
                    }
                // These item_ layouts keep the Item prefix in their class names, unlike
                // item_baby_list, item_batch_photos_post, item_city, item_message and
                // item_relationship_list.
                case com.solderio.time.house.android.R.layout.item_record_location_for_map:
                    {
                        final Object tag = view.getTag();
                        if(tag == null) {
                            throw new RuntimeException("view must have a tag");
                        }
                        if ("layout/item_record_location_for_map_0".equals(tag)) {
                            return new ItemRecordLocationForMapBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for item_record_location_for_map is invalid. Received: " + tag);
                    }
                // item_record_post_video, item_record_video, model_record_upload_video and
                // model_record_video are four separate layouts, each with its own binding class.
                case com.solderio.time.house.android.R.layout.item_record_post_video:
                    {
                        final Object tag = view.getTag();
                        if(tag == null) {
                            throw new RuntimeException("view must have a tag");
                        }
                        if ("layout/item_record_post_video_0".equals(tag)) {
                            return new ItemRecordPostVideoBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for item_record_post_video is invalid. Received: " + tag);
                    }
                // ItemRecordVideoBinding is built for "layout/item_record_video_0" only. A view
                // tagged "layout/item_record_post_video_0" passed with this id throws, because
                // equals compares the full string and the extra post_ segment makes the two
                // differ.
                case com.solderio.time.house.android.R.layout.item_record_video:
                    {
                        final Object tag = view.getTag();
                        if(tag == null) {
                            throw new RuntimeException("view must have a tag");
                        }
                        if ("layout/item_record_video_0".equals(tag)) {
                            return new ItemRecordVideoBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for item_record_video is invalid. Received: " + tag);
                    }
                // The tag of the _not variant below begins with this case's tag minus its final
                // "0". equals still tells them apart, so "layout/item_relationship_group_not_0" is
                // rejected here and only "layout/item_relationship_group_0" returns
                // ItemRelationshipGroupBinding. A prefix test would accept both.
                case com.solderio.time.house.android.R.layout.item_relationship_group:
                    {
                        final Object tag = view.getTag();
                        if(tag == null) {
                            throw new RuntimeException("view must have a tag");
                        }
                        if ("layout/item_relationship_group_0".equals(tag)) {
                            return new ItemRelationshipGroupBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for item_relationship_group is invalid. Received: " + tag);
                    }
                // item_relationship_group_not has its own layout and binding, separate from
                // item_relationship_group just above it.
                case com.solderio.time.house.android.R.layout.item_relationship_group_not:
                    {
                        final Object tag = view.getTag();
                        if(tag == null) {
                            throw new RuntimeException("view must have a tag");
                        }
                        if ("layout/item_relationship_group_not_0".equals(tag)) {
                            return new ItemRelationshipGroupNotBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for item_relationship_group_not is invalid. Received: " + tag);
                    }
                // item_relationship_list builds RelationshipItemBinding, not an
                // ItemRelationshipList class.
                case com.solderio.time.house.android.R.layout.item_relationship_list:
                    {
                        final Object tag = view.getTag();
                        if(tag == null) {
                            throw new RuntimeException("view must have a tag");
                        }
                        if ("layout/item_relationship_list_0".equals(tag)) {
                            return new RelationshipItemBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for item_relationship_list is invalid. Received: " + tag);
                    }
                // model_banner_activity builds BannerActivityBinding. It is a different class from
                // ActivityLaunchBinding, which activity_launch builds.
                case com.solderio.time.house.android.R.layout.model_banner_activity:
                    {
                        final Object tag = view.getTag();
                        if(tag == null) {
                            throw new RuntimeException("view must have a tag");
                        }
                        if ("layout/model_banner_activity_0".equals(tag)) {
                            return new BannerActivityBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for model_banner_activity is invalid. Received: " + tag);
                    }
                // model_growth_history_item builds GrowthHistoryItemBinding, while the screen
                // layout fragment_growth_history builds FragmentGrowthHistoryBinding.
                case com.solderio.time.house.android.R.layout.model_growth_history_item:
                    {
                        final Object tag = view.getTag();
                        if(tag == null) {
                            throw new RuntimeException("view must have a tag");
                        }
                        if ("layout/model_growth_history_item_0".equals(tag)) {
                            return new GrowthHistoryItemBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for model_growth_history_item is invalid. Received: " + tag);
                    }
                // From here to model_record_content, the model_record_ layouts drop the Model
                // prefix, for example model_record_comment builds RecordCommentBinding.
                case com.solderio.time.house.android.R.layout.model_record_ai_import:
                    {
                        final Object tag = view.getTag();
                        if(tag == null) {
                            throw new RuntimeException("view must have a tag");
                        }
                        if ("layout/model_record_ai_import_0".equals(tag)) {
                            return new RecordAiImportBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for model_record_ai_import is invalid. Received: " + tag);
                    }
                // A view tagged "layout/model_record_ai_remind_0" returns RecordAiRemindBinding. A
                // view for model_record_ai_import or model_record_ai_scan_progress sent with this
                // id throws, since each ai_ layout has its own tag.
                case com.solderio.time.house.android.R.layout.model_record_ai_remind:
                    {
                        final Object tag = view.getTag();
                        if(tag == null) {
                            throw new RuntimeException("view must have a tag");
                        }
                        if ("layout/model_record_ai_remind_0".equals(tag)) {
                            return new RecordAiRemindBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for model_record_ai_remind is invalid. Received: " + tag);
                    }
                // getLayoutId returns this id for "layout/model_record_ai_scan_progress_0", and
                // with the same view this case gives RecordAiScanProgressBinding. The ai_ prefix
                // it shares with the import and remind layouts plays no part in matching.
                case com.solderio.time.house.android.R.layout.model_record_ai_scan_progress:
                    {
                        final Object tag = view.getTag();
                        if(tag == null) {
                            throw new RuntimeException("view must have a tag");
                        }
                        if ("layout/model_record_ai_scan_progress_0".equals(tag)) {
                            return new RecordAiScanProgressBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for model_record_ai_scan_progress is invalid. Received: " + tag);
                    }
                // model_record_author and model_record_detail_author are different layouts with
                // different classes. This one builds RecordAuthorBinding and the other builds
                // ModelRecordDetailAuthorBinding, so a detail author view sent with this id
                // throws.
                case com.solderio.time.house.android.R.layout.model_record_author:
                    {
                        final Object tag = view.getTag();
                        if(tag == null) {
                            throw new RuntimeException("view must have a tag");
                        }
                        if ("layout/model_record_author_0".equals(tag)) {
                            return new RecordAuthorBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for model_record_author is invalid. Received: " + tag);
                    }
                // Four other tags start with "layout/model_record_comment_": box, empty, more and
                // total_count. This case's tag ends right after comment with "_0", so equals
                // rejects all four, and only a plain comment view returns RecordCommentBinding.
                case com.solderio.time.house.android.R.layout.model_record_comment:
                    {
                        final Object tag = view.getTag();
                        if(tag == null) {
                            throw new RuntimeException("view must have a tag");
                        }
                        if ("layout/model_record_comment_0".equals(tag)) {
                            return new RecordCommentBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for model_record_comment is invalid. Received: " + tag);
                    }
                // RecordCommentBoxBinding is returned only for
                // "layout/model_record_comment_box_0". A plain model_record_comment view passed
                // with this id has the tag "layout/model_record_comment_0", so it throws with a
                // message naming model_record_comment_box.
                case com.solderio.time.house.android.R.layout.model_record_comment_box:
                    {
                        final Object tag = view.getTag();
                        if(tag == null) {
                            throw new RuntimeException("view must have a tag");
                        }
                        if ("layout/model_record_comment_box_0".equals(tag)) {
                            return new RecordCommentBoxBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for model_record_comment_box is invalid. Received: " + tag);
                    }
                // model_record_comment_empty and model_record_empty are separate layouts. A view
                // tagged "layout/model_record_empty_0" passed with this id throws, and
                // RecordCommentEmptyBinding comes back only for the comment_empty tag.
                case com.solderio.time.house.android.R.layout.model_record_comment_empty:
                    {
                        final Object tag = view.getTag();
                        if(tag == null) {
                            throw new RuntimeException("view must have a tag");
                        }
                        if ("layout/model_record_comment_empty_0".equals(tag)) {
                            return new RecordCommentEmptyBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for model_record_comment_empty is invalid. Received: " + tag);
                    }
                // getLayoutId("layout/model_record_comment_more_0") returns this id. Passing that
                // id here with the same view builds RecordCommentMoreBinding, while passing it
                // with a comment_box view throws IllegalArgumentException.
                case com.solderio.time.house.android.R.layout.model_record_comment_more:
                    {
                        final Object tag = view.getTag();
                        if(tag == null) {
                            throw new RuntimeException("view must have a tag");
                        }
                        if ("layout/model_record_comment_more_0".equals(tag)) {
                            return new RecordCommentMoreBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for model_record_comment_more is invalid. Received: " + tag);
                    }
                // RecordCommentTotalCountBinding is built only when the tag matches in full. A tag
                // written as "layout/model_record_comment_total_count", without the "_0" suffix,
                // fails equals and throws, and getLayoutId gives 0 for it.
                case com.solderio.time.house.android.R.layout.model_record_comment_total_count:
                    {
                        final Object tag = view.getTag();
                        if(tag == null) {
                            throw new RuntimeException("view must have a tag");
                        }
                        if ("layout/model_record_comment_total_count_0".equals(tag)) {
                            return new RecordCommentTotalCountBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for model_record_comment_total_count is invalid. Received: " + tag);
                    }
                // A view tagged "layout/model_record_content_0" returns RecordContentBinding. Any
                // other tag, including one for model_record_element_block, throws
                // IllegalArgumentException naming model_record_content.
                case com.solderio.time.house.android.R.layout.model_record_content:
                    {
                        final Object tag = view.getTag();
                        if(tag == null) {
                            throw new RuntimeException("view must have a tag");
                        }
                        if ("layout/model_record_content_0".equals(tag)) {
                            return new RecordContentBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for model_record_content is invalid. Received: " + tag);
                    }
                // These five model_record_ layouts keep the ModelRecord prefix in their class
                // names: detail_author, detail_photo, detail_photo_item, divider and
                // element_block.
                case com.solderio.time.house.android.R.layout.model_record_detail_author:
                    {
                        final Object tag = view.getTag();
                        if(tag == null) {
                            throw new RuntimeException("view must have a tag");
                        }
                        if ("layout/model_record_detail_author_0".equals(tag)) {
                            return new ModelRecordDetailAuthorBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for model_record_detail_author is invalid. Received: " + tag);
                    }
                // model_record_detail_photo, model_record_detail_photo_item, model_record_photo
                // and model_record_single_photo are four separate layouts with four binding types.
                case com.solderio.time.house.android.R.layout.model_record_detail_photo:
                    {
                        final Object tag = view.getTag();
                        if(tag == null) {
                            throw new RuntimeException("view must have a tag");
                        }
                        if ("layout/model_record_detail_photo_0".equals(tag)) {
                            return new ModelRecordDetailPhotoBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for model_record_detail_photo is invalid. Received: " + tag);
                    }
                // This layout's tag is the model_record_detail_photo tag with "_item" inserted
                // before "_0". A detail_photo view passed with this id carries
                // "layout/model_record_detail_photo_0" and throws, so a mixed-up id cannot swap
                // the two classes.
                case com.solderio.time.house.android.R.layout.model_record_detail_photo_item:
                    {
                        final Object tag = view.getTag();
                        if(tag == null) {
                            throw new RuntimeException("view must have a tag");
                        }
                        if ("layout/model_record_detail_photo_item_0".equals(tag)) {
                            return new ModelRecordDetailPhotoItemBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for model_record_detail_photo_item is invalid. Received: " + tag);
                    }
                // model_record_divider and model_record_like_comment_divider are separate. This
                // case returns ModelRecordDividerBinding for its own tag, and a
                // like_comment_divider view sent with this id throws IllegalArgumentException.
                case com.solderio.time.house.android.R.layout.model_record_divider:
                    {
                        final Object tag = view.getTag();
                        if(tag == null) {
                            throw new RuntimeException("view must have a tag");
                        }
                        if ("layout/model_record_divider_0".equals(tag)) {
                            return new ModelRecordDividerBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for model_record_divider is invalid. Received: " + tag);
                    }
                // getLayoutId maps "layout/model_record_element_block_0" to this id. The matching
                // view then yields ModelRecordElementBlockBinding here, and no other tag is
                // accepted.
                case com.solderio.time.house.android.R.layout.model_record_element_block:
                    {
                        final Object tag = view.getTag();
                        if(tag == null) {
                            throw new RuntimeException("view must have a tag");
                        }
                        if ("layout/model_record_element_block_0".equals(tag)) {
                            return new ModelRecordElementBlockBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for model_record_element_block is invalid. Received: " + tag);
                    }
                // From here to model_record_video, the naming goes back to dropping the Model
                // prefix, for example model_record_empty builds RecordEmptyBinding.
                case com.solderio.time.house.android.R.layout.model_record_empty:
                    {
                        final Object tag = view.getTag();
                        if(tag == null) {
                            throw new RuntimeException("view must have a tag");
                        }
                        if ("layout/model_record_empty_0".equals(tag)) {
                            return new RecordEmptyBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for model_record_empty is invalid. Received: " + tag);
                    }
                // model_record_head and the three model_record_header_ layouts are separate.
                // "layout/model_record_header_space_0" does not equal
                // "layout/model_record_head_0", so a header view passed with this id throws
                // instead of returning RecordHeadBinding.
                case com.solderio.time.house.android.R.layout.model_record_head:
                    {
                        final Object tag = view.getTag();
                        if(tag == null) {
                            throw new RuntimeException("view must have a tag");
                        }
                        if ("layout/model_record_head_0".equals(tag)) {
                            return new RecordHeadBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for model_record_head is invalid. Received: " + tag);
                    }
                // RecordHeaderSpaceBinding is built for "layout/model_record_header_space_0" only.
                // Views from header_user or header_white_margin passed with this id throw, because
                // each header_ case checks its own full tag.
                case com.solderio.time.house.android.R.layout.model_record_header_space:
                    {
                        final Object tag = view.getTag();
                        if(tag == null) {
                            throw new RuntimeException("view must have a tag");
                        }
                        if ("layout/model_record_header_space_0".equals(tag)) {
                            return new RecordHeaderSpaceBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for model_record_header_space is invalid. Received: " + tag);
                    }
                // A view tagged "layout/model_record_header_user_0" returns
                // RecordHeaderUserBinding here. The same view passed with the model_record_author
                // id throws, since that case compares against "layout/model_record_author_0".
                case com.solderio.time.house.android.R.layout.model_record_header_user:
                    {
                        final Object tag = view.getTag();
                        if(tag == null) {
                            throw new RuntimeException("view must have a tag");
                        }
                        if ("layout/model_record_header_user_0".equals(tag)) {
                            return new RecordHeaderUserBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for model_record_header_user is invalid. Received: " + tag);
                    }
                // getLayoutId returns this id for "layout/model_record_header_white_margin_0", and
                // the matching view then gives RecordHeaderWhiteMarginBinding. A
                // model_record_header_space view sent with this id throws.
                case com.solderio.time.house.android.R.layout.model_record_header_white_margin:
                    {
                        final Object tag = view.getTag();
                        if(tag == null) {
                            throw new RuntimeException("view must have a tag");
                        }
                        if ("layout/model_record_header_white_margin_0".equals(tag)) {
                            return new RecordHeaderWhiteMarginBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for model_record_header_white_margin is invalid. Received: " + tag);
                    }
                // The like_comment_divider tag begins with this tag minus its final "0".
                // Whole-string equals keeps a divider view from being built as RecordLikeBinding
                // here, so that view throws instead.
                case com.solderio.time.house.android.R.layout.model_record_like:
                    {
                        final Object tag = view.getTag();
                        if(tag == null) {
                            throw new RuntimeException("view must have a tag");
                        }
                        if ("layout/model_record_like_0".equals(tag)) {
                            return new RecordLikeBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for model_record_like is invalid. Received: " + tag);
                    }
                // RecordLikeCommentDividerBinding is returned only for
                // "layout/model_record_like_comment_divider_0". A plain model_record_divider view
                // passed with this id throws with a message naming
                // model_record_like_comment_divider.
                case com.solderio.time.house.android.R.layout.model_record_like_comment_divider:
                    {
                        final Object tag = view.getTag();
                        if(tag == null) {
                            throw new RuntimeException("view must have a tag");
                        }
                        if ("layout/model_record_like_comment_divider_0".equals(tag)) {
                            return new RecordLikeCommentDividerBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for model_record_like_comment_divider is invalid. Received: " + tag);
                    }
                // model_record_location is separate from the fragment_record_location_ layouts and
                // from item_record_location_for_map. Only "layout/model_record_location_0" returns
                // RecordLocationBinding here.
                case com.solderio.time.house.android.R.layout.model_record_location:
                    {
                        final Object tag = view.getTag();
                        if(tag == null) {
                            throw new RuntimeException("view must have a tag");
                        }
                        if ("layout/model_record_location_0".equals(tag)) {
                            return new RecordLocationBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for model_record_location is invalid. Received: " + tag);
                    }
                // Several layouts concern record photos, among them this one,
                // model_record_single_photo, model_record_detail_photo and
                // model_record_upload_photo. Each checks its own tag, so a single_photo view
                // passed with this id throws rather than returning RecordPhotoBinding.
                case com.solderio.time.house.android.R.layout.model_record_photo:
                    {
                        final Object tag = view.getTag();
                        if(tag == null) {
                            throw new RuntimeException("view must have a tag");
                        }
                        if ("layout/model_record_photo_0".equals(tag)) {
                            return new RecordPhotoBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for model_record_photo is invalid. Received: " + tag);
                    }
                // getLayoutId("layout/model_record_single_photo_0") returns this id, and with the
                // same view this case returns RecordSinglePhotoBinding. A model_record_photo view
                // passed with this id throws.
                case com.solderio.time.house.android.R.layout.model_record_single_photo:
                    {
                        final Object tag = view.getTag();
                        if(tag == null) {
                            throw new RuntimeException("view must have a tag");
                        }
                        if ("layout/model_record_single_photo_0".equals(tag)) {
                            return new RecordSinglePhotoBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for model_record_single_photo is invalid. Received: " + tag);
                    }
                // RecordTimelineBinding is built only for "layout/model_record_timeline_0". Any
                // other non-null tag gives IllegalArgumentException with this layout's name in the
                // message, and a null tag gives the RuntimeException first.
                case com.solderio.time.house.android.R.layout.model_record_timeline:
                    {
                        final Object tag = view.getTag();
                        if(tag == null) {
                            throw new RuntimeException("view must have a tag");
                        }
                        if ("layout/model_record_timeline_0".equals(tag)) {
                            return new RecordTimelineBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for model_record_timeline is invalid. Received: " + tag);
                    }
                // This case and the next three share the prefix "layout/model_record_upload_".
                // Each compares the full tag, so a view built from one of the others, or from
                // fragment_record_upload, throws here instead of returning
                // RecordUploadControllerBinding.
                case com.solderio.time.house.android.R.layout.model_record_upload_controller:
                    {
                        final Object tag = view.getTag();
                        if(tag == null) {
                            throw new RuntimeException("view must have a tag");
                        }
                        if ("layout/model_record_upload_controller_0".equals(tag)) {
                            return new RecordUploadControllerBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for model_record_upload_controller is invalid. Received: " + tag);
                    }
                // RecordUploadPhotoBinding comes back only for
                // "layout/model_record_upload_photo_0". A model_record_photo view sent with this
                // id throws, because its tag lacks the upload_ segment.
                case com.solderio.time.house.android.R.layout.model_record_upload_photo:
                    {
                        final Object tag = view.getTag();
                        if(tag == null) {
                            throw new RuntimeException("view must have a tag");
                        }
                        if ("layout/model_record_upload_photo_0".equals(tag)) {
                            return new RecordUploadPhotoBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for model_record_upload_photo is invalid. Received: " + tag);
                    }
                // getLayoutId returns this id for "layout/model_record_upload_status_0". Passing
                // that id and view here builds RecordUploadStatusBinding, and the same view with
                // the upload_controller id throws.
                case com.solderio.time.house.android.R.layout.model_record_upload_status:
                    {
                        final Object tag = view.getTag();
                        if(tag == null) {
                            throw new RuntimeException("view must have a tag");
                        }
                        if ("layout/model_record_upload_status_0".equals(tag)) {
                            return new RecordUploadStatusBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for model_record_upload_status is invalid. Received: " + tag);
                    }
                // model_record_upload_video and model_record_video are separate layouts. A view
                // tagged "layout/model_record_video_0" passed with this id throws instead of
                // returning RecordUploadVideoBinding.
                case com.solderio.time.house.android.R.layout.model_record_upload_video:
                    {
                        final Object tag = view.getTag();
                        if(tag == null) {
                            throw new RuntimeException("view must have a tag");
                        }
                        if ("layout/model_record_upload_video_0".equals(tag)) {
                            return new RecordUploadVideoBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for model_record_upload_video is invalid. Received: " + tag);
                    }
                // RecordVideoBinding is built for "layout/model_record_video_0" only. It is a
                // different class from RecordVideoPlayerBinding and RecordVideoEditBinding, which
                // the fragment_record_video_ layouts build, so callers that cast the result must
                // expect this class for this id.
                case com.solderio.time.house.android.R.layout.model_record_video:
                    {
                        final Object tag = view.getTag();
                        if(tag == null) {
                            throw new RuntimeException("view must have a tag");
                        }
                        if ("layout/model_record_video_0".equals(tag)) {
                            return new RecordVideoBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for model_record_video is invalid. Received: " + tag);
                    }
                // record_detail_fragment and record_list_fragment keep Fragment at the end of the
                // class name, but record_post_fragment builds RecordPostBinding.
                case com.solderio.time.house.android.R.layout.record_detail_fragment:
                    {
                        final Object tag = view.getTag();
                        if(tag == null) {
                            throw new RuntimeException("view must have a tag");
                        }
                        if ("layout/record_detail_fragment_0".equals(tag)) {
                            return new RecordDetailFragmentBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for record_detail_fragment is invalid. Received: " + tag);
                    }
                // record_item builds RecordItemBinding, while record_list_fragment and
                // record_detail_fragment build their own Fragment-suffixed classes. A view tagged
                // for either of those and passed with this id throws.
                case com.solderio.time.house.android.R.layout.record_item:
                    {
                        final Object tag = view.getTag();
                        if(tag == null) {
                            throw new RuntimeException("view must have a tag");
                        }
                        if ("layout/record_item_0".equals(tag)) {
                            return new RecordItemBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for record_item is invalid. Received: " + tag);
                    }
                // getLayoutId("layout/record_list_fragment_0") yields this id, and with the same
                // view this case returns RecordListFragmentBinding. A record_item view sent with
                // this id throws.
                case com.solderio.time.house.android.R.layout.record_list_fragment:
                    {
                        final Object tag = view.getTag();
                        if(tag == null) {
                            throw new RuntimeException("view must have a tag");
                        }
                        if ("layout/record_list_fragment_0".equals(tag)) {
                            return new RecordListFragmentBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for record_list_fragment is invalid. Received: " + tag);
                    }
                // The class name drops the Fragment part of the layout name: this case builds
                // RecordPostBinding.
                case com.solderio.time.house.android.R.layout.record_post_fragment:
                    {
                        final Object tag = view.getTag();
                        if(tag == null) {
                            throw new RuntimeException("view must have a tag");
                        }
                        if ("layout/record_post_fragment_0".equals(tag)) {
                            return new RecordPostBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for record_post_fragment is invalid. Received: " + tag);
                    }
                // send_fragment builds SendFragmentBinding.
                case com.solderio.time.house.android.R.layout.send_fragment:
                    {
                        final Object tag = view.getTag();
                        if(tag == null) {
                            throw new RuntimeException("view must have a tag");
                        }
                        if ("layout/send_fragment_0".equals(tag)) {
                            return new SendFragmentBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for send_fragment is invalid. Received: " + tag);
                    }
                // view_error, view_footer and view_loading keep the View prefix, but
                // view_title_default builds TitleDefaultBinding.
                case com.solderio.time.house.android.R.layout.view_error:
                    {
                        final Object tag = view.getTag();
                        if(tag == null) {
                            throw new RuntimeException("view must have a tag");
                        }
                        if ("layout/view_error_0".equals(tag)) {
                            return new ViewErrorBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for view_error is invalid. Received: " + tag);
                    }
                // ViewFooterBinding is returned for "layout/view_footer_0" only. A view_loading or
                // view_error view passed with this id throws, since each view_ case checks its own
                // tag.
                case com.solderio.time.house.android.R.layout.view_footer:
                    {
                        final Object tag = view.getTag();
                        if(tag == null) {
                            throw new RuntimeException("view must have a tag");
                        }
                        if ("layout/view_footer_0".equals(tag)) {
                            return new ViewFooterBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for view_footer is invalid. Received: " + tag);
                    }
                // getLayoutId maps "layout/view_loading_0" to this id, so the round trip from tag
                // to binding for the loading view ends here with ViewLoadingBinding.
                case com.solderio.time.house.android.R.layout.view_loading:
                    {
                        final Object tag = view.getTag();
                        if(tag == null) {
                            throw new RuntimeException("view must have a tag");
                        }
                        if ("layout/view_loading_0".equals(tag)) {
                            return new ViewLoadingBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for view_loading is invalid. Received: " + tag);
                    }
                // This case drops the View prefix: view_title_default builds TitleDefaultBinding.
                case com.solderio.time.house.android.R.layout.view_title_default:
                    {
                        final Object tag = view.getTag();
                        if(tag == null) {
                            throw new RuntimeException("view must have a tag");
                        }
                        if ("layout/view_title_default_0".equals(tag)) {
                            return new TitleDefaultBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for view_title_default is invalid. Received: " + tag);
                    }
                // These last four cases sit outside the alphabetical run of the ones above. That
                // changes nothing, because the position of a case in a switch does not affect
                // dispatch.
                case com.solderio.time.house.android.R.layout.activity_launch:
                    {
                        final Object tag = view.getTag();
                        if(tag == null) {
                            throw new RuntimeException("view must have a tag");
                        }
                        if ("layout/activity_launch_0".equals(tag)) {
                            return new com.ralbetec.babybus.android.babytime.databinding.ActivityLaunchBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_launch is invalid. Received: " + tag);
                    }
                // Like activity_launch above, this case names its binding class by its fully
                // qualified name. A view tagged "layout/activity_test_device_info_0" returns
                // ActivityTestDeviceInfoBinding, and an activity_launch view passed with this id
                // throws.
                case com.solderio.time.house.android.R.layout.activity_test_device_info:
                    {
                        final Object tag = view.getTag();
                        if(tag == null) {
                            throw new RuntimeException("view must have a tag");
                        }
                        if ("layout/activity_test_device_info_0".equals(tag)) {
                            return new com.ralbetec.babybus.android.babytime.databinding.ActivityTestDeviceInfoBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_test_device_info is invalid. Received: " + tag);
                    }
                // fragment_forgot_passwd builds ForgotPasswdBinding, with no Fragment in the class
                // name, matching ChangePasswdBinding.
                case com.solderio.time.house.android.R.layout.fragment_forgot_passwd:
                    {
                        final Object tag = view.getTag();
                        if(tag == null) {
                            throw new RuntimeException("view must have a tag");
                        }
                        if ("layout/fragment_forgot_passwd_0".equals(tag)) {
                            return new com.ralbetec.babybus.android.babytime.databinding.ForgotPasswdBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_forgot_passwd is invalid. Received: " + tag);
                    }
                // fragment_perfect_personal_info builds PerfectPersonalInfoFragmentBinding, which
                // is a different class from PerfectRelationshipBinding.
                case com.solderio.time.house.android.R.layout.fragment_perfect_personal_info:
                    {
                        final Object tag = view.getTag();
                        if(tag == null) {
                            throw new RuntimeException("view must have a tag");
                        }
                        if ("layout/fragment_perfect_personal_info_0".equals(tag)) {
                            return new com.ralbetec.babybus.android.babytime.databinding.PerfectPersonalInfoFragmentBinding(component, view);
                        }
                        // This is the last case. After it the switch ends, and only ids that
                        // matched no case reach the null return below.
                        throw new IllegalArgumentException("The tag for fragment_perfect_personal_info is invalid. Received: " + tag);
                    }
        }
        // This is reached only for a layout id with no case above. Returning null rather than
        // throwing lets a caller try another lookup, but it also means a caller that does not
        // check for null will hit a NullPointerException later.
        return null;
    }
	
	/**
	 * This is the overload for a layout inflated with several root views. It returns null for
	 * every layout id, so none of the 100 layouts above can be bound through this overload.
	 */
	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId){
        // The layout id is ignored here, and the result does not depend on the array's contents or
        // length.
        return null;
    }
	
	/**
	 * This is the reverse of getDataBinder: it turns a root-view tag back into a layout id. Both
	 * null and an unknown tag give 0, and no R.layout field is 0, so 0 can only mean no match.
	 */
	@Override
	public int getLayoutId(String tag) {
        // Without this guard, the String switch below would throw NullPointerException on a null
        // tag. Java evaluates hashCode on the switch value before it compares any case.
        if (tag == null) {
            // An untagged root view gives null here and 0 back, while getDataBinder throws
            // RuntimeException for the same view, so the two methods report a missing tag in
            // different ways.
            return 0;
        }
        // A String switch matches by hashCode and then by equals, so the order of these cases does
        // not matter. The matching is exact and case-sensitive, and only the "_0" suffix appears,
        // which mirrors the check in getDataBinder.
        switch(tag) {
            // Each tag here must be the exact string that getDataBinder accepts for the same
            // layout. For example, "layout/view_error_0" gives R.layout.view_error, and
            // getDataBinder then accepts only that same tag for view_error.
            case "layout/view_error_0":
                return com.solderio.time.house.android.R.layout.view_error;
            case "layout/item_relationship_group_0":
                // With the matching view, getDataBinder turns this id into
                // ItemRelationshipGroupBinding. The _not tag has its own entry further down, so
                // neither tag maps to the other's id.
                return com.solderio.time.house.android.R.layout.item_relationship_group;
            case "layout/fragment_message_baby_0":
                // getDataBinder builds MessageBabyFragmentBinding for this id when the view
                // carries the same tag.
                return com.solderio.time.house.android.R.layout.fragment_message_baby;
            case "layout/record_item_0":
                // getDataBinder turns this id and a view tagged "layout/record_item_0" into
                // RecordItemBinding.
                return com.solderio.time.house.android.R.layout.record_item;
            case "layout/fragment_city_list_0":
                // This id leads to CityListBinding in getDataBinder. The row tag
                // "layout/item_city_0" has its own entry and id.
                return com.solderio.time.house.android.R.layout.fragment_city_list;
            case "layout/model_record_header_white_margin_0":
                return com.solderio.time.house.android.R.layout.model_record_header_white_margin;
            case "layout/fragment_growth_height_0":
                return com.solderio.time.house.android.R.layout.fragment_growth_height;
            case "layout/model_record_divider_0":
                // getDataBinder builds ModelRecordDividerBinding for this id. That class keeps the
                // Model prefix, unlike most model_record_ bindings.
                return com.solderio.time.house.android.R.layout.model_record_divider;
            case "layout/fragment_relationship_name_modify_0":
                return com.solderio.time.house.android.R.layout.fragment_relationship_name_modify;
            case "layout/baby_item_0":
                // The tag is "layout/baby_item_0", not "layout/item_baby_list_0". That second tag
                // has its own entry and returns a different id, which getDataBinder turns into
                // BabyListItemBinding.
                return com.solderio.time.house.android.R.layout.baby_item;
            case "layout/item_message_0":
                // getDataBinder turns this id into MessageItemBinding, not any of the message
                // Fragment bindings.
                return com.solderio.time.house.android.R.layout.item_message;
            case "layout/model_record_element_block_0":
                return com.solderio.time.house.android.R.layout.model_record_element_block;
            case "layout/model_record_comment_0":
                // getDataBinder builds RecordCommentBinding for this id. The box, empty, more and
                // total_count tags each have separate entries.
                return com.solderio.time.house.android.R.layout.model_record_comment;
            case "layout/fragment_relationship_group_0":
                return com.solderio.time.house.android.R.layout.fragment_relationship_group;
            case "layout/fragment_record_location_for_map_0":
                return com.solderio.time.house.android.R.layout.fragment_record_location_for_map;
            case "layout/item_city_0":
                return com.solderio.time.house.android.R.layout.item_city;
            case "layout/model_record_comment_empty_0":
                return com.solderio.time.house.android.R.layout.model_record_comment_empty;
            case "layout/model_record_head_0":
                return com.solderio.time.house.android.R.layout.model_record_head;
            case "layout/record_detail_fragment_0":
                return com.solderio.time.house.android.R.layout.record_detail_fragment;
            case "layout/model_record_like_0":
                return com.solderio.time.house.android.R.layout.model_record_like;
            case "layout/fragment_baby_create_0":
                return com.solderio.time.house.android.R.layout.fragment_baby_create;
            case "layout/fragment_growth_weight_0":
                // getDataBinder builds GrowthWeightBinding for this id, with no Fragment in the
                // name.
                return com.solderio.time.house.android.R.layout.fragment_growth_weight;
            case "layout/fragment_record_time_select_0":
                return com.solderio.time.house.android.R.layout.fragment_record_time_select;
            case "layout/fragment_relationship_modify_0":
                return com.solderio.time.house.android.R.layout.fragment_relationship_modify;
            case "layout/baby_list_fragment_0":
                // getDataBinder builds BabyListFragmentBinding for this id, a different class from
                // BabyListItemBinding.
                return com.solderio.time.house.android.R.layout.baby_list_fragment;
            case "layout/model_record_detail_author_0":
                return com.solderio.time.house.android.R.layout.model_record_detail_author;
            case "layout/fragment_growth_edit_0":
                return com.solderio.time.house.android.R.layout.fragment_growth_edit;
            case "layout/fragment_record_video_edit_0":
                return com.solderio.time.house.android.R.layout.fragment_record_video_edit;
            case "layout/model_record_comment_more_0":
                return com.solderio.time.house.android.R.layout.model_record_comment_more;
            case "layout/baby_detail_fragment_0":
                // This id leads to BabyDetailFragmentBinding in getDataBinder, which names that
                // class by its fully qualified name.
                return com.solderio.time.house.android.R.layout.baby_detail_fragment;
            case "layout/fragment_mine_0":
                return com.solderio.time.house.android.R.layout.fragment_mine;
            case "layout/model_record_empty_0":
                return com.solderio.time.house.android.R.layout.model_record_empty;
            case "layout/fragment_perfect_personal_info_0":
                // getDataBinder builds PerfectPersonalInfoFragmentBinding for this id. This is one
                // of the cases placed at the end of that switch.
                return com.solderio.time.house.android.R.layout.fragment_perfect_personal_info;
            case "layout/model_banner_activity_0":
                // getDataBinder builds BannerActivityBinding for this id, not
                // ActivityLaunchBinding.
                return com.solderio.time.house.android.R.layout.model_banner_activity;
            case "layout/model_record_content_0":
                return com.solderio.time.house.android.R.layout.model_record_content;
            case "layout/fragment_growth_history_0":
                return com.solderio.time.house.android.R.layout.fragment_growth_history;
            case "layout/model_growth_history_item_0":
                // getDataBinder turns this id into GrowthHistoryItemBinding, while the screen tag
                // "layout/fragment_growth_history_0" maps to a different id.
                return com.solderio.time.house.android.R.layout.model_growth_history_item;
            case "layout/model_record_ai_scan_progress_0":
                return com.solderio.time.house.android.R.layout.model_record_ai_scan_progress;
            case "layout/fragment_forgot_passwd_0":
                // getDataBinder builds ForgotPasswdBinding for this id, mirroring
                // ChangePasswdBinding for the change_passwd tag.
                return com.solderio.time.house.android.R.layout.fragment_forgot_passwd;
            case "layout/fragment_baby_invite_input_0":
                // getDataBinder builds BabyInviteInputFragmentBinding for this id.
                return com.solderio.time.house.android.R.layout.fragment_baby_invite_input;
            case "layout/fragment_recode_photo_0":
                // The tag and the layout field are both spelled "recode". getDataBinder builds
                // RecodePhotoFragmentBinding for this id.
                return com.solderio.time.house.android.R.layout.fragment_recode_photo;
            case "layout/send_fragment_0":
                // getDataBinder builds SendFragmentBinding for this id when the view carries this
                // same tag.
                return com.solderio.time.house.android.R.layout.send_fragment;
            case "layout/model_record_detail_photo_item_0":
                return com.solderio.time.house.android.R.layout.model_record_detail_photo_item;
            case "layout/fragment_relationship_invite_0":
                return com.solderio.time.house.android.R.layout.fragment_relationship_invite;
            case "layout/fragment_login_quick_0":
                return com.solderio.time.house.android.R.layout.fragment_login_quick;
            case "layout/model_record_timeline_0":
                return com.solderio.time.house.android.R.layout.model_record_timeline;
            case "layout/fragment_relationship_customize_0":
                return com.solderio.time.house.android.R.layout.fragment_relationship_customize;
            case "layout/item_relationship_group_not_0":
                // getDataBinder turns this id into ItemRelationshipGroupNotBinding. This entry is
                // separate from the item_relationship_group one.
                return com.solderio.time.house.android.R.layout.item_relationship_group_not;
            case "layout/item_record_location_for_map_0":
                return com.solderio.time.house.android.R.layout.item_record_location_for_map;
            case "layout/model_record_location_0":
                return com.solderio.time.house.android.R.layout.model_record_location;
            case "layout/header_baby_create_0":
                // getDataBinder builds HeaderBabyCreateBinding for this id, not
                // FragmentBabyCreateBinding.
                return com.solderio.time.house.android.R.layout.header_baby_create;
            case "layout/fragment_user_info_0":
                return com.solderio.time.house.android.R.layout.fragment_user_info;
            case "layout/fragment_image_preview_0":
                // getDataBinder builds ImagePreviewBinding for this id.
                return com.solderio.time.house.android.R.layout.fragment_image_preview;
            case "layout/fragment_message_system_0":
                return com.solderio.time.house.android.R.layout.fragment_message_system;
            case "layout/model_record_ai_remind_0":
                return com.solderio.time.house.android.R.layout.model_record_ai_remind;
            case "layout/model_record_comment_box_0":
                return com.solderio.time.house.android.R.layout.model_record_comment_box;
            case "layout/model_record_upload_status_0":
                return com.solderio.time.house.android.R.layout.model_record_upload_status;
            case "layout/fragment_setting_0":
                return com.solderio.time.house.android.R.layout.fragment_setting;
            case "layout/model_record_ai_import_0":
                return com.solderio.time.house.android.R.layout.model_record_ai_import;
            case "layout/model_record_upload_photo_0":
                return com.solderio.time.house.android.R.layout.model_record_upload_photo;
            case "layout/model_record_photo_0":
                return com.solderio.time.house.android.R.layout.model_record_photo;
            case "layout/record_post_fragment_0":
                // getDataBinder builds RecordPostBinding for this id. The class name drops the
                // Fragment part of the tag.
                return com.solderio.time.house.android.R.layout.record_post_fragment;
            case "layout/fragment_change_passwd_0":
                // getDataBinder builds ChangePasswdBinding for this id.
                return com.solderio.time.house.android.R.layout.fragment_change_passwd;
            case "layout/item_record_video_0":
                return com.solderio.time.house.android.R.layout.item_record_video;
            case "layout/item_baby_list_0":
                // getDataBinder turns this id into BabyListItemBinding, with Item moved to the end
                // of the class name.
                return com.solderio.time.house.android.R.layout.item_baby_list;
            case "layout/item_record_post_video_0":
                return com.solderio.time.house.android.R.layout.item_record_post_video;
            case "layout/item_batch_photos_post_0":
                // getDataBinder builds BatchPhotosPostItemBinding for this id. The screen tag
                // "layout/fragment_batch_photos_post_0" maps to a different id.
                return com.solderio.time.house.android.R.layout.item_batch_photos_post;
            case "layout/fragment_record_upload_0":
                return com.solderio.time.house.android.R.layout.fragment_record_upload;
            case "layout/fragment_video_auto_play_0":
                return com.solderio.time.house.android.R.layout.fragment_video_auto_play;
            case "layout/fragment_record_location_select_0":
                return com.solderio.time.house.android.R.layout.fragment_record_location_select;
            case "layout/fragment_record_location_for_shot_0":
                // getDataBinder builds RecordLocationForShotBinding for this id, without the
                // Fragment prefix that the manual and map variants keep.
                return com.solderio.time.house.android.R.layout.fragment_record_location_for_shot;
            case "layout/model_record_detail_photo_0":
                return com.solderio.time.house.android.R.layout.model_record_detail_photo;
            case "layout/item_relationship_list_0":
                // getDataBinder turns this id into RelationshipItemBinding, not
                // RelationshipListBinding.
                return com.solderio.time.house.android.R.layout.item_relationship_list;
            case "layout/activity_test_device_info_0":
                // getDataBinder builds ActivityTestDeviceInfoBinding for this id.
                return com.solderio.time.house.android.R.layout.activity_test_device_info;
            case "layout/model_record_header_space_0":
                return com.solderio.time.house.android.R.layout.model_record_header_space;
            case "layout/model_record_author_0":
                return com.solderio.time.house.android.R.layout.model_record_author;
            case "layout/model_record_single_photo_0":
                return com.solderio.time.house.android.R.layout.model_record_single_photo;
            case "layout/model_record_header_user_0":
                return com.solderio.time.house.android.R.layout.model_record_header_user;
            case "layout/fragment_record_location_for_manual_0":
                return com.solderio.time.house.android.R.layout.fragment_record_location_for_manual;
            case "layout/view_loading_0":
                return com.solderio.time.house.android.R.layout.view_loading;
            case "layout/model_record_upload_controller_0":
                return com.solderio.time.house.android.R.layout.model_record_upload_controller;
            case "layout/model_record_upload_video_0":
                return com.solderio.time.house.android.R.layout.model_record_upload_video;
            case "layout/fragment_bind_phone_0":
                // getDataBinder builds BindPhoneFragmentBinding for this id.
                return com.solderio.time.house.android.R.layout.fragment_bind_phone;
            case "layout/model_record_video_0":
                return com.solderio.time.house.android.R.layout.model_record_video;
            case "layout/view_footer_0":
                return com.solderio.time.house.android.R.layout.view_footer;
            case "layout/fragment_baby_growth_0":
                // getDataBinder turns this id into GrowthFragmentBinding. The class name keeps
                // neither "Baby" nor the leading "Fragment".
                return com.solderio.time.house.android.R.layout.fragment_baby_growth;
            case "layout/fragment_batch_photos_post_0":
                // getDataBinder builds BatchPhotosPostBinding for this id, the screen counterpart
                // of the item entry above.
                return com.solderio.time.house.android.R.layout.fragment_batch_photos_post;
            case "layout/model_record_like_comment_divider_0":
                return com.solderio.time.house.android.R.layout.model_record_like_comment_divider;
            case "layout/fragment_relationship_perfect_0":
                // getDataBinder builds PerfectRelationshipBinding for this id, with the words in
                // reverse order.
                return com.solderio.time.house.android.R.layout.fragment_relationship_perfect;
            case "layout/fragment_message_0":
                return com.solderio.time.house.android.R.layout.fragment_message;
            case "layout/model_record_comment_total_count_0":
                return com.solderio.time.house.android.R.layout.model_record_comment_total_count;
            case "layout/record_list_fragment_0":
                return com.solderio.time.house.android.R.layout.record_list_fragment;
            case "layout/fragment_relationship_info_0":
                return com.solderio.time.house.android.R.layout.fragment_relationship_info;
            case "layout/fragment_relationship_list_0":
                return com.solderio.time.house.android.R.layout.fragment_relationship_list;
            case "layout/view_title_default_0":
                // getDataBinder builds TitleDefaultBinding for this id, dropping the View prefix.
                return com.solderio.time.house.android.R.layout.view_title_default;
            case "layout/header_relationship_group_0":
                return com.solderio.time.house.android.R.layout.header_relationship_group;
            case "layout/fragment_record_video_player_0":
                return com.solderio.time.house.android.R.layout.fragment_record_video_player;
            case "layout/fragment_relationship_permission_modify_0":
                // getDataBinder builds FragmentRelationshipPermissionModifyBinding for this id,
                // keeping the full prefix.
                return com.solderio.time.house.android.R.layout.fragment_relationship_permission_modify;
            case "layout/fragment_marker_0":
                // getDataBinder builds MarkerFragmentBinding for this id.
                return com.solderio.time.house.android.R.layout.fragment_marker;
            case "layout/activity_launch_0":
                // getDataBinder builds ActivityLaunchBinding for this id, naming that class by its
                // fully qualified name.
                return com.solderio.time.house.android.R.layout.activity_launch;
            // An unknown tag falls through to the return 0 below instead of throwing, which
            // matches the null case above.
            default:
                // Every matched case has already returned, so leaving the switch here is the only
                // way a non-null tag can reach the closing return.
                break;
        }
        // This is reached both for an unmatched tag and from the default branch, so callers cannot
        // tell a malformed tag from one for a layout this mapper lacks.
        return 0;
    }
	
	/**
	 * Returns the variable name stored at index id, or null when id is out of range. Valid ids run
	 * from 0 to 121 because the array holds 122 names: 0 gives "_all", 1 gives "accountID", 121
	 * gives "user", and both -1 and 122 give null.
	 */
	@Override
	public String convertBrIdToString(int id) {
        // Both bounds are checked so that a negative id or one past the end returns null instead
        // of throwing ArrayIndexOutOfBoundsException.
        if (id < 0 || id >= VariableNameLookup.variableNames.length) {
            // The upper bound is read from the array's own length, so adding or removing names
            // moves the limit with no separate constant to update.
            return null;
        }
        // The array index is the id, so the name returned for an id depends only on its position
        // in the list below.
        return VariableNameLookup.variableNames[id];
    }

    /**
     * Keeping the array in a nested class means it is built the first time VariableNameLookup is
     * touched, which is on the first convertBrIdToString call, and not when the mapper is loaded.
     */
    private static class VariableNameLookup {
		/**
		 * The names are in ascending ASCII order, with "_all" first because '_' sorts before
		 * lowercase letters, and "rsNickName" before "rsname" because 'N' sorts before 'n'. Each
		 * position is the id callers pass in, so inserting, removing or reordering an entry
		 * changes the name returned for every later id. "rs", "rsNickName" and "rsname" are three
		 * separate entries that differ only by length and case.
		 */
		static String[] variableNames = {
		"_all",
		"accountID",
		"aiCount",
		"aiIndex",
		"albumClickListener",
		"author",
		"auto",
		"baby",
		"babyAvatar",
		"babyGrowthClickListener",
		"babyVaccineClickListener",
		"bannerImage",
		"birthday",
		"canAddRecord",
		"canAiImport",
		"canCheckPermission",
		"canEdit",
		"canModifyPermission",
		"change",
		"city",
		"clickListener",
		"closeAiImport",
		"closeAiRemind",
		"closeTipsListener",
		"commentClickListener",
		"current",
		"cutVideoCount",
		"dad",
		"date",
		"day",
		"detailpage",
		"edit",
		"emptyTitle",
		"errorSize",
		"faceImage",
		"footerText",
		"gridImageAdapter",
		"gridImageList",
		"growlickListener",
		"growthDate",
		"growthHeight",
		"growthHistoryItemClickListener",
		"growthInfo",
		"growthInfoQuery",
		"growthStatus",
		"growthWeight",
		"handler",
		"hasLikes",
		"hasPaused",
		"headerClickListener",
		"imageCount",
		"inviteClickListener",
		"inviteCode",
		"inviteObject",
		"inviteWhom",
		"isBabyManager",
		"isDetailPage",
		"isEdit",
		"isRecordDetail",
		"likeClickListener",
		"location",
		"longClickListener",
		"markerDay",
		"markerHeight",
		"markerMonth",
		"markerYear",
		"me",
		"message",
		"mom",
		"nickname",
		"online",
		"playAnim",
		"poiItem",
		"position",
		"progress",
		"record",
		"recordAiRemindImages",
		"recordComment",
		"recordCommentCount",
		"recordDate",
		"recordDay",
		"recordEmptyDesc",
		"recordEmptyImg",
		"recordEmptyTitle",
		"recordFile",
		"recordItems",
		"recordLikes",
		"recordPhotos",
		"recordPhotosAdapter",
		"recordPostEnum",
		"recordQuery",
		"recordStatusInfo",
		"recordText",
		"recordVideoLength",
		"relationship",
		"relativeGroupClickListener",
		"rs",
		"rsNickName",
		"rsname",
		"scanClose",
		"shareClickListener",
		"showChecked",
		"showCloseTips",
		"showContent",
		"showEmpty",
		"showGrowup",
		"showInvite",
		"showInviteCodeTv",
		"showLines",
		"showSpace",
		"showVideoOverLength",
		"space",
		"time",
		"timeInMillis",
		"timeSelectEnum",
		"timeShot",
		"timeType",
		"title",
		"total",
		"totalCount",
		"uploadControllerIcon",
		"user"
	};
	}
}
