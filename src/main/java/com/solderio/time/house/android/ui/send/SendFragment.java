/*
 * Lets the user pick a baby as the target for content shared into the app, then routes the shared
 * text, images or video to the matching post screen. onActivityCreated reads the SendActivity
 * share intent and sets postType, while onViewCreated builds the list and calls loadBabyOrders,
 * which checks storage permission before observing the DAO once. A click stores selectedBabyId and
 * either launches a text post directly or resolves media URIs on an IO thread into MediaItem
 * objects before launching. onActivityResult closes the host once a post screen returns, and after
 * the video preview it first forwards the cut video to a video post.
 */
package com.solderio.time.house.android.ui.send;

import android.Manifest;
import android.app.Activity;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.media.ExifInterface;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.solderio.time.house.android.UrlOpener;
import com.solderio.time.house.android.component.AppInitializer;
import com.solderio.time.house.android.db.BabyDao;
import com.solderio.time.house.android.entity.RecordPostEnum;
import com.solderio.time.house.android.entity.VideoCuteEntity;
import com.solderio.time.house.android.ui.activity.ActivityLauncher;
import com.solderio.time.house.android.ui.activity.SendActivity;
import com.solderio.time.house.android.ui.adapter.BabyListAdapter;
import com.solderio.time.house.android.ui.base.BaseFragment;
import com.solderio.time.house.android.ui.record.post.RecordPostLauncher;
import com.solderio.time.house.android.util.BabyDateUtils;
import com.solderio.time.house.android.util.ToastUtils;
import com.solderio.time.house.android.util.UriUtils;
import com.solderio.time.house.android.vo.query.BabyRelationshipQuery;
import com.solderio.time.house.ui.divider.DividerBuilder;
import com.solderio.time.house.ui.divider.SideDividers;
import com.solderio.time.house.ui.divider.YDividerItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.miraclehen.monkey.entity.MediaItem;
import com.miraclehen.monkey.util.TimeConverter;
import com.velravan.android.helper.NineteenConfig;
import com.velravan.android.helper.UserHelper;
import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.android.babytime.databinding.SendFragmentBinding;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

/**
 * Marks the fragment for PermissionsDispatcher; SendFragmentPermissions calls the annotated
 * methods below with request code 9.
 */
@RuntimePermissions
public class SendFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Set by the app component in onCreate and needed by loadBabyOrders to read the user's babies.
     */
    @Inject BabyDao babyDao;

    private SendFragmentBinding binding;

    BabyListAdapter adapter;
    /**
     * Stays null when the share action and type match none of the handled cases; clicks then only
     * record the chosen baby.
     */
    RecordPostEnum postType;
    /**
     * Zero means no baby has been picked yet; onActivityResult launches no video post while it is
     * zero.
     */
    long selectedBabyId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so babyDao is already set when onViewCreated later
        // calls loadBabyOrders.
        AppInitializer.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.send_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.sendBabyList.addItemDecoration(new SendDividerDecoration(NineteenConfig.getContext()));
        // The adapter starts empty and is filled only when the DAO delivers data in
        // loadBabyOrders.
        List<BabyRelationshipQuery> orders = new ArrayList<>();
        adapter = new BabyListAdapter(orders);
        adapter.bindToRecyclerView(binding.sendBabyList);
        adapter.setOnItemClickListener(this);
        // Called directly: loadBabyOrders does its own write-permission check and hands off to
        // SendFragmentPermissions when it is missing.
        loadBabyOrders();
    }

    /**
     * Reached when the user refuses storage access but can still be asked again; without storage
     * the share cannot continue, so the host activity closes.
     */
    @OnPermissionDenied({Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE})
    void onStoragePermissionDenied() {
        Toast.makeText(context, R.string.denied_storage_permission, Toast.LENGTH_SHORT).show();
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Reached when a refusal comes with no rationale to show, meaning the system will not ask
     * again; the host closes as in the denied case.
     */
    @OnNeverAskAgain({Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE})
    void onStoragePermissionNeverAskAgain() {
        Toast.makeText(context, R.string.denied_storage_permission_forever, Toast.LENGTH_SHORT)
                .show();
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding is required; without it the helper never sees request code 9, and neither
        // loadBabyOrders nor the denial callbacks run after the dialog.
        SendFragmentPermissions.onStoragePermissionResult(this, requestCode, grantResults);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Only a SendActivity host carries a share intent; under any other host postType stays
        // null.
        if (activity instanceof SendActivity) {
            Intent shareIntent = ((SendActivity) activity).getShareIntent();
            String action = shareIntent.getAction();
            String type = shareIntent.getType();
            // For example, ACTION_SEND with "image/jpeg" sets PIC, "text/plain" sets TEXT, and a
            // type such as "application/pdf" leaves postType null.
            if (Intent.ACTION_SEND.equals(action) && !TextUtils.isEmpty(type)) {
                if ("text/plain".equals(type)) {
                    // 处理发送文本
                    postType = RecordPostEnum.TEXT;
                } else if (type.startsWith("image/")) {
                    // 处理发送图片
                    postType = RecordPostEnum.PIC;
                } else if (type.startsWith("video/")) {
                    // 处理视频数据
                    postType = RecordPostEnum.VIDEO;
                }
            } else if (Intent.ACTION_SEND_MULTIPLE.equals(action) && !TextUtils.isEmpty(type)) {
                if ("*/*".equals(type)) {
                    ToastUtils.showShortImmediateRes(R.string.hint_no_send_image_with_video);
                    activity.finish();
                } else if (type.startsWith("image/")) {
                    // 处理发送多张图片
                    postType = RecordPostEnum.PIC;
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 10086 is the code passed to the text and photo post launches, so their return simply
        // ends the share flow; 10087 is the code passed to the video preview.
        switch (requestCode) {
            case 10086:
                activity.finish();
                break;
            case 10087:
                if (data != null) {
                    Bundle bundle = data.getBundleExtra("KEY_RESULT_BUNDLE");
                    if (bundle != null) {
                        // The cut information sits in a nested bundle; a missing intent or bundle,
                        // or no chosen baby, leaves the activity open.
                        VideoCuteEntity cuteEntity = bundle.getParcelable("KEY_VIDEO_CUTE_INFO");
                        if (selectedBabyId != 0) {
                            RecordPostLauncher.launchVideoPost(activity, this, selectedBabyId, cuteEntity,
                                    0);
                            activity.finish();
                        }
                    }
                }
                break;
        }
    }

    /**
     * Falls back to an empty Intent so callers can read extras without a null check; those extras
     * then come back null, which gives an empty media list for photos and an empty MediaItem for
     * video.
     */
    private Intent getShareIntent() {
        if (activity instanceof SendActivity) {
            return ((SendActivity) activity).getShareIntent();
        }
        return new Intent();
    }

    @NeedsPermission({Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE})
    void loadBabyOrders() {
        // Only write permission is checked here, while the helper handles write and read together;
        // when write is missing, the helper either re-enters this method or requests both.
        if (ActivityCompat.checkSelfPermission(activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            SendFragmentPermissions.checkStoragePermission(this);
            return;
        }
        Long userId = UserHelper.getUserId();
        LiveData<List<BabyRelationshipQuery>> orders = babyDao.loadOrderedBabies(userId);
        // The observer detaches on its first delivery, so the list shows a single snapshot and
        // later database changes do not replace the adapter data.
        orders.observe(this, new Observer<List<BabyRelationshipQuery>>() {
            @Override
            public void onChanged(@Nullable List<BabyRelationshipQuery> data) {
                orders.removeObservers(SendFragment.this);
                // No babies for this user means there is no target to share to, so the empty view
                // replaces the list.
                if (adapter == null || data == null || data.isEmpty()) {
                    binding.emptyView.showEmpty();
                    binding.emptyView.getEmptyView().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // relaunch the app from its launcher entry
                            Context context = v.getContext();
                            context.startActivity(
                                    context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
                            if (activity != null) {
                                activity.finish();
                            }
                        }
                    });
                } else {
                    adapter.setNewData(data);
                }
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A row without a baby ends the share flow instead of picking some other target.
        BabyRelationshipQuery orderQuery = (BabyRelationshipQuery) adapter.getItem(position);
        if (orderQuery == null || orderQuery.baby == null) {
            activity.finish();
            return;
        }

        long selectBabyId = orderQuery.baby.getBabyID();
        // Kept in a field because onActivityResult needs the id after the video preview returns.
        this.selectedBabyId = selectBabyId;
        // With no recognised share type nothing is launched; the click only records the baby.
        if (postType == null) {
            return;
        }
        switch (postType) {
            case PIC:
                sharePhotos(selectBabyId);
                break;
            case VIDEO:
                processVideoShare();
                break;
            case TEXT:
                // The text comes from EXTRA_TEXT of the share intent and is null if the sender
                // supplied none.
                String sharedText = getShareIntent().getStringExtra(Intent.EXTRA_TEXT);
                ActivityLauncher.launchRecordPostWithText(activity, this, selectBabyId, postType,
                        sharedText, null, null, 10086);
                break;
            default:
                break;
        }
    }

    private void processVideoShare() {
        // The string only starts the chain; map ignores it and does the content lookup on the IO
        // scheduler.
        Observable.just("queryVideo")
                .subscribeOn(Schedulers.io())
                .map(s -> {
                    MediaItem mediaItem = new MediaItem();
                    // Reads only the single EXTRA_STREAM uri; with no uri or nothing found, an
                    // empty MediaItem goes to the preview.
                    Uri uri = getShareIntent().getParcelableExtra(Intent.EXTRA_STREAM);
                    if (uri != null) {
                        ArrayList<Uri> uris = new ArrayList<>();
                        uris.add(uri);
                        ArrayList<MediaItem> mediaItems = queryMediaItems(activity, uris, true);
                        if (!mediaItems.isEmpty()) {
                            mediaItem = mediaItems.get(0);
                        }
                    }
                    return mediaItem;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mediaItem -> ActivityLauncher.launchRecordVideoPreview(activity, this, mediaItem,
                        10087));
    }

    private void sharePhotos(long selectedBabyId) {
        Observable.just("queryPhoto")
                .subscribeOn(Schedulers.io())
                .map(s -> {
                    ArrayList<MediaItem> mediaItems = new ArrayList<>();
                    // 处理图片
                    // 单张
                    Uri singleUri = getShareIntent().getParcelableExtra(Intent.EXTRA_STREAM);
                    if (singleUri != null) {
                        ArrayList<Uri> uris = new ArrayList<>();
                        uris.add(singleUri);
                        mediaItems.addAll(queryMediaItems(activity, uris, false));

                    }
                    // 多张
                    ArrayList<Uri> imageUris = getShareIntent().getParcelableArrayListExtra(Intent.EXTRA_STREAM);
                    if (imageUris != null) {
                        mediaItems.addAll(queryMediaItems(activity, imageUris, false));
                    }
                    return mediaItems;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mediaItems -> {
                    // Launched on the main thread with code 10086, so returning from the post
                    // closes the share flow.
                    ActivityLauncher.launchRecordPost(activity, this, selectedBabyId,
                            postType, mediaItems, null, 10086);
                });
    }

    /**
     * Column order does not matter, because queryMediaItem looks each column up by name.
     */
    private static final String[] IMAGE_PROJECTION = {
            MediaStore.Images.Media._ID,//图片ID
            MediaStore.Images.Media.DISPLAY_NAME,//图片名称
            MediaStore.Images.Media.MIME_TYPE,//图片格式
            MediaStore.Images.Media.SIZE,//图片大小
            MediaStore.Images.Media.DATE_TAKEN,//拍摄时间
            MediaStore.Images.Media.DATE_ADDED,//添加时间
            MediaStore.Images.Media.LATITUDE, //经纬度
            MediaStore.Images.Media.LONGITUDE,
            MediaStore.Images.Media.WIDTH,//宽度
            MediaStore.Images.Media.HEIGHT,//高度
            MediaStore.Images.Media.DATA};//全路径
    /**
     * The image column constants are reused for video queries; only DURATION is specific to video.
     */
    private static final String[] VIDEO_PROJECTION = {
            MediaStore.Images.Media._ID,//图片ID
            MediaStore.Images.Media.DISPLAY_NAME,//图片名称
            MediaStore.Images.Media.MIME_TYPE,//图片格式
            MediaStore.Images.Media.SIZE,//图片大小
            MediaStore.Images.Media.DATE_TAKEN,//拍摄时间
            MediaStore.Images.Media.DATE_ADDED,//添加时间
            MediaStore.Images.Media.LATITUDE, //经纬度
            MediaStore.Images.Media.LONGITUDE,
            MediaStore.Images.Media.WIDTH,//宽度
            MediaStore.Images.Media.HEIGHT,//高度
            MediaStore.Images.Media.DATA,//全路径
            MediaStore.Video.VideoColumns.DURATION};//视频时长

    /**
     * Each uri adds one entry, which is an empty MediaItem when its lookup finds nothing; a null
     * activity returns an empty list without looking at the uris.
     */
    private ArrayList<MediaItem> queryMediaItems(Activity activity, ArrayList<Uri> uris,
            boolean video) {
        ArrayList<MediaItem> mediaItems = new ArrayList<>();
        if (activity == null) {
            return mediaItems;
        }
        for (Uri uri : uris) {
            // Document uris are not queried with a MediaStore projection; they are resolved to a
            // file path and read from the file's own metadata.
            if (DocumentsContract.isDocumentUri(activity, uri)) {
                mediaItems.add(resolveMediaItem(activity, uri, video));
            } else {
                mediaItems.add(queryMediaItem(activity, uri, video));
            }
        }
        return mediaItems;
    }

    private MediaItem queryMediaItem(Activity activity, Uri uri, boolean video) {
        MediaItem mediaItem = new MediaItem();
        ContentResolver contentResolver = activity.getContentResolver();
        // The uri is queried directly with the projection; a null cursor or a cursor with no rows
        // leaves the empty MediaItem.
        Cursor cursor = contentResolver.query(uri, video ? VIDEO_PROJECTION : IMAGE_PROJECTION,
                null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                // Any exception while reading the columns keeps the empty MediaItem instead of a
                // partly filled one.
                try {
                    mediaItem = new MediaItem(
                            cursor.getLong(
                                    cursor.getColumnIndex(MediaStore.Images.Media._ID)),
                            cursor.getString(
                                    cursor.getColumnIndex(MediaStore.Images.Media.MIME_TYPE)),// type  //  格式
                            cursor.getLong(
                                    cursor.getColumnIndex(MediaStore.Images.Media.SIZE)), // size  // 大小
                            video ? cursor.getLong(
                                    cursor.getColumnIndex(MediaStore.Video.VideoColumns.DURATION)) : 0,// 时长
                            cursor.getDouble(cursor.getColumnIndex(
                                    MediaStore.Images.Media.LATITUDE)),// lat
                            cursor.getDouble(cursor.getColumnIndex(
                                    MediaStore.Images.Media.LONGITUDE)),// lng
                            cursor.getLong(
                                    cursor.getColumnIndex(
                                            MediaStore.Images.Media.WIDTH)), // width
                            cursor.getLong(
                                    cursor.getColumnIndex(
                                            MediaStore.Images.Media.HEIGHT)), // height
                            cursor.getString(
                                    cursor.getColumnIndex(MediaStore.Images.Media.DATA)),// 路径
                            TimeConverter.convert(
                                    cursor.getLong(cursor.getColumnIndex(
                                            MediaStore.Images.Media.DATE_TAKEN))),
                            TimeConverter.convert(
                                    cursor.getLong(cursor.getColumnIndex(
                                            MediaStore.Images.Media.DATE_ADDED)))
                    );
                } catch (Exception e) {
                    // ignore
                }
            }
            // Closed after the read whether or not a row was found.
            cursor.close();
        }
        return mediaItem;
    }

    private MediaItem resolveMediaItem(Activity activity, Uri uri, boolean video) {
        MediaItem mediaItem = new MediaItem();
        // Both branches replace the initial empty item; video goes through MediaMetadataRetriever
        // and images through EXIF.
        if (video) {
            mediaItem = readVideoMetadata(activity, uri);
        } else {
            mediaItem = readImageExif(activity, uri);
        }
        return mediaItem;
    }


    private MediaItem readVideoMetadata(Activity activity, Uri uri) {
        MediaItem mediaItem = new MediaItem();
        MediaMetadataRetriever retr = new MediaMetadataRetriever();
        try {
            // setDataSource takes a filesystem path, so the document uri is first turned into one
            // by UriUtils.
            String fileRealPath = UriUtils.getPath(activity, uri);
            retr.setDataSource(fileRealPath);
            double lat = 0;
            double lng = 0;
            String latlon = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_LOCATION);
            if (!TextUtils.isEmpty(latlon)) {
                // latitude carries four digits after its decimal point, longitude follows
                int pointIndex = latlon.indexOf(".");
                // For "+37.4219-122.0840", pointIndex is 3 and digithintIndex 8, giving "+37.4219"
                // for lat (37.4219) and "-122.0840" for lng (-122.084) once plus signs are
                // removed.
                int digithintIndex = pointIndex + 5;
                // If only the longitude parse fails, the already parsed latitude is kept and lng
                // stays 0.
                try {
                    lat = Double.parseDouble(
                            latlon.substring(0, digithintIndex).replace("+", ""));
                    lng = Double.parseDouble(
                            latlon.substring(digithintIndex).replace("+", ""));
                } catch (Exception e) {
                    // ignore
                }
            }
            // A result of -1 is treated below as no usable date and replaced by the current time
            // for both the taken and added fields.
            long dateTaken = BabyDateUtils.parseTime(
                    retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DATE),
                    "yyyyMMdd'T'HHmmss");
            String width = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String height = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            String duration = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);


            // The id comes from UrlOpener.nextId because the file has no MediaStore row; size is
            // the file length, and metadata strings that are empty become 0.
            mediaItem = new MediaItem(
                    UrlOpener.nextId(), //_id,
                    activity.getContentResolver().getType(uri),//mime_type,
                    new File(fileRealPath).length(),//size,
                    TextUtils.isEmpty(duration) ? 0 : Long.parseLong(duration),// duration,
                    lat,//lat,
                    lng,// lng,
                    TextUtils.isEmpty(width) ? 0 : Long.parseLong(width),//width,
                    TextUtils.isEmpty(height) ? 0 : Long.parseLong(height),//height,
                    fileRealPath,// data,// real path
                    dateTaken == -1 ? System.currentTimeMillis() : dateTaken,// DATE_TAKEN,
                    dateTaken == -1 ? System.currentTimeMillis() : dateTaken// DATE_ADDED
            );

        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } finally {
            try {
                // Released in finally so the retriever is freed even when setDataSource failed.
                retr.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return mediaItem;
    }

    private MediaItem readImageExif(Activity activity, Uri uri) {
        MediaItem mediaItem;
        try {
            String fileRealPath = UriUtils.getPath(activity, uri);
            // A read failure raises IOException, which the catch turns into an empty item.
            ExifInterface exif = new ExifInterface(fileRealPath);
            // getLatLong returns null when the image has no GPS tags; both coordinates then become
            // 0.
            double latlng[] = exif.getLatLong();
            long dateTaken = BabyDateUtils.parseTime(exif.getAttribute(ExifInterface.TAG_DATETIME),
                    "yyyy:MM:dd HH:mm:ss");
            mediaItem = new MediaItem(
                    UrlOpener.nextId(),
                    activity.getContentResolver().getType(uri),//mime_type,
                    new File(fileRealPath).length(),//size,
                    0,// duration,
                    latlng == null ? 0 : latlng[0],//lat,
                    latlng == null ? 0 : latlng[1],// lng,
                    (long) exif.getAttributeDouble(ExifInterface.TAG_IMAGE_WIDTH, 0),//width,
                    (long) exif.getAttributeDouble(ExifInterface.TAG_IMAGE_LENGTH, 0),//height,
                    fileRealPath,// data,// real path
                    dateTaken == -1 ? System.currentTimeMillis() : dateTaken,// DATE_TAKEN,
                    dateTaken == -1 ? System.currentTimeMillis() : dateTaken// DATE_ADDED
            );
        } catch (IOException e) {
            e.printStackTrace();
            mediaItem = new MediaItem();
        }
        return mediaItem;
    }

    /**
     * Gives the first row only a bottom divider and every later row dividers on all four sides,
     * with 5f above and below and 10f at left and right, all in the same color value.
     */
    private class SendDividerDecoration extends YDividerItemDecoration {

        public SendDividerDecoration(Context context) {
            super(context);
        }

        @Override
        public SideDividers getDividers(int position) {
            if (position == 0) {
                return new DividerBuilder()
                        .setBottom(true, 0xf7f7f7, 5f, 0, 0)
                        .build();
            }
            return new DividerBuilder()
                    .setTop(true, 0xf7f7f7, 5f, 0, 0)
                    .setBottom(true, 0xf7f7f7, 5f, 0, 0)
                    .setLeft(true, 0xf7f7f7, 10f, 0, 0)
                    .setRight(true, 0xf7f7f7, 10f, 0, 0)
                    .build();
        }
    }
}
