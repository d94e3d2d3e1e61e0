/*
 * Shows the system messages of one message group, passed in through the fragment arguments, as a
 * paged list with pull-to-refresh. onViewCreated wires the list and asks SystemMessageViewModel
 * for the first 20 messages. onRefresh reloads from stamp 0, and onLoadMoreRequested asks for the
 * next 20 starting at the last row's createDate. Every result comes back through one observer into
 * showMessages, which decides whether more pages exist using the refreshRequested flag set by
 * onRefresh. It then either fills the empty adapter or diffs the new rows against the current ones
 * on an io thread, and tapping a row opens its target page in a web browser.
 */
package com.solderio.time.house.android.ui.message;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solderio.time.house.android.binding.FragmentImageLoaderProvider;
import com.solderio.time.house.android.api.req.MessageListReq;
import com.solderio.time.house.android.component.AppInitializer;
import com.solderio.time.house.android.ui.activity.ActivityLauncher;
import com.solderio.time.house.android.ui.adapter.SystemMessageAdapter;
import com.solderio.time.house.android.ui.adapter.diff.SystemMessageDiffCallback;
import com.solderio.time.house.android.ui.base.BaseFragment;
import com.solderio.time.house.android.util.StatsReporter;
import com.solderio.time.house.android.vo.MessageGroup;
import com.solderio.time.house.android.vo.MessageList;
import com.solderio.time.house.android.vo.Resource;
import com.solderio.time.house.android.vo.SystemInfo;
import com.solderio.time.house.android.vo.query.MessageQuery;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.android.babytime.databinding.MessageSystemFragmentBinding;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SystemMessageFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
    BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener {
  @Inject ViewModelProvider.Factory viewModelFactory;
  MessageSystemFragmentBinding binding;
  private SystemMessageViewModel viewModel;
  private SystemMessageAdapter adapter;
  private MessageGroup group;
  DataBindingComponent bindingComponent = new FragmentImageLoaderProvider(this);

  /**
   * Set by onRefresh and cleared by showMessages once a non-empty result arrives, so that result
   * is judged as a full reload rather than an appended page.
   */
  private boolean refreshRequested = false;

  /**
   * The group must be supplied here, because onViewCreated and the paging calls read its IDs, and
   * a fragment created without this argument leaves group null.
   */
  public static SystemMessageFragment newInstance(MessageGroup group) {

    Bundle args = new Bundle();
    args.putParcelable("KEY_MESSAGE_GROUP", group);

    SystemMessageFragment fragment = new SystemMessageFragment();
    fragment.setArguments(args);

    return fragment;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    // Injection runs before super.onCreate, so viewModelFactory is already set when the base
    // onCreate runs.
    AppInitializer.getAppComponent().inject(this);
    super.onCreate(savedInstanceState);
    Bundle bundle = getArguments();
    if (bundle != null) {
      group = bundle.getParcelable("KEY_MESSAGE_GROUP");
    }
  }

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater,
                           @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {

    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_message_system, container, false, bindingComponent);
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    viewModel = ViewModelProviders.of(this, viewModelFactory).get(SystemMessageViewModel.class);

    viewModel.getListResult().observe(this, new Observer<Resource<List<MessageQuery>>>() {
      @Override
      public void onChanged(@Nullable Resource<List<MessageQuery>> r) {
        handleResult(r);
      }

      // Every status except the default stops the refresh spinner. Only SUCCESS touches the list,
      // and the failure cases also log a stats event while leaving the rows and empty view as they
      // were.
      public void handleResult(@Nullable Resource<List<MessageQuery>> r) {
        switch (r.status) {
          case SUCCESS:
            binding.refreshLayout.setRefreshing(false);

            List<MessageQuery> queries = r.data;
            showMessages(queries);
            break;
          case ERROR:
          case CONNECT_ERROR:
          case SERVER_ERROR:
            binding.refreshLayout.setRefreshing(false);
            // 无网络时
            StatsReporter.reportActionEvent(R.string.event_type_other, R.string.event_name_other_no_netword_sys_message);
            break;
          case LOGIN:
            binding.refreshLayout.setRefreshing(false);
            break;
          default:
            break;
        }
      }
    });

    setupList();
    binding.emptyView.showLoading();
    // First page: update stamp 0 with a page size of 20, the same size showMessages uses to judge
    // whether more pages exist.
    MessageListReq req = new MessageListReq().withUpdateStamp(0)
            .withCount(20)
            .withGroupID(group.getGroupID())
            .withGroupType(1)
            .withObjectID(group.getObjectID());

    viewModel.loadMessages(req);
  }

  @Override
  public void onRefresh() {
    binding.refreshLayout.setRefreshing(true);

    // Marks the coming result as a reload, so showMessages compares its size with 20 directly
    // instead of against the rows already shown.
    refreshRequested = true;

    MessageListReq req = new MessageListReq().withUpdateStamp(0)
            .withCount(20)
            .withGroupID(group.getGroupID())
            .withGroupType(1)
            .withObjectID(group.getObjectID());

    viewModel.loadMessages(req);
  }

  @Override
  public void onLoadMoreRequested() {
    // Pages are keyed by time: the last row's createDate is sent as the update stamp for the next
    // 20. With no rows there is nothing to page from, so load-more is ended with the end view
    // hidden.
    List<MessageList> messages = adapter.getData();
    long updateStamp;
    if (messages.size() > 0) {
      MessageList m = messages.get(messages.size() - 1);
      updateStamp = m.getCreateDate();
      MessageListReq req = new MessageListReq().withUpdateStamp(updateStamp)
              .withCount(20)
              .withGroupID(group.getGroupID())
              .withGroupType(1)
              .withObjectID(group.getObjectID());

      viewModel.loadMessages(req);
    } else {
      adapter.loadMoreEnd(true);
    }
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // The parameter shadows the field, so the row is read from this.adapter.
    MessageList message = this.adapter.getData().get(position);
    SystemInfo extra = message.getSystemInfo();

    ActivityLauncher.launchWebBrowser(activity, extra.getTitle(), extra.getTargetUrl());
  }

  private void showMessages(List<MessageQuery> queries) {

    // A null or empty result only shows the empty view; the adapter rows, the load-more state and
    // refreshRequested are left untouched.
    if (queries == null || queries.size() == 0) {
      binding.emptyView.showEmpty();
      return;
    } else {
      binding.emptyView.showContent();
    }

    List<MessageList> messages = new ArrayList<>();

    if (queries != null && queries.size() > 0) {
      for (MessageQuery query : queries) {
        messages.add(query.messageList);
      }
    }

    // 需要根据分页的Count返回条数进行设置是否有加载更多更多
    // 因为是获取分页数据，所以获取的条数小于Count时，便没有更多
    if (refreshRequested) {
      // After a refresh the result is a single page. For example, 12 rows means there is no
      // further page, so the end view is shown (false keeps it visible).
      if (messages.size() < 20) {
        adapter.loadMoreEnd(false);
      } else {
        adapter.loadMoreComplete();
        adapter.setEnableLoadMore(true);
      }
    } else {
      // Otherwise the result is taken to hold the rows already shown plus the new page, so only
      // the growth counts. With 20 shown, 35 returned gives 15, below 20, so paging ends; 40
      // returned gives 20 and loading stays on. The first load also lands here with an empty
      // adapter, so its whole size is compared.
      int diffSize = messages.size() - adapter.getData().size();
      if (diffSize < 20) {
        adapter.loadMoreComplete();
        adapter.loadMoreEnd();
      } else {
        adapter.loadMoreComplete();
        adapter.setEnableLoadMore(true);
      }
    }
    refreshRequested = false;

    if (adapter.getData().size() > 0) {
      updateMessages(messages);
    } else {
      adapter.setNewData(messages);
    }

    // On the diff path the adapter is updated later on the main thread, so this scroll uses the
    // row count from before the new rows are applied.
    binding.recyclerView.scrollToPosition(adapter.getData().size() - 1);
  }

  private void setupList() {
    binding.refreshLayout.setOnRefreshListener(this);
    binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

    adapter = new SystemMessageAdapter(new ArrayList<MessageList>());
    adapter.setOnItemClickListener(this);
    adapter.disableLoadMoreIfNotFullPage(binding.recyclerView);
    adapter.setEnableLoadMore(true);
    adapter.setOnLoadMoreListener(this, binding.recyclerView);
    binding.recyclerView.setAdapter(adapter);

  }

  private void updateMessages(List<MessageList> messages) {

    if (messages == null)
      return;

    // copiedList is what ends up in the adapter, and oldList is a main-thread snapshot of the
    // current rows. Both are taken before the background work, so the diff and the final apply
    // work from fixed lists.
    final List<MessageList> copiedList = new ArrayList<>();
    copiedList.clear();
    copiedList.addAll(messages);
    final List<MessageList> oldList = new ArrayList<>(adapter.getData());
    Observable.just(messages)
            .subscribeOn(Schedulers.io())
            .map(new Function<List<MessageList>, DiffUtil.DiffResult>() {

              @Override
              public DiffUtil.DiffResult apply(List<MessageList> msgs) throws Exception {
                return calculateDiff(msgs);
              }

              private DiffUtil.DiffResult calculateDiff(List<MessageList> msgs) throws Exception {
                // The diff runs off the main thread against a snapshot of the adapter rows taken
                // on the main thread.
                return DiffUtil.calculateDiff(new SystemMessageDiffCallback(oldList, msgs));
              }
            })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<DiffUtil.DiffResult>() {
              @Override
              public void accept(DiffUtil.DiffResult diffResult) throws Exception {
                applyDiff(diffResult);
              }

              private void applyDiff(DiffUtil.DiffResult diffResult) throws Exception {
                // Rows changed while the diff ran, so they are replaced whole; setNewData is not
                // used because it would reset the load-more state set in showMessages.
                if (!adapter.getData().equals(oldList)) {
                  adapter.getData().clear();
                  adapter.getData().addAll(copiedList);
                  adapter.notifyDataSetChanged();
                  return;
                }
                // When the rows are unchanged, the adapter list is swapped to the new rows before
                // dispatching, so the diff's positions refer to the data the adapter now holds.
                adapter.getData().clear();
                adapter.addData(0, copiedList);
                diffResult.dispatchUpdatesTo(adapter);
              }
            });
  }

}
