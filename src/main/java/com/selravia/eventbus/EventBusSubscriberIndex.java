/*
 * Builds, once at class load, a fixed table that tells EventBus which methods of each listed
 * subscriber class handle which event types, so the bus can find handlers without scanning those
 * classes by reflection. The static block creates one SimpleSubscriberInfo per subscriber class
 * and stores it through putSubscriberInfo in a shared map keyed by that class. When EventBus uses
 * this index, it calls getSubscriberInfo with the class of the object being registered. It then
 * turns each method entry into a handler by looking up the declared method with that name and
 * event parameter type. The map is only written during class initialization and only read
 * afterwards.
 */
package com.selravia.eventbus;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

/** Maps each subscriber class to the event handler methods it declares. */
public class EventBusSubscriberIndex implements SubscriberInfoIndex {
  /**
   * Keyed by the exact subscriber Class, so a lookup for a subclass of a listed class misses. It
   * is filled completely in the static block before any caller can reach getSubscriberInfo.
   */
  private static final Map<Class<?>, SubscriberInfo> subscriberInfoMap;

  static {
    // A plain HashMap is enough here because nothing modifies it after this block. Java's class
    // initialization guarantees make the filled map visible to every thread that later calls
    // getSubscriberInfo.
    subscriberInfoMap = new HashMap<Class<?>, SubscriberInfo>();

    // Each entry passes true as the second SimpleSubscriberInfo argument, which tells EventBus to
    // keep searching superclasses for further handlers. The two-argument SubscriberMethodInfo form
    // takes the library defaults: ThreadMode.POSTING, priority 0, not sticky. As a result, refresh
    // runs on whichever thread posted the EmptyEvent.
    putSubscriberInfo(
        new SimpleSubscriberInfo(
            com.selravia.outman.activity.DisposeReportActivity.class,
            true,
            new SubscriberMethodInfo[] {
              new SubscriberMethodInfo("refresh",
                      com.selravia.outman.activity.EmptyEvent.class),
            }));

    // Uses the same EmptyEvent type as the entry above, so a single posted EmptyEvent reaches
    // refresh on every registered instance of either class.
    putSubscriberInfo(
        new SimpleSubscriberInfo(
            com.selravia.outman.activity.AccidentReportActivity.class,
            true,
            new SubscriberMethodInfo[] {
              new SubscriberMethodInfo("refresh",
                      com.selravia.outman.activity.EmptyEvent.class),
            }));

    // The three-argument form sets ThreadMode.MAIN, so EventBus delivers RefreshEvent on the main
    // thread even when it is posted from a background thread. Priority stays 0 and delivery is not
    // sticky. Many entries below share RefreshEvent, so one post refreshes each of those
    // subscribers that is currently registered.
    putSubscriberInfo(
        new SimpleSubscriberInfo(
            com.selravia.outman.activity.WorkingListActivity.class,
            true,
            new SubscriberMethodInfo[] {
              new SubscriberMethodInfo("refresh",
                      com.selravia.outman.activity.RefreshEvent.class,
                      org.greenrobot.eventbus.ThreadMode.MAIN),
            }));

    // The five-argument form adds priority 0 and sticky true. When a TrainingMaterialsActivity
    // registers, EventBus immediately hands onReceiveMenu the last MenuItem sent with postSticky,
    // if there is one, and then keeps delivering new ones.
    putSubscriberInfo(
        new SimpleSubscriberInfo(
            com.selravia.outman.activity.TrainingMaterialsActivity.class,
            true,
            new SubscriberMethodInfo[] {
              new SubscriberMethodInfo("onReceiveMenu",
                      com.selravia.outman.models.MenuItem.class,
                      org.greenrobot.eventbus.ThreadMode.MAIN,
                      0,
                      true),
            }));

    putSubscriberInfo(
        new SimpleSubscriberInfo(
            com.selravia.outman.activity.RectifyIssueListActivity.class,
            true,
            new SubscriberMethodInfo[] {
              new SubscriberMethodInfo("refresh",
                      com.selravia.outman.activity.RefreshEvent.class,
                      org.greenrobot.eventbus.ThreadMode.MAIN),
            }));

    // Matching is by the event's class, so this handler receives every String posted on the bus,
    // from any sender.
    putSubscriberInfo(
        new SimpleSubscriberInfo(
            com.selravia.outman.fragment.PatrolShopReportFragment.class,
            true,
            new SubscriberMethodInfo[] {
              new SubscriberMethodInfo("refresh",
                      java.lang.String.class,
                      org.greenrobot.eventbus.ThreadMode.MAIN),
            }));

    // EventBus matches on the erased class only, so the type arguments of kotlin.Triple play no
    // part. Any Triple posted reaches receiveFinishedChecklist in all six classes that declare it
    // in this index, whatever the element types are.
    putSubscriberInfo(
        new SimpleSubscriberInfo(
            com.selravia.business_manager.ui.table_xuanxiang.SelectItemMainActivity.class,
            true,
            new SubscriberMethodInfo[] {
              new SubscriberMethodInfo("receiveFinishedChecklist",
                      kotlin.Triple.class,
                      org.greenrobot.eventbus.ThreadMode.MAIN),
            }));

    putSubscriberInfo(
        new SimpleSubscriberInfo(
            com.selravia.business_manager.ui.table_hui_zong.HuiZongMainActivity.class,
            true,
            new SubscriberMethodInfo[] {
              new SubscriberMethodInfo("receiveFinishedChecklist",
                      kotlin.Triple.class,
                      org.greenrobot.eventbus.ThreadMode.MAIN),
            }));

    putSubscriberInfo(
        new SimpleSubscriberInfo(
            com.selravia.outman.activity.MatterCardListActivity.class,
            true,
            new SubscriberMethodInfo[] {
              new SubscriberMethodInfo("refresh",
                      com.selravia.outman.activity.RefreshEvent.class,
                      org.greenrobot.eventbus.ThreadMode.MAIN),
            }));

    putSubscriberInfo(
        new SimpleSubscriberInfo(
            com.selravia.outman.fragment.ContactsListFragment.class,
            true,
            new SubscriberMethodInfo[] {
              new SubscriberMethodInfo("refresh",
                      com.selravia.outman.fragment.SearchKeyEvent.class,
                      org.greenrobot.eventbus.ThreadMode.MAIN),
            }));

    // The thread mode comes from this entry, not from the method name. With none given it defaults
    // to POSTING, so onEventMainThread runs on the thread that posted the WXResult.
    putSubscriberInfo(
        new SimpleSubscriberInfo(
            com.selravia.outman.webview.WebActivity.class,
            true,
            new SubscriberMethodInfo[] {
              new SubscriberMethodInfo("onEventMainThread",
                      com.selravia.outman.saas.wxapi.WXResult.class),
            }));

    // A class with several handlers lists them all in one array. Each method is matched to its own
    // event type, so a RefreshEvent goes to refresh and a MenuItem goes to onReceiveMenu.
    putSubscriberInfo(
        new SimpleSubscriberInfo(
            com.selravia.outman.activity.AccidentReportListActivity.class,
            true,
            new SubscriberMethodInfo[] {
              new SubscriberMethodInfo("refresh",
                      com.selravia.outman.activity.RefreshEvent.class,
                      org.greenrobot.eventbus.ThreadMode.MAIN),
              new SubscriberMethodInfo("onReceiveMenu",
                      com.selravia.outman.models.MenuItem.class,
                      org.greenrobot.eventbus.ThreadMode.MAIN,
                      0,
                      true),
            }));

    putSubscriberInfo(
        new SimpleSubscriberInfo(
            com.selravia.outman.activity.EnterpriseNewsActivity.class,
            true,
            new SubscriberMethodInfo[] {
              new SubscriberMethodInfo("onReceiveMenu",
                      com.selravia.outman.models.MenuItem.class,
                      org.greenrobot.eventbus.ThreadMode.MAIN,
                      0,
                      true),
            }));

    putSubscriberInfo(
        new SimpleSubscriberInfo(
            com.selravia.outman.activity.ReportFormTitleListActivity.class,
            true,
            new SubscriberMethodInfo[] {
              new SubscriberMethodInfo("onReceiveMenu",
                      com.selravia.outman.activity.MenuData.class,
                      org.greenrobot.eventbus.ThreadMode.MAIN,
                      0,
                      true),
            }));

    putSubscriberInfo(
        new SimpleSubscriberInfo(
            com.selravia.outman.activity.TaskCheckDetailedListActivity.class,
            true,
            new SubscriberMethodInfo[] {
              new SubscriberMethodInfo("refresh",
                      com.selravia.outman.activity.RefreshEvent.class,
                      org.greenrobot.eventbus.ThreadMode.MAIN),
            }));

    // The same erased-type rule applies to kotlin.Pair: any Pair posted reaches logout here and
    // notifyAdapter in TableItemFragment2 further down.
    putSubscriberInfo(
        new SimpleSubscriberInfo(
            com.selravia.outman.activity.ShiAnIndexPagerActivity.class,
            true,
            new SubscriberMethodInfo[] {
              new SubscriberMethodInfo("logout",
                      kotlin.Pair.class,
                      org.greenrobot.eventbus.ThreadMode.MAIN),
            }));

    putSubscriberInfo(
        new SimpleSubscriberInfo(
            com.selravia.outman.activity.SUKDailyChemicalActivity.class,
            true,
            new SubscriberMethodInfo[] {
              new SubscriberMethodInfo("onReceiveMenu",
                      com.selravia.outman.models.MenuItem.class,
                      org.greenrobot.eventbus.ThreadMode.MAIN,
                      0,
                      true),
            }));

    // Sticky like the MenuItem entries, but for PSPDetailData. A newly registering instance
    // immediately receives the most recent sticky PSPDetailData on the main thread.
    putSubscriberInfo(
        new SimpleSubscriberInfo(
            com.selravia.outman.activity.AddPatrolShopPlanActivity.class,
            true,
            new SubscriberMethodInfo[] {
              new SubscriberMethodInfo("receiveMenuListData",
                      com.selravia.outman.models.PSPDetailData.class,
                      org.greenrobot.eventbus.ThreadMode.MAIN,
                      0,
                      true),
            }));

    putSubscriberInfo(
        new SimpleSubscriberInfo(
            com.selravia.outman.activity.LookDetailedListActivity.class,
            true,
            new SubscriberMethodInfo[] {
              new SubscriberMethodInfo("refresh",
                      com.selravia.outman.activity.RefreshEvent.class,
                      org.greenrobot.eventbus.ThreadMode.MAIN),
            }));

    putSubscriberInfo(
        new SimpleSubscriberInfo(
            com.selravia.outman.activity.PatrolShopDetailActivity.class,
            true,
            new SubscriberMethodInfo[] {
              new SubscriberMethodInfo("refresh",
                      com.selravia.outman.activity.RefreshEvent.class,
                      org.greenrobot.eventbus.ThreadMode.MAIN),
              new SubscriberMethodInfo("receiveFinishedChecklist",
                      kotlin.Triple.class,
                      org.greenrobot.eventbus.ThreadMode.MAIN),
            }));

    // This entry mixes modes. hasMessage is POSTING and sticky, so it also receives the last
    // sticky UnreadMsg at register time, on the registering thread. The other three handlers run
    // on the main thread. backMenuListData accepts any ArrayList, as in WorkbenchFragment, so one
    // posted list reaches both fragments.
    putSubscriberInfo(
        new SimpleSubscriberInfo(
            com.selravia.outman.fragment.IndexFirstFragment.class,
            true,
            new SubscriberMethodInfo[] {
              new SubscriberMethodInfo("hasMessage",
                      com.selravia.outman.models.UnreadMsg.class,
                      org.greenrobot.eventbus.ThreadMode.POSTING,
                      0,
                      true),
              new SubscriberMethodInfo("onReceiveUpdate",
                      com.selravia.outman.activity.DisposeReportUpdateEvent.class,
                      org.greenrobot.eventbus.ThreadMode.MAIN),
              new SubscriberMethodInfo("backMenuListData",
                      java.util.ArrayList.class,
                      org.greenrobot.eventbus.ThreadMode.MAIN),
              new SubscriberMethodInfo("refresh",
                      com.selravia.outman.fragment.IndexRefreshEvent.class,
                      org.greenrobot.eventbus.ThreadMode.MAIN),
            }));

    putSubscriberInfo(
        new SimpleSubscriberInfo(
            com.selravia.outman.activity.MyWorkingListActivity.class,
            true,
            new SubscriberMethodInfo[] {
              new SubscriberMethodInfo("refresh",
                      com.selravia.outman.activity.RefreshEvent.class,
                      org.greenrobot.eventbus.ThreadMode.MAIN),
            }));

    putSubscriberInfo(
        new SimpleSubscriberInfo(
            com.selravia.outman.activity.ShopSelfCheckPlanActivity.class,
            true,
            new SubscriberMethodInfo[] {
              new SubscriberMethodInfo("refresh",
                      com.selravia.outman.activity.RefreshEvent.class,
                      org.greenrobot.eventbus.ThreadMode.MAIN),
              new SubscriberMethodInfo("receiveFinishedChecklist",
                      kotlin.Triple.class,
                      org.greenrobot.eventbus.ThreadMode.MAIN),
            }));

    putSubscriberInfo(
        new SimpleSubscriberInfo(
            com.selravia.outman.activity.PatrolShopPlanActivity.class,
            true,
            new SubscriberMethodInfo[] {
              new SubscriberMethodInfo("refresh",
                      com.selravia.outman.activity.RefreshEvent.class,
                      org.greenrobot.eventbus.ThreadMode.MAIN),
              new SubscriberMethodInfo("receiveFinishedChecklist",
                      kotlin.Triple.class,
                      org.greenrobot.eventbus.ThreadMode.MAIN),
            }));

    putSubscriberInfo(
        new SimpleSubscriberInfo(
            com.selravia.outman.activity.WorkDetailedListActivity.class,
            true,
            new SubscriberMethodInfo[] {
              new SubscriberMethodInfo("refresh",
                      com.selravia.outman.activity.RefreshEvent.class,
                      org.greenrobot.eventbus.ThreadMode.MAIN),
            }));

    putSubscriberInfo(
        new SimpleSubscriberInfo(
            com.selravia.business_manager.ui.table_rvr_dre.TableMainActivity.class,
            true,
            new SubscriberMethodInfo[] {
              new SubscriberMethodInfo("receiveFinishedChecklist",
                      kotlin.Triple.class,
                      org.greenrobot.eventbus.ThreadMode.MAIN),
            }));

    // Another two-argument entry: POSTING, priority 0, not sticky, so notifyAdapter runs on the
    // thread that posted the Pair.
    putSubscriberInfo(
        new SimpleSubscriberInfo(
            com.selravia.business_manager.ui.table_rvr_dre.TableItemFragment2.class,
            true,
            new SubscriberMethodInfo[] {
              new SubscriberMethodInfo("notifyAdapter",
                      kotlin.Pair.class),
            }));

    putSubscriberInfo(
        new SimpleSubscriberInfo(
            com.selravia.outman.activity.DisposeListActivity.class,
            true,
            new SubscriberMethodInfo[] {
              new SubscriberMethodInfo("onReceiveMenu",
                      com.selravia.outman.models.MenuItem.class,
                      org.greenrobot.eventbus.ThreadMode.MAIN,
                      0,
                      true),
              new SubscriberMethodInfo("onReceiveUpdate",
                      com.selravia.outman.activity.DisposeReportUpdateEvent.class,
                      org.greenrobot.eventbus.ThreadMode.MAIN),
            }));

    putSubscriberInfo(
        new SimpleSubscriberInfo(
            com.selravia.outman.activity.MyPatrolShopReportActivity.class,
            true,
            new SubscriberMethodInfo[] {
              new SubscriberMethodInfo("refresh",
                      com.selravia.outman.models.MyPatrolShopReportModel.class,
                      org.greenrobot.eventbus.ThreadMode.MAIN),
            }));

    putSubscriberInfo(
        new SimpleSubscriberInfo(
            com.selravia.outman.activity.EditWorkBenchActivity.class,
            true,
            new SubscriberMethodInfo[] {
              new SubscriberMethodInfo("receiveMenuListData",
                      com.selravia.outman.models.MenulistData.class,
                      org.greenrobot.eventbus.ThreadMode.MAIN,
                      0,
                      true),
            }));

    putSubscriberInfo(
        new SimpleSubscriberInfo(
            com.selravia.outman.activity.ReportReadListActivity.class,
            true,
            new SubscriberMethodInfo[] {
              new SubscriberMethodInfo("refresh",
                      com.selravia.outman.activity.RefreshEvent.class,
                      org.greenrobot.eventbus.ThreadMode.MAIN),
            }));

    putSubscriberInfo(
        new SimpleSubscriberInfo(
            com.selravia.outman.activity.TaskCheckedListActivity.class,
            true,
            new SubscriberMethodInfo[] {
              new SubscriberMethodInfo("refresh",
                      com.selravia.outman.activity.RefreshEvent.class,
                      org.greenrobot.eventbus.ThreadMode.MAIN),
            }));

    putSubscriberInfo(
        new SimpleSubscriberInfo(
            com.selravia.outman.activity.TaskProcessActivity.class,
            true,
            new SubscriberMethodInfo[] {
              new SubscriberMethodInfo("formComplete",
                      com.selravia.outman.activity.TimeRange.class,
                      org.greenrobot.eventbus.ThreadMode.MAIN),
            }));

    // Uses the two-argument defaults, so update runs synchronously on the posting thread, and only
    // for ValueHolder events posted after registration.
    putSubscriberInfo(
        new SimpleSubscriberInfo(
            com.selravia.business_manager.ui.table_rvr_dre.ChancePointDetailActivity.class,
            true,
            new SubscriberMethodInfo[] {
              new SubscriberMethodInfo("update",
                      com.selravia.business_manager.models.ValueHolder.class),
            }));

    putSubscriberInfo(
        new SimpleSubscriberInfo(
            com.selravia.outman.activity.ReportReadDetailedListActivity.class,
            true,
            new SubscriberMethodInfo[] {
              new SubscriberMethodInfo("refresh",
                      com.selravia.outman.activity.RefreshEvent.class,
                      org.greenrobot.eventbus.ThreadMode.MAIN),
            }));

    // POSTING combined with sticky true: when a KVSelectActivity registers, receiveData is given
    // the last sticky KeyValueData directly on the thread that called register.
    putSubscriberInfo(
        new SimpleSubscriberInfo(
            com.selravia.business_manager.ui.custom_view.KVSelectActivity.class,
            true,
            new SubscriberMethodInfo[] {
              new SubscriberMethodInfo("receiveData",
                      com.selravia.business_manager.ui.custom_view.KeyValueData.class,
                      org.greenrobot.eventbus.ThreadMode.POSTING,
                      0,
                      true),
            }));

    putSubscriberInfo(
        new SimpleSubscriberInfo(
            com.selravia.outman.fragment.WorkbenchFragment.class,
            true,
            new SubscriberMethodInfo[] {
              new SubscriberMethodInfo("onReceiveUpdate",
                      com.selravia.outman.activity.DisposeReportUpdateEvent.class,
                      org.greenrobot.eventbus.ThreadMode.MAIN),
              new SubscriberMethodInfo("backMenuListData",
                      java.util.ArrayList.class,
                      org.greenrobot.eventbus.ThreadMode.MAIN),
            }));

    // Each method name string must match a method declared on that class whose single parameter is
    // the listed event type. EventBus looks the method up by name and type when the subscriber
    // registers and fails with an exception if it is absent. A class whose handlers are missing
    // from this block gets no indexed info.
    putSubscriberInfo(
        new SimpleSubscriberInfo(
            com.selravia.business_manager.ui.task_weixiu.RepaireActivity.class,
            true,
            new SubscriberMethodInfo[] {
              new SubscriberMethodInfo("getMessage",
                      com.selravia.business_manager.models.EventModel.class,
                      org.greenrobot.eventbus.ThreadMode.MAIN),
            }));
  }

  /**
   * Stores one entry keyed by the class it describes. A second put for the same class would
   * replace the first rather than merge the method lists, so all of a class's handlers belong in
   * one array.
   */
  private static void putSubscriberInfo(SubscriberInfo subscriberInfo) {
    subscriberInfoMap.put(subscriberInfo.getSubscriberClass(), subscriberInfo);
  }

  /**
   * Called by EventBus with the class being registered. The lookup is exact, so any class absent
   * from the map, including a subclass of a listed class, gets null.
   */
  @Override
  public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
    SubscriberInfo info = subscriberInfoMap.get(subscriberClass);
    // A null result tells EventBus this class has no indexed handlers. Either branch returns
    // exactly what the map lookup produced.
    if (info != null) {
      return info;
    } else {
      return null;
    }
  }
}
