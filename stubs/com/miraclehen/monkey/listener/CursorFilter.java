// Stand-in for the "Monkey" media picker (com.miraclehen.monkey, not served): decides per MediaStore row whether the item is listed (true keeps it).
package com.miraclehen.monkey.listener;

import android.database.Cursor;

public interface CursorFilter {
    boolean filter(Cursor cursor);
}
