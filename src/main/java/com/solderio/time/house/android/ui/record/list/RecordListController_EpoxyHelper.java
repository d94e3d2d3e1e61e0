/*
 * Manages the RecordListController's auto-model fields for Epoxy. Each reset first checks that
 * every field still holds the model this helper saved last time, with its original id. It then
 * puts a new model with a fixed negative id (-1 to -12) into each field and saves those references
 * for the next check. The helper's private fields mirror the controller's fields and exist only
 * for that comparison, so `resetAutoModels` must be the only code that assigns the controller's
 * fields.
 */
package com.solderio.time.house.android.ui.record.list;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;
import com.ralbetec.babybus.android.babytime.AiScanProgressModel;
import com.ralbetec.babybus.android.babytime.BannerActivityModel;
import com.ralbetec.babybus.android.babytime.HeaderSpaceBindingModel;
import com.ralbetec.babybus.android.babytime.LoadingBindingModel;
import com.ralbetec.babybus.android.babytime.ModelRecordAiRemindBindingModel;
import com.ralbetec.babybus.android.babytime.ModelRecordHeaderWhiteMarginBindingModel;
import com.ralbetec.babybus.android.babytime.RecordAiImportBindingModel;
import com.ralbetec.babybus.android.babytime.RecordEmptyBindingModel;
import com.ralbetec.babybus.android.babytime.RecordHeaderUserBindingModel;
import com.ralbetec.babybus.android.babytime.ViewErrorBindingModel;
import com.ralbetec.babybus.android.babytime.ViewFooterBindingModel;

/**
 * Two fields hold the same model type, so the ids, not the types, keep the models apart.
 */
public class RecordListController_EpoxyHelper extends ControllerHelper<RecordListController> {
  private final RecordListController controller;

  /**
   * Each field below holds the model handed to the controller at the last reset, and is compared
   * by reference on the next one.
   */
  private EpoxyModel modelRecordHeaderUserBindingModel_;

  private EpoxyModel viewFooterBindingModel_;

  private EpoxyModel modelRecordHeaderWhiteMarginBindingModel_;

  private EpoxyModel viewErrorBindingModel_;

  private EpoxyModel modelBannerActivityBindingModel_;

  private EpoxyModel modelRecordRemindingBindingModel_;

  private EpoxyModel modelRecordHeaderSpaceBindingModel_;

  private EpoxyModel modelRecordAiScanProgressBindingModel_;

  private EpoxyModel modelRecordAiRemindBindingModel_;

  private EpoxyModel modelRecordEmptyBindingModel_;

  private EpoxyModel viewLoadingBindingModel_;

  private EpoxyModel modelRecordAiImportBindingModel_;

  public RecordListController_EpoxyHelper(RecordListController controller) {
    this.controller = controller;
  }

  /**
   * The validation has to run before the fields are replaced, because it compares the controller's
   * current fields with the models saved last time.
   */
  @Override
  public void resetAutoModels() {
    // On the first reset every saved field is still null, so this passes only while the
    // controller's fields are null as well.
    validateModelsHaveNotChanged();
    // Ids are fixed negative constants, so each field keeps the same id on every rebuild even
    // though a new object is created each time.
    controller.modelRecordHeaderUserBindingModel_ = new RecordHeaderUserBindingModel();
    controller.modelRecordHeaderUserBindingModel_.id(-1L);
    controller.viewFooterBindingModel_ = new ViewFooterBindingModel();
    controller.viewFooterBindingModel_.id(-2L);
    controller.modelRecordHeaderWhiteMarginBindingModel_ = new ModelRecordHeaderWhiteMarginBindingModel();
    controller.modelRecordHeaderWhiteMarginBindingModel_.id(-3L);
    controller.viewErrorBindingModel_ = new ViewErrorBindingModel();
    controller.viewErrorBindingModel_.id(-4L);
    controller.modelBannerActivityBindingModel_ = new BannerActivityModel();
    controller.modelBannerActivityBindingModel_.id(-5L);
    // This field gets the same model type as `modelRecordEmptyBindingModel_`; its id of -6 keeps
    // it distinct from that model's -10.
    controller.modelRecordRemindingBindingModel_ = new RecordEmptyBindingModel();
    controller.modelRecordRemindingBindingModel_.id(-6L);
    controller.modelRecordHeaderSpaceBindingModel_ = new HeaderSpaceBindingModel();
    controller.modelRecordHeaderSpaceBindingModel_.id(-7L);
    controller.modelRecordAiScanProgressBindingModel_ = new AiScanProgressModel();
    controller.modelRecordAiScanProgressBindingModel_.id(-8L);
    controller.modelRecordAiRemindBindingModel_ = new ModelRecordAiRemindBindingModel();
    controller.modelRecordAiRemindBindingModel_.id(-9L);
    controller.modelRecordEmptyBindingModel_ = new RecordEmptyBindingModel();
    controller.modelRecordEmptyBindingModel_.id(-10L);
    controller.viewLoadingBindingModel_ = new LoadingBindingModel();
    controller.viewLoadingBindingModel_.id(-11L);
    controller.modelRecordAiImportBindingModel_ = new RecordAiImportBindingModel();
    controller.modelRecordAiImportBindingModel_.id(-12L);
    // These references become the baseline for the next call's `validateModelsHaveNotChanged`.
    saveModelsForNextValidation();
  }

  /**
   * Each field is checked against its own expected id: the `int` argument is compared with the
   * model's `long` id, so -5 matches a model whose id is -5L.
   */
  private void validateModelsHaveNotChanged() {
    validateSameModel(modelRecordHeaderUserBindingModel_, controller.modelRecordHeaderUserBindingModel_, "modelRecordHeaderUserBindingModel_", -1);
    validateSameModel(viewFooterBindingModel_, controller.viewFooterBindingModel_, "viewFooterBindingModel_", -2);
    validateSameModel(modelRecordHeaderWhiteMarginBindingModel_, controller.modelRecordHeaderWhiteMarginBindingModel_, "modelRecordHeaderWhiteMarginBindingModel_", -3);
    validateSameModel(viewErrorBindingModel_, controller.viewErrorBindingModel_, "viewErrorBindingModel_", -4);
    validateSameModel(modelBannerActivityBindingModel_, controller.modelBannerActivityBindingModel_, "modelBannerActivityBindingModel_", -5);
    validateSameModel(modelRecordRemindingBindingModel_, controller.modelRecordRemindingBindingModel_, "modelRecordRemindingBindingModel_", -6);
    validateSameModel(modelRecordHeaderSpaceBindingModel_, controller.modelRecordHeaderSpaceBindingModel_, "modelRecordHeaderSpaceBindingModel_", -7);
    validateSameModel(modelRecordAiScanProgressBindingModel_, controller.modelRecordAiScanProgressBindingModel_, "modelRecordAiScanProgressBindingModel_", -8);
    validateSameModel(modelRecordAiRemindBindingModel_, controller.modelRecordAiRemindBindingModel_, "modelRecordAiRemindBindingModel_", -9);
    validateSameModel(modelRecordEmptyBindingModel_, controller.modelRecordEmptyBindingModel_, "modelRecordEmptyBindingModel_", -10);
    validateSameModel(viewLoadingBindingModel_, controller.viewLoadingBindingModel_, "viewLoadingBindingModel_", -11);
    validateSameModel(modelRecordAiImportBindingModel_, controller.modelRecordAiImportBindingModel_, "modelRecordAiImportBindingModel_", -12);

    // After the per-field checks, the base helper's hash-code check runs on the whole controller.
    validateModelHashCodesHaveNotChanged(controller);
  }

  /**
   * `first` is the saved model and `second` is the controller's current one; the check is by
   * identity, not equality. For example, if the controller's field now holds another object, the
   * first exception is thrown. If it holds the same object but its id was changed from -3 to 42,
   * the second exception is thrown.
   */
  private void validateSameModel(EpoxyModel first, EpoxyModel second, String variableName, int position) {
    if (first != second) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot be directly assigned. The controller manages these fields for you. ("
                      + controller.getClass().getSimpleName() + "#" + variableName + ")");
    }
    // A null field is only allowed when the saved value was also null, and in that case the id
    // check is skipped.
    if (second != null && second.id() != position) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot have their id changed manually. The controller manages the ids of these models for you. ("
              + controller.getClass().getSimpleName() + "#" + variableName + ")");
    }
  }

  /**
   * This must run after all twelve fields are assigned; saving earlier would make the next
   * validation fail for the fields set afterwards.
   */
  private void saveModelsForNextValidation() {
    modelRecordHeaderUserBindingModel_ = controller.modelRecordHeaderUserBindingModel_;
    viewFooterBindingModel_ = controller.viewFooterBindingModel_;
    modelRecordHeaderWhiteMarginBindingModel_ = controller.modelRecordHeaderWhiteMarginBindingModel_;
    viewErrorBindingModel_ = controller.viewErrorBindingModel_;
    modelBannerActivityBindingModel_ = controller.modelBannerActivityBindingModel_;
    modelRecordRemindingBindingModel_ = controller.modelRecordRemindingBindingModel_;
    modelRecordHeaderSpaceBindingModel_ = controller.modelRecordHeaderSpaceBindingModel_;
    modelRecordAiScanProgressBindingModel_ = controller.modelRecordAiScanProgressBindingModel_;
    modelRecordAiRemindBindingModel_ = controller.modelRecordAiRemindBindingModel_;
    modelRecordEmptyBindingModel_ = controller.modelRecordEmptyBindingModel_;
    viewLoadingBindingModel_ = controller.viewLoadingBindingModel_;
    modelRecordAiImportBindingModel_ = controller.modelRecordAiImportBindingModel_;
  }
}
