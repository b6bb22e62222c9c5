/*
 * Abstract class with an empty body that gathers a large set of fragment- and dialog-level
 * interfaces into one type. These include injectors for screens such as home, review, stock, sync,
 * report, chart, invoice, gallery, delivery, contract, history, shop and payment. They also
 * include selection and settlement callbacks, signup and store-registration listeners, and several
 * entry points. It declares nothing itself and, being abstract, need not implement any method
 * those interfaces require, so a concrete subclass has to provide all of them. Because it
 * implements every listed interface, one instance can be handed to any code that asks for one of
 * them.
 */
package app.core.monkeysphone;

import F5.c_2;

import J5.a_2;

import adaptive.AdaptiveFragmentInjector;
import banner.BannerFragmentInjector;
import business.BusinessMapEntryPoint;
import business.BusinessViewInjector;
import guidebook.ComponentRegistry;
import mcare.onboarding.main.ComponentBuilderEntryPoint;
import chart.ChartFragmentInjector;
import consent.ConsentCaptureHost;
import contact.ContactEntryPoint;
import contract.ContractFragmentInjector;
import app.ui.danmalsetting.ValvoriaSettingDialogInjector;
import app.base.BusinessEntryPoint;
import app.base.CaptureReadyListener;
import app.base.SelectionListener;
import delivery.DeliveryFragmentInjector;
import app.daltator.DialogCallback;
import commission.EnrollmentEventHandler;
import event.EventPageListener;
import fragment.ComponentHolder;
import gallery.GalleryFragmentInjector;
import app.guidebook2.GuidebookSelectListener;
import app.guide.lifeservice.GuideLifeServiceEntryPoint;
import history.HistoryFragmentInjector;
import home.HomeFragmentInjector;
import inquiry.InquiryInjector;
import invoice.InvoiceFragmentInjector;
import app.fragment.Injectable;
import model.ModelComponentInjector;
import payment.PaymentFragmentComponent;
import app.guide.PenaltyDialogEntryPoint;
import app.norvolor.PointInfoDialogListener;
import monthfilter.PolicyDialogComponent;
import app.settings.MidaNoSettingCallback;
import payment.card.InjectionListener;
import qna.QnaFragmentInjector;
import app.valsano.ActionCallback;
import app.valsano.ComponentEntryPoint;
import app.signup.RegisterFragmentListener;
import report.ReportFragmentInjector;
import review.ReviewFragmentInjector;
import app.diff.DialogFragmentInjector;
import schedule.ScheduleInjector;
import select.ItemSelectionListener;
import settlement.GuideChoiceListener;
import settlement.SettlementCallback;
import settlement.SettlementItemClickListener;
import shop.ShopFragmentInjector;
import app.viewmodel.user.SignupListener;
import signupform.SignupComponentInjector;
import stock.StockDialogInjector;
import stock.StockFragmentInjector;
import app.mcare.contract.RegisterStoreListener;
import support.SupportInjector;
import sync.SyncFragmentComponent;
import sync.SyncFragmentInjector;
import telecom.TelecomChoiceInjector;
import valdaro.ValdaroFragmentInjector;
import app.valdaro.ValdaroInjector;

/**
 * Changing this list changes what a concrete subclass owes. Adding an interface adds its methods
 * to the subclass's obligations, and removing one would break code that uses this type as that
 * interface. Some packages contribute several entries: settlement gives three, and stock and sync
 * give two each. M5.a_2 is also implemented by AppBaseContract, so both types can stand in for it.
 */
public abstract class AppMainBase
        implements c_2, a_2.b_2, M5.a_2, BusinessEntryPoint,
        CaptureReadyListener, SelectionListener, ItemSelectionListener,
        ComponentHolder, BusinessMapEntryPoint, BusinessViewInjector, HomeFragmentInjector,
        ReviewFragmentInjector, StockFragmentInjector, StockDialogInjector,
        SyncFragmentComponent, SyncFragmentInjector,
        ValvoriaSettingDialogInjector, DialogCallback, DialogFragmentInjector,
        SignupListener, RegisterFragmentListener,
        ReportFragmentInjector, SignupComponentInjector, ScheduleInjector,
        QnaFragmentInjector, ModelComponentInjector, EventPageListener, PointInfoDialogListener,
        GuideLifeServiceEntryPoint, Injectable,
        PenaltyDialogEntryPoint, BannerFragmentInjector, GuidebookSelectListener,
        ChartFragmentInjector, ComponentRegistry,
        InvoiceFragmentInjector, ContactEntryPoint,
        AdaptiveFragmentInjector,
        PolicyDialogComponent, SettlementCallback, GuideChoiceListener,
        SettlementItemClickListener, EnrollmentEventHandler, ComponentEntryPoint,
        ActionCallback, ShopFragmentInjector, ConsentCaptureHost, ComponentBuilderEntryPoint,
        RegisterStoreListener, InquiryInjector,
        InjectionListener, GalleryFragmentInjector, DeliveryFragmentInjector, ContractFragmentInjector,
        PaymentFragmentComponent,
        SupportInjector, MidaNoSettingCallback, HistoryFragmentInjector, TelecomChoiceInjector,
        ValdaroInjector, ValdaroFragmentInjector {}
