/*
 * Reads and writes three tables, SongColumnEntity, VideoRecordBean and VideoCacheBean, through one
 * shared RoomDatabase. Inserts bind each object's fields, in a fixed order, to an INSERT OR
 * REPLACE statement, and deletes reuse shared prepared statements; every write runs inside its own
 * transaction. Most reads return LiveData built on ComputableLiveData: its compute method
 * registers an invalidation observer on the queried table once, then reruns the same query after
 * each change to that table. The single cache lookup instead runs at once on the caller's thread
 * and returns a plain object. All adapters and shared statements are built once in the constructor
 * and reused by every call.
 */
package com.solderio.time.house.android.db;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;
import android.support.annotation.NonNull;

import com.solderio.time.house.android.vo.SongColumnEntity;
import com.solderio.time.house.android.vo.VideoCacheBean;
import com.solderio.time.house.android.vo.VideoRecordBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The insertion adapter fields use the raw EntityInsertionAdapter type, so calling insert on them
 * gives unchecked warnings; the annotation silences those for the whole class.
 */
@SuppressWarnings("unchecked")
public class SongDao_Impl extends SongDao {
	/**
	 * Every transaction, query and shared statement in this class goes through this database, and
	 * its invalidation tracker drives the LiveData refreshes.
	 */
	private final RoomDatabase __db;
	/**
	 * Each adapter pairs one fixed INSERT OR REPLACE query with a bind method, so a new row that
	 * conflicts with a unique key replaces the stored row instead of failing.
	 */
	private final EntityInsertionAdapter __insertionAdapterOfSongColumnEntity;
	private final EntityInsertionAdapter __insertionAdapterOfVideoRecordBean;
	private final EntityInsertionAdapter __insertionAdapterOfVideoCacheBean;
	/**
	 * A shared statement is taken with acquire and must be handed back with release after use, so
	 * that later calls can reuse it.
	 */
	private final SharedSQLiteStatement __preparedStmtOfDeleteColumnList;
	private final SharedSQLiteStatement __preparedStmtOfDeleteVideoRecordById;
	private final SharedSQLiteStatement __preparedStmtOfDeleteVideoCacheById;

	/**
	 * Only builds the adapters and statements; no SQL runs here.
	 */
	public SongDao_Impl(RoomDatabase db) {
		this.__db = db;
		this.__insertionAdapterOfSongColumnEntity = new EntityInsertionAdapter<SongColumnEntity>(db) {
			@Override
			public void bind(SupportSQLiteStatement stmt, SongColumnEntity value) {
				// Bind indexes 1 to 4 follow the column order in createQuery below; changing one
				// without the other would store values in the wrong columns.
				stmt.bindLong(1, value.getId());
				// A null name is bound explicitly as SQL NULL, since bindString is not given a
				// null value.
				if (value.getName() == null) {
					stmt.bindNull(2);
				} else {
					stmt.bindString(2, value.getName());
				}
				// The int flags are widened to long by bindLong, and loadColumnList reads them
				// back with getInt.
				stmt.bindLong(3, value.getIsMixture());
				stmt.bindLong(4, value.getIsRecommend());
			}

			@Override
			public String createQuery() {
				return "INSERT OR REPLACE INTO `SongColumnEntity`(`id`,`name`,`isMixture`,`isRecommend`) VALUES (?,?,?,?)";
			}
		};
		this.__insertionAdapterOfVideoRecordBean = new EntityInsertionAdapter<VideoRecordBean>(db) {
			@Override
			public void bind(SupportSQLiteStatement stmt, VideoRecordBean value) {
				// Ten placeholders in the same order as the column list in createQuery; the int
				// ids and the type widen to long.
				stmt.bindLong(1, value.getColumnId());
				stmt.bindLong(2, value.getTopicId());
				if (value.getAlbumName() == null) {
					stmt.bindNull(3);
				} else {
					stmt.bindString(3, value.getAlbumName());
				}
				stmt.bindLong(4, value.getVideoId());
				if (value.getVideoName() == null) {
					stmt.bindNull(5);
				} else {
					stmt.bindString(5, value.getVideoName());
				}
				if (value.getVideoToken() == null) {
					stmt.bindNull(6);
				} else {
					stmt.bindString(6, value.getVideoToken());
				}
				stmt.bindLong(7, value.getVideoType());
				// The play length is stored as text, not as a number, so it can be null.
				if (value.getVideoPlayLen() == null) {
					stmt.bindNull(8);
				} else {
					stmt.bindString(8, value.getVideoPlayLen());
				}
				if (value.getVideoImg() == null) {
					stmt.bindNull(9);
				} else {
					stmt.bindString(9, value.getVideoImg());
				}
				// The date is a long; loadVideoRecordList sorts on it newest-value-first, and
				// loadVideoRecordBeanByTopicId sorts on it ascending.
				stmt.bindLong(10, value.getDate());
			}

			@Override
			public String createQuery() {
				return "INSERT OR REPLACE INTO `VideoRecordBean`(`columnId`,`topicId`,`albumName`,`videoId`,`videoName`,`videoToken`,`videoType`,`videoPlayLen`,`videoImg`,`date`) VALUES (?,?,?,?,?,?,?,?,?,?)";
			}
		};
		this.__insertionAdapterOfVideoCacheBean = new EntityInsertionAdapter<VideoCacheBean>(db) {
			@Override
			public void bind(SupportSQLiteStatement stmt, VideoCacheBean value) {
				// videoId goes first; deleteVideoCacheById and loadVideoCache both match rows on
				// this column.
				stmt.bindLong(1, value.getVideoId());
				if (value.getVideoName() == null) {
					stmt.bindNull(2);
				} else {
					stmt.bindString(2, value.getVideoName());
				}
				if (value.getVideoPlayLen() == null) {
					stmt.bindNull(3);
				} else {
					stmt.bindString(3, value.getVideoPlayLen());
				}
				if (value.getVideoImg() == null) {
					stmt.bindNull(4);
				} else {
					stmt.bindString(4, value.getVideoImg());
				}
				stmt.bindLong(5, value.getVideoType());
				if (value.getVideoDefinition() == null) {
					stmt.bindNull(6);
				} else {
					stmt.bindString(6, value.getVideoDefinition());
				}
				if (value.getVideoCachePath() == null) {
					stmt.bindNull(7);
				} else {
					stmt.bindString(7, value.getVideoCachePath());
				}
				// File length and date are longs, and both read methods read them back with
				// getLong.
				stmt.bindLong(8, value.getVideoFileLength());
				stmt.bindLong(9, value.getDate());
			}

			@Override
			public String createQuery() {
				return "INSERT OR REPLACE INTO `VideoCacheBean`(`videoId`,`videoName`,`videoPlayLen`,`videoImg`,`videoType`,`videoDefinition`,`videoCachePath`,`videoFileLength`,`date`) VALUES (?,?,?,?,?,?,?,?,?)";
			}
		};
		this.__preparedStmtOfDeleteColumnList = new SharedSQLiteStatement(db) {
			@Override
			public String createQuery() {
				// No WHERE clause, so each call empties the whole table.
				final String _query = "DELETE FROM SongColumnEntity";
				return _query;
			}
		};
		this.__preparedStmtOfDeleteVideoRecordById = new SharedSQLiteStatement(db) {
			@Override
			public String createQuery() {
				// Matches on topicId, so one call removes every record with that topic, which can
				// be more than one row.
				final String _query = "DELETE FROM VideoRecordBean WHERE topicId = ?";
				return _query;
			}
		};
		this.__preparedStmtOfDeleteVideoCacheById = new SharedSQLiteStatement(db) {
			@Override
			public String createQuery() {
				// Removes the cache rows whose videoId equals the bound argument.
				final String _query = "DELETE FROM VideoCacheBean WHERE videoId = ?";
				return _query;
			}
		};
	}

	/**
	 * The whole list is written in one transaction. If any insert throws, setTransactionSuccessful
	 * is skipped and endTransaction rolls everything back, so no part of the list is kept. An
	 * empty list commits nothing.
	 */
	@Override
	public void insertColumnList(List<SongColumnEntity> items) {
		__db.beginTransaction();
		try {
			__insertionAdapterOfSongColumnEntity.insert(items);
			// Marking success only after insert returns is what lets a failure part-way through
			// roll back the earlier rows.
			__db.setTransactionSuccessful();
		} finally {
			// endTransaction sits in finally so that the transaction is closed, committed or
			// rolled back, even when insert throws.
			__db.endTransaction();
		}
	}

	/**
	 * Same transaction pattern as insertColumnList; a call with no arguments passes an empty array
	 * and inserts nothing.
	 */
	@Override
	public void insertVideoRecordList(VideoRecordBean... videoRecordBeans) {
		__db.beginTransaction();
		try {
			__insertionAdapterOfVideoRecordBean.insert(videoRecordBeans);
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
		}
	}

	/**
	 * Same transaction pattern for cache rows; each bean replaces any stored row it conflicts
	 * with.
	 */
	@Override
	public void insertVideoCacheList(VideoCacheBean... videoCacheBeans) {
		__db.beginTransaction();
		try {
			__insertionAdapterOfVideoCacheBean.insert(videoCacheBeans);
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
		}
	}

	@Override
	public void deleteColumnList() {
		// The statement is acquired before the transaction and released in finally after
		// endTransaction, so it goes back for reuse even when the delete fails.
		final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteColumnList.acquire();
		__db.beginTransaction();
		try {
			// The count of deleted rows is returned by executeUpdateDelete but not used.
			_stmt.executeUpdateDelete();
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
			__preparedStmtOfDeleteColumnList.release(_stmt);
		}
	}

	@Override
	public void deleteVideoRecordById(int id) {
		final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteVideoRecordById.acquire();
		__db.beginTransaction();
		try {
			int _argIndex = 1;
			// The id fills the single placeholder, topicId = ?, and the int is widened to long.
			_stmt.bindLong(_argIndex, id);
			_stmt.executeUpdateDelete();
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
			__preparedStmtOfDeleteVideoRecordById.release(_stmt);
		}
	}

	@Override
	public void deleteVideoCacheById(int id) {
		// Same acquire, transaction and release order as deleteVideoRecordById, here against
		// videoId.
		final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteVideoCacheById.acquire();
		__db.beginTransaction();
		try {
			int _argIndex = 1;
			_stmt.bindLong(_argIndex, id);
			_stmt.executeUpdateDelete();
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
			__preparedStmtOfDeleteVideoCacheById.release(_stmt);
		}
	}

	@Override
	public LiveData<List<SongColumnEntity>> loadColumnList() {
		// Highest id first; an empty table gives an empty list, not null.
		final String _sql = "SELECT * FROM SongColumnEntity ORDER BY id DESC";
		// Zero arguments are bound. The statement lives as long as the LiveData wrapper, because
		// every recompute reruns it.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
		return new ComputableLiveData<List<SongColumnEntity>>() {
			// Kept in a field because the tracker holds the observer only weakly; without this
			// strong reference it could be collected and the list would stop refreshing.
			private InvalidationTracker.Observer _observer;

			@Override
			protected List<SongColumnEntity> compute() {
				// The observer is registered only on the first compute; later computes reuse it,
				// so one LiveData never registers twice.
				if (_observer == null) {
					_observer = new InvalidationTracker.Observer("SongColumnEntity") {
						@Override
						public void onInvalidated(@NonNull Set<String> tables) {
							// A write to SongColumnEntity marks the LiveData stale, which makes
							// ComputableLiveData run compute again and publish the new list.
							invalidate();
						}
					};
					__db.getInvalidationTracker().addWeakObserver(_observer);
				}
				// Runs on the executor that ComputableLiveData computes on, not on the caller's
				// thread.
				final Cursor _cursor = __db.query(_statement);
				try {
					// getColumnIndexOrThrow throws IllegalArgumentException if the result lacks a
					// column, so the table must have all four columns.
					final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
					final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
					final int _cursorIndexOfIsMixture = _cursor.getColumnIndexOrThrow("isMixture");
					final int _cursorIndexOfIsRecommend = _cursor.getColumnIndexOrThrow("isRecommend");
					// Sized from getCount so that the list does not need to grow while rows are
					// copied.
					final List<SongColumnEntity> _result = new ArrayList<SongColumnEntity>(_cursor.getCount());
					while (_cursor.moveToNext()) {
						final SongColumnEntity _item;
						_item = new SongColumnEntity();
						final int _tmpId;
						_tmpId = _cursor.getInt(_cursorIndexOfId);
						_item.setId(_tmpId);
						final String _tmpName;
						_tmpName = _cursor.getString(_cursorIndexOfName);
						_item.setName(_tmpName);
						final int _tmpIsMixture;
						_tmpIsMixture = _cursor.getInt(_cursorIndexOfIsMixture);
						_item.setIsMixture(_tmpIsMixture);
						final int _tmpIsRecommend;
						_tmpIsRecommend = _cursor.getInt(_cursorIndexOfIsRecommend);
						_item.setIsRecommend(_tmpIsRecommend);
						_result.add(_item);
					}
					return _result;
				} finally {
					// The cursor is closed in finally so that an exception while reading a row
					// does not leave it open.
					_cursor.close();
				}
			}

			// The shared query is returned to its pool only when this wrapper is
			// garbage-collected.
			@Override
			protected void finalize() {
				_statement.release();
			}
		}.getLiveData();
	}

	@Override
	public LiveData<List<VideoRecordBean>> loadVideoRecordList() {
		// Rows with the larger date value come first, the opposite of loadVideoCacheList.
		final String _sql = "SELECT * FROM VideoRecordBean ORDER BY date DESC";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
		return new ComputableLiveData<List<VideoRecordBean>>() {
			private InvalidationTracker.Observer _observer;

			@Override
			protected List<VideoRecordBean> compute() {
				if (_observer == null) {
					// Observes only VideoRecordBean, so inserts and deletes on that table refresh
					// this list.
					_observer = new InvalidationTracker.Observer("VideoRecordBean") {
						@Override
						public void onInvalidated(@NonNull Set<String> tables) {
							invalidate();
						}
					};
					__db.getInvalidationTracker().addWeakObserver(_observer);
				}
				final Cursor _cursor = __db.query(_statement);
				try {
					final int _cursorIndexOfColumnId = _cursor.getColumnIndexOrThrow("columnId");
					final int _cursorIndexOfTopicId = _cursor.getColumnIndexOrThrow("topicId");
					final int _cursorIndexOfAlbumName = _cursor.getColumnIndexOrThrow("albumName");
					final int _cursorIndexOfVideoId = _cursor.getColumnIndexOrThrow("videoId");
					final int _cursorIndexOfVideoName = _cursor.getColumnIndexOrThrow("videoName");
					final int _cursorIndexOfVideoToken = _cursor.getColumnIndexOrThrow("videoToken");
					final int _cursorIndexOfVideoType = _cursor.getColumnIndexOrThrow("videoType");
					final int _cursorIndexOfVideoPlayLen = _cursor.getColumnIndexOrThrow("videoPlayLen");
					final int _cursorIndexOfVideoImg = _cursor.getColumnIndexOrThrow("videoImg");
					final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
					// Ten column indexes are looked up once per run, not once per row.
					final List<VideoRecordBean> _result = new ArrayList<VideoRecordBean>(_cursor.getCount());
					while (_cursor.moveToNext()) {
						final VideoRecordBean _item;
						_item = new VideoRecordBean();
						final int _tmpColumnId;
						_tmpColumnId = _cursor.getInt(_cursorIndexOfColumnId);
						_item.setColumnId(_tmpColumnId);
						final int _tmpTopicId;
						_tmpTopicId = _cursor.getInt(_cursorIndexOfTopicId);
						_item.setTopicId(_tmpTopicId);
						final String _tmpAlbumName;
						_tmpAlbumName = _cursor.getString(_cursorIndexOfAlbumName);
						_item.setAlbumName(_tmpAlbumName);
						final int _tmpVideoId;
						_tmpVideoId = _cursor.getInt(_cursorIndexOfVideoId);
						_item.setVideoId(_tmpVideoId);
						final String _tmpVideoName;
						_tmpVideoName = _cursor.getString(_cursorIndexOfVideoName);
						_item.setVideoName(_tmpVideoName);
						final String _tmpVideoToken;
						_tmpVideoToken = _cursor.getString(_cursorIndexOfVideoToken);
						_item.setVideoToken(_tmpVideoToken);
						final int _tmpVideoType;
						_tmpVideoType = _cursor.getInt(_cursorIndexOfVideoType);
						_item.setVideoType(_tmpVideoType);
						final String _tmpVideoPlayLen;
						_tmpVideoPlayLen = _cursor.getString(_cursorIndexOfVideoPlayLen);
						_item.setVideoPlayLen(_tmpVideoPlayLen);
						final String _tmpVideoImg;
						_tmpVideoImg = _cursor.getString(_cursorIndexOfVideoImg);
						_item.setVideoImg(_tmpVideoImg);
						final long _tmpDate;
						// date is the only long in this row; the other numbers are read with
						// getInt.
						_tmpDate = _cursor.getLong(_cursorIndexOfDate);
						_item.setDate(_tmpDate);
						_result.add(_item);
					}
					return _result;
				} finally {
					_cursor.close();
				}
			}

			@Override
			protected void finalize() {
				_statement.release();
			}
		}.getLiveData();
	}

	@Override
	public LiveData<VideoRecordBean> loadVideoRecordBeanByTopicId(int topicId) {
		// Ascending date with LIMIT 1 picks the row with the smallest date for that topic; with
		// dates 100 and 200 stored for topic 5, the row with 100 is returned.
		final String _sql = "SELECT * FROM VideoRecordBean WHERE topicId = ? ORDER BY date LIMIT 1";
		// The topicId is bound once here, outside compute, so every recompute reruns the query for
		// the same topic.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		_statement.bindLong(_argIndex, topicId);
		return new ComputableLiveData<VideoRecordBean>() {
			private InvalidationTracker.Observer _observer;

			@Override
			protected VideoRecordBean compute() {
				if (_observer == null) {
					_observer = new InvalidationTracker.Observer("VideoRecordBean") {
						@Override
						public void onInvalidated(@NonNull Set<String> tables) {
							invalidate();
						}
					};
					__db.getInvalidationTracker().addWeakObserver(_observer);
				}
				final Cursor _cursor = __db.query(_statement);
				try {
					final int _cursorIndexOfColumnId = _cursor.getColumnIndexOrThrow("columnId");
					final int _cursorIndexOfTopicId = _cursor.getColumnIndexOrThrow("topicId");
					final int _cursorIndexOfAlbumName = _cursor.getColumnIndexOrThrow("albumName");
					final int _cursorIndexOfVideoId = _cursor.getColumnIndexOrThrow("videoId");
					final int _cursorIndexOfVideoName = _cursor.getColumnIndexOrThrow("videoName");
					final int _cursorIndexOfVideoToken = _cursor.getColumnIndexOrThrow("videoToken");
					final int _cursorIndexOfVideoType = _cursor.getColumnIndexOrThrow("videoType");
					final int _cursorIndexOfVideoPlayLen = _cursor.getColumnIndexOrThrow("videoPlayLen");
					final int _cursorIndexOfVideoImg = _cursor.getColumnIndexOrThrow("videoImg");
					final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
					final VideoRecordBean _result;
					// moveToFirst is false when no row has that topic; compute then yields null,
					// so observers must handle a null value.
					if (_cursor.moveToFirst()) {
						_result = new VideoRecordBean();
						final int _tmpColumnId;
						_tmpColumnId = _cursor.getInt(_cursorIndexOfColumnId);
						_result.setColumnId(_tmpColumnId);
						final int _tmpTopicId;
						_tmpTopicId = _cursor.getInt(_cursorIndexOfTopicId);
						_result.setTopicId(_tmpTopicId);
						final String _tmpAlbumName;
						_tmpAlbumName = _cursor.getString(_cursorIndexOfAlbumName);
						_result.setAlbumName(_tmpAlbumName);
						final int _tmpVideoId;
						_tmpVideoId = _cursor.getInt(_cursorIndexOfVideoId);
						_result.setVideoId(_tmpVideoId);
						final String _tmpVideoName;
						_tmpVideoName = _cursor.getString(_cursorIndexOfVideoName);
						_result.setVideoName(_tmpVideoName);
						final String _tmpVideoToken;
						_tmpVideoToken = _cursor.getString(_cursorIndexOfVideoToken);
						_result.setVideoToken(_tmpVideoToken);
						final int _tmpVideoType;
						_tmpVideoType = _cursor.getInt(_cursorIndexOfVideoType);
						_result.setVideoType(_tmpVideoType);
						final String _tmpVideoPlayLen;
						_tmpVideoPlayLen = _cursor.getString(_cursorIndexOfVideoPlayLen);
						_result.setVideoPlayLen(_tmpVideoPlayLen);
						final String _tmpVideoImg;
						_tmpVideoImg = _cursor.getString(_cursorIndexOfVideoImg);
						_result.setVideoImg(_tmpVideoImg);
						final long _tmpDate;
						_tmpDate = _cursor.getLong(_cursorIndexOfDate);
						_result.setDate(_tmpDate);
					} else {
						_result = null;
					}
					return _result;
				} finally {
					_cursor.close();
				}
			}

			@Override
			protected void finalize() {
				_statement.release();
			}
		}.getLiveData();
	}

	/**
	 * Unlike the other reads, this runs the query right away on the caller's thread, with no
	 * observer, and the returned object does not change after later writes.
	 */
	@Override
	public VideoCacheBean loadVideoCache(int videoId) {
		// There is no ORDER BY or LIMIT; only the first row is read, so if several rows share a
		// videoId, the query does not fix which one is returned.
		final String _sql = "SELECT * FROM VideoCacheBean WHERE videoId = ?";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		_statement.bindLong(_argIndex, videoId);
		final Cursor _cursor = __db.query(_statement);
		try {
			final int _cursorIndexOfVideoId = _cursor.getColumnIndexOrThrow("videoId");
			final int _cursorIndexOfVideoName = _cursor.getColumnIndexOrThrow("videoName");
			final int _cursorIndexOfVideoPlayLen = _cursor.getColumnIndexOrThrow("videoPlayLen");
			final int _cursorIndexOfVideoImg = _cursor.getColumnIndexOrThrow("videoImg");
			final int _cursorIndexOfVideoType = _cursor.getColumnIndexOrThrow("videoType");
			final int _cursorIndexOfVideoDefinition = _cursor.getColumnIndexOrThrow("videoDefinition");
			final int _cursorIndexOfVideoCachePath = _cursor.getColumnIndexOrThrow("videoCachePath");
			final int _cursorIndexOfVideoFileLength = _cursor.getColumnIndexOrThrow("videoFileLength");
			final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
			final VideoCacheBean _result;
			if (_cursor.moveToFirst()) {
				final int _tmpVideoId;
				_tmpVideoId = _cursor.getInt(_cursorIndexOfVideoId);
				final String _tmpVideoName;
				_tmpVideoName = _cursor.getString(_cursorIndexOfVideoName);
				final String _tmpVideoImg;
				_tmpVideoImg = _cursor.getString(_cursorIndexOfVideoImg);
				final int _tmpVideoType;
				_tmpVideoType = _cursor.getInt(_cursorIndexOfVideoType);
				final String _tmpVideoDefinition;
				_tmpVideoDefinition = _cursor.getString(_cursorIndexOfVideoDefinition);
				final String _tmpVideoCachePath;
				_tmpVideoCachePath = _cursor.getString(_cursorIndexOfVideoCachePath);
				final long _tmpVideoFileLength;
				_tmpVideoFileLength = _cursor.getLong(_cursorIndexOfVideoFileLength);
				final long _tmpDate;
				_tmpDate = _cursor.getLong(_cursorIndexOfDate);
				// The constructor takes eight values and no play length, so the bean is built
				// first and videoPlayLen is set on it afterwards.
				_result = new VideoCacheBean(_tmpVideoId,_tmpVideoName,_tmpVideoImg,_tmpVideoType,_tmpVideoDefinition,_tmpVideoCachePath,_tmpVideoFileLength,_tmpDate);
				final String _tmpVideoPlayLen;
				_tmpVideoPlayLen = _cursor.getString(_cursorIndexOfVideoPlayLen);
				_result.setVideoPlayLen(_tmpVideoPlayLen);
			} else {
				// A missing cache row is reported as null, not as an exception.
				_result = null;
			}
			return _result;
		} finally {
			_cursor.close();
			// The LiveData queries call release() from finalize. This one calls it right after closing
			// the cursor, because the statement is not used again.
			_statement.release();
		}
	}

	@Override
	public LiveData<List<VideoCacheBean>> loadVideoCacheList() {
		// Ascending date puts the smallest date first, unlike loadVideoRecordList, which sorts
		// descending.
		final String _sql = "SELECT * FROM VideoCacheBean ORDER BY date";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
		return new ComputableLiveData<List<VideoCacheBean>>() {
			private InvalidationTracker.Observer _observer;

			@Override
			protected List<VideoCacheBean> compute() {
				if (_observer == null) {
					// Only changes to VideoCacheBean refresh this list, for example after
					// insertVideoCacheList or deleteVideoCacheById.
					_observer = new InvalidationTracker.Observer("VideoCacheBean") {
						@Override
						public void onInvalidated(@NonNull Set<String> tables) {
							invalidate();
						}
					};
					__db.getInvalidationTracker().addWeakObserver(_observer);
				}
				final Cursor _cursor = __db.query(_statement);
				try {
					final int _cursorIndexOfVideoId = _cursor.getColumnIndexOrThrow("videoId");
					final int _cursorIndexOfVideoName = _cursor.getColumnIndexOrThrow("videoName");
					final int _cursorIndexOfVideoPlayLen = _cursor.getColumnIndexOrThrow("videoPlayLen");
					final int _cursorIndexOfVideoImg = _cursor.getColumnIndexOrThrow("videoImg");
					final int _cursorIndexOfVideoType = _cursor.getColumnIndexOrThrow("videoType");
					final int _cursorIndexOfVideoDefinition = _cursor.getColumnIndexOrThrow("videoDefinition");
					final int _cursorIndexOfVideoCachePath = _cursor.getColumnIndexOrThrow("videoCachePath");
					final int _cursorIndexOfVideoFileLength = _cursor.getColumnIndexOrThrow("videoFileLength");
					final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
					final List<VideoCacheBean> _result = new ArrayList<VideoCacheBean>(_cursor.getCount());
					while (_cursor.moveToNext()) {
						final VideoCacheBean _item;
						final int _tmpVideoId;
						_tmpVideoId = _cursor.getInt(_cursorIndexOfVideoId);
						final String _tmpVideoName;
						_tmpVideoName = _cursor.getString(_cursorIndexOfVideoName);
						final String _tmpVideoImg;
						_tmpVideoImg = _cursor.getString(_cursorIndexOfVideoImg);
						final int _tmpVideoType;
						_tmpVideoType = _cursor.getInt(_cursorIndexOfVideoType);
						final String _tmpVideoDefinition;
						_tmpVideoDefinition = _cursor.getString(_cursorIndexOfVideoDefinition);
						final String _tmpVideoCachePath;
						_tmpVideoCachePath = _cursor.getString(_cursorIndexOfVideoCachePath);
						final long _tmpVideoFileLength;
						_tmpVideoFileLength = _cursor.getLong(_cursorIndexOfVideoFileLength);
						final long _tmpDate;
						_tmpDate = _cursor.getLong(_cursorIndexOfDate);
						// Built the same way as in loadVideoCache: the constructor takes eight
						// values, then the play length is set with a setter.
						_item = new VideoCacheBean(_tmpVideoId,_tmpVideoName,_tmpVideoImg,_tmpVideoType,_tmpVideoDefinition,_tmpVideoCachePath,_tmpVideoFileLength,_tmpDate);
						final String _tmpVideoPlayLen;
						_tmpVideoPlayLen = _cursor.getString(_cursorIndexOfVideoPlayLen);
						_item.setVideoPlayLen(_tmpVideoPlayLen);
						_result.add(_item);
					}
					return _result;
				} finally {
					_cursor.close();
				}
			}

			@Override
			protected void finalize() {
				_statement.release();
			}
		}.getLiveData();
	}
}
