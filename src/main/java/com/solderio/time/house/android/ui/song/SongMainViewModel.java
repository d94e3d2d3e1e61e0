/*
 * Thin view model for SongMainFragment that passes the column-list LiveData through from
 * SongRepository.
 */
package com.solderio.time.house.android.ui.song;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.ViewModel;

import com.solderio.time.house.android.repository.SongRepository;
import com.solderio.time.house.android.vo.Resource;
import com.solderio.time.house.android.vo.SongColumnEntity;

import java.util.List;

import javax.inject.Inject;

public class SongMainViewModel extends ViewModel
{
    private SongRepository repository;


    @Inject
    public SongMainViewModel(SongRepository repository) {
        this.repository = repository;
    }

    /**
     * Nothing is cached here: each call, including each retry, returns whatever LiveData the
     * repository gives.
     */
    public LiveData<Resource<List<SongColumnEntity>>> getColumnList() {
        return repository.getColumnList();
    }
}
