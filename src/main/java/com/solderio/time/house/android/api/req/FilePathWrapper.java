/*
 * Response payload for getFileMd5List, filled by the converter with an int hasNextPage and a
 * FilePath list; the list stays null if the JSON lacks it.
 */
package com.solderio.time.house.android.api.req;

import com.solderio.time.house.android.vo.FilePath;

import java.util.List;

public class FilePathWrapper {
    private int hasNextPage;
    private List<FilePath> fileMd5List;

    public int getHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(int hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public List<FilePath> getFileMd5List() {
        return fileMd5List;
    }

    public void setFileMd5List(List<FilePath> fileMd5List) {
        this.fileMd5List = fileMd5List;
    }
}
