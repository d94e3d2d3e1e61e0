package com.solderio.time.house.android.util.cache;

import com.solderio.time.house.android.vo.query.RecordQuery;

import java.util.ArrayList;
import java.util.List;

/**
 * In-memory copy of the record list the timeline shows last.
 */
public class RecordQueryCache {

    private static final RecordQueryCache INSTANCE = new RecordQueryCache();

    private final List<RecordQuery> recordQueries = new ArrayList<>();

    private RecordQueryCache() {
    }

    public static RecordQueryCache getInstance() {
        return INSTANCE;
    }

    /**
     * Replaces the cached list with a copy of the given one; null empties the cache.
     */
    public synchronized void update(List<RecordQuery> list) {
        recordQueries.clear();
        if (list != null) {
            recordQueries.addAll(list);
        }
    }
}
