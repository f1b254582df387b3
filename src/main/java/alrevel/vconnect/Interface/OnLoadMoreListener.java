package alrevel.vconnect.Interface;

/**
 * Fired when more items should be loaded; with no arguments, the listener tracks its own paging
 * state.
 */
public interface OnLoadMoreListener {
    void onLoadMore();
}
