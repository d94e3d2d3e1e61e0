package com.solderio.time.house.mob.page;

/**
 * Paging state of a list. A new instance stands for the first page: it has no next page until a
 * loaded page says so.
 */
public class PageInfo {

    private boolean hasNextPage;

    public boolean hasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    /**
     * Same as hasNextPage(): more data can be loaded after this page.
     */
    public boolean hasMore() {
        return hasNextPage;
    }
}
