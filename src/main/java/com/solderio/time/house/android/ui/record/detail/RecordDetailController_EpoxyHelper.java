/*
 * Keeps RecordDetailController's @AutoModel fields under control between builds. Before each
 * build, resetAutoModels first checks that every field still holds the instance and id it set last
 * time. It then puts a new model with a fixed negative id into each field, and finally records
 * those instances for the next check. The private fields here are that record; they start null,
 * matching the controller's fields before the first reset, so the first check passes. Any direct
 * assignment or id change to an auto field in the controller makes the next reset throw
 * IllegalStateException.
 */
package com.solderio.time.house.android.ui.record.detail;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;
import com.solderio.time.house.android.widgets.epoxy.ModelSingleImageViewModel_;
import com.solderio.time.house.android.widgets.epoxy.ModelSingleVideoImageViewModel;
import com.solderio.time.house.android.widgets.epoxy.RecordVideoModel;
import com.ralbetec.babybus.android.babytime.HeaderSpaceBindingModel;
import com.ralbetec.babybus.android.babytime.RecordCommentEmptyModel;
import com.ralbetec.babybus.android.babytime.RecordCommentTotalCountModel;
import com.ralbetec.babybus.android.babytime.RecordContentBindingModel;
import com.ralbetec.babybus.android.babytime.RecordDetailAuthorBindingModel;
import com.ralbetec.babybus.android.babytime.RecordElementBlockModel;
import com.ralbetec.babybus.android.babytime.RecordHeadBindingModel;
import com.ralbetec.babybus.android.babytime.RecordLikeBindingModel;
import com.ralbetec.babybus.android.babytime.RecordLocationModel;
import com.ralbetec.babybus.android.babytime.RecordSinglePhotoModel;

public class RecordDetailController_EpoxyHelper extends ControllerHelper<RecordDetailController> {
  /**
   * Instance last placed in the controller field of the same name; the other private model fields
   * follow the same rule.
   */
  private EpoxyModel modelRecordCommentEmptyBindingModel_;

  private EpoxyModel modelRecordCommentTotalCountBindingModel_;

  private EpoxyModel modelRecordContentBindingModel_;

  private EpoxyModel modelRecordDetailAuthorBindingModel_;

  private EpoxyModel modelRecordElementBlockBindingModel_;

  private EpoxyModel modelRecordHeadBindingModel_;

  private EpoxyModel modelRecordHeaderSpaceBindingModel_;

  private EpoxyModel modelRecordLikeBindingModel_;

  private EpoxyModel modelRecordLocationBindingModel_;

  private EpoxyModel modelRecordSinglePhotoBindingModel_;

  private EpoxyModel modelRecordVideoLayoutModel_;

  private EpoxyModel singleImageViewModel_;

  private EpoxyModel singleVideoImageViewModel_;

  /**
   * The controller whose package-visible fields are read and replaced.
   */
  private final RecordDetailController controller;

  public RecordDetailController_EpoxyHelper(RecordDetailController controller) {
    this.controller = controller;
  }

  /**
   * Validation must run before the fields are replaced, since afterwards every field would differ
   * from its saved instance. Saving must run last, so the next check compares against these new
   * instances.
   */
  @Override
  public void resetAutoModels() {
    validateModelsHaveNotChanged();
    // A new instance per build means models added in the previous build are not reconfigured. Each
    // id is fixed per field, so a field keeps the same id from build to build; the head model, for
    // example, is always -8.
    controller.modelRecordSinglePhotoBindingModel_ = new RecordSinglePhotoModel();
    controller.modelRecordSinglePhotoBindingModel_.id(-1L);
    controller.modelRecordCommentTotalCountBindingModel_ = new RecordCommentTotalCountModel();
    controller.modelRecordCommentTotalCountBindingModel_.id(-2L);
    controller.modelRecordCommentEmptyBindingModel_ = new RecordCommentEmptyModel();
    controller.modelRecordCommentEmptyBindingModel_.id(-3L);
    controller.singleVideoImageViewModel_ = new ModelSingleVideoImageViewModel();
    controller.singleVideoImageViewModel_.id(-4L);
    controller.modelRecordVideoLayoutModel_ = new RecordVideoModel();
    controller.modelRecordVideoLayoutModel_.id(-5L);
    controller.modelRecordLocationBindingModel_ = new RecordLocationModel();
    controller.modelRecordLocationBindingModel_.id(-6L);
    controller.modelRecordDetailAuthorBindingModel_ = new RecordDetailAuthorBindingModel();
    controller.modelRecordDetailAuthorBindingModel_.id(-7L);
    controller.modelRecordHeadBindingModel_ = new RecordHeadBindingModel();
    controller.modelRecordHeadBindingModel_.id(-8L);
    controller.modelRecordHeaderSpaceBindingModel_ = new HeaderSpaceBindingModel();
    controller.modelRecordHeaderSpaceBindingModel_.id(-9L);
    controller.singleImageViewModel_ = new ModelSingleImageViewModel_();
    controller.singleImageViewModel_.id(-10L);
    controller.modelRecordLikeBindingModel_ = new RecordLikeBindingModel();
    controller.modelRecordLikeBindingModel_.id(-11L);
    controller.modelRecordContentBindingModel_ = new RecordContentBindingModel();
    controller.modelRecordContentBindingModel_.id(-12L);
    controller.modelRecordElementBlockBindingModel_ = new RecordElementBlockModel();
    controller.modelRecordElementBlockBindingModel_.id(-13L);
    saveModelsForNextValidation();
  }

  /**
   * The ids checked here must match the ones resetAutoModels assigns, field for field.
   */
  private void validateModelsHaveNotChanged() {
    validateSameModel(modelRecordSinglePhotoBindingModel_, controller.modelRecordSinglePhotoBindingModel_, "modelRecordSinglePhotoBindingModel_", -1);
    validateSameModel(modelRecordCommentTotalCountBindingModel_, controller.modelRecordCommentTotalCountBindingModel_, "modelRecordCommentTotalCountBindingModel_", -2);
    validateSameModel(modelRecordCommentEmptyBindingModel_, controller.modelRecordCommentEmptyBindingModel_, "modelRecordCommentEmptyBindingModel_", -3);
    validateSameModel(singleVideoImageViewModel_, controller.singleVideoImageViewModel_, "singleVideoImageViewModel_", -4);
    validateSameModel(modelRecordVideoLayoutModel_, controller.modelRecordVideoLayoutModel_, "modelRecordVideoLayoutModel_", -5);
    validateSameModel(modelRecordLocationBindingModel_, controller.modelRecordLocationBindingModel_, "modelRecordLocationBindingModel_", -6);
    validateSameModel(modelRecordDetailAuthorBindingModel_, controller.modelRecordDetailAuthorBindingModel_, "modelRecordDetailAuthorBindingModel_", -7);
    validateSameModel(modelRecordHeadBindingModel_, controller.modelRecordHeadBindingModel_, "modelRecordHeadBindingModel_", -8);
    validateSameModel(modelRecordHeaderSpaceBindingModel_, controller.modelRecordHeaderSpaceBindingModel_, "modelRecordHeaderSpaceBindingModel_", -9);
    validateSameModel(singleImageViewModel_, controller.singleImageViewModel_, "singleImageViewModel_", -10);
    validateSameModel(modelRecordLikeBindingModel_, controller.modelRecordLikeBindingModel_, "modelRecordLikeBindingModel_", -11);
    validateSameModel(modelRecordContentBindingModel_, controller.modelRecordContentBindingModel_, "modelRecordContentBindingModel_", -12);
    validateSameModel(modelRecordElementBlockBindingModel_, controller.modelRecordElementBlockBindingModel_, "modelRecordElementBlockBindingModel_", -13);
    // After the field checks, ControllerHelper checks that models already added to the controller
    // have not changed since they were added.
    validateModelHashCodesHaveNotChanged(controller);
  }

  /**
   * Compares by identity, so assigning an equal but different model still fails. If the controller
   * set its head field to a new instance, existing differs and the first exception is thrown. If
   * the field is the same but its id was changed from -8 to 5, the second one is thrown.
   */
  private void validateSameModel(EpoxyModel existing, EpoxyModel current, String modelName, int pos) {
    if (existing != current) {

      throw new IllegalStateException("Fields annotated with AutoModel cannot be directly assigned. The controller manages these fields for you. (" + controller.getClass().getSimpleName() + "#" + modelName +")");
    }
    // A null field skips the id check; pos is widened to long, so -8 matches id -8L.
    if (current != null && current.id() != pos) {

      throw new IllegalStateException("Fields annotated with AutoModel cannot have their id changed manually. The controller manages the ids of these models for you. (" + controller.getClass().getSimpleName() + "#" + modelName + ")");
    }
  }

  /**
   * Must mirror resetAutoModels field for field; a field left out here would fail its identity
   * check on the next reset.
   */
  private void saveModelsForNextValidation() {
    modelRecordSinglePhotoBindingModel_ = controller.modelRecordSinglePhotoBindingModel_;
    modelRecordCommentTotalCountBindingModel_ = controller.modelRecordCommentTotalCountBindingModel_;
    modelRecordCommentEmptyBindingModel_ = controller.modelRecordCommentEmptyBindingModel_;
    singleVideoImageViewModel_ = controller.singleVideoImageViewModel_;
    modelRecordVideoLayoutModel_ = controller.modelRecordVideoLayoutModel_;
    modelRecordLocationBindingModel_ = controller.modelRecordLocationBindingModel_;
    modelRecordDetailAuthorBindingModel_ = controller.modelRecordDetailAuthorBindingModel_;
    modelRecordHeadBindingModel_ = controller.modelRecordHeadBindingModel_;
    modelRecordHeaderSpaceBindingModel_ = controller.modelRecordHeaderSpaceBindingModel_;
    singleImageViewModel_ = controller.singleImageViewModel_;
    modelRecordLikeBindingModel_ = controller.modelRecordLikeBindingModel_;
    modelRecordContentBindingModel_ = controller.modelRecordContentBindingModel_;
    modelRecordElementBlockBindingModel_ = controller.modelRecordElementBlockBindingModel_;
  }
}
