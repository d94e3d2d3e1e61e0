/*
 * Gives the video play screen access to SongRepository: the topic detail and a topic's play record
 * as LiveData, saving of play records and cache entries, and a blocking read of one cache entry.
 * loadCache runs that read on a new thread through the inner VideoCacheTask and waits for its
 * result.
 */
package com.solderio.time.house.android.ui.song;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.ViewModel;

import com.solderio.time.house.android.api.req.GetTopicDetailReq;
import com.solderio.time.house.android.entity.VideoAlbumDetailBean;
import com.solderio.time.house.android.repository.SongRepository;
import com.solderio.time.house.android.vo.Resource;
import com.solderio.time.house.android.vo.VideoCacheBean;
import com.solderio.time.house.android.vo.VideoRecordBean;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import javax.inject.Inject;

public class VideoPlayViewModel extends ViewModel
{
    private SongRepository repository;


    @Inject
    public VideoPlayViewModel(SongRepository repository) {
        this.repository = repository;
    }

    public LiveData<Resource<VideoAlbumDetailBean>> getTopicDetail(GetTopicDetailReq req) {
        return repository.getTopicDetail(req);
    }

    public void saveRecord(VideoRecordBean recordBean) {
        // A null record is ignored and nothing reaches the repository; saveCache follows the same
        // rule.
        if (recordBean == null)
            return;
        repository.insertVideoRecords(recordBean);
    }

    public void saveCache(VideoCacheBean cacheBean) {
        if (cacheBean == null)
            return;
        repository.insertVideoCaches(cacheBean);
    }

    public LiveData<VideoRecordBean> getRecord(int topicId) {
        return repository.getVideoRecordByTopicId(topicId);
    }


    /**
     * Loads the cache entry on a worker thread and blocks until it is available.
     */
    public VideoCacheBean loadCache(int videoId) {
        VideoCacheTask task = new VideoCacheTask(videoId);
        // Starts a new thread on each call. The calling thread then blocks in get until the
        // repository read finishes.
        new Thread(task).start();
        try {
            return task.get();
        } catch (InterruptedException | ExecutionException e) {
            // On interruption or a failed read the trace is printed and null is returned, so
            // callers get null both on failure and when the repository itself yields null.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * An inner class, so its callable can reach the outer repository.
     */
    class VideoCacheTask extends FutureTask<VideoCacheBean>
    {
        int cacheId;

        public VideoCacheTask(int cacheId) {
            // The callable captures the constructor argument, because instance fields cannot be
            // used before super returns. The cacheId field is set afterwards and holds the same
            // value.
            super(new Callable<VideoCacheBean>()
            {
                public VideoCacheBean loadCacheBean() throws Exception {
                    return repository.getVideoCache(cacheId);
                }


                @Override
                public VideoCacheBean call() throws Exception {
                    return loadCacheBean();
                }
            });
            this.cacheId = cacheId;
        }
    }

}
