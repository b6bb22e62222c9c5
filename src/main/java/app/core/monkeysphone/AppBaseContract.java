/*
 * Abstract type with an empty body that combines many activity-level callback and injector
 * interfaces into one class, covering compare, device, order, notice, ranking, search, coupon,
 * customer and others. Being abstract, it implements none of their methods, so any concrete
 * subclass must supply them all. An instance can then be passed wherever any one of these
 * interfaces is expected.
 */
package app.core.monkeysphone;

import F5.a_2;

import J5.e_2;

import K5.f_2;

import app.talretro.CableDetailCallback;
import compare.CompareSpecListener;
import compare.CompareTotalListener;
import compare.CompareDalmelinListener;
import app.ui.contacttype.ContactActivityListener;
import coupon.CouponActivityInjector;
import customer.CustomerActivityInjector;
import device.DeviceActivityInjector;
import fragment.ActivityInjector;
import app.mcare.MainCallback;
import app.notice.DetailAction;
import noticeboard.NoticeActivityComponent;
import notify.PushActivityCallback;
import order.OrderActivityInjector;
import app.pricechange2.MidaNoChangeInjector;
import ranking.RankingActivityInjector;
import search.SearchActivityInjector;
import dalmelin.DalmelinActivityInjector;

public abstract class AppBaseContract
        implements a_2, J5.a_2.a_3, e_2, f_2.a_2, M5.a_2,
        PushActivityCallback, ActivityInjector, CompareSpecListener, CompareTotalListener,
        CompareDalmelinListener, ContactActivityListener, CableDetailCallback, DetailAction,
        DeviceActivityInjector, OrderActivityInjector, MainCallback, NoticeActivityComponent,
        RankingActivityInjector, DalmelinActivityInjector, CustomerActivityInjector,
        SearchActivityInjector, CouponActivityInjector, MidaNoChangeInjector {}
