package com.solderio.time.house.android.ui.message;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.solderio.time.house.android.AppExecutors;
import com.solderio.time.house.android.binding.FragmentImageLoaderProvider;
import com.solderio.time.house.android.api.req.MessageGroupReq;
import com.solderio.time.house.android.api.resp.MessageGroupListResp;
import com.solderio.time.house.android.api.resp.PageInfoResp;
import com.solderio.time.house.android.component.AppInitializer;
import com.solderio.time.house.android.loadretry.RecyclerStatusView;
import com.solderio.time.house.android.ui.activity.ActivityLauncher;
import com.solderio.time.house.android.ui.adapter.MessageAdapter;
import com.solderio.time.house.android.ui.base.BaseFragment;
import com.solderio.time.house.android.widgets.LinearLayoutManagerWithSmoothScroller;
import com.solderio.time.house.android.util.StatsReporter;
import com.solderio.time.house.android.vo.MessageGroup;
import com.solderio.time.house.android.vo.Relationship;
import com.solderio.time.house.android.vo.Resource;
import com.solderio.time.house.mob.page.PageInfo;
import com.solderio.time.house.ui.browser.OnLoadMoreListener;
import com.solderio.time.house.ui.divider.DividerBuilder;
import com.solderio.time.house.ui.divider.SideDividers;
import com.solderio.time.house.ui.divider.YDividerItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velravan.android.device.DeviceUtils;
import com.velravan.android.helper.UserHelper;
import com.velravan.android.widget.TitleCenterToolbar;
import com.noober.menu.FloatMenu;
import com.noober.menu.MenuItem;
import com.pixplicity.easyprefs.library.Prefs;
import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.android.babytime.databinding.MessageFragmentBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import javax.inject.Inject;

/**
 * Top-level list of message groups. Without a positive user id it shows the login prompt instead
 * of the list. A long press opens a popup menu, and its action is chosen later by comparing the
 * clicked label text.
 */
public class MessageFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener,
    BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemLongClickListener, FloatMenu.OnItemClickListener {

  @Inject AppExecutors executors;

  @Inject ViewModelProvider.Factory viewModelFactory;

  MessageFragmentBinding binding;
  private MessageViewModel viewModel;
  private MessageAdapter adapter;
  DataBindingComponent bindingComponent = new FragmentImageLoaderProvider(this);

  Integer selectedPosition;

  public static MessageFragment newInstance() {
    return new MessageFragment();
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    // Injection runs before super.onCreate so the injected fields are already set when the base
    // class lifecycle code runs.
    AppInitializer.getAppComponent().inject(this);
    super.onCreate(savedInstanceState);
  }

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_message, container, false, bindingComponent);
    return binding.getRoot();
  }

  private void setupToolbar() {
    // Tapping the toolbar scrolls the list back to the first group.
    binding.toolbar.setOnClickListener(v -> binding.recyclerView.getLoadMoreRecyclerView().smoothScrollToPosition(0));
    ((TitleCenterToolbar) binding.toolbar).setTitle(R.string.title_message);
    ((TitleCenterToolbar) binding.toolbar).setNavigationIcon(null);

    // The same height is used as the container's top margin and as the fake status bar's height,
    // so content starts just below the status bar.
    int statusBarHeight = DeviceUtils.getStatusBarHeight();

    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.container.getLayoutParams();
    params.topMargin = statusBarHeight;
    binding.container.setLayoutParams(params);

    View statusBg = findView(R.id.fake_status_bar);
    statusBg.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, statusBarHeight));
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setupToolbar();
    viewModel = ViewModelProviders.of(this, viewModelFactory).get(MessageViewModel.class);
    setupList();
    binding.recyclerView.showLoading();
    binding.recyclerView.observeResources(this, viewModel.getGroupResult());
    binding.recyclerView.setOnChangeListener(new RecyclerStatusView.StatusChangeListener() {
      @Override
      public void onLoading(Resource r) {

      }

      @Override
      public void onSuccess(Resource r, boolean isCacheDataSet, boolean isEnd) {

        // Null data goes straight to the empty view and skips applyPageInfo.
        if (r.data == null) {
          binding.recyclerView.showEmpty();
          return;
        }
        binding.recyclerView.applyPageInfo(binding.recyclerView.getLoadMoreRecyclerView().getPageInfo());

        List<MessageGroup> groups;
        // The result can arrive either as a paged response object or as a bare list of groups.
        if (r.data instanceof PageInfoResp) {
          MessageGroupListResp resp = (MessageGroupListResp) r.data;
          groups = resp.getGroupList();
        } else {
          groups = (List<MessageGroup>) r.data;
        }

        // An empty or null list also clears the adapter rows, so stale groups from an earlier load
        // do not stay on screen.
        if (groups != null && groups.size() > 0) {
          updateGroups(groups);
        } else {
          adapter.getData().clear();
          binding.recyclerView.stopLoadMore();
          binding.recyclerView.showEmpty();
        }

      }

      @Override
      public void onError(Resource r) {
        switch (r.status) {
          case ERROR:
          case CONNECT_ERROR:
          case SERVER_ERROR:
            binding.recyclerView.setRefreshing(false);
            // The error view replaces the list only when no rows are shown; otherwise the existing
            // rows stay.
            if (adapter.getData().size() == 0) {
              binding.recyclerView.showError();
            }
            break;
          default:
            break;
        }
      }

      @Override
      public void onIdle(Resource r) {
        switch (r.status) {
          case LOGIN:
            binding.recyclerView.setRefreshing(false);
            break;
          default:
            break;
        }
      }
    });

    // A user id above 0 counts as logged in. Anything else shows the login layout instead of
    // loading.
    if (UserHelper.getUserId() > 0L) {
      loadMessages();
    } else {
      setContentVisibility(View.GONE);
    }
  }

  /**
   * For baby groups (type 2), the locally stored notify setting overrides the server value. Those
   * groups are updated in place on the disk thread, then the list goes to the adapter on the main
   * thread. objectID must parse as a long for type-2 groups.
   */
  private void updateGroups(List<MessageGroup> groups) {
    if (groups == null || groups.size() == 0) {
      return;
    }

    // 在磁盘线程中用本地Relationship的通知设置更新宝贝消息组
    executors.getDiskIO().execute(new Runnable() {
      @Override
      public void run() {
        ListIterator<MessageGroup> iterator = groups.listIterator();
        while (iterator.hasNext()) {
          MessageGroup group = iterator.next();
          if (group.getGroupType() == 2) {
            String objectID = group.getObjectID();
            Relationship relationship = viewModel.getRelationship(Long.parseLong(objectID));
            if (relationship != null) {
              group.setIsNotify(relationship.getIsNotify());
              iterator.set(group);
            }
          }
        }

        // The adapter and views are touched only from the main thread.
        executors.getMainThread().execute(new Runnable() {
          @Override
          public void run() {
            adapter.setNewData(groups);

            binding.recyclerView.stopLoadMore();
          }
        });
      }
    });
  }

  /**
   * VISIBLE shows the list and hides the login prompt, GONE does the reverse, and INVISIBLE
   * changes nothing.
   */
  private void setContentVisibility(int visibility) {
    switch (visibility) {
      case View.VISIBLE:
        binding.noLoginLayout.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
        break;
      case View.INVISIBLE:
        break;
      case View.GONE:
        binding.noLoginLayout.setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.GONE);
        break;
    }
  }

  private void setupList() {
    adapter = new MessageAdapter();
    adapter.setOnItemClickListener(this);
    adapter.setOnItemLongClickListener(this);

    // Load-more is off; the whole group list comes from one request.
    binding.recyclerView.setLoadMoreEnabled(false);
    binding.recyclerView.addItemDecoration(new MessageDividerDecoration(activity));
    binding.recyclerView.setAdapterAndLayoutManager(adapter, new LinearLayoutManagerWithSmoothScroller(activity));
    binding.recyclerView.setOnRefreshListener(this);
    binding.recyclerView.setLoadMoreListener(this);

    // Registered here and unregistered in onDestroyView; the two calls must stay paired.
    registerForContextMenu(binding.recyclerView.getLoadMoreRecyclerView());

    binding.setMessageFragment(this);

    // The switch tip shows only for a logged-in user and only until it is dismissed. The pref
    // defaults to true, so a new install shows it.
    if (UserHelper.getUserId() > 0L && Prefs.getBoolean("KEY_MESSAGE_NEED_SHOW_SWITCH", true)) {
      binding.switchTipLayout.setVisibility(View.VISIBLE);
    } else {
      binding.switchTipLayout.setVisibility(View.GONE);
    }
  }

  public void onCloseMessageSwitchTip(View v) {
    // The dismissal is persisted so the tip stays hidden on later views.
    Prefs.putBoolean("KEY_MESSAGE_NEED_SHOW_SWITCH", false);
    binding.switchTipLayout.setVisibility(View.GONE);
  }

  protected SideDividers createDivider() {
    return new DividerBuilder().setBottom(true, 0x66D8D8D8, 1, 0, 0).build();
  }

  private class MessageDividerDecoration extends YDividerItemDecoration {
    public MessageDividerDecoration(Context ctx) {
      super(ctx);
    }

    @Override
    public SideDividers getDividers(int position) {
      // Every position gets the same bottom divider.
      return createDivider();
    }
  }

  @Override
  public void onDestroyView() {
    unregisterForContextMenu(binding.recyclerView.getLoadMoreRecyclerView());
    super.onDestroyView();
  }

  private void loadMessages() {
    // Returns early only for a negative user id.
    if (UserHelper.getUserId() < 0L) {
      return;
    }
    setContentVisibility(View.VISIBLE);

    // The request carries the stored update stamp, or 0 when none has been saved.
    MessageGroupReq req =
        new MessageGroupReq().withUpdateStamp(Prefs.getLong("KEY_MESSAGE_GROUP_UPDATE_STAMP", 0L));
    viewModel.loadGroups(req);

    // switchMap only calls the repository while its result is observed. This empty observer is
    // what lets updateNotify requests reach updateBabyNotify.
    viewModel.getNotifyResult().observe(this, r -> {

    });
  }

  @Override
  public void onRefresh() {
    // viewModel is null until onViewCreated, so an early refresh or account change does nothing.
    if (viewModel != null) {
      loadMessages();

      // 刷新时也把所有通知去掉
      try {
        // Exceptions while cancelling notifications are ignored so the refresh still goes ahead.
        NotificationManagerCompat.from(activity).cancelAll();
      } catch (Exception e) {
        // 忽略取消通知时的异常
      }
    }
  }

  @Override
  public void onLoadMore(PageInfo pageInfo) {
    if (viewModel != null) {
      loadMessages();
    }
  }

  @Override
  public boolean isLoginNeeded() {
    return false;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    MessageGroup group = this.adapter.getData().get(position);

    // An unread group is marked read (1) before its screen opens.
    if (!group.isHasRead()) {
      viewModel.markGroupRead(group.getGroupID(), 1);
    }

    // Type 1 opens the system message screen; every other type opens the baby message screen.
    if (group.getGroupType() == 1) {
      ActivityLauncher.launchSystemMessage(activity, group);
    } else {
      ActivityLauncher.launchBabyMessage(activity, group, group.getTitle());
    }
  }

  @Override
  public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
    // Menu entries reflect the group's current read and notify state. Their label strings are
    // matched again in onClick(), so the labels must stay distinct.
    List<MenuItem> menuData = new ArrayList<>();

    FloatMenu popupMenu = new FloatMenu(activity);
    MessageGroup group = this.adapter.getData().get(position);

    if (group.isHasRead()) {
      MenuItem menuItem = new MenuItem();
      menuItem.setItem(activity.getString(R.string.label_mark_as_unread));
      menuData.add(menuItem);
    } else {
      MenuItem menuItem = new MenuItem();
      menuItem.setItem(activity.getString(R.string.label_mark_as_readed));
      menuData.add(menuItem);
    }

    if (group.getGroupType() != 1) {
      // 系统消息不需要
      if (group.getIsNotify() == 1) {
        MenuItem menuItem = new MenuItem();
        menuItem.setItem(activity.getString(R.string.label_disable_notify));
        menuData.add(menuItem);
      } else {
        MenuItem menuItem = new MenuItem();
        menuItem.setItem(activity.getString(R.string.label_enable_notify));
        menuData.add(menuItem);
      }
    }

    MenuItem deleteMenuItem = new MenuItem();
    deleteMenuItem.setItem(activity.getString(R.string.delete));
    menuData.add(deleteMenuItem);

    popupMenu.items(menuData);
    popupMenu.setOnItemClickListener(this);
    popupMenu.show(touchPoint);
    // The position is kept for the popup callback onClick(), which reads the group from it.
    selectedPosition = position;
    return false;
  }

  @Override
  public void onClick(View v, int itemPos) {
    // Null means no long press has happened yet.
    if (selectedPosition == null) {
      return;
    }

    MessageGroup group = adapter.getData().get(selectedPosition);

    String menuText = (String) ((TextView) v).getText();
    if (activity.getString(R.string.delete).equals(menuText)) {
      // 删除
      if (group.getObjectID().equals("0")) {
        // 系统消息
        StatsReporter.reportActionEvent(R.string.event_type_message, R.string.event_name_message_sys_delete);
      } else {
        // 宝贝消息
        StatsReporter.reportActionEvent(R.string.event_type_message, R.string.event_name_message_baby_delete);
      }

      // 1 is passed as the delete flag.
      viewModel.deleteGroup(group.getGroupID(), 1);
    } else if (activity.getString(R.string.label_mark_as_unread).equals(menuText)) {
      if (group.isHasRead()) {
        if (group.getObjectID().equals("0")) {
          // 系统消息
          StatsReporter.reportActionEvent(R.string.event_type_message, R.string.event_name_message_sys_readed);
        } else {
          // 宝贝消息
          StatsReporter.reportActionEvent(R.string.event_type_message, R.string.event_name_message_baby_readed);
        }
        // 0 marks the group unread.
        viewModel.markGroupRead(group.getGroupID(), 0);
      }
    } else if (activity.getString(R.string.label_mark_as_readed).equals(menuText)) {
      if (!group.isHasRead()) {
        viewModel.markGroupRead(group.getGroupID(), 1);
      }
    } else if (activity.getString(R.string.label_enable_notify).equals(menuText)) {
      if (group.getIsNotify() == 0) {
        // 开启通知
        executors.getDiskIO().execute(() -> {
          long babyID = Long.parseLong(group.getObjectID());
          Relationship relationship = viewModel.getRelationship(babyID);
          // 从磁盘中读取Relationship，在主线程更新UI
          executors.getMainThread().execute(() -> {
            viewModel.updateNotify(babyID, relationship.getRelationID(), 1);

            group.setIsNotify(1);
            // The adapter row at selectedPosition is replaced with the updated group.
            adapter.setData(selectedPosition, group);

            binding.recyclerView.stopLoadMore();
          });
        });
      }
    } else if (activity.getString(R.string.label_disable_notify).equals(menuText)) {
      if (group.getIsNotify() == 1) {
        // 关闭通知
        executors.getDiskIO().execute(() -> {
          long babyID = Long.parseLong(group.getObjectID());
          Relationship relationship = viewModel.getRelationship(babyID);
          executors.getMainThread().execute(() -> {
            viewModel.updateNotify(babyID, relationship.getRelationID(), 0);

            group.setIsNotify(0);
            adapter.setData(selectedPosition, group);

            binding.recyclerView.stopLoadMore();
          });
        });
      }
    }
  }

  public void onMessageGoLogin(View v) {
    ActivityLauncher.launchLogin(activity);
  }
}
