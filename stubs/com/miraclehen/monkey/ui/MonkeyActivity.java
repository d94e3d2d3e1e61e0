// Stand-in for the "Monkey" media picker (com.miraclehen.monkey, not served): the picking screen. It lists the
// photos or videos MediaStore holds (newest first, as the caller's cursor filter allows), lets the user tick up to
// the maximum, can take a photo with the camera, and returns the ticked MediaItems under
// PickerEntry.EXTRA_RESULT_SELECTION_ITEM.
package com.miraclehen.monkey.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.miraclehen.monkey.MediaType;
import com.miraclehen.monkey.MimeType;
import com.miraclehen.monkey.PickerEntry;
import com.miraclehen.monkey.SelectionSpec;
import com.miraclehen.monkey.entity.MediaItem;
import com.miraclehen.monkey.ui.widget.MediaGrid;
import com.miraclehen.monkey.util.TimeConverter;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class MonkeyActivity extends Activity {

    private static final int REQUEST_CODE_CAPTURE = 24;
    private static final int SPAN_COUNT = 4;

    private SelectionSpec spec;
    private final List<MediaItem> items = new ArrayList<>();
    private final ArrayList<MediaItem> selected = new ArrayList<>();
    private RecyclerView recyclerView;
    private Button doneButton;
    private File captureFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        spec = SelectionSpec.getInstance();
        if (spec.themeId != 0) setTheme(spec.themeId);
        super.onCreate(savedInstanceState);
        selected.addAll(spec.selectedItems);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        if (spec.fitsStatusBar) root.setPadding(0, spec.statusBarHeight, 0, 0);
        if (spec.toolbarLayoutId != 0) {
            try {
                root.addView(LayoutInflater.from(this).inflate(spec.toolbarLayoutId, root, false));
            } catch (RuntimeException e) {
                // a toolbar that cannot be inflated here is left out
            }
        }
        if (spec.filterView != null) {
            if (spec.filterView.getParent() instanceof ViewGroup) {
                ((ViewGroup) spec.filterView.getParent()).removeView(spec.filterView);
            }
            root.addView(spec.filterView);
        }
        recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, SPAN_COUNT));
        recyclerView.setAdapter(new GridAdapter());
        root.addView(recyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        LinearLayout bottom = new LinearLayout(this);
        bottom.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
        if (spec.capture && spec.captureStrategy != null && spec.mediaType != MediaType.Video) {
            Button camera = new Button(this);
            camera.setText("拍照");
            camera.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    capture();
                }
            });
            bottom.addView(camera);
        }
        doneButton = new Button(this);
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWith(selected);
            }
        });
        bottom.addView(doneButton);
        root.addView(bottom, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        updateDoneButton();

        if (spec.launchListener != null) spec.launchListener.onLaunch();
        load();
    }

    private void updateDoneButton() {
        doneButton.setText(selected.isEmpty() ? "完成" : "完成(" + selected.size() + ")");
        doneButton.setEnabled(!selected.isEmpty());
    }

    // ---- loading ----

    private void load() {
        final ContentResolver resolver = getContentResolver();
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<MediaItem> loaded = query(resolver);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isFinishing()) return;
                        items.clear();
                        items.addAll(loaded);
                        recyclerView.getAdapter().notifyDataSetChanged();
                        scrollToTimeStamp();
                    }
                });
            }
        }, "monkey-load").start();
    }

    private List<MediaItem> query(ContentResolver resolver) {
        List<MediaItem> result = new ArrayList<>();
        boolean video = spec.mediaType == MediaType.Video;
        Uri uri = video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        Set<String> names = MimeType.names(spec.mimeTypes);
        StringBuilder selection = new StringBuilder(MediaStore.MediaColumns.MIME_TYPE + " IN (");
        String[] args = names.toArray(new String[0]);
        for (int i = 0; i < args.length; i++) selection.append(i == 0 ? "?" : ",?");
        selection.append(") AND " + MediaStore.MediaColumns.SIZE + ">0");
        Cursor cursor = null;
        try {
            cursor = resolver.query(uri, null, selection.toString(), args,
                    MediaStore.MediaColumns.DATE_ADDED + " DESC");
            if (cursor == null) return result;
            while (cursor.moveToNext()) {
                if (spec.cursorFilter != null && !spec.cursorFilter.filter(cursor)) continue;
                result.add(readItem(cursor, video));
            }
        } catch (RuntimeException e) {
            // no storage permission or no provider: nothing to list
        } finally {
            if (cursor != null) cursor.close();
        }
        return result;
    }

    private static MediaItem readItem(Cursor c, boolean video) {
        MediaItem item = new MediaItem(
                getLong(c, MediaStore.MediaColumns._ID),
                getString(c, MediaStore.MediaColumns.MIME_TYPE),
                getLong(c, MediaStore.MediaColumns.SIZE),
                video ? getLong(c, MediaStore.Video.VideoColumns.DURATION) : 0,
                getDouble(c, "latitude"),
                getDouble(c, "longitude"),
                getLong(c, MediaStore.MediaColumns.WIDTH),
                getLong(c, MediaStore.MediaColumns.HEIGHT),
                getString(c, MediaStore.MediaColumns.DATA),
                TimeConverter.toMillis(getLong(c, "datetaken")),
                getLong(c, MediaStore.MediaColumns.DATE_ADDED));
        item.setDateModified(TimeConverter.toMillis(getLong(c, MediaStore.MediaColumns.DATE_MODIFIED)));
        return item;
    }

    private static long getLong(Cursor c, String column) {
        int i = c.getColumnIndex(column);
        return i < 0 || c.isNull(i) ? 0 : c.getLong(i);
    }

    private static double getDouble(Cursor c, String column) {
        int i = c.getColumnIndex(column);
        return i < 0 || c.isNull(i) ? 0 : c.getDouble(i);
    }

    private static String getString(Cursor c, String column) {
        int i = c.getColumnIndex(column);
        return i < 0 ? null : c.getString(i);
    }

    /** With a time stamp, the grid starts at the first item taken on that day or before it. */
    private void scrollToTimeStamp() {
        if (spec.timeStamp <= 0) return;
        Calendar end = Calendar.getInstance();
        end.setTimeInMillis(spec.timeStamp);
        end.set(Calendar.HOUR_OF_DAY, 23);
        end.set(Calendar.MINUTE, 59);
        end.set(Calendar.SECOND, 59);
        for (int i = 0; i < items.size(); i++) {
            MediaItem item = items.get(i);
            long time = item.getDateTaken() != 0 ? item.getDateTaken() : TimeConverter.toMillis(item.getDateAdded());
            if (time <= end.getTimeInMillis()) {
                recyclerView.scrollToPosition(i);
                return;
            }
        }
    }

    // ---- picking ----

    private void toggle(MediaItem item, MediaGrid grid) {
        int index = selected.indexOf(item);
        boolean nowSelected;
        if (index >= 0) {
            selected.remove(index);
            nowSelected = false;
        } else {
            if (selected.size() >= spec.maxSelectable) {
                Toast.makeText(this, "最多只能选择" + spec.maxSelectable + "个", Toast.LENGTH_SHORT).show();
                return;
            }
            selected.add(item);
            nowSelected = true;
        }
        if (spec.itemCheckedListener != null) spec.itemCheckedListener.onCheck(item, nowSelected);
        recyclerView.getAdapter().notifyDataSetChanged();
        updateDoneButton();
    }

    private void finishWith(ArrayList<MediaItem> result) {
        if (!result.isEmpty() && spec.itemSelectedListener != null) {
            spec.itemSelectedListener.onSelected(result.get(0));
        }
        Intent data = new Intent();
        data.putParcelableArrayListExtra(PickerEntry.EXTRA_RESULT_SELECTION_ITEM, result);
        setResult(RESULT_OK, data);
        finish();
    }

    // ---- camera ----

    private void capture() {
        File dir = spec.captureStrategy.isPublic
                ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                : getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) return;
        dir.mkdirs();
        String name = "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".jpg";
        captureFile = new File(dir, name);
        try {
            Uri uri = FileProvider.getUriForFile(this, spec.captureStrategy.authority, captureFile);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivityForResult(intent, REQUEST_CODE_CAPTURE);
        } catch (IllegalArgumentException | ActivityNotFoundException e) {
            Toast.makeText(this, "无法打开相机", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CODE_CAPTURE || resultCode != RESULT_OK || captureFile == null
                || !captureFile.isFile()) {
            return;
        }
        MediaScannerConnection.scanFile(getApplicationContext(), new String[]{captureFile.getAbsolutePath()},
                new String[]{"image/jpeg"}, null);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(captureFile.getAbsolutePath(), options);
        long now = System.currentTimeMillis();
        MediaItem item = new MediaItem(now, "image/jpeg", captureFile.length(), 0, 0, 0,
                Math.max(0, options.outWidth), Math.max(0, options.outHeight), captureFile.getAbsolutePath(),
                now, now / 1000);
        ArrayList<MediaItem> result = new ArrayList<>(selected);
        if (result.size() >= spec.maxSelectable && !result.isEmpty()) result.remove(result.size() - 1);
        result.add(0, item);
        finishWith(result);
    }

    // ---- grid ----

    private class GridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            MediaGrid grid = new MediaGrid(parent.getContext());
            int size = parent.getWidth() > 0 ? parent.getWidth() / SPAN_COUNT
                    : parent.getResources().getDisplayMetrics().widthPixels / SPAN_COUNT;
            grid.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
            return new RecyclerView.ViewHolder(grid) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final MediaGrid grid = (MediaGrid) holder.itemView;
            final MediaItem item = items.get(position);
            grid.bind(item);
            int size = grid.getLayoutParams().height;
            if (spec.imageEngine != null) {
                spec.imageEngine.loadThumbnail(grid.getContext(), size, grid.getThumbnail(), item.getUri());
            }
            int index = selected.indexOf(item);
            grid.setCheckedNum(index + 1, spec.countable);
            grid.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggle(item, grid);
                }
            });
            if (spec.gridBindListener != null) spec.gridBindListener.onBind(item, grid);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
