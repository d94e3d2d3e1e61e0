/*
 * Shows a bottom-anchored confirmation card asking whether a detected face group is the named
 * child, with the first face of the group highlighted in a preview. newInstance packs the group
 * and the name into the arguments, and onCreateDialog reads them back, wires the yes and no
 * buttons and sets the prompt text. If the group has a first face, onCreateDialog also starts
 * loadFacePreview. The preview is built on a computation thread as a photo copy plus a tinted mask
 * with a transparent circle over the face, and the two are combined and shown on the main thread.
 * Button clicks report the group to the listener from setClickListener and then dismiss, after
 * which onDismiss reports onDismissed.
 */
package com.solderio.time.house.android.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solderio.time.house.android.vo.FaceGroup;
import com.solderio.time.house.android.vo.FaceItem;
import com.velravan.android.device.DeviceUtils;
import com.velravan.android.helper.NineteenConfig;
import com.ralbetec.babybus.android.babytime.R;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

/**
 * 人物识别 确认弹窗
 */
public class FaceDetectConfirmDialog extends DialogFragment implements View.OnClickListener {


    /**
     * Held only in a field, not in the arguments, so a fragment the system recreates has no
     * listener until setClickListener is called again; every callback checks it for null.
     */
    private FaceConfirmListener   clickListener;
    /**
     * Argument keys written by newInstance and read back in onCreateDialog.
     */
    public static final  String ARG_FACE_GROUP = "FACE_GROUP";
    public static final  String ARG_BABY_NAME  = "BABY_NAME";
    /**
     * Read from the arguments in onCreateDialog and passed back unchanged to onConfirm or
     * onReject.
     */
    private FaceGroup faceGroup;
    private String    babyName;
    private ImageView coverImage;
    private TextView  yesButton;
    private TextView  noButton;
    private TextView  nameText;

    /**
     * Stores both values in the arguments bundle, which the framework keeps across recreation, so
     * onCreateDialog can restore them; the group travels as a Serializable.
     */
    public static FaceDetectConfirmDialog newInstance(FaceGroup faceGroup, String babyName) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_FACE_GROUP, faceGroup);
        args.putString(ARG_BABY_NAME, babyName);
        FaceDetectConfirmDialog fragment = new FaceDetectConfirmDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated without a parent because the Dialog owns the root; every view below is looked
        // up in this tree.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.view_face_detect_confirm_cardview, null);


        Dialog dialog = new Dialog(getActivity(), R.style.FaceDetectDialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        // Bottom gravity with wrap-content width places the card at the bottom, and the
        // transparent background lets the card's own shape show instead of the theme's window
        // frame.
        wlp.gravity = Gravity.BOTTOM;
        // 设置对话框的宽度
        wlp.width = LinearLayout.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wlp);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //data
        Bundle arguments = getArguments();

        // Assumes getArguments is non-null, which holds when the instance was created through
        // newInstance.
        faceGroup = (FaceGroup) arguments.getSerializable(ARG_FACE_GROUP);

        babyName = arguments.getString(ARG_BABY_NAME);
        // ui
        coverImage = root.findViewById(R.id.image_view);
        yesButton = root.findViewById(R.id.yes_btn);
        noButton = root.findViewById(R.id.no_btn);
        nameText = root.findViewById(R.id.name_tv);
        //event
        yesButton.setOnClickListener(this);
        noButton.setOnClickListener(this);
        // When the name equals the default nickname string, a generic prompt without a name is
        // shown; otherwise the name is formatted into the prompt string.
        if (getString(R.string.lable_baby_nickname_default).equals(babyName)) {
            nameText.setText(R.string.face_detect_name_confirm2);
        } else {
            nameText.setText(getString(R.string.face_detect_name_confirm, babyName));
        }
        // With no group or an empty face list the dialog is returned without a preview, and it
        // keeps its default outside-touch behaviour because the setCanceledOnTouchOutside(false)
        // call below is skipped.
        if (faceGroup == null || faceGroup.faceItemList == null || faceGroup
                .faceItemList.isEmpty()) {
            return dialog;
        }

        FaceItem faceItem = faceGroup.faceItemList.get(0);
        if (faceItem == null) {
            return dialog;
        }

        // Returns at once; the image is filled in later on the main thread, and outside touches
        // stay blocked from here on unless the load fails.
        loadFacePreview(coverImage, faceItem);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }


    /**
     * Decoding and mask building run off the main thread, and views are touched only in onNext,
     * which observeOn places on the main thread.
     */
    private void loadFacePreview(ImageView coverImage, FaceItem faceItem) {

        Observable.just(faceItem)
                .subscribeOn(Schedulers.computation())
                .map(new Function<FaceItem, Object[]>() {
                    @Override
                    public Object[] apply(FaceItem faceItem) throws Exception {
                        // Slot 0 carries the mutable photo and slot 1 the mask, because map can
                        // return only one value.
                        Object[] response = new Object[]{null, null};



                        // decodeFile returns null for a file it cannot decode, so the following
                        // getWidth throws and the chain ends in onError.
                        Bitmap originBitmap = BitmapFactory.decodeFile(faceItem.imagePath);


                        // The ratio maps face rectangle coordinates to full image pixels. An image
                        // averaging 3000 px gives 1500 / 3000 = 0.5, so an x of 400 becomes 800;
                        // an image averaging 1500 px or less clamps the ratio to 1 and keeps the
                        // coordinates as they are.
                        double averageSize = (originBitmap.getWidth() + originBitmap.getHeight()) / 2.0;
                        float yResizeRatio = (float) (1500.0 / averageSize);
                        yResizeRatio = Math.min(yResizeRatio, 1);
                        //图片的尺寸偏差
                        float yInset = DeviceUtils.dpToPx(20);
                        float left = faceItem.faceRectangle.leftTop.x / yResizeRatio;
                        float right = faceItem.faceRectangle.rightTop.x / yResizeRatio;
                        //y轴
                        float top = faceItem.faceRectangle.rightTop.y / yResizeRatio;
                        float bottom = faceItem.faceRectangle.rightBottom.y / yResizeRatio;

                        // The radius is half the rectangle height plus the inset, so a face 200 px
                        // tall with an inset of 60 px gets a circle of radius 160.
                        float radius = (bottom - top) / 2 + yInset;

                        // A mutable ARGB_8888 copy is needed because onNext draws onto it, and the
                        // mask has the same size so that it overlays the photo pixel for pixel.
                        Bitmap photoCopy = originBitmap.copy(Bitmap.Config.ARGB_8888, true);
                        Bitmap mask = Bitmap.createBitmap(photoCopy
                                .getWidth(), photoCopy.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas temp = new Canvas(mask);
                        // The whole mask is first filled with the highlight color.
                        temp.drawColor(ContextCompat.getColor(NineteenConfig
                                .getContext(), R.color.face_hight_light_color2));

                        Paint p = new Paint();
                        p.setAntiAlias(true);
                        // CLEAR makes the circle transparent in the mask, cutting a hole through
                        // the color around the face.
                        p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

                        // The circle is centered on the middle of the rectangle; for example, left
                        // 100, right 300, top 50 and bottom 250 give a center of (200, 150).
                        temp.drawCircle(left + (right - left) / 2, top + (bottom - top) / 2, radius, p);
                        response[0] = photoCopy;
                        response[1] = mask;
                        return response;
                    }
                })
                .observeOn(AndroidSchedulers
                        .mainThread())
                .subscribe(new Observer<Object[]>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object[] bitmaps) {
                        Bitmap photo = (Bitmap) bitmaps[0];
                        Bitmap mask = (Bitmap) bitmaps[1];


                        Paint paint = new Paint();
                        paint.setAntiAlias(true);
                        Canvas canvas = new Canvas(photo);
                        // Drawing the mask over the photo tints everything except the cleared
                        // circle, so the face area keeps its original pixels.
                        canvas.drawBitmap(mask, 0, 0, paint);
                        canvas.save();
                        coverImage.setImageBitmap(photo);


                    }

                    @Override
                    public void onError(Throwable e) {
                        // On any failure the preview stays empty and outside touches are allowed
                        // again so the user can still close the card; getDialog is null-checked
                        // because the fragment may no longer hold a dialog.
                        e.printStackTrace();
                        Dialog dialog = getDialog();
                        if (dialog != null) {
                            dialog.setCanceledOnTouchOutside(true);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs for every dismissal, including the ones onClick starts, so onDismissed follows
        // onConfirm or onReject.
        super.onDismiss(dialog);
        if (clickListener != null) {
            clickListener.onDismissed();
        }
    }

    @Override
    public void onClick(View view) {
        // Both buttons notify the listener before they dismiss, so the callback runs while the
        // dialog is still showing; clicks on any other view do nothing.
        int viewId = view.getId();
        if (viewId == R.id.yes_btn) {
            if (clickListener != null) {
                clickListener.onConfirm(faceGroup);
            }
            dismiss();
        } else if (viewId == R.id.no_btn) {
            if (clickListener != null) {
                clickListener.onReject(faceGroup);
            }
            dismiss();
        }

    }

    /**
     * onConfirm and onReject receive the group read from the arguments, and onDismissed fires on
     * every dismissal.
     */
    public interface FaceConfirmListener {
        void onDismissed();

        void onConfirm(FaceGroup faceGroup);

        void onReject(FaceGroup faceGroup);
    }

    public void setClickListener(FaceConfirmListener listener) {
        this.clickListener = listener;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // The remove transaction detaches this instance from the manager before it is shown again;
        // any exception from the transaction or from show is printed and swallowed rather than
        // thrown to the caller.
        try {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.remove(this).commitAllowingStateLoss();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
