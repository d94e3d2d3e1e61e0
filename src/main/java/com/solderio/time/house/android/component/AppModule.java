/*
 * Supplies the app's Dagger bindings: three Retrofit APIs, the Room database, face detection and
 * media helpers, and one DAO per table. DAO providers take the scoped BabyDb, so every DAO comes
 * from the same database instance. Every binding is @AppScope, so each is built once per
 * AppComponent. The constructor also installs the activity lifecycle callbacks.
 */
package com.solderio.time.house.android.component;

import android.app.Application;
import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.support.annotation.NonNull;

import com.solderio.time.house.android.AppExecutors;
import com.solderio.time.house.android.BuildConfig;
import com.solderio.time.house.android.api.GrowUpApi;
import com.solderio.time.house.android.api.MainApi;
import com.solderio.time.house.android.api.SongApi;
import com.solderio.time.house.android.db.AccountDao;
import com.solderio.time.house.android.db.AlbumStatInfoDao;
import com.solderio.time.house.android.db.BabyDao;
import com.solderio.time.house.android.db.BabyDb;
import com.solderio.time.house.android.db.BabyFaceDao;
import com.solderio.time.house.android.db.BabyFaceGroupDao;
import com.solderio.time.house.android.db.FilePathDao;
import com.solderio.time.house.android.db.GrowthInfoDao;
import com.solderio.time.house.android.db.MessageGroupDao;
import com.solderio.time.house.android.db.MessageListDao;
import com.solderio.time.house.android.db.RecordDao;
import com.solderio.time.house.android.db.RelationshipDao;
import com.solderio.time.house.android.db.SongDao;
import com.solderio.time.house.android.facedetect.FaceDetectManager;
import com.solderio.time.house.android.facedetect.FaceRemindHelper;
import com.solderio.time.house.android.facedetect.FileUploadedManager;
import com.solderio.time.house.android.repository.BabyRepository;
import com.solderio.time.house.android.util.MediaPicker;
import com.velravan.android.di.base.scope.AppScope;

import java.util.Locale;

import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

@Module(
        includes = ViewModelModule.class
)
public class AppModule {

    /**
     * Each new AppModule registers another set of lifecycle callbacks, so constructing it twice
     * would double the counting and the reporting.
     */
    public AppModule(Application app) {
        AppInitializer.initLifecycleCallbacks(app);
    }

    @Provides
    @AppScope
    MainApi provideMainApi(Retrofit.Builder retrofitBuilder) {
        // Each API is created from the injected builder with its own base URL, and then a Retrofit
        // interface proxy is generated for it.
        return retrofitBuilder
                .baseUrl(BuildConfig.server("https://main-api.example"))
                .build()
                .create(MainApi.class);
    }

    @Provides
    @AppScope
    SongApi provideSongApi(Retrofit.Builder retrofitBuilder) {
        return retrofitBuilder
                .baseUrl(BuildConfig.server("https://nursery-api.example"))
                .build()
                .create(SongApi.class);
    }

    @Provides
    @AppScope
    GrowUpApi provideGrowUpApi(Retrofit.Builder retrofitBuilder) {
        return retrofitBuilder
                .baseUrl(BuildConfig.server("https://learn-api.example"))
                .build()
                .create(GrowUpApi.class);
    }

    @Provides
    @AppScope
    BabyDb provideBabyDb(Application app) {
        // Room opens the database only when it finds a migration path from the installed version
        // to the current one. The listed steps chain 1→2→3→5→6→7→8→9, and a version outside that
        // chain fails when the database is opened.
        return Room.databaseBuilder(app, BabyDb.class, "babytimehouse.db")
                .addMigrations(BabyDb.MIGRATION_1_2, BabyDb.MIGRATION_2_3, BabyDb.MIGRATION_3_5,
                    BabyDb.MIGRATION_5_6, BabyDb.MIGRATION_6_7, BabyDb.MIGRATION_7_8, BabyDb.MIGRATION_8_9)
                .addCallback(new RoomDatabase.Callback() {
                    @Override
                    public void onCreate(@NonNull SupportSQLiteDatabase db) {
                        super.onCreate(db);
                        db.setLocale(Locale.CHINA);
                    }

                    @Override
                    public void onOpen(@NonNull SupportSQLiteDatabase db) {
                        super.onOpen(db);
                        db.setLocale(Locale.CHINA);
                    }
                })
                .build();
    }

    @Provides
    @AppScope
    FaceDetectManager provideFaceDetectManager(Application app, BabyDb babyDb, BabyDao babyDao,
                                            BabyFaceGroupDao babyFaceGroupDao, RecordDao recordDao, AppExecutors appExecutors) {
        // Takes both the whole database and the individual DAOs, so it can work across tables with
        // the shared executors.
        return new FaceDetectManager(app, babyDb, babyDao, babyFaceGroupDao, recordDao, appExecutors);
    }

    @Provides
    @AppScope
    MediaPicker provideMediaPicker(FilePathDao filePathDao) {
        // MediaPicker and FileUploadedManager share the one scoped FilePathDao.
        return new MediaPicker(filePathDao);
    }

    @Provides
    @AppScope
    FaceRemindHelper provideFaceRemindHelper(Application app, BabyRepository babyRepository, AppExecutors appExecutors) {
        return new FaceRemindHelper(app, babyRepository, appExecutors);
    }

    @Provides
    @AppScope
    FileUploadedManager provideFileUploadedManager(FilePathDao filePathDao) {
        return new FileUploadedManager(filePathDao);
    }

    @Provides
    @AppScope
    GrowthInfoDao provideGrowthInfoDao(BabyDb babyDb) {
        // DAO providers just hand out accessors of the scoped database. Scoping them means callers
        // get the same DAO object each time.
        return babyDb.growthInfoDao();
    }

    @Provides
    @AppScope
    SongDao provideSongDao(BabyDb babyDb) {
        return babyDb.songDao();
    }

    @Provides
    @AppScope
    BabyFaceDao provideBabyFaceDao(BabyDb babyDb) {
        return babyDb.babyFaceDao();
    }

    @Provides
    @AppScope
    BabyFaceGroupDao provideBabyFaceGroupDao(BabyDb babyDb) {
        return babyDb.babyFaceGroupDao();
    }

    @Provides
    @AppScope
    BabyDao provideBabyDao(BabyDb babyDb) {
        return babyDb.babyDao();
    }

    @Provides
    @AppScope
    RelationshipDao provideRelationshipDao(BabyDb babyDb) {
        return babyDb.relationshipDao();
    }

    @Provides
    @AppScope
    RecordDao provideRecordDao(BabyDb babyDb) {
        return babyDb.recordDao();
    }

    @Provides
    @AppScope
    MessageGroupDao provideMessageGroupDao(BabyDb babyDb) {
        return babyDb.messageGroupDao();
    }

    @Provides
    @AppScope
    FilePathDao provideFilePathDao(BabyDb babyDb) {
        return babyDb.filePathDao();
    }

    @Provides
    @AppScope
    MessageListDao provideMessageListDao(BabyDb babyDb) {
        return babyDb.messageListDao();
    }

    @Provides
    @AppScope
    AccountDao provideAccountDao(BabyDb babyDb) {
        // AccountDaoFactory calls this method with the BabyDb from its provider.
        return babyDb.accountDao();
    }

    @Provides
    @AppScope
    AlbumStatInfoDao provideAlbumStatInfoDao(BabyDb babyDb) {
        return babyDb.albumStatInfoDao();
    }
}
