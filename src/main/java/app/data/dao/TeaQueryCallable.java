/*
 * Turns the rows of a prepared Room query into tea model objects, with the integer kind choosing
 * both how rows are read and the type call() returns. A caller builds one instance from the DAO,
 * the query and a kind, then runs call(), which releases the query on the way out, so a second
 * call would reuse a query already released. Every branch opens a cursor on the DAO's database
 * through DBUtil.query, reads columns by name, and closes the cursor before releasing the query.
 * The two category reads, kind 2 and kind 9, walk their cursor twice around loadCategoriesForTeas
 * and wrap that work in the database's b(), s() and p() calls.
 */
package app.data.dao;

import androidx.room.RoomSQLiteQuery;
import android.database.Cursor;
import android.net.Uri;

import app.data2.Tea;
import app.data2.TeaWithCategories;

import com.fentenia.tearandomizer.data.TeaDatabase;
import com.fentenia.tearandomizer.data.TeaDatabase_Impl;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs one of the tea DAO's read queries, chosen by {@code kind}.
 */
public final class TeaQueryCallable implements Callable {
    /**
     * Picks the branch in call(). 0 and 1 give an Integer, 2 one TeaWithCategories, 3 to 5 one
     * Tea, 6 to 8 a list of Tea, 9 a list of TeaWithCategories, and every other value, negatives
     * included, the default list of Strings.
     */
    public final int kind;
    /**
     * Source of the database that every branch queries, and of loadCategoriesForTeas for kinds 2
     * and 9.
     */
    public final TeaDao dao;
    /**
     * Bound by the caller before this object exists; each branch runs it once and calls release()
     * on it in a finally block.
     */
    public final RoomSQLiteQuery query;

    /**
     * Stores the three values with no checks; an unknown kind is not rejected here but reaches the
     * default branch when call() runs.
     */
    public TeaQueryCallable(TeaDao teaDao, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.dao = teaDao;
        this.query = query;
    }

    /**
     * The return type is Object, so the caller has to know from kind which type to cast to. Every
     * branch closes its cursor and then calls query.release() in a finally block, so both happen whether
     * the read returns or throws, and in that order.
     */
    @Override
    public final Object call() {
        // Only kind decides the branch. Nothing checks the query's columns against it, so the
        // caller has to pair each kind with a query that returns the columns that branch reads.
        switch (kind) {
            // First column of the first row as an Integer, or null when there is no row or that
            // value is SQL NULL; a first row starting with 12 gives 12, an empty result gives
            // null.
            case 0 -> {
                TeaDatabase_Impl db = dao.database;
                // false as the third argument, as in every branch that reads the cursor in one
                // forward pass; only kinds 2 and 9 pass true.
                Cursor cursor = androidx.room.util.DBUtil.query(db, query, false, null);
                try {
                    Integer result;
                    // moveToFirst() is tested before isNull(0), so an empty result never touches
                    // column 0. Rows after the first are never looked at.
                    if (cursor.moveToFirst() && !cursor.isNull(0)) {
                        result = cursor.getInt(0);
                    } else {
                        result = null;
                    }
                    // The return runs the finally block first, so the Integer is already copied
                    // out when the cursor is closed and the caller sees it only afterwards.
                    return result;
                } finally {
                    // Cursor first, then query, the order every branch keeps.
                    cursor.close();
                    query.release();
                }
            }
            // Same read as kind 0: the first column of the first row, boxed, or null for no row or
            // a NULL value; the two kinds differ only in the query the caller pairs with them.
            case 1 -> {
                TeaDatabase_Impl db = dao.database;
                Cursor cursor = androidx.room.util.DBUtil.query(db, query, false, null);
                try {
                    Integer result;
                    // Same guard as kind 0: no row or a NULL first value both end in null rather
                    // than 0.
                    if (cursor.moveToFirst() && !cursor.isNull(0)) {
                        result = cursor.getInt(0);
                    } else {
                        result = null;
                    }
                    return result;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            // Gives at most one TeaWithCategories, built from the first row, yet the id pass below
            // still walks every row, so every tea id in the result gets an entry in the map.
            case 2 -> {
                TeaDatabase db = dao.database;
                // b() is called before the query opens and outside both try blocks, so if it
                // throws, neither s() nor p() is reached.
                db.b();
                try {
                    // The third argument is true here and in readTeasWithPicks, the two reads that
                    // walk the cursor twice; every other branch passes false.
                    Cursor cursor = androidx.room.util.DBUtil.query(db, query, true, null);
                    try {
                        // Each of the fifteen column names becomes one int here, before any row is
                        // read, and the getters below reuse those ints for every row.
                        int _cursorIndexOfTeaId = a.a_2.y(cursor, "teaId");
                        int _cursorIndexOfName = a.a_2.y(cursor, "name");
                        int _cursorIndexOfBrewingTime = a.a_2.y(cursor, "brewingTime");
                        int _cursorIndexOfBrewingTimeMinutes = a.a_2.y(cursor, "brewingTimeMinutes");
                        int _cursorIndexOfBrewingTimeSeconds = a.a_2.y(cursor, "brewingTimeSeconds");
                        int _cursorIndexOfTemperature = a.a_2.y(cursor, "temperature");
                        int _cursorIndexOfShuffleWeight = a.a_2.y(cursor, "shuffleWeight");
                        int _cursorIndexOfDescription = a.a_2.y(cursor, "description");
                        int _cursorIndexOfColor = a.a_2.y(cursor, "color");
                        int _cursorIndexOfIsActive = a.a_2.y(cursor, "isActive");
                        int _cursorIndexOfLastPickedDate = a.a_2.y(cursor, "lastPickedDate");
                        int _cursorIndexOfNumberOfPicks = a.a_2.y(cursor, "numberOfPicks");
                        int _cursorIndexOfImageUri = a.a_2.y(cursor, "imageUri");
                        int _cursorIndexOfImageData = a.a_2.y(cursor, "imageData");
                        int _cursorIndexOfRating = a.a_2.y(cursor, "rating");
                        // Collect the tea ids first so their categories can be loaded in one pass.
                        final androidx.collection.LongSparseArray<Object> _map = new androidx.collection.LongSparseArray<>();
                        // A fresh cursor sits before its first row, so this loop starts at row 0
                        // and ends with the cursor past the last row.
                        while (cursor.moveToNext()) {
                            // Read as a long for the map key, although Tea below takes the same
                            // column as an int.
                            final long _tmpKey = cursor.getLong(_cursorIndexOfTeaId);
                            // indexOfKey is negative only for a key not yet present, so a repeated
                            // id keeps its first list: ids 5, 7, 5 leave two entries, 5 and 7.
                            if (_map.indexOfKey(_tmpKey) < 0) {
                                _map.put(_tmpKey, new ArrayList<>());
                            }
                        }
                        // Moves the cursor back before the first row, since the id pass left it
                        // past the last one.
                        cursor.moveToPosition(-1);
                        // loadCategoriesForTeas gets the map only after every tea id from
                        // every row has been put into it. The category lists are read back out of
                        // this same map when the result is built, so this call has to stay between
                        // the id pass and the read below.
                        dao.loadCategoriesForTeas(_map);
                        // Stays null when the cursor has no rows; in that case
                        // loadCategoriesForTeas was still called, with an empty map.
                        final TeaWithCategories _result;
                        // Only the first row becomes the result; later rows added their ids to the
                        // map but are never turned into Tea objects.
                        if (cursor.moveToFirst()) {
                            final Tea _tmpTea;
                            final int _tmpTeaId;
                            // teaId is read as an int here for the Tea and again as a long further
                            // down for the map key.
                            _tmpTeaId = cursor.getInt(_cursorIndexOfTeaId);
                            final String _tmpName;
                            _tmpName = cursor.getString(_cursorIndexOfName);
                            final float _tmpBrewingTime;
                            // brewingTime is a float while the minutes and seconds next to it are
                            // ints; each is read as stored, with no conversion between them.
                            _tmpBrewingTime = cursor.getFloat(_cursorIndexOfBrewingTime);
                            final int _tmpBrewingTimeMinutes;
                            _tmpBrewingTimeMinutes = cursor.getInt(_cursorIndexOfBrewingTimeMinutes);
                            final int _tmpBrewingTimeSeconds;
                            _tmpBrewingTimeSeconds = cursor.getInt(_cursorIndexOfBrewingTimeSeconds);
                            final int _tmpTemperature;
                            _tmpTemperature = cursor.getInt(_cursorIndexOfTemperature);
                            final int _tmpShuffleWeight;
                            _tmpShuffleWeight = cursor.getInt(_cursorIndexOfShuffleWeight);
                            final String _tmpDescription;
                            // name and description are read with no isNull check, unlike
                            // lastPickedDate, imageUri and imageData below.
                            _tmpDescription = cursor.getString(_cursorIndexOfDescription);
                            final int _tmpColor;
                            _tmpColor = cursor.getInt(_cursorIndexOfColor);
                            final boolean _tmpIsActive;
                            final int _tmp;
                            _tmp = cursor.getInt(_cursorIndexOfIsActive);
                            // isActive is stored as a number and any nonzero value counts as true:
                            // 1 and 2 both give true, only 0 gives false.
                            _tmpIsActive = _tmp != 0;
                            final Long _tmpLastPickedDate;
                            // lastPickedDate is checked for NULL so a missing value stays null
                            // instead of becoming a Date.
                            if (cursor.isNull(_cursorIndexOfLastPickedDate)) {
                                _tmpLastPickedDate = null;
                            } else {
                                _tmpLastPickedDate = cursor.getLong(_cursorIndexOfLastPickedDate);
                            }
                            final Date _tmpLastPicked;
                            // The stored long goes into new Date(long), which takes it as
                            // milliseconds since the epoch; 0 gives the epoch itself.
                            _tmpLastPicked = _tmpLastPickedDate == null ? null : new Date(_tmpLastPickedDate.longValue());
                            final int _tmpNumberOfPicks;
                            _tmpNumberOfPicks = cursor.getInt(_cursorIndexOfNumberOfPicks);
                            final Uri _tmpImageUri;
                            final String _tmpImageUriString;
                            // A NULL imageUri never reaches Uri.parse and leaves the Uri null.
                            if (cursor.isNull(_cursorIndexOfImageUri)) {
                                _tmpImageUriString = null;
                            } else {
                                _tmpImageUriString = cursor.getString(_cursorIndexOfImageUri);
                            }
                            _tmpImageUri = _tmpImageUriString != null ? Uri.parse(_tmpImageUriString) : null;
                            final byte[] _tmpImageData;
                            // The image bytes are read whole with getBlob; a NULL column leaves
                            // the array null.
                            if (cursor.isNull(_cursorIndexOfImageData)) {
                                _tmpImageData = null;
                            } else {
                                _tmpImageData = cursor.getBlob(_cursorIndexOfImageData);
                            }
                            final float _tmpRating;
                            _tmpRating = cursor.getFloat(_cursorIndexOfRating);
                            // Tea takes the fifteen values by position, in the same order the
                            // columns were named above, so a new column has to be added both to
                            // that list and to this call.
                            _tmpTea = new Tea(_tmpTeaId,_tmpName,_tmpBrewingTime,_tmpBrewingTimeMinutes,_tmpBrewingTimeSeconds,_tmpTemperature,_tmpShuffleWeight,_tmpDescription,_tmpColor,_tmpIsActive,_tmpLastPicked,_tmpNumberOfPicks,_tmpImageUri,_tmpImageData,_tmpRating);
                            final ArrayList _tmpCategoriesCollection;
                            final long _tmpRelationKey;
                            // Read again from the same row so the key is the one the id pass
                            // stored for this tea.
                            _tmpRelationKey = cursor.getLong(_cursorIndexOfTeaId);
                            // The list comes from the map that was filled by the id pass and by
                            // loadCategoriesForTeas. That same list object goes into
                            // TeaWithCategories; no copy is made here.
                            _tmpCategoriesCollection = (ArrayList) _map.get(_tmpRelationKey);
                            _result = new TeaWithCategories(_tmpTea,_tmpCategoriesCollection);
                        } else {
                            _result = null;
                        }
                        // Reached only once the result is built, also when it is null for an empty
                        // cursor; an exception thrown before this point skips s(), while p() below
                        // still runs.
                        db.s();
                        return _result;
                    } finally {
                        cursor.close();
                        query.release();
                    }
                } finally {
                    // p() runs on every exit, normal or thrown, and always last: the inner finally
                    // has already closed the cursor and called query.release() by then.
                    db.p();
                }
            }
            // Maps only the first row to a Tea and returns null when there are no rows. Kinds 4
            // and 5 run exactly the same read, so the three differ only in the query the caller
            // supplies.
            case 3 -> {
                TeaDatabase_Impl db = dao.database;
                // One forward read, so false is passed and no b(), s() or p() calls wrap it,
                // unlike kinds 2 and 9.
                Cursor cursor = androidx.room.util.DBUtil.query(db, query, false, null);
                try {
                    // Column ints are fixed here, once, before the cursor moves.
                    int _cursorIndexOfTeaId = a.a_2.y(cursor, "teaId");
                    int _cursorIndexOfName = a.a_2.y(cursor, "name");
                    int _cursorIndexOfBrewingTime = a.a_2.y(cursor, "brewingTime");
                    int _cursorIndexOfBrewingTimeMinutes = a.a_2.y(cursor, "brewingTimeMinutes");
                    int _cursorIndexOfBrewingTimeSeconds = a.a_2.y(cursor, "brewingTimeSeconds");
                    int _cursorIndexOfTemperature = a.a_2.y(cursor, "temperature");
                    int _cursorIndexOfShuffleWeight = a.a_2.y(cursor, "shuffleWeight");
                    int _cursorIndexOfDescription = a.a_2.y(cursor, "description");
                    int _cursorIndexOfColor = a.a_2.y(cursor, "color");
                    int _cursorIndexOfIsActive = a.a_2.y(cursor, "isActive");
                    int _cursorIndexOfLastPickedDate = a.a_2.y(cursor, "lastPickedDate");
                    int _cursorIndexOfNumberOfPicks = a.a_2.y(cursor, "numberOfPicks");
                    int _cursorIndexOfImageUri = a.a_2.y(cursor, "imageUri");
                    int _cursorIndexOfImageData = a.a_2.y(cursor, "imageData");
                    int _cursorIndexOfRating = a.a_2.y(cursor, "rating");
                    Tea _result;
                    // moveToFirst() is false on an empty result, which is how a query that matches
                    // no tea yields null rather than an exception.
                    if (cursor.moveToFirst()) {
                        final int _tmpTeaId;
                        _tmpTeaId = cursor.getInt(_cursorIndexOfTeaId);
                        final String _tmpName;
                        _tmpName = cursor.getString(_cursorIndexOfName);
                        final float _tmpBrewingTime;
                        _tmpBrewingTime = cursor.getFloat(_cursorIndexOfBrewingTime);
                        final int _tmpBrewingTimeMinutes;
                        _tmpBrewingTimeMinutes = cursor.getInt(_cursorIndexOfBrewingTimeMinutes);
                        final int _tmpBrewingTimeSeconds;
                        _tmpBrewingTimeSeconds = cursor.getInt(_cursorIndexOfBrewingTimeSeconds);
                        final int _tmpTemperature;
                        _tmpTemperature = cursor.getInt(_cursorIndexOfTemperature);
                        final int _tmpShuffleWeight;
                        _tmpShuffleWeight = cursor.getInt(_cursorIndexOfShuffleWeight);
                        final String _tmpDescription;
                        _tmpDescription = cursor.getString(_cursorIndexOfDescription);
                        final int _tmpColor;
                        _tmpColor = cursor.getInt(_cursorIndexOfColor);
                        final boolean _tmpIsActive;
                        final int _tmp;
                        _tmp = cursor.getInt(_cursorIndexOfIsActive);
                        // Nonzero means active, zero means inactive.
                        _tmpIsActive = _tmp != 0;
                        final Long _tmpLastPickedDate;
                        if (cursor.isNull(_cursorIndexOfLastPickedDate)) {
                            _tmpLastPickedDate = null;
                        } else {
                            _tmpLastPickedDate = cursor.getLong(_cursorIndexOfLastPickedDate);
                        }
                        final Date _tmpLastPicked;
                        // A NULL lastPickedDate stays null; any stored number becomes a Date of
                        // that many milliseconds since the epoch.
                        _tmpLastPicked = _tmpLastPickedDate == null ? null : new Date(_tmpLastPickedDate.longValue());
                        final int _tmpNumberOfPicks;
                        _tmpNumberOfPicks = cursor.getInt(_cursorIndexOfNumberOfPicks);
                        final Uri _tmpImageUri;
                        final String _tmpImageUriString;
                        if (cursor.isNull(_cursorIndexOfImageUri)) {
                            _tmpImageUriString = null;
                        } else {
                            _tmpImageUriString = cursor.getString(_cursorIndexOfImageUri);
                        }
                        // Uri.parse is called only for a non-null string.
                        _tmpImageUri = _tmpImageUriString != null ? Uri.parse(_tmpImageUriString) : null;
                        final byte[] _tmpImageData;
                        if (cursor.isNull(_cursorIndexOfImageData)) {
                            _tmpImageData = null;
                        } else {
                            _tmpImageData = cursor.getBlob(_cursorIndexOfImageData);
                        }
                        final float _tmpRating;
                        _tmpRating = cursor.getFloat(_cursorIndexOfRating);
                        // Rows after the first are left unread.
                        _result = new Tea(_tmpTeaId,_tmpName,_tmpBrewingTime,_tmpBrewingTimeMinutes,_tmpBrewingTimeSeconds,_tmpTemperature,_tmpShuffleWeight,_tmpDescription,_tmpColor,_tmpIsActive,_tmpLastPicked,_tmpNumberOfPicks,_tmpImageUri,_tmpImageData,_tmpRating);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            // Same read as kind 3: the first row as a Tea, or null for an empty result.
            case 4 -> {
                TeaDatabase_Impl db = dao.database;
                Cursor cursor = androidx.room.util.DBUtil.query(db, query, false, null);
                try {
                    int _cursorIndexOfTeaId = a.a_2.y(cursor, "teaId");
                    int _cursorIndexOfName = a.a_2.y(cursor, "name");
                    int _cursorIndexOfBrewingTime = a.a_2.y(cursor, "brewingTime");
                    int _cursorIndexOfBrewingTimeMinutes = a.a_2.y(cursor, "brewingTimeMinutes");
                    int _cursorIndexOfBrewingTimeSeconds = a.a_2.y(cursor, "brewingTimeSeconds");
                    int _cursorIndexOfTemperature = a.a_2.y(cursor, "temperature");
                    int _cursorIndexOfShuffleWeight = a.a_2.y(cursor, "shuffleWeight");
                    int _cursorIndexOfDescription = a.a_2.y(cursor, "description");
                    int _cursorIndexOfColor = a.a_2.y(cursor, "color");
                    int _cursorIndexOfIsActive = a.a_2.y(cursor, "isActive");
                    int _cursorIndexOfLastPickedDate = a.a_2.y(cursor, "lastPickedDate");
                    int _cursorIndexOfNumberOfPicks = a.a_2.y(cursor, "numberOfPicks");
                    int _cursorIndexOfImageUri = a.a_2.y(cursor, "imageUri");
                    int _cursorIndexOfImageData = a.a_2.y(cursor, "imageData");
                    int _cursorIndexOfRating = a.a_2.y(cursor, "rating");
                    Tea _result;
                    // Only the first row counts, so a query returning several teas still yields
                    // just one.
                    if (cursor.moveToFirst()) {
                        final int _tmpTeaId;
                        _tmpTeaId = cursor.getInt(_cursorIndexOfTeaId);
                        final String _tmpName;
                        _tmpName = cursor.getString(_cursorIndexOfName);
                        final float _tmpBrewingTime;
                        _tmpBrewingTime = cursor.getFloat(_cursorIndexOfBrewingTime);
                        final int _tmpBrewingTimeMinutes;
                        _tmpBrewingTimeMinutes = cursor.getInt(_cursorIndexOfBrewingTimeMinutes);
                        final int _tmpBrewingTimeSeconds;
                        _tmpBrewingTimeSeconds = cursor.getInt(_cursorIndexOfBrewingTimeSeconds);
                        final int _tmpTemperature;
                        _tmpTemperature = cursor.getInt(_cursorIndexOfTemperature);
                        final int _tmpShuffleWeight;
                        _tmpShuffleWeight = cursor.getInt(_cursorIndexOfShuffleWeight);
                        final String _tmpDescription;
                        _tmpDescription = cursor.getString(_cursorIndexOfDescription);
                        final int _tmpColor;
                        _tmpColor = cursor.getInt(_cursorIndexOfColor);
                        final boolean _tmpIsActive;
                        final int _tmp;
                        _tmp = cursor.getInt(_cursorIndexOfIsActive);
                        // Any nonzero isActive value gives true.
                        _tmpIsActive = _tmp != 0;
                        final Long _tmpLastPickedDate;
                        if (cursor.isNull(_cursorIndexOfLastPickedDate)) {
                            _tmpLastPickedDate = null;
                        } else {
                            _tmpLastPickedDate = cursor.getLong(_cursorIndexOfLastPickedDate);
                        }
                        final Date _tmpLastPicked;
                        // A stored 0 becomes the epoch; NULL stays null.
                        _tmpLastPicked = _tmpLastPickedDate == null ? null : new Date(_tmpLastPickedDate.longValue());
                        final int _tmpNumberOfPicks;
                        _tmpNumberOfPicks = cursor.getInt(_cursorIndexOfNumberOfPicks);
                        final Uri _tmpImageUri;
                        final String _tmpImageUriString;
                        if (cursor.isNull(_cursorIndexOfImageUri)) {
                            _tmpImageUriString = null;
                        } else {
                            _tmpImageUriString = cursor.getString(_cursorIndexOfImageUri);
                        }
                        _tmpImageUri = _tmpImageUriString != null ? Uri.parse(_tmpImageUriString) : null;
                        final byte[] _tmpImageData;
                        if (cursor.isNull(_cursorIndexOfImageData)) {
                            _tmpImageData = null;
                        } else {
                            _tmpImageData = cursor.getBlob(_cursorIndexOfImageData);
                        }
                        final float _tmpRating;
                        _tmpRating = cursor.getFloat(_cursorIndexOfRating);
                        // Built from the first row alone; no category list is attached in this
                        // branch.
                        _result = new Tea(_tmpTeaId,_tmpName,_tmpBrewingTime,_tmpBrewingTimeMinutes,_tmpBrewingTimeSeconds,_tmpTemperature,_tmpShuffleWeight,_tmpDescription,_tmpColor,_tmpIsActive,_tmpLastPicked,_tmpNumberOfPicks,_tmpImageUri,_tmpImageData,_tmpRating);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            // Same read as kinds 3 and 4: the first row as a Tea, or null when nothing matched.
            case 5 -> {
                TeaDatabase_Impl db = dao.database;
                Cursor cursor = androidx.room.util.DBUtil.query(db, query, false, null);
                try {
                    int _cursorIndexOfTeaId = a.a_2.y(cursor, "teaId");
                    int _cursorIndexOfName = a.a_2.y(cursor, "name");
                    int _cursorIndexOfBrewingTime = a.a_2.y(cursor, "brewingTime");
                    int _cursorIndexOfBrewingTimeMinutes = a.a_2.y(cursor, "brewingTimeMinutes");
                    int _cursorIndexOfBrewingTimeSeconds = a.a_2.y(cursor, "brewingTimeSeconds");
                    int _cursorIndexOfTemperature = a.a_2.y(cursor, "temperature");
                    int _cursorIndexOfShuffleWeight = a.a_2.y(cursor, "shuffleWeight");
                    int _cursorIndexOfDescription = a.a_2.y(cursor, "description");
                    int _cursorIndexOfColor = a.a_2.y(cursor, "color");
                    int _cursorIndexOfIsActive = a.a_2.y(cursor, "isActive");
                    int _cursorIndexOfLastPickedDate = a.a_2.y(cursor, "lastPickedDate");
                    int _cursorIndexOfNumberOfPicks = a.a_2.y(cursor, "numberOfPicks");
                    int _cursorIndexOfImageUri = a.a_2.y(cursor, "imageUri");
                    int _cursorIndexOfImageData = a.a_2.y(cursor, "imageData");
                    int _cursorIndexOfRating = a.a_2.y(cursor, "rating");
                    Tea _result;
                    // An empty cursor fails this test and the branch returns null.
                    if (cursor.moveToFirst()) {
                        final int _tmpTeaId;
                        _tmpTeaId = cursor.getInt(_cursorIndexOfTeaId);
                        final String _tmpName;
                        _tmpName = cursor.getString(_cursorIndexOfName);
                        final float _tmpBrewingTime;
                        _tmpBrewingTime = cursor.getFloat(_cursorIndexOfBrewingTime);
                        final int _tmpBrewingTimeMinutes;
                        _tmpBrewingTimeMinutes = cursor.getInt(_cursorIndexOfBrewingTimeMinutes);
                        final int _tmpBrewingTimeSeconds;
                        _tmpBrewingTimeSeconds = cursor.getInt(_cursorIndexOfBrewingTimeSeconds);
                        final int _tmpTemperature;
                        _tmpTemperature = cursor.getInt(_cursorIndexOfTemperature);
                        final int _tmpShuffleWeight;
                        _tmpShuffleWeight = cursor.getInt(_cursorIndexOfShuffleWeight);
                        final String _tmpDescription;
                        _tmpDescription = cursor.getString(_cursorIndexOfDescription);
                        final int _tmpColor;
                        _tmpColor = cursor.getInt(_cursorIndexOfColor);
                        final boolean _tmpIsActive;
                        final int _tmp;
                        _tmp = cursor.getInt(_cursorIndexOfIsActive);
                        // Nonzero becomes true.
                        _tmpIsActive = _tmp != 0;
                        final Long _tmpLastPickedDate;
                        if (cursor.isNull(_cursorIndexOfLastPickedDate)) {
                            _tmpLastPickedDate = null;
                        } else {
                            _tmpLastPickedDate = cursor.getLong(_cursorIndexOfLastPickedDate);
                        }
                        final Date _tmpLastPicked;
                        _tmpLastPicked = _tmpLastPickedDate == null ? null : new Date(_tmpLastPickedDate.longValue());
                        final int _tmpNumberOfPicks;
                        _tmpNumberOfPicks = cursor.getInt(_cursorIndexOfNumberOfPicks);
                        final Uri _tmpImageUri;
                        final String _tmpImageUriString;
                        if (cursor.isNull(_cursorIndexOfImageUri)) {
                            _tmpImageUriString = null;
                        } else {
                            _tmpImageUriString = cursor.getString(_cursorIndexOfImageUri);
                        }
                        // A null string gives a null Uri with no parse.
                        _tmpImageUri = _tmpImageUriString != null ? Uri.parse(_tmpImageUriString) : null;
                        final byte[] _tmpImageData;
                        if (cursor.isNull(_cursorIndexOfImageData)) {
                            _tmpImageData = null;
                        } else {
                            _tmpImageData = cursor.getBlob(_cursorIndexOfImageData);
                        }
                        final float _tmpRating;
                        _tmpRating = cursor.getFloat(_cursorIndexOfRating);
                        _result = new Tea(_tmpTeaId,_tmpName,_tmpBrewingTime,_tmpBrewingTimeMinutes,_tmpBrewingTimeSeconds,_tmpTemperature,_tmpShuffleWeight,_tmpDescription,_tmpColor,_tmpIsActive,_tmpLastPicked,_tmpNumberOfPicks,_tmpImageUri,_tmpImageData,_tmpRating);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            // Maps every row to a Tea in cursor order. An empty result gives an empty list, never
            // null. Kinds 7 and 8 return the same list shape.
            case 6 -> {
                TeaDatabase_Impl db = dao.database;
                Cursor cursor = androidx.room.util.DBUtil.query(db, query, false, null);
                try {
                    int _cursorIndexOfTeaId = a.a_2.y(cursor, "teaId");
                    int _cursorIndexOfName = a.a_2.y(cursor, "name");
                    int _cursorIndexOfBrewingTime = a.a_2.y(cursor, "brewingTime");
                    int _cursorIndexOfBrewingTimeMinutes = a.a_2.y(cursor, "brewingTimeMinutes");
                    int _cursorIndexOfBrewingTimeSeconds = a.a_2.y(cursor, "brewingTimeSeconds");
                    int _cursorIndexOfTemperature = a.a_2.y(cursor, "temperature");
                    int _cursorIndexOfShuffleWeight = a.a_2.y(cursor, "shuffleWeight");
                    int _cursorIndexOfDescription = a.a_2.y(cursor, "description");
                    int _cursorIndexOfColor = a.a_2.y(cursor, "color");
                    int _cursorIndexOfIsActive = a.a_2.y(cursor, "isActive");
                    int _cursorIndexOfLastPickedDate = a.a_2.y(cursor, "lastPickedDate");
                    int _cursorIndexOfNumberOfPicks = a.a_2.y(cursor, "numberOfPicks");
                    int _cursorIndexOfImageUri = a.a_2.y(cursor, "imageUri");
                    int _cursorIndexOfImageData = a.a_2.y(cursor, "imageData");
                    int _cursorIndexOfRating = a.a_2.y(cursor, "rating");
                    // Sized from getCount(), the number of rows, so 4 rows give a list with room
                    // for 4 and the adds below do not grow it.
                    final List<Tea> _result = new ArrayList<Tea>(cursor.getCount());
                    // A fresh cursor starts before row 0, so moveToNext() visits row 0 first and
                    // returns false after the last row.
                    while (cursor.moveToNext()) {
                        final Tea _item;
                        final int _tmpTeaId;
                        _tmpTeaId = cursor.getInt(_cursorIndexOfTeaId);
                        final String _tmpName;
                        _tmpName = cursor.getString(_cursorIndexOfName);
                        final float _tmpBrewingTime;
                        _tmpBrewingTime = cursor.getFloat(_cursorIndexOfBrewingTime);
                        final int _tmpBrewingTimeMinutes;
                        _tmpBrewingTimeMinutes = cursor.getInt(_cursorIndexOfBrewingTimeMinutes);
                        final int _tmpBrewingTimeSeconds;
                        _tmpBrewingTimeSeconds = cursor.getInt(_cursorIndexOfBrewingTimeSeconds);
                        final int _tmpTemperature;
                        _tmpTemperature = cursor.getInt(_cursorIndexOfTemperature);
                        final int _tmpShuffleWeight;
                        _tmpShuffleWeight = cursor.getInt(_cursorIndexOfShuffleWeight);
                        final String _tmpDescription;
                        _tmpDescription = cursor.getString(_cursorIndexOfDescription);
                        final int _tmpColor;
                        _tmpColor = cursor.getInt(_cursorIndexOfColor);
                        final boolean _tmpIsActive;
                        final int _tmp;
                        _tmp = cursor.getInt(_cursorIndexOfIsActive);
                        // 0 gives false, anything else true.
                        _tmpIsActive = _tmp != 0;
                        final Long _tmpLastPickedDate;
                        if (cursor.isNull(_cursorIndexOfLastPickedDate)) {
                            _tmpLastPickedDate = null;
                        } else {
                            _tmpLastPickedDate = cursor.getLong(_cursorIndexOfLastPickedDate);
                        }
                        final Date _tmpLastPicked;
                        // Milliseconds since the epoch into Date, or null for NULL.
                        _tmpLastPicked = _tmpLastPickedDate == null ? null : new Date(_tmpLastPickedDate.longValue());
                        final int _tmpNumberOfPicks;
                        _tmpNumberOfPicks = cursor.getInt(_cursorIndexOfNumberOfPicks);
                        final Uri _tmpImageUri;
                        final String _tmpImageUriString;
                        if (cursor.isNull(_cursorIndexOfImageUri)) {
                            _tmpImageUriString = null;
                        } else {
                            _tmpImageUriString = cursor.getString(_cursorIndexOfImageUri);
                        }
                        // Null string, null Uri; otherwise Uri.parse.
                        _tmpImageUri = _tmpImageUriString != null ? Uri.parse(_tmpImageUriString) : null;
                        final byte[] _tmpImageData;
                        if (cursor.isNull(_cursorIndexOfImageData)) {
                            _tmpImageData = null;
                        } else {
                            _tmpImageData = cursor.getBlob(_cursorIndexOfImageData);
                        }
                        final float _tmpRating;
                        _tmpRating = cursor.getFloat(_cursorIndexOfRating);
                        _item = new Tea(_tmpTeaId,_tmpName,_tmpBrewingTime,_tmpBrewingTimeMinutes,_tmpBrewingTimeSeconds,_tmpTemperature,_tmpShuffleWeight,_tmpDescription,_tmpColor,_tmpIsActive,_tmpLastPicked,_tmpNumberOfPicks,_tmpImageUri,_tmpImageData,_tmpRating);
                        // One Tea per row, duplicates included, so 4 rows give a list of 4.
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            // Same read as kind 6: every row as a Tea, in cursor order, empty list for no rows.
            case 7 -> {
                TeaDatabase_Impl db = dao.database;
                Cursor cursor = androidx.room.util.DBUtil.query(db, query, false, null);
                try {
                    int _cursorIndexOfTeaId = a.a_2.y(cursor, "teaId");
                    int _cursorIndexOfName = a.a_2.y(cursor, "name");
                    int _cursorIndexOfBrewingTime = a.a_2.y(cursor, "brewingTime");
                    int _cursorIndexOfBrewingTimeMinutes = a.a_2.y(cursor, "brewingTimeMinutes");
                    int _cursorIndexOfBrewingTimeSeconds = a.a_2.y(cursor, "brewingTimeSeconds");
                    int _cursorIndexOfTemperature = a.a_2.y(cursor, "temperature");
                    int _cursorIndexOfShuffleWeight = a.a_2.y(cursor, "shuffleWeight");
                    int _cursorIndexOfDescription = a.a_2.y(cursor, "description");
                    int _cursorIndexOfColor = a.a_2.y(cursor, "color");
                    int _cursorIndexOfIsActive = a.a_2.y(cursor, "isActive");
                    int _cursorIndexOfLastPickedDate = a.a_2.y(cursor, "lastPickedDate");
                    int _cursorIndexOfNumberOfPicks = a.a_2.y(cursor, "numberOfPicks");
                    int _cursorIndexOfImageUri = a.a_2.y(cursor, "imageUri");
                    int _cursorIndexOfImageData = a.a_2.y(cursor, "imageData");
                    int _cursorIndexOfRating = a.a_2.y(cursor, "rating");
                    // Capacity is the row count from getCount().
                    final List<Tea> _result = new ArrayList<Tea>(cursor.getCount());
                    // Starts at row 0 because a new cursor sits before the first row.
                    while (cursor.moveToNext()) {
                        final Tea _item;
                        final int _tmpTeaId;
                        _tmpTeaId = cursor.getInt(_cursorIndexOfTeaId);
                        final String _tmpName;
                        _tmpName = cursor.getString(_cursorIndexOfName);
                        final float _tmpBrewingTime;
                        _tmpBrewingTime = cursor.getFloat(_cursorIndexOfBrewingTime);
                        final int _tmpBrewingTimeMinutes;
                        _tmpBrewingTimeMinutes = cursor.getInt(_cursorIndexOfBrewingTimeMinutes);
                        final int _tmpBrewingTimeSeconds;
                        _tmpBrewingTimeSeconds = cursor.getInt(_cursorIndexOfBrewingTimeSeconds);
                        final int _tmpTemperature;
                        _tmpTemperature = cursor.getInt(_cursorIndexOfTemperature);
                        final int _tmpShuffleWeight;
                        _tmpShuffleWeight = cursor.getInt(_cursorIndexOfShuffleWeight);
                        final String _tmpDescription;
                        _tmpDescription = cursor.getString(_cursorIndexOfDescription);
                        final int _tmpColor;
                        _tmpColor = cursor.getInt(_cursorIndexOfColor);
                        final boolean _tmpIsActive;
                        final int _tmp;
                        _tmp = cursor.getInt(_cursorIndexOfIsActive);
                        // Nonzero becomes true.
                        _tmpIsActive = _tmp != 0;
                        final Long _tmpLastPickedDate;
                        if (cursor.isNull(_cursorIndexOfLastPickedDate)) {
                            _tmpLastPickedDate = null;
                        } else {
                            _tmpLastPickedDate = cursor.getLong(_cursorIndexOfLastPickedDate);
                        }
                        final Date _tmpLastPicked;
                        // NULL stays null; a number becomes that many milliseconds since the
                        // epoch.
                        _tmpLastPicked = _tmpLastPickedDate == null ? null : new Date(_tmpLastPickedDate.longValue());
                        final int _tmpNumberOfPicks;
                        _tmpNumberOfPicks = cursor.getInt(_cursorIndexOfNumberOfPicks);
                        final Uri _tmpImageUri;
                        final String _tmpImageUriString;
                        if (cursor.isNull(_cursorIndexOfImageUri)) {
                            _tmpImageUriString = null;
                        } else {
                            _tmpImageUriString = cursor.getString(_cursorIndexOfImageUri);
                        }
                        _tmpImageUri = _tmpImageUriString != null ? Uri.parse(_tmpImageUriString) : null;
                        final byte[] _tmpImageData;
                        if (cursor.isNull(_cursorIndexOfImageData)) {
                            _tmpImageData = null;
                        } else {
                            _tmpImageData = cursor.getBlob(_cursorIndexOfImageData);
                        }
                        final float _tmpRating;
                        _tmpRating = cursor.getFloat(_cursorIndexOfRating);
                        _item = new Tea(_tmpTeaId,_tmpName,_tmpBrewingTime,_tmpBrewingTimeMinutes,_tmpBrewingTimeSeconds,_tmpTemperature,_tmpShuffleWeight,_tmpDescription,_tmpColor,_tmpIsActive,_tmpLastPicked,_tmpNumberOfPicks,_tmpImageUri,_tmpImageData,_tmpRating);
                        // Every row is added; nothing is filtered or merged here.
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            // Same list of Tea as kinds 6 and 7, built in readTeas.
            case 8 -> {
                return readTeas();
            }
            // Every row with its categories, using the two-pass read in readTeasWithPicks.
            case 9 -> {
                return readTeasWithPicks();
            }
            // Every kind not matched above, negatives and values past 9 included, lands here and
            // reads column 0 of each row as a String.
            default -> {
                TeaDatabase_Impl db = dao.database;
                Cursor cursor = androidx.room.util.DBUtil.query(db, query, false, null);
                try {
                    // An empty result gives an empty list, sized from the row count like the Tea
                    // lists.
                    final List<String> _result = new ArrayList<String>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final String _item;
                        // Column 0 is read by position, not by name, so the query's first column
                        // fills the list: rows holding "a" and "b" give ["a", "b"].
                        _item = cursor.getString(0);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closed before release, as in every branch.
                    cursor.close();
                    query.release();
                }
            }
        }
    }

    /**
     * Reads every row into a Tea, in cursor order, and gives an empty list when there are no rows.
     * The cursor is closed and query.release() is called on every exit.
     */
    private List<Tea> readTeas() {
        // Same DBUtil.query call and arguments as the single-pass list branches in call().
        TeaDatabase_Impl db = dao.database;
        Cursor cursor = androidx.room.util.DBUtil.query(db, this.query, false, null);
        try {
            // The fifteen column ints are fixed once, before the first row is read.
            int _cursorIndexOfTeaId = a.a_2.y(cursor, "teaId");
            int _cursorIndexOfName = a.a_2.y(cursor, "name");
            int _cursorIndexOfBrewingTime = a.a_2.y(cursor, "brewingTime");
            int _cursorIndexOfBrewingTimeMinutes = a.a_2.y(cursor, "brewingTimeMinutes");
            int _cursorIndexOfBrewingTimeSeconds = a.a_2.y(cursor, "brewingTimeSeconds");
            int _cursorIndexOfTemperature = a.a_2.y(cursor, "temperature");
            int _cursorIndexOfShuffleWeight = a.a_2.y(cursor, "shuffleWeight");
            int _cursorIndexOfDescription = a.a_2.y(cursor, "description");
            int _cursorIndexOfColor = a.a_2.y(cursor, "color");
            int _cursorIndexOfIsActive = a.a_2.y(cursor, "isActive");
            int _cursorIndexOfLastPickedDate = a.a_2.y(cursor, "lastPickedDate");
            int _cursorIndexOfNumberOfPicks = a.a_2.y(cursor, "numberOfPicks");
            int _cursorIndexOfImageUri = a.a_2.y(cursor, "imageUri");
            int _cursorIndexOfImageData = a.a_2.y(cursor, "imageData");
            int _cursorIndexOfRating = a.a_2.y(cursor, "rating");
            // getCount() sets the starting capacity to the number of rows.
            final List<Tea> _result = new ArrayList<Tea>(cursor.getCount());
            // The cursor starts before row 0, so the first moveToNext() lands on row 0.
            while (cursor.moveToNext()) {
                final Tea _item;
                final int _tmpTeaId;
                _tmpTeaId = cursor.getInt(_cursorIndexOfTeaId);
                final String _tmpName;
                _tmpName = cursor.getString(_cursorIndexOfName);
                final float _tmpBrewingTime;
                _tmpBrewingTime = cursor.getFloat(_cursorIndexOfBrewingTime);
                final int _tmpBrewingTimeMinutes;
                _tmpBrewingTimeMinutes = cursor.getInt(_cursorIndexOfBrewingTimeMinutes);
                final int _tmpBrewingTimeSeconds;
                _tmpBrewingTimeSeconds = cursor.getInt(_cursorIndexOfBrewingTimeSeconds);
                final int _tmpTemperature;
                _tmpTemperature = cursor.getInt(_cursorIndexOfTemperature);
                final int _tmpShuffleWeight;
                _tmpShuffleWeight = cursor.getInt(_cursorIndexOfShuffleWeight);
                final String _tmpDescription;
                _tmpDescription = cursor.getString(_cursorIndexOfDescription);
                final int _tmpColor;
                _tmpColor = cursor.getInt(_cursorIndexOfColor);
                final boolean _tmpIsActive;
                final int _tmp;
                _tmp = cursor.getInt(_cursorIndexOfIsActive);
                // isActive: any nonzero value is true, so 1 and 2 both give true.
                _tmpIsActive = _tmp != 0;
                final Long _tmpLastPickedDate;
                if (cursor.isNull(_cursorIndexOfLastPickedDate)) {
                    _tmpLastPickedDate = null;
                } else {
                    _tmpLastPickedDate = cursor.getLong(_cursorIndexOfLastPickedDate);
                }
                final Date _tmpLastPicked;
                // The stored long is taken as milliseconds since the epoch; a NULL column gives a
                // null Date.
                _tmpLastPicked = _tmpLastPickedDate == null ? null : new Date(_tmpLastPickedDate.longValue());
                final int _tmpNumberOfPicks;
                _tmpNumberOfPicks = cursor.getInt(_cursorIndexOfNumberOfPicks);
                final Uri _tmpImageUri;
                final String _tmpImageUriString;
                if (cursor.isNull(_cursorIndexOfImageUri)) {
                    _tmpImageUriString = null;
                } else {
                    _tmpImageUriString = cursor.getString(_cursorIndexOfImageUri);
                }
                // Uri.parse is called only for a non-null string; NULL keeps the Uri null.
                _tmpImageUri = _tmpImageUriString != null ? Uri.parse(_tmpImageUriString) : null;
                final byte[] _tmpImageData;
                if (cursor.isNull(_cursorIndexOfImageData)) {
                    _tmpImageData = null;
                } else {
                    // Blob bytes are read only when the column is not NULL.
                    _tmpImageData = cursor.getBlob(_cursorIndexOfImageData);
                }
                final float _tmpRating;
                _tmpRating = cursor.getFloat(_cursorIndexOfRating);
                // Tea takes its fifteen values by position, in the order the columns were named
                // above.
                _item = new Tea(_tmpTeaId,_tmpName,_tmpBrewingTime,_tmpBrewingTimeMinutes,_tmpBrewingTimeSeconds,_tmpTemperature,_tmpShuffleWeight,_tmpDescription,_tmpColor,_tmpIsActive,_tmpLastPicked,_tmpNumberOfPicks,_tmpImageUri,_tmpImageData,_tmpRating);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The return above waits for this close and the release after it.
            cursor.close();
            query.release();
        }
    }

    /**
     * Reads every row as a TeaWithCategories, making two passes over one cursor. The first pass
     * gathers tea ids for loadCategoriesForTeas. The second builds the results, pairing each
     * Tea with the list stored under its id. b() comes first, s() runs only if every row was read,
     * and p() always runs last.
     */
    private List<TeaWithCategories> readTeasWithPicks() {
        TeaDatabase db = dao.database;
        // b() runs outside both try blocks, so if it throws, neither s() nor p() is reached.
        db.b();
        try {
            // Opened inside the outer try, so if this call throws, p() still runs.
            Cursor cursor = androidx.room.util.DBUtil.query(db, this.query, true, null);
            try {
                // Each column int is fixed once and reused by both passes over the cursor.
                int _cursorIndexOfTeaId = a.a_2.y(cursor, "teaId");
                int _cursorIndexOfName = a.a_2.y(cursor, "name");
                int _cursorIndexOfBrewingTime = a.a_2.y(cursor, "brewingTime");
                int _cursorIndexOfBrewingTimeMinutes = a.a_2.y(cursor, "brewingTimeMinutes");
                int _cursorIndexOfBrewingTimeSeconds = a.a_2.y(cursor, "brewingTimeSeconds");
                int _cursorIndexOfTemperature = a.a_2.y(cursor, "temperature");
                int _cursorIndexOfShuffleWeight = a.a_2.y(cursor, "shuffleWeight");
                int _cursorIndexOfDescription = a.a_2.y(cursor, "description");
                int _cursorIndexOfColor = a.a_2.y(cursor, "color");
                int _cursorIndexOfIsActive = a.a_2.y(cursor, "isActive");
                int _cursorIndexOfLastPickedDate = a.a_2.y(cursor, "lastPickedDate");
                int _cursorIndexOfNumberOfPicks = a.a_2.y(cursor, "numberOfPicks");
                int _cursorIndexOfImageUri = a.a_2.y(cursor, "imageUri");
                int _cursorIndexOfImageData = a.a_2.y(cursor, "imageData");
                int _cursorIndexOfRating = a.a_2.y(cursor, "rating");
                // Collect the tea ids first so their categories can be loaded in one pass.
                final androidx.collection.LongSparseArray<Object> _map = new androidx.collection.LongSparseArray<>();
                // First pass: a fresh cursor starts before row 0, and this loop only collects ids.
                while (cursor.moveToNext()) {
                    final long _tmpKey = cursor.getLong(_cursorIndexOfTeaId);
                    // A negative index means the id is not yet a key, so ids 5, 7, 5 leave two
                    // entries, each with one empty list.
                    if (_map.indexOfKey(_tmpKey) < 0) {
                        _map.put(_tmpKey, new ArrayList<>());
                    }
                }
                // Without this rewind the second loop's first moveToNext() would return false,
                // since the id pass left the cursor past the last row, and the result would be
                // empty.
                cursor.moveToPosition(-1);
                // loadCategoriesForTeas gets the map only after the id pass has put every tea
                // id into it. Each result row then takes its list back out of this same map, so
                // the call has to stay between the two passes over the cursor.
                dao.loadCategoriesForTeas(_map);
                // Sized from the row count, so two rows for the same tea still give two entries in
                // the list.
                final List<TeaWithCategories> _result = new ArrayList<TeaWithCategories>(cursor.getCount());
                // Second pass: builds one TeaWithCategories for each row, in cursor order.
                while (cursor.moveToNext()) {
                    final TeaWithCategories _item;
                    final Tea _tmpTea;
                    final int _tmpTeaId;
                    _tmpTeaId = cursor.getInt(_cursorIndexOfTeaId);
                    final String _tmpName;
                    _tmpName = cursor.getString(_cursorIndexOfName);
                    final float _tmpBrewingTime;
                    _tmpBrewingTime = cursor.getFloat(_cursorIndexOfBrewingTime);
                    final int _tmpBrewingTimeMinutes;
                    _tmpBrewingTimeMinutes = cursor.getInt(_cursorIndexOfBrewingTimeMinutes);
                    final int _tmpBrewingTimeSeconds;
                    _tmpBrewingTimeSeconds = cursor.getInt(_cursorIndexOfBrewingTimeSeconds);
                    final int _tmpTemperature;
                    _tmpTemperature = cursor.getInt(_cursorIndexOfTemperature);
                    final int _tmpShuffleWeight;
                    _tmpShuffleWeight = cursor.getInt(_cursorIndexOfShuffleWeight);
                    final String _tmpDescription;
                    _tmpDescription = cursor.getString(_cursorIndexOfDescription);
                    final int _tmpColor;
                    _tmpColor = cursor.getInt(_cursorIndexOfColor);
                    final boolean _tmpIsActive;
                    final int _tmp;
                    _tmp = cursor.getInt(_cursorIndexOfIsActive);
                    // Nonzero isActive becomes true.
                    _tmpIsActive = _tmp != 0;
                    final Long _tmpLastPickedDate;
                    if (cursor.isNull(_cursorIndexOfLastPickedDate)) {
                        _tmpLastPickedDate = null;
                    } else {
                        _tmpLastPickedDate = cursor.getLong(_cursorIndexOfLastPickedDate);
                    }
                    final Date _tmpLastPicked;
                    // NULL stays null; otherwise milliseconds since the epoch.
                    _tmpLastPicked = _tmpLastPickedDate == null ? null : new Date(_tmpLastPickedDate.longValue());
                    final int _tmpNumberOfPicks;
                    _tmpNumberOfPicks = cursor.getInt(_cursorIndexOfNumberOfPicks);
                    final Uri _tmpImageUri;
                    final String _tmpImageUriString;
                    if (cursor.isNull(_cursorIndexOfImageUri)) {
                        _tmpImageUriString = null;
                    } else {
                        _tmpImageUriString = cursor.getString(_cursorIndexOfImageUri);
                    }
                    // Uri.parse only for a non-null string.
                    _tmpImageUri = _tmpImageUriString != null ? Uri.parse(_tmpImageUriString) : null;
                    final byte[] _tmpImageData;
                    if (cursor.isNull(_cursorIndexOfImageData)) {
                        _tmpImageData = null;
                    } else {
                        _tmpImageData = cursor.getBlob(_cursorIndexOfImageData);
                    }
                    final float _tmpRating;
                    _tmpRating = cursor.getFloat(_cursorIndexOfRating);
                    // Fifteen values by position, in the order the columns were named above.
                    _tmpTea = new Tea(_tmpTeaId,_tmpName,_tmpBrewingTime,_tmpBrewingTimeMinutes,_tmpBrewingTimeSeconds,_tmpTemperature,_tmpShuffleWeight,_tmpDescription,_tmpColor,_tmpIsActive,_tmpLastPicked,_tmpNumberOfPicks,_tmpImageUri,_tmpImageData,_tmpRating);
                    final ArrayList _tmpCategoriesCollection;
                    final long _tmpRelationKey;
                    _tmpRelationKey = cursor.getLong(_cursorIndexOfTeaId);
                    // Rows that share an id get the same list object from the map, so two results
                    // for tea 5 point at one category list.
                    _tmpCategoriesCollection = (ArrayList) _map.get(_tmpRelationKey);
                    _item = new TeaWithCategories(_tmpTea,_tmpCategoriesCollection);
                    // Added in cursor order, so the list follows the query's own row order.
                    _result.add(_item);
                }
                // Reached only when the second loop finishes without throwing, after every row is
                // in _result.
                db.s();
                // Returning from inside both try blocks runs the inner finally, then the outer
                // one, before the caller receives the list.
                return _result;
            } finally {
                // Cursor closed first, then the query released, then p() in the outer finally.
                cursor.close();
                query.release();
            }
        } finally {
            // p() runs on every exit from this method, after the inner finally has closed the
            // cursor and called query.release().
            db.p();
        }
    }
}
