package sjw.core.monkeysphone.ui.screen.detailcable;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.ViewModelProvider;

import notify.ContentSelectLogger;
import api.ApiRequest;
import api.response.BaseApiClient;
import api.response.ResultData;
import app.fragment.Injector;
import app.usage.BadgeCategory;
import app.usage.BadgeStore;
import app.card.CardDiscountFragment;
import app.card4.CardData;
import app.talretro.CardViewModel;
import app.carrier.Carrier;
import consulting.ConsultingFragment;
import app.cost.PenaltyCableFragment;
import app.base.BaseShareFragment;
import app.base.ButtonGridDialog;
import app.base.DiscountInputDialog;
import app.base.InputDialogFragment;
import app.base.PrintShareFragment;
import model.BundleType;
import model.CableConsultData;
import app.plan4.CouponInfo;
import app.plan4.Customer;
import model.DiscountEntry;
import app.plan4.ItemInfo;
import app.plan4.PaymentInfo;
import app.plan4.PlanDetail;
import app.plan4.PriceView;
import app.plan4.ProductBundle;
import app.plan4.ProductInfo2;
import app.plan4.SearchCondition;
import app.plan4.ServiceType;
import app.penalty.model.PenaltyCableDiscounts;
import penaltyfee.PenaltyFeeDialog;
import savedata.dialog.SaveDataDialog;
import app.savedlist.PresetOverwriteListDialogFragment;
import app.savedlist.SavedDataFragment;
import app.search.RenewalLoadDialog;
import app.telecom.choice.TelecomChoiceFragment;
import app.util2.AppUtils;
import app.util2.DetailState;
import app.util2.FragmentResultCallback;
import app.util2.PhoneCableDetail;
import app.util2.PrefStore;
import app.util2.ReportExporter;
import app.util2.ToastUtil;
import app.util2.ViewHost;

import j$.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import app.core.monkeysphone.CarrierViewHolder;
import app.core.monkeysphone.SchedulePicker;

/**
 * 유선상담 상세
 */
public class CableDetailActivity extends CableDetailBaseActivity implements ViewHost {

	private static AppCompatActivity instance;
	ImageView logoImage;
	String baseCode;
	ImageView subLogoImage;
	String cableName;
	View headerView;
	int cellWidth;
	DetailState dtlState;
	ImageView btnPrimaryIcon;
	private boolean isReply;
	private CardViewModel cardData;
	ImageView menuIcon;
	ConsultingFragment mAlterDialog;
	ImageView searchIcon;
	PrintShareFragment mPrintShare;
	ImageView guideIcon;
	SchedulePicker dateHelper;
	ImageView homeIcon;
	ImageView settingIcon;
	ImageView noticeIcon;
	AppCompatImageView carrierLogo;
	View dividerView;
	RelativeLayout bottomPanel2;
	RelativeLayout bottomPanel;
	PriceView priceCardDiscount;
	PriceView net;
	PriceView wifi;
	PriceView iptv;
	PriceView settop;
	PriceView rental;
	PriceView phone;
	PriceView phoneWorkstation;
	PriceView cctv;
	PriceView cctvTerminal;
	BadgeStore library;
	PriceView priceCardDiscount2;
	Carrier carrier;
	PriceView net2;
	Carrier carrierSP;
	PriceView wifi2;
	View[] daysViews;
	PriceView iptv2;
	PlanDetail[] cableData;
	PriceView settop2;
	View bundleHeader;
	PriceView rental2;
	View netHeader;
	PriceView phone2;
	View wifiHeader;
	PriceView phoneWorkstation2;
	View tvHeader;
	PriceView cctv2;
	View settopHeader;
	PriceView cctvTerminal2;
	View phoneHeader;
	PriceView iotPackage;
	View phoneTerminalHeader;
	PriceView iotFee;
	View cardHeader;
	PriceView iotFeeDiscount;
	View iotHeader;
	PriceView iotTerminal;
	View iotTerminalHeader;
	PriceView iotTerminalDiscount;
	View cctvHeader;
	PriceView iotPackage2;
	View cctvTerminalHeader;
	PriceView iotFee2;
	View[] priceItems;
	PriceView iotFeeDiscount2;
	View topOptionView;
	PriceView iotTerminal2;
	View bottomOptionView;
	PriceView iotTerminalDiscount2;
	AutoCompleteTextView etxt_address;
	PriceView[] payItems;
	TextView tvDate;
	PriceView[] payItems2;
	TextView summaryText;
	TextView hintText;
	TextView totalText;
	LinearLayout memoLayout;
	TextView dateLabelText;
	ImageView memoIcon;
	TextView noteText;
	ImageView memoCloseIcon;
	CarrierViewHolder carrierHelper;
	LinearLayout editView;
	SeekBar seekBar;
	View pickerButton;
	LinearLayout contentView;
	ProductBundle cableInfo;
	View mainContainer;
	boolean hasShow = false;
	int[] netPrices;
	int[] wifiPrices;
	int[] tvPrices;
	int[] settopPrices;
	int[] netDiscounts;
	int[] monthlyDiscounts;
	int[] tvDiscounts;
	int[] packDiscounts;
	int[] tellDiscounts;
	int[] phoneLimits;
	int[] cctvDiscounts;
	int[] tellPrices;
	int[] cctvPrices;
	int[] baseAltAmounts;
	int[] cardPrices;
	ArrayList cables;
	ArrayList selectedItems;
	ArrayList wifiItems;
	ArrayList tvItems;
	ArrayList settopItems;
	ArrayList extraItems;
	ArrayList tellWorkstationItems;
	ArrayList addonList;
	ArrayList cctvItems;
	ArrayList cctvTerItems;
	ArrayList cctvItems2;
	ArrayList pendingItems;
	private boolean alreadyShow;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(2131492898);

		// The static instance is overwritten by each new creation of this screen.
		instance = this;
		cardData = new ViewModelProvider(this).get(CardViewModel.class);
		// 화면 너비에서 여백을 뺀 뒤 7칸으로 나눈 셀 너비
		cellWidth = (AppUtils.getScreenWidth(getWindowManager()) - (getResources().getDimensionPixelSize(2131165275) * 2) - (getResources().getDimensionPixelSize(2131165273) * 2)) / 7;

		if (PrefStore.getPref(instance, "mAlwaysOn").equals("Y")) {
			this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}

		getSupportFragmentManager().setFragmentResultListener("standard_saved", this, new FragmentResultListener() {
			@Override
			public void onFragmentResult(String requestKey, Bundle result) {
				// The notice list is reloaded only when the save reports success; a missing flag
				// counts as failure.
				if(result.getBoolean("success", false))
					loadCableNotice();
			}
		});

		this.carrier = AppUtils.getSerializableExtraCompat(getIntent(), "telecom", Carrier.class);
		this.carrierSP = AppUtils.getSerializableExtraCompat(getIntent(), "subTelecom", Carrier.class);

		daysViews = new View[] { findViewById(2131297894), findViewById(2131297895), findViewById(2131297896), findViewById(2131297897), findViewById(2131297898) };
		cableData = new PlanDetail[daysViews.length];

		carrierHelper = new CarrierViewHolder(instance, findViewById(2131297381), false);
		carrierHelper.bind();
		carrierHelper.setResetAction(new Runnable() {
			public void run() {
				getDateHelper(CableDetailActivity.this).getDate();
				// Reset clears the bundle type, the state, the address and the date, then reloads
				// notices for the fresh state.
				cableInfo.setBundleType(BundleType.NORMAL);
				resetState();
				etxt_address.setText("");
				etxt_address.clearFocus();
				dateHelper.setToday();

				loadCableNotice();
			}
		});

		carrierHelper.setCarrierListener(new TelecomChoiceFragment.Listener() {
			public void onChoice(DialogFragment dialog, Carrier telecom, Carrier subTelecom) {
				if (dialog != null) {
					dialog.dismiss();
				}
				// Changing the carrier drops any bundle type back to NORMAL before the state is
				// reset and redrawn.
				cableInfo.setBundleType(BundleType.NORMAL);
				CableDetailActivity.this.carrier = telecom;
				CableDetailActivity.this.carrierSP = subTelecom;
				String key = CableDetailActivity.getCableName(CableDetailActivity.this);
				Map mappings = CableDetailActivity.this.library.getCategoryMappings(BadgeCategory.LIBRARY);
				CableDetailActivity.updateCountVisibility(CableDetailActivity.this, key, mappings);
				int targetCells;
				// LG uses five cells per row and every other carrier uses three, the same rule as
				// the first setup below.
				if (telecom == Carrier.LG) {
					targetCells = 5;
				} else {
					targetCells = 3;
				}

				cableInfo.setDefaultSize(targetCells);
				resetState();
				refreshAll();

				// Notices are reloaded after the reset so they match the new carrier.
				loadCableNotice();
				ContentSelectLogger.logSelectContent(CableDetailActivity.getDialog(), "유선상담 통신사선택 : " + telecom);
				dateHelper.setToday();
			}
		});

		dividerView = findViewById(2131296676);
		mainContainer = findViewById(2131297919);
		pickerButton = findViewById(2131296534);
		bundleHeader = findViewById(2131296522);
		netHeader = findViewById(2131296523);
		wifiHeader = findViewById(2131296544);
		tvHeader = findViewById(2131296543);
		settopHeader = findViewById(2131296542);
		iotHeader = findViewById(2131296524);
		iotTerminalHeader = findViewById(2131296525);
		phoneHeader = findViewById(2131296531);
		phoneTerminalHeader = findViewById(2131296515);
		cctvHeader = findViewById(2131296513);
		cctvTerminalHeader = findViewById(2131296514);
		cardHeader = findViewById(2131296512);
		memoLayout = findViewById(2131297922);
		etxt_address = findViewById(2131297190);
		tvDate = findViewById(2131300149);
		summaryText = findViewById(2131300153);
		totalText = findViewById(2131300155);
		dateLabelText = findViewById(2131300150);
		noteText = findViewById(2131300154);
		editView = findViewById(2131298015);
		contentView = findViewById(2131298016);

		View remark = findViewById(2131298225);
		hintText = remark.findViewById(2131299913);
		logoImage = findViewById(2131296519);
		subLogoImage = findViewById(2131296520);
		headerView = findViewById(2131297919);
		btnPrimaryIcon = findViewById(2131296592);
		menuIcon = findViewById(2131296585);
		searchIcon = findViewById(2131296595);
		guideIcon = findViewById(2131296588);
		homeIcon = findViewById(2131296590);
		settingIcon = findViewById(2131296593);
		noticeIcon = findViewById(2131296587);
		topOptionView = findViewById(2131296517);
		bottomOptionView = findViewById(2131296516);
		carrierLogo = findViewById(2131296521);
		memoIcon = findViewById(2131296721);
		memoCloseIcon = findViewById(2131296722);
		seekBar = findViewById(2131298334);

		bottomPanel2 = findViewById(2131298237);

		net = new PriceView(bottomPanel2.findViewById(2131298230), ServiceType.NET);
		wifi = new PriceView(bottomPanel2.findViewById(2131298244), ServiceType.WIFI);
		iptv = new PriceView(bottomPanel2.findViewById(2131298243), ServiceType.TV);
		settop = new PriceView(bottomPanel2.findViewById(2131298241), ServiceType.SETTOP);
		rental = new PriceView(bottomPanel2.findViewById(2131298242), "단독 임대료", null);
		iotPackage = new PriceView(bottomPanel2.findViewById(2131298235), ServiceType.IOT_PACKAGE.getLabelFor(carrier), ServiceType.IOT_PACKAGE);
		iotFee = new PriceView(bottomPanel2.findViewById(2131298234), getCarrierLabel(carrier), ServiceType.IOT_FEE);
		iotFeeDiscount = new PriceView(bottomPanel2.findViewById(2131298233), getCarrierLabel(carrier), ServiceType.IOT_FEE, true);
		iotTerminal = new PriceView(bottomPanel2.findViewById(2131298232), ServiceType.IOT_TER.getLabelFor(carrier), ServiceType.IOT_TER);
		iotTerminalDiscount = new PriceView(bottomPanel2.findViewById(2131298231), ServiceType.IOT_TER.getLabelFor(carrier), ServiceType.IOT_TER, true);
		phone = new PriceView(bottomPanel2.findViewById(2131298238), "전화", ServiceType.TELL);
		phoneWorkstation = new PriceView(bottomPanel2.findViewById(2131298229), ServiceType.TELL_WORKSTATION);
		cctv = new PriceView(bottomPanel2.findViewById(2131298227), ServiceType.CCTV);
		cctvTerminal = new PriceView(bottomPanel2.findViewById(2131298228), ServiceType.CCTV_TER);
		priceCardDiscount = new PriceView(bottomPanel2.findViewById(2131298226), "카드 할인", null);

		payItems = new PriceView[] { net, wifi, iptv, settop, rental, iotPackage, iotFee, iotFeeDiscount, iotTerminal, iotTerminalDiscount, phone, phoneWorkstation, priceCardDiscount, cctv, cctvTerminal};

		for (PriceView a : payItems) {
			// Highlighting is fixed by the carrier passed in the intent at creation.
			a.setHighlighted(carrier == Carrier.Hello);
		}

		bottomPanel = findViewById(2131298240);

		net2 = new PriceView(bottomPanel.findViewById(2131298230), ServiceType.NET);
		wifi2 = new PriceView(bottomPanel.findViewById(2131298244), ServiceType.WIFI);
		iptv2 = new PriceView(bottomPanel.findViewById(2131298243), ServiceType.TV);
		settop2 = new PriceView(bottomPanel.findViewById(2131298241), ServiceType.SETTOP);
		rental2 = new PriceView(bottomPanel.findViewById(2131298242), "단독 임대료", null);
		iotPackage2 = new PriceView(bottomPanel.findViewById(2131298235), ServiceType.IOT_PACKAGE.getLabelFor(carrier), ServiceType.IOT_PACKAGE);
		iotFee2 = new PriceView(bottomPanel.findViewById(2131298234), getCarrierLabel(carrier), ServiceType.IOT_FEE);
		iotFeeDiscount2 = new PriceView(bottomPanel.findViewById(2131298233), getCarrierLabel(carrier), ServiceType.IOT_FEE, true);
		iotTerminal2 = new PriceView(bottomPanel.findViewById(2131298232), ServiceType.IOT_TER.getLabelFor(carrier), ServiceType.IOT_TER);
		iotTerminalDiscount2 = new PriceView(bottomPanel.findViewById(2131298231), ServiceType.IOT_TER.getLabelFor(carrier), ServiceType.IOT_TER, true);
		phone2 = new PriceView(bottomPanel.findViewById(2131298238), "전화", ServiceType.TELL);
		phoneWorkstation2 = new PriceView(bottomPanel.findViewById(2131298229), ServiceType.TELL_WORKSTATION);
		cctv2 = new PriceView(bottomPanel.findViewById(2131298227), ServiceType.CCTV);
		cctvTerminal2 = new PriceView(bottomPanel.findViewById(2131298228), ServiceType.CCTV_TER);
		priceCardDiscount2 = new PriceView(bottomPanel.findViewById(2131298226), "카드 할인", null);

		payItems2 = new PriceView[] { net2, wifi2, iptv2, settop2, rental2, iotPackage2, iotFee2, iotFeeDiscount2, iotTerminal2, iotTerminalDiscount2, phone2, phoneWorkstation2, priceCardDiscount2, cctv2, cctvTerminal2};

		for (PriceView a : payItems2) {
			a.setHighlighted(carrier == Carrier.Hello);
		}

		// Only the "before bundling" panel shows the discount button. The other panel keeps its
		// space but hides it.
		bottomPanel2.findViewById(2131296535).setVisibility(View.VISIBLE);
		bottomPanel.findViewById(2131296535).setVisibility(View.INVISIBLE);

		final ScrollView sv = findViewById(2131298421);
		sv.requestDisallowInterceptTouchEvent(false);

		bottomPanel2.findViewById(2131298422).setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				int vH = ((ViewGroup)v).getChildAt(0).getHeight();
				int H = v.getHeight();
				// The parent scroll view is kept from stealing the gesture only while the inner
				// content is taller than its viewport. Returning false lets the touch reach normal
				// handling.
				sv.requestDisallowInterceptTouchEvent(vH > H);
				return false;
			}
		});

		bottomPanel.findViewById(2131298422).setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				int vH = ((ViewGroup)v).getChildAt(0).getHeight();
				int H = v.getHeight();
				// Same rule as the first panel: the outer scroll keeps its gesture unless this
				// panel's content overflows.
				sv.requestDisallowInterceptTouchEvent(vH > H);
				return false;
			}
		});

		// One list is added per line slot, so the list's indexes match cableData.
		for (int i = 0; i < cableData.length; i++) {
			cables.add(new ArrayList());
		}

		initPriceViews(payItems, false);
		initPriceViews(payItems2, true);

		priceItems = new View[] { bundleHeader, netHeader, wifiHeader, tvHeader, settopHeader, iotHeader, iotTerminalHeader, phoneHeader, phoneTerminalHeader, cctvHeader, cctvTerminalHeader, cardHeader };

		((TextView) findViewById(2131300151)).setText("청약일");

		cableInfo = new ProductBundle();
		// Five cells for LG and three otherwise; the carrier listener applies the same rule.
		cableInfo.setDefaultSize(carrier != Carrier.LG ? 3 : 5);
		initSections();
		initOptions();
		initListeners();

		View.OnClickListener selectClickHandler = new View.OnClickListener() {
			// Collects the current carrier, the picked code and name, the date and every price and
			// item list into one object for printing and sharing.
			private ProductInfo2 buildProductInfo() {
				return new ProductInfo2(
						carrier, carrierSP,
						PrefStore.getPref(getDialog(), "mName"), baseCode, AppUtils.isEmpty(cableName) ? PrefStore.getPref(getDialog(), "mTelephone") : cableName, tvDate.getText().toString(),
						cableInfo, netDiscounts, selectedItems, monthlyDiscounts, wifiItems, tvDiscounts, tvItems, packDiscounts, settopItems, tellDiscounts, extraItems, phoneLimits,
						tellWorkstationItems, baseAltAmounts, cctvItems2, cardPrices, pendingItems, cctvDiscounts, addonList, cableData, cables
				);
			}

			// 0 opens consulting, 1 opens save and overwrite, and any other index opens the load
			// list.
			private void showDialogFor(int which, View v) {
				if(which == 0) {
					mAlterDialog = new ConsultingFragment.Builder(buildCableRequest()).build();
					mAlterDialog.show(getSupportFragmentManager(), ConsultingFragment.class.getSimpleName());
				}else if(which == 1) {
					SaveDataDialog.FACTORY.newInstance(SaveDataDialog.SaveMode.MODE_CABLE, buildCableRequest()).show(getSupportFragmentManager(), SaveDataDialog.class.getSimpleName());
				}else {
					RenewalLoadDialog.newInstance(0, false, "", buildCableRequest().getBrand()).show(getSupportFragmentManager(), RenewalLoadDialog.class.getName());
				}
			}

			@Override
			public void onClick(final View view) {
				if (view.getId() == 2131296526) {
					ContentSelectLogger.logSelectContent(getBaseActivity(), "유선상담 설치지역 조회하기 클릭");

					String url = "";
					if (Carrier.isSkGroup(carrier)) {
						// Sk 계열인 경우 설치 지역 조회한다.
						url = "https://www.bworld.co.kr/myb/product/join/address/svcAveSearch.do";
					} else if (carrier == Carrier.KT) {
						url = "http://help.kt.com/serviceinfo/SearchHomePhone.do";
					} else if (carrier == Carrier.LG) {
						url = "https://m.lguplus.com/support/online/coverage-check";
					} else if (carrier == Carrier.Hello) {
						url = "https://www.lghellovision.net/shop/shopMain.do";
					}
					// A carrier outside the four handled groups leaves the address empty, so a
					// toast is shown instead of opening a browser.
					if (AppUtils.isEmpty(url)) {
						ToastUtil.showToast(getDialog(), "해당 페이지를 열 수 없습니다.");
						return;
					}
					startActivity(AppUtils.createViewIntent(url));
				} else if (view.getId() == 2131296532) {
					ContentSelectLogger.logSelectContent(getBaseActivity(), "유선상담 즐겨찾기 클릭");
					int[] idsIcon = new int[]{
							2131231439,
							2131231297,
							2131231442};
					String[] itemsText = new String[]{
							"상담데이터 즐겨찾기로 등록",
							"덮어쓰기",
							"즐겨찾기 리스트"};
					View.OnClickListener[] itemsLiteners = new View.OnClickListener[3];

					for(int i=0; i<itemsLiteners.length; i++) {
						// A final copy of the loop index is made because each listener must keep
						// its own position.
						final int which = i;
						itemsLiteners[i] = new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								if(which == 0){
									SearchCondition schdata = new SearchCondition(1, true);
									schdata.setRegion("제목을 입력해주세요");
									schdata.setFree(true);
									InputDialogFragment.Builder builder = new InputDialogFragment.Builder("선택사항", schdata);
									builder.setHint("즐겨찾기 리스트에 표시될 제목을 입력해주세요.");
									builder.setSubWarning("미입력 시 제목없음으로 표시됩니다");
									builder.setCancelable(false);
									final InputDialogFragment inputDialog = builder.build();
									inputDialog.setSubmitListener(new FragmentResultCallback() {
										private void onSaved(InputDialogFragment dialog, int code, ResultData result) {
											ToastUtil.showToast(getBaseActivity(), "저장되었습니다.");
											dialog.dismiss();
										}

										@Override
										public void onResult(DialogFragment dialog, String[] result) {
											// An empty title is stored as "제목없음", matching the
											// warning shown in the dialog.
											String title = AppUtils.isEmpty(result[0])?"제목없음":result[0];
											CouponInfo req = buildCableRequest();
											req.setName(title);
											ReportExporter.exportRecord(getBaseActivity(), false, true, req, "", null, (code, data) -> {
												onSaved(inputDialog, code, data);
											});
										}
									});
									inputDialog.show(getSupportFragmentManager(), InputDialogFragment.class.getSimpleName());
								}
								else if(which == 1)
									PresetOverwriteListDialogFragment.FACTORY.newInstance(PresetOverwriteListDialogFragment.MobileMode.MODE_CABLE, buildCableRequest()).show(getSupportFragmentManager(), PresetOverwriteListDialogFragment.class.getSimpleName());
								else
									new SavedDataFragment().show(getSupportFragmentManager(), SavedDataFragment.class.getSimpleName());
							}
						};
					}
					new ButtonGridDialog.Builder(idsIcon, itemsText, itemsLiteners).build().show(getSupportFragmentManager(), ButtonGridDialog.class.getSimpleName());
				} else if (view.getId() == 2131296536) {
					ContentSelectLogger.logSelectContent(getBaseActivity(), "유선상담 저장&불러오기 클릭");

					int[] idsIcon = new int[]{2131231298, 2131231297, 2131231371};
					String[] itemsText = new String[]{"상담데이터 저장하기", "덮어쓰기", "불러오기"};
					View.OnClickListener[] itemsLiteners = new View.OnClickListener[3];

					for(int i=0; i<itemsLiteners.length; i++) {
						int which = i;
						itemsLiteners[i] = (v2) -> showDialogFor(which, v2);
					}
					new ButtonGridDialog.Builder(idsIcon, itemsText, itemsLiteners).build().show(getSupportFragmentManager(), ButtonGridDialog.class.getSimpleName());
				} else if (view.getId() == 2131296533) {
					ContentSelectLogger.logSelectContent(getBaseActivity(), "유선상담 출력&공유 클릭");

					// Share data is built only when at least one product group has content;
					// otherwise the share screen receives null.
					Customer customer = (cableInfo.hasMainItems() ||
							cableInfo.hasFirstRow() ||
							cableInfo.hasBottomItems() ||
							cableInfo.hasTvBundles() ||
							cableInfo.hasExtraItems()
					)?buildProductInfo():null;

					// The card discount fragment is created only when a discount exists and its
					// text is not empty.
					CardDiscountFragment cardDiscount = cableInfo.getDiscount() == null || AppUtils.isEmpty(cableInfo.getDiscount().getText()) ? null : CardDiscountFragment.Companion.newInstance(carrier, carrierSP, cableInfo.getDiscount().getText(), CardData.CardType.AFTERCARD_MOB);

					if(cardDiscount != null) cardDiscount.setDiscountInfo(cableInfo.getDiscount());
					// The share fragment is created once and reused. Its telecom is the carrier at
					// first creation.
					if(mPrintShare == null) {
						BaseShareFragment.Builder shareBuilder = new PrintShareFragment.Companion.FragmentFactory(false);
						shareBuilder.setTelecom(carrier);
						mPrintShare = (PrintShareFragment) shareBuilder.build();
					}

					//데이터전달
					cableInfo.setLayout(new PenaltyCableDiscounts(selectedItems, wifiItems, tvItems, settopItems, extraItems, tellWorkstationItems, addonList, cctvItems, cctvTerItems, cctvItems2, pendingItems));

					// The print status is read from the share fragment before data is attached, so
					// the customer carries the current settings.
					PaymentInfo printStatus = mPrintShare.getPrintStatus();
					if(customer != null) customer.setInfo(printStatus);

					// Line slots are null until filled. Any slot with a non-empty title means the
					// lines section is not empty.
					boolean isStartEmpty = true;
					for (int i = 0; i < cableData.length; i++) {
						if (cableData[i] == null) continue;
						if (!AppUtils.isEmpty(cableData[i].getTitle())) {
							isStartEmpty = false;break;
						}
					}

					// With no products and no titled lines, the share screen gets no
					// purchase-confirm callback.
					if(cableInfo.isEmpty() && isStartEmpty) {
						mPrintShare.setPurchaseConfirm(null);
					}else {
						mPrintShare.setPurchaseConfirm(CableDetailActivity.this);
					}

					// Hello keeps whatever TV edition names were set earlier. Other carriers get
					// the first-row names, or null when that row is empty.
					if (CableDetailActivity.this.carrier != Carrier.Hello) {
						mPrintShare.setTvEditionNames(cableInfo.hasFirstRow() ? cableInfo.getFirstRowNames() : null);
					}
					mPrintShare.setDataSource(customer);

					if (cableInfo.getDiscount() != null)
						mPrintShare.setAfterCardForm(cardDiscount, cableInfo.getDiscount().getText());

					mPrintShare.show(getSupportFragmentManager(), PrintShareFragment.class.getSimpleName());

				} else if (view.getId() == 2131296530) {
					ContentSelectLogger.logSelectContent(getBaseActivity(), "유선상담 위약금 조회 클릭");
					PenaltyFeeDialog.FACTORY.newInstance(false).show(getSupportFragmentManager(), PenaltyFeeDialog.class.getName());
				} else if (view.getId() == 2131296529) {
					ContentSelectLogger.logSelectContent(getBaseActivity(), "유선상담 예상위약금 클릭");
					// The penalty estimate requires at least one product group with content.
					if(!cableInfo.hasMainItems() && !cableInfo.hasFirstRow() && !cableInfo.hasBottomItems() && !cableInfo.hasTvBundles() && !cableInfo.hasNetQuantity()) {
						ToastUtil.showToast(getDialog(), "데이터가 입력되지 않았습니다.\n상품을 선택해주세요.");
						return;
					}

					//각 청구금액 확보...
					int[] requsetArrayN = new int[netDiscounts.length];
					int[] requsetArrayt = new int[tvDiscounts.length];
					int[] requsetArrayp = new int[tellDiscounts.length];
					for(int i=0; i<requsetArrayN.length; i++) {
						int count = 0;
						// When the list is non-empty, it must have an entry for every index of the
						// discount array; get(i) is read for each slot.
						if(selectedItems.size()>0) {
							for(ItemInfo ii:(ArrayList<ItemInfo>) selectedItems.get(i)) {
								if(ii.isFlagB() && ii.isFlagA())count+=ii.getCount();
							}
						}
						requsetArrayN[i] = netDiscounts[i] + count;
					}
					for(int i=0; i<requsetArrayt.length; i++) {
						int count = 0;
						if(tvItems.size()>0) {
							for(ItemInfo ii:(ArrayList<ItemInfo>) tvItems.get(i)) {
								if(ii.isFlagB() && ii.isFlagA())count+=ii.getCount();
							}
						}
						requsetArrayt[i] = tvDiscounts[i] + count;
					}
					for(int i=0; i<requsetArrayp.length; i++) {
						int count = 0;
						if(extraItems.size()>0) {
							for(ItemInfo ii:(ArrayList<ItemInfo>) extraItems.get(i)) {
								if(ii.isFlagB() && ii.isFlagA())count+=ii.getCount();
							}
						}
						requsetArrayp[i] = tellDiscounts[i] + count;
					}

					PenaltyCableDiscounts cld = new PenaltyCableDiscounts(selectedItems, wifiItems, tvItems, settopItems, extraItems, tellWorkstationItems, addonList, cctvItems, cctvTerItems, cctvItems2, pendingItems);

					PenaltyCableFragment.Companion.newInstance(
							carrier, cableInfo,
							requsetArrayN, monthlyDiscounts,
							requsetArrayt, packDiscounts,
							requsetArrayp, phoneLimits,
							cld
					).show(getSupportFragmentManager(), PenaltyCableFragment.class.getName());

				} else if (view.getId() == 2131296528) {
					ContentSelectLogger.logSelectContent(getBaseActivity(), "유선상담 자료실 클릭");
					Injector.Companion.newInstance("자료실", carrier, carrierSP, false, true).show(getSupportFragmentManager(), Injector.class.getName());
				}
			}
		};
		findViewById(2131296526).setOnClickListener(selectClickHandler);
		findViewById(2131296532).setOnClickListener(selectClickHandler);
		findViewById(2131296536).setOnClickListener(selectClickHandler);
		findViewById(2131296533).setOnClickListener(selectClickHandler);
		findViewById(2131296530).setOnClickListener(selectClickHandler);
		findViewById(2131296529).setOnClickListener(selectClickHandler);
		findViewById(2131296528).setOnClickListener(selectClickHandler);

		etxt_address.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// The parent is blocked from intercepting only when the text is taller than the
				// field, so the field can scroll its own lines. The block is lifted on ACTION_UP
				// so the page scrolls again afterwards.
				if (etxt_address.getLineHeight() * etxt_address.getLineCount() > etxt_address.getHeight()) {
					v.getParent().requestDisallowInterceptTouchEvent(true);
					if (event.getAction() == MotionEvent.ACTION_UP) {
						v.getParent().requestDisallowInterceptTouchEvent(false);
					}
				}
				return false;
			}
		});

		pickerButton.setOnClickListener(view -> {
			openPickerDialog(view);
		});

		for(int i=0; i<daysViews.length; i++){
			final TextView dateView = daysViews[i].findViewById(2131299374);
			dateView.setText((i+1)+"회선");

			LinearLayout.LayoutParams layoutParams6 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			// The negative top margin pulls both views up by one dimension unit, so they overlap
			// the label above.
			layoutParams6.topMargin = getResources().getDimensionPixelSize(2131165270)*-1;

			daysViews[i].findViewById(2131299375).setLayoutParams(layoutParams6);
			daysViews[i].findViewById(2131299376).setLayoutParams(layoutParams6);
		}

		for(int i=0; i<priceItems.length; i++){
			LinearLayout.LayoutParams layoutParams6 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			priceItems[i].findViewById(2131299354).setLayoutParams(layoutParams6);
		}

		((TextView) bundleHeader.findViewById(2131299355)).setText("결합 상품");
		((TextView) netHeader.findViewById(2131299355)).setText("인터넷");
		((TextView) wifiHeader.findViewById(2131299355)).setText("와이파이");
		((TextView) tvHeader.findViewById(2131299355)).setText("TV");
		((TextView) settopHeader.findViewById(2131299355)).setText("셋톱박스");
		((TextView) iotHeader.findViewById(2131299355)).setText(getCarrierLabel(carrier));
		((TextView) iotTerminalHeader.findViewById(2131299355)).setText("단말기");
		((TextView) phoneHeader.findViewById(2131299355)).setText("전화");
		((TextView) phoneTerminalHeader.findViewById(2131299355)).setText("단말기");
		((TextView) cctvHeader.findViewById(2131299355)).setText("지능형CCTV");
		((TextView) cctvTerminalHeader.findViewById(2131299355)).setText("단말기");
		((TextView) cardHeader.findViewById(2131299355)).setText("청구할인카드");

		((TextView) bottomPanel2.findViewById(2131299371)).setText("결합 전 청구금액");
		((TextView) bottomPanel.findViewById(2131299371)).setText("결합 후 청구금액");

		((View)hintText.getParent()).setVisibility(View.GONE);
		hintText.setText("");

		bottomPanel2.setSelected(true);
		setTelecom(carrier, carrierSP);
		applyTelecomLayout();
		applyTelecomColors();

		dateHelper = new SchedulePicker(this);
		dateHelper.attachTo(findViewById(2131297926));
		dateHelper.refresh();
		dateHelper.setOnDateSetListener((picker, year, month, day) -> onDateSelected(picker, year, month, day));
		dtlState = new PhoneCableDetail(instance);
		// The picker is refreshed a second time when neither stored item exists.
		if (dtlState.getFirstItem() == null && dtlState.getSecondItem() == null) {
			dateHelper.refresh();
		}
		loadDefaults();
		loadCableNotice();
		// The picked code and name feed the share data. An empty name falls back to the stored
		// telephone pref.
		dateHelper.setOnSelectListener(new SchedulePicker.OnSelectListener() {
			@Override
			public void onSelected(String code, String name) {
				baseCode = code;
				cableName = name;
			}
		});

		// 저장된 상담 데이터로 진입한 경우 해당 데이터를 불러온다
		try {
			// Only a non-empty "lIdx" extra triggers a server load of saved consulting data.
			String stringExtra = getIntent().getStringExtra("lIdx");
			if (!AppUtils.isEmpty(stringExtra)) {
				BaseApiClient request = new ApiRequest(instance, false, ApiRequest.RequestType.CONSULTING_VIEW) {
					@Override
					public void onResult(int code, ResultData result) {
						// Any result other than "Y" closes the screen after the toast, so a failed
						// load never leaves an empty form.
						if (result.getResult().equals("Y")) {
							CableConsultData data = (CableConsultData) result.getList().get(0);
							String dateText = data.getDate();
							LocalDate date;
							// Saved dates earlier than today, empty dates or dates that cannot be
							// parsed all fall back to today. This keeps the picker from opening on
							// a past date.
							if (dateText != null && !dateText.isEmpty()) {
								try {
									date = LocalDate.parse(dateText);
									LocalDate today = LocalDate.now();
									if (date.isBefore(today)) {
										date = today;
									}
								} catch (Exception e) {
									date = LocalDate.now();
								}
							} else {
								date = LocalDate.now();
							}
							// LocalDate months are 1-based and the picker takes 0-based months,
							// hence the minus one.
							CableDetailActivity.getDateHelper(CableDetailActivity.this)
									.setDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
							// Notices are reloaded for the restored date before the saved data is
							// applied.
							CableDetailActivity.this.loadCableNotice();
							CableDetailActivity.applySavedData(CableDetailActivity.this, data);
						} else {
							ToastUtil.showToast(CableDetailActivity.getDialog(), "해당 저장 데이터를 불러올 수 없습니다.");
							CableDetailActivity.this.finish();
						}
					}
				};
				request.addParam("cb_idx", stringExtra);
				request.execute(true, true);
			}
		} catch (Exception e) {}

		bottomPanel2.findViewById(2131296535).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				boolean tvReady = cableInfo.allTvReady();
				boolean netReady = cableInfo.allNetReady();

				// The discount dialog opens only if at least one product group is filled in. TV or
				// internet groups count only when some entry is not yet ready. Otherwise the
				// method returns after a toast.
				if(!cableInfo.hasMainItems() && !cableInfo.hasSubItems() && !cableInfo.hasFirstRow() && !cableInfo.hasRightItems()) {
					if(!cableInfo.hasTvBundles() || tvReady) {
						if(!cableInfo.hasNetQuantity() || netReady) {
							if(!cableInfo.hasBottomItems() &&
							!cableInfo.hasExtraItems() &&
							!cableInfo.hasAddons()) {

								// Reaching this point means every filled group is already fully
								// set. That case gets a different message from the case where
								// nothing was entered at all.
								if((cableInfo.hasTvBundles() && tvReady) || (cableInfo.hasNetQuantity() && netReady)) {
									ToastUtil.showToast(getDialog(), "설정 가능한 상품이 없습니다.");
									return;
								} else {
									ToastUtil.showToast(getDialog(), "입력된 데이터가 없습니다.");
									return;
								}
							}
						}
					}
				}
				DiscountInputDialog newFragment = new DiscountInputDialog.Builder(carrier, cableInfo).build();
				newFragment.setListener(new DiscountInputDialog.Listener() {
					@Override
					public void onSubmit(HashMap data, boolean isPoint) {
						Iterator<String> iterator = data.keySet().iterator();
						while (iterator.hasNext()) {
							String b = iterator.next();
							// Discount keys have the form "<ServiceType name> <index>". Everything
							// before the first space must match a ServiceType constant exactly. A
							// key with no space or an unknown name throws here and ends the loop.
							ServiceType item = ServiceType.valueOf(b.substring(0, b.indexOf(" ")));

							if(item == ServiceType.NET && cableInfo.getMainItem(0) != null) {
								for (int i2 = 0; i2 < cableInfo.getMainItems().length; i2++) {
									applyPlanDiscount(CableDetailActivity.this, item, cableInfo.getMainItem(i2), data, i2, isPoint);
								}
							}else if(item == ServiceType.WIFI) {
								for (int i2 = 0; i2 < cableInfo.getSubItems().length; i2++) {
									applyPlanDiscount(CableDetailActivity.this, item, cableInfo.getSubItem(i2), data, i2, isPoint);
								}
							}else if(item == ServiceType.TV && cableInfo.getFirstRowItem(0) != null) {
								for (int i2 = 0; i2 < cableInfo.getFirstRow().length; i2++) {
									applyPlanDiscount(CableDetailActivity.this, item, cableInfo.getFirstRowItem(i2), data, i2, isPoint);
								}
							}else if(item == ServiceType.SETTOP && cableInfo.getRightItem(0) != null) {
								for (int i2 = 0; i2 < cableInfo.getRightItems().length; i2++) {
									applyPlanDiscount(CableDetailActivity.this, item, cableInfo.getRightItem(i2), data, i2, isPoint);
								}
							}else if(ServiceType.isIotPackageOrFee(item) || ServiceType.isIotHubOrTerminal(item)) {
								// IoT discounts are read only from the entry whose key ends in "
								// 1". Other indexes are ignored for these types.
								DiscountEntry entry = (DiscountEntry) data.get(item.toString()+" 1");
								int floatpoint;
								// Bad input stops the whole submit at this point. Keys not yet
								// visited are not applied, and the labels and price views below
								// are not refreshed.
								try {
									floatpoint = Integer.parseInt(entry.getAmount());
								} catch (NumberFormatException e) {
									ToastUtil.showToast(getDialog(), "유효하지 않은 입력값입니다.");
									return;
								}
								if(ServiceType.isIotPackageOrFee(item)) {
									// In point mode the stored value is forced to 0, while the
									// entered amount still goes into the bonus field.
									cableInfo.setPointValue(isPoint?0:floatpoint);
									cableInfo.setPointBonus(Integer.parseInt(entry.getAmount()));
								}else {
									// Same rule as the IoT package branch: point mode stores 0 as
									// the line count, and the entered amount becomes the fixed
									// discount.
									cableInfo.setLineCount(isPoint?0:floatpoint);
									cableInfo.setFixedDiscount(Integer.parseInt(entry.getAmount()));
								}
							}else if((item == ServiceType.TELL || item == ServiceType.NET_TELL) && cableInfo.getBottomItem(0) != null) {
								for (int i2 = 0; i2 < cableInfo.getRightItems().length; i2++) {
									applyPlanDiscount(CableDetailActivity.this, item, cableInfo.getBottomItem(i2), data, i2, isPoint);
								}
							}else if(item == ServiceType.TELL_WORKSTATION || item == ServiceType.CPG) {
								for (int i2 = 0; i2 < cableInfo.getPaired().length; i2++) {
									applyPlanDiscount(CableDetailActivity.this, item, cableInfo.getPairedItem(i2), data, i2, isPoint);
								}
							}else if(item == ServiceType.CCTV) {
								applyPlanDiscount(CableDetailActivity.this, item, cableInfo.getExtraAt(0), data, 0, isPoint);
							}else if(item == ServiceType.CCTV_AFFILIATE) {
								applyPlanDiscount(CableDetailActivity.this, item, cableInfo.getOptionAt(0), data, 0, isPoint);
							}else if(item == ServiceType.CCTV_TER) {
								applyPlanDiscount(CableDetailActivity.this, item, cableInfo.getAddon(0), data, 0, isPoint);
							}
						}

						//라벨 업데이트
						updateGroupView(CableDetailActivity.this, bottomPanel2);
						updateGroupView(CableDetailActivity.this, bottomPanel);

						refreshPriceViews(CableDetailActivity.this);
					}
				});
				newFragment.show(getSupportFragmentManager(), DiscountInputDialog.class.getSimpleName());
			}
		});

		// The detail state opens at once only when the launching intent names DetailState in
		// "activity".
		if (getIntent().getExtras().getString("activity") != null &&
			getIntent().getExtras().getString("activity").equals(DetailState.class.getName())) {
			openDetailState();
		}

		bindCloseButton();
		bindEditButton();
		requestCableInfo(false);
		setupListeners();

		try {
			// A stored font size that is not a number resets the memo size to 0 and sets the
			// slider to 0.
			String sData = PrefStore.getPref(this, "mNoticeFontSize", "0");
			String data2 = PrefStore.getPref(this, "mMemoFontSize", "0");
			int sIdx = Integer.parseInt(sData);
			int sIdx2 = Integer.parseInt(data2);
			seekBar.setProgress(sIdx2);
		} catch (Exception e) {
			PrefStore.putPref(this, "mMemoFontSize", "0");
			seekBar.setProgress(0);
		}

		alreadyShow = false;
	}

	@Override
	protected void onRestart() {
		super.onRestart();

		// The recorder is resumed only if it was still active. It is unpaused, rebound and
		// unlocked before the restart.
		if(channelRecorder != null && channelRecorder.isActive()) {
			channelRecorder.setPaused(false);
			channelRecorder.bindTarget(recorderTarget);
			channelRecorder.setLocked(false);
			channelRecorder.restart();
		}

	}

	@Override
	protected void onResume() {
		super.onResume();
		btnPrimaryIcon.setSelected(cardData.isLoading());

		float width = (getResources().getDimensionPixelSize(2131165289)+
				getResources().getDimensionPixelSize(2131165379)*2+
				getResources().getDimensionPixelSize(2131165381));

		boolean loading = cardData.isLoading();
		// While loading, the icon shifts right by the total width minus the last dimension and the
		// header stays in place. Otherwise the header shifts left by the full width.
		float hansearch_trans = loading?width-getResources().getDimensionPixelSize(2131165381):0;
		float mainwrap_trans = loading?0:-width;

		btnPrimaryIcon.setTranslationX(hansearch_trans);
		headerView.setTranslationX(mainwrap_trans);
	}

	/**
	 * 필요한 준비작업 이후, 윈도우 포커싱이 잡히고 있을때, 최초에 1번만 동작함
	 */
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		// The initial focus is applied only the first time the window gains focus; hasShow blocks
		// any repeat.
		if(hasFocus && !hasShow) {
			applyInitialFocus();
			hasShow = true;
		}
		super.onWindowFocusChanged(hasFocus);
	}

	@Override
	public View getView() {
		return findViewById(2131297882);
	}

}
