/*
 * Edits the signed-in member's store profile. Creation fetches the member record with
 * loadMemberInfo and fills the form: store name, split phone numbers, an address with three city
 * codes, six store-type toggles and up to maxSellers seller name/phone rows. Submitting validates
 * the form, snapshots it through buildStoreInfo and sends it with updateMember, which on success
 * writes the values to PrefStore and replaces storeInfo. The register button links or unlinks an
 * output ID depending on storeInfo's serial. finish is overridden to compare storeInfo with a
 * fresh buildStoreInfo snapshot and ask before leaving, so storeInfo must always hold the last
 * loaded or saved state.
 */
package app.core.monkeysphone;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import api.response.BaseApiClient;
import api.response.DeviceRegistrationHandler;
import api.response.MemberResponseParser;
import api.response.ResultData;

import app.crypto.Sha1Hasher;

import dialog.AddressDialog;
import app.base.RegisterDialog;

import app.plan4.DeviceInfo;
import app.plan4.ServiceInfo;
import app.plan4.TextItem;

import app.dialog.PickerDialog;

import app.util2.AppUtils;
import app.util2.LabelProvider;
import app.util2.MessageDialog;
import app.util2.PrefStore;
import app.util2.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class ActProfileNew extends AppCompatActivity 
{
	Activity 	activity;
	/**
	 * The three codes of the chosen address, set from the loaded record or the address dialog;
	 * buildStoreInfo copies them into status, code and message in that order.
	 */
	String cityCode1 = "";
	String cityCode2 = "";
	String cityCode3 = "";
	
	TextView 				addressView, accountIdView;
	TextView 				mailView;
	TextView				telPrefixView, phonePrefixView;
	TextView				homepageLink;
	TextView				registerButton;
	EditText 				storeNameInput, passwordInput, passwordConfirmInput, telMiddleInput, phoneMiddleInput;
	
	LinearLayout			sellerContainer;
	
	View					typeStoreToggle, typeAgencyToggle, typeOnlineToggle, typeRetailToggle, typeVisitToggle, typeEtcToggle;
	View					submitButton;
	boolean 				loaded 	= false;
	
	/**
	 * Cap on seller rows: the add handler refuses another row at this count, and
	 * updateAddButtonVisibility hides the add button once it is reached.
	 */
	private final int maxSellers = 10;
	
	/**
	 * Last state loaded from or saved to the server; null until the MEMBER_VIEW response succeeds,
	 * in which case finish leaves without comparing.
	 */
	DeviceInfo storeInfo;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_profile_new);
		activity 				= this;

		// The screen is kept awake only when the "mAlwaysOn" preference is exactly "Y".
		if (PrefStore.getPref(this, "mAlwaysOn").equals("Y"))
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		
		storeNameInput 			= (EditText) findViewById(R.id.act_profile_storeName);
		telMiddleInput 			= (EditText) findViewById(R.id.act_profile_phone1);
		phoneMiddleInput 		= (EditText) findViewById(R.id.act_profile_phone2);
		passwordInput 			= (EditText) findViewById(R.id.act_profile_password);
		passwordConfirmInput 	= (EditText) findViewById(R.id.act_profile_password2);
		mailView 				= (TextView) findViewById(R.id.act_profile_mail);
		addressView 			= (TextView) findViewById(R.id.act_profile_address);
		telPrefixView 			= (TextView) findViewById(R.id.act_profile_phone1_label);
		phonePrefixView 		= (TextView) findViewById(R.id.act_profile_phone2_label);

		accountIdView			= (TextView) findViewById(R.id.act_profile_accountID);
		
		homepageLink			= (TextView) findViewById(R.id.act_profile_link);
		
		typeStoreToggle			= findViewById(R.id.act_profile_type_store); 
		typeAgencyToggle		= findViewById(R.id.act_profile_type_agency);
		typeOnlineToggle		= findViewById(R.id.act_profile_type_online);
		typeRetailToggle		= findViewById(R.id.act_profile_type_retail);
		typeVisitToggle			= findViewById(R.id.act_profile_type_visit);
		typeEtcToggle			= findViewById(R.id.act_profile_type_etc);
		
		sellerContainer			= (LinearLayout) findViewById(R.id.act_profile_listview);
		
		submitButton 			= findViewById(R.id.act_profile_modify);
		registerButton			= (TextView) findViewById(R.id.act_profile_register);

		findViewById(R.id.act_profile_accountID_row)						.setVisibility(View.VISIBLE);
		accountIdView																	.setVisibility(View.VISIBLE);
		registerButton																	.setVisibility(View.VISIBLE);
		
		// Asynchronous: the form fields and storeInfo are filled in the response callback, not
		// before the listeners below are attached.
		loadMemberInfo();
		
		
		// The mail address comes from the stored preference, not from the fetched record.
		mailView			.setText(PrefStore.getPref(activity, "mMail"));
		
		addressView			.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				AddressDialog dialog 	= new AddressDialog();
				dialog.setListener(new AddressDialog.OnSelectListener() {
					
					@Override
					public void onSelect(ServiceInfo cInfo, String address) 
					{
						// Shows the title, then ", " and the detail only when the detail is
						// non-empty; title "A" with detail "" gives "A", with "B" gives "A, B".
						addressView.setText(cInfo.getTitle() + (address.length() > 0 ? ", " : "") + address);
						cityCode1 	= cInfo.getBadge();
						cityCode2 	= cInfo.getCategory();
						cityCode3 	= cInfo.getSubtitle();
					}
				});
				dialog.show	(getSupportFragmentManager(), "dlg_address");
			}
		});

		submitButton		.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				if (v.getId() == R.id.act_profile_modify)
				{
					DeviceInfo info = buildStoreInfo();
					// Checks run in this order and the first failure shows a toast and stops: an
					// empty password is allowed (updateMember then reuses the stored hash), 1 to 3
					// characters is rejected, the confirmation must match, then store name, store
					// phone, mobile phone, address, at least one type toggle, and finally the
					// seller rows.
					if (passwordInput.getText().length() != 0 && passwordInput.getText().length() < 4)
					{
						ToastUtil.showToast(activity, "비밀번호는 4자리 이상으로 설정해주세요.");
					}
					else if (!passwordInput.getText().toString().equals(passwordConfirmInput.getText().toString()))
					{
						ToastUtil.showToast(activity, "입력하신 비밀번호와 비밀번호 확인이 일치하지 않습니다.");
					}
					else if (AppUtils.isEmpty(info.getModel()))
					{
						ToastUtil.showToast(activity, "매장명을 입력해주세요.");
					}
					else if (AppUtils.isEmpty(info.getImei()))
					{
						ToastUtil.showToast(activity, "매장 연락처를 입력해주세요.");
					}
					else if (AppUtils.isEmpty(info.getVersion()))
					{
						ToastUtil.showToast(activity, "휴대폰 번호를 입력해주세요.");
					}
					else if (AppUtils.isEmpty(info.getRegion()))
					{
						ToastUtil.showToast(activity, "매장 주소를 입력해주세요.");
					}
					else if (!info.isRoaming()&&!info.isActive()&&!info.isLocked()&&!info.isPrepaid()&&!info.isReserved()&&!info.isDeleted())
					{
						ToastUtil.showToast(activity, "매장 형태를 선택해주세요.");
					}
					else if ( hasSellerNameError() )			
					{
						return;		// 상담사명 오류 발생함
					}
					else
					{
						// The callback runs only after a successful update and moves focus to the
						// submit button.
						updateMember (info, new Runnable() { public void run() { submitButton.requestFocus(); } });				
					}
				}
			}

			// 연락처만 입력되고 상담사 명이 비어 있는 행이 있으면 오류 표시
			private boolean hasSellerNameError() {
				// Returns true at the first row whose name is empty but whose phone is filled;
				// rows with both fields empty pass.
				for (int i=0; i<sellerContainer.getChildCount(); i++)
				{										final EditText itemStoreName = (EditText) sellerContainer.getChildAt(i).findViewById(R.id.act_profile_item_storeName);
						if (AppUtils.isEmpty(itemStoreName.getText().toString()))
						{
								final EditText itemPhone 	= (EditText) sellerContainer.getChildAt(i).findViewById(R.id.act_profile_item_phone);
								if (!AppUtils.isEmpty (itemPhone.getText().toString()))
								{
										ToastUtil.showToast(activity, "상담사 명을 입력해주세요.");
										itemStoreName.requestFocus();
										return true;
								}
						}
				}
				return false;
			}
		});
	
		registerButton.setOnClickListener(new View.OnClickListener() 
		{ 	@Override public void onClick(View v) 
			{
				// An empty serial means no output ID is linked, so the register dialog opens;
				// otherwise a confirmation leads to unregisterMember.
				if (AppUtils.isEmpty(storeInfo.getSerial()))
				{
					RegisterDialog dialog 	= new RegisterDialog();
					dialog.setListener(new RegisterDialog.RegisterResultListener() 
					{
						@Override
						public void onRegistered(String deviceId) 
						{
							registerButton.setText("등록해제");
							ToastUtil.showToast(activity, "출력 ID 등록이 완료되었습니다");
							
							// Keeping storeInfo's serial in step makes the next click on this
							// button take the unlink path.
							storeInfo.setSerial(deviceId);
							accountIdView.setText(deviceId);
						}
					});
					dialog.show	(getSupportFragmentManager(), RegisterDialog.class.getSimpleName());
				}
				// 등록 해제
				else
				{
					MessageDialog alert  	= new MessageDialog(activity);
					alert.setTitleText      ("출력 ID를 해제하시겠습니까?");
					alert.setOkListener     (new View.OnClickListener() { @Override public void onClick (View v) 
					{ 
						unregisterMember();
					}});
					alert.setCancelListener (null);
					alert.show              ();
				}
			}
		});
		
		View.OnClickListener toggleListener	= new View.OnClickListener() 
		{
			@Override public void onClick(View v) 
			{ 
				// Each toggle only flips its selected state; buildStoreInfo reads isSelected to
				// build the type flags.
				v.setSelected(!v.isSelected());
			}
		};
		
		typeStoreToggle		.setOnClickListener(toggleListener);
		typeAgencyToggle	.setOnClickListener(toggleListener);
		typeOnlineToggle	.setOnClickListener(toggleListener);
		typeRetailToggle	.setOnClickListener(toggleListener);
		typeVisitToggle		.setOnClickListener(toggleListener);
		typeEtcToggle		.setOnClickListener(toggleListener);
		
		View.OnClickListener spinnerListener	= new View.OnClickListener() 
		{
			@Override public void onClick(final View v) 
			{
				if (v.getId() == R.id.act_profile_phone1_label || v.getId() == R.id.act_profile_phone2_label)
				{
					// Chooses the prefix array by the clicked label; these are the same arrays
					// splitPhone uses to split loaded numbers.
					final int arrayResource	= v.getId() == R.id.act_profile_phone1_label ? R.array.phone_number_prefix_1 : v.getId() == R.id.act_profile_phone2_label ? R.array.phone_number_prefix_2 : 0;
					final String[] items 	= getResources().getStringArray(arrayResource);
					final ArrayList<String> arrLst 	= new ArrayList<String> (Arrays.asList(items));
					for (int i=0; i<arrLst.size(); i++)	arrLst.set(i, arrLst.get(i));
					
					PickerDialog dialog 	= new PickerDialog.Builder (TextItem.fromArray(items)).build();
					dialog.setItemListener (new AdapterView.OnItemClickListener() { @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) 
					{
						// The picked prefix goes into the label text, which buildPhone later joins
						// with the typed number.
						if (v.getId() == R.id.act_profile_phone1_label)							telPrefixView				.setText(arrLst.get(position));
						else if (v.getId() == R.id.act_profile_phone2_label)				phonePrefixView				.setText(arrLst.get(position));
					}});
					dialog.show (getSupportFragmentManager(), PickerDialog.class.getSimpleName());
				}
			}
		};
		
		telPrefixView			.setOnClickListener(spinnerListener);
		phonePrefixView			.setOnClickListener(spinnerListener);
	
		homepageLink			.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View v) 
		{
			// When the mail preference is non-empty, the link gets one query parameter, named by a
			// string resource, whose value is the mail address; the result opens through a view
			// intent.
			String link 	= LabelProvider.getPrefixedSeparator(activity);
			
			if (!AppUtils.isEmpty(PrefStore.getPref(activity, "mMail")))
				link 		+= "?"+(activity.getResources().getString(R.string.query_login_id))+"="+PrefStore.getPref(activity, "mMail");
			Intent intent 	= AppUtils.createViewIntent (link);
			
			startActivity(intent);
		}});
	}

	@Override
	public void onWindowFocusChanged (boolean hasFocus)
	{
		super.onWindowFocusChanged(hasFocus);
	}

	/**
	 * Must run after layout because it reads real view heights. The wrapper gets the larger of its
	 * current height and header minus footer minus twice gap_L; for example, header 1200, footer
	 * 200 and gap_L 20 give 960, so a 500-pixel wrapper grows to 960.
	 */
	private void adjustSellerHeight() 
	{
		int headerHeight 			= findViewById(R.id.act_profile_header)				.getHeight();
		int footerHeight 			= findViewById(R.id.act_profile_footer)				.getHeight();
		ViewGroup	wrapper			= (ViewGroup)findViewById(R.id.act_profile_listview_wrapper);
		ViewGroup 	sellerList 		= (ViewGroup)findViewById(R.id.act_profile_listview);
		sellerList.measure(View.MeasureSpec.makeMeasureSpec(View.MeasureSpec. EXACTLY, View.MeasureSpec.EXACTLY), 
				View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.AT_MOST));
		
		int sellerListHeight 		= wrapper.getHeight();
		int diff	= getResources().getDimensionPixelSize(R.dimen.gap_L) * 2;
		int newHeight				= Math.max (sellerListHeight, headerHeight - footerHeight - diff);
		
		android.widget.LinearLayout.LayoutParams l = new LinearLayout.LayoutParams(-1, newHeight);
		
		findViewById(R.id.act_profile_listview_wrapper).setLayoutParams(l);
	}

	/**
	 * Resets the wrapper to full width and content height so it measures to its rows, then posts
	 * adjustSellerHeight so it runs after the next layout pass.
	 */
	private void scheduleHeightAdjust() 
	{
		android.widget.LinearLayout.LayoutParams l = new LinearLayout.LayoutParams(-1, -2);
		findViewById(R.id.act_profile_listview_wrapper).setLayoutParams(l);
		findViewById(R.id.act_profile_listview_wrapper).post(new Runnable() 
		{
			@Override
			public void run() 
			{
				adjustSellerHeight ();
			}
		});
	}
	
	/**
	 * Inflates one seller row, fills it, wires its add and delete buttons and appends it with a
	 * gap_M top margin. index only decides whether the label and index number are shown (first row
	 * only) and what index the next added row gets.
	 */
	protected void addSellerRow(final int index, String storeName, String phone) 
	{
		final View itemView = View.inflate(activity, R.layout.item_row_add_del, null);
		
		TextView 		indexText 	= (TextView) itemView.findViewById(R.id.item_row_add_del_index);
		final TextView 		indexLabel 	= (TextView) itemView.findViewById(R.id.item_row_add_del_label);
		final EditText 	itemName 	= (EditText) itemView.findViewById(R.id.act_profile_item_storeName);
		final EditText 	itemPhone 	= (EditText) itemView.findViewById(R.id.act_profile_item_phone);
		
		itemName.setText(storeName);
		itemPhone.setText(phone);
		itemName.requestFocus();
		
		final View addButton 	= (View) itemView.findViewById(R.id.item_row_add);
		final View deleteButton 	= (View) itemView.findViewById(R.id.item_row_del);
		
		indexLabel.setVisibility	(index == 0 ? View.VISIBLE : View.INVISIBLE);
		indexText.setVisibility		(index == 0 ? View.VISIBLE : View.INVISIBLE);
		
		deleteButton		.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The delete button's parent is taken as the row, so the button must sit directly
				// under the row root.
				final View itemView = (View) v.getParent();
				// The last remaining row is cleared instead of removed, so the container never
				// becomes empty.
				if (sellerContainer.getChildCount() > 1)
				{
					sellerContainer.removeView(itemView);
					scheduleHeightAdjust();
				}
				else
				{
					itemName.setText("");
					itemPhone.setText("");
					itemName.requestFocus();
				}
				
				// After a removal the current first row gets its label back and the last row shows
				// its add button.
				View firstItemView 	= sellerContainer.getChildAt(0);
				firstItemView.findViewById(R.id.item_row_add_del_label).setVisibility(View.VISIBLE);
				firstItemView.findViewById(R.id.item_row_add_del_index).setVisibility(View.VISIBLE);
				
				View lastItemView 	= sellerContainer.getChildAt(sellerContainer.getChildCount() - 1);
				lastItemView.findViewById(R.id.item_row_add).setVisibility(View.VISIBLE);
			}
		});
		
		addButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) 
			{
				
				// Counts named rows; the loop returns at the first unnamed row, so reaching the
				// check means every row is named and the count equals the row count.
				int itemNameNotEntered = 0;
				for (int i=0; i<sellerContainer.getChildCount(); i++)
				{
					EditText itemStoreName = (EditText) sellerContainer.getChildAt(i).findViewById(R.id.act_profile_item_storeName);

					if (AppUtils.isEmpty(itemStoreName.getText().toString()))
					{
						ToastUtil.showToast(activity, "상담사 명을 입력해주세요.");
						itemStoreName.requestFocus();
						return;
					}
					itemNameNotEntered++;
				}
				if (itemNameNotEntered == maxSellers)
				{
					ToastUtil.showToast(activity, "최대 "+maxSellers+"명까지 설정 가능합니다.");
				}
				else
				{
					// The new row's phone is prefilled with the store phone; prefix "02" and
					// "123-4567" give "021234567", and an empty middle part gives "".
					addSellerRow(index + 1, "", buildPhone(telPrefixView.getText().toString(), telMiddleInput.getText().toString()));
					scheduleHeightAdjust();
				}
			}
		});
		
		// -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
		android.widget.LinearLayout.LayoutParams l	= new LinearLayout.LayoutParams(-1, -2);
		l.topMargin 												= getResources().getDimensionPixelSize(R.dimen.gap_M);
		itemView																	.setLayoutParams(l);
		sellerContainer.addView(itemView);
		
		// Recomputed on every append so only the current last row offers an add button.
		updateAddButtonVisibility();
	}
	
	/**
	 * Dashes are removed, and an empty number returns "" so a lone prefix is never stored; "010"
	 * and "1234-5678" give "01012345678".
	 */
	private String buildPhone(String prefix, String number) {
		String fixedNumber = number.replace("-", "");
		if (fixedNumber.length() == 0) return "";
		else return prefix + fixedNumber;
	}

	protected void loadMemberInfo() 
	{
		// MEMBER_VIEW request; onResult receives the parsed response.
		BaseApiClient rsp 	= new MemberResponseParser(activity, MemberResponseParser.RequestKind.MEMBER_VIEW){
			
			
			@Override
			public void onResult(int result, ResultData data) 
			{
				
				// Result code "Y" means success, and the first item is taken as the member record.
				if (data.getResultCode().equals("Y"))
				{
					storeInfo 	= (DeviceInfo) data.getItems().get(0);
					
					storeNameInput					.setText(storeInfo.getModel());
					
					if (AppUtils.isEmpty(storeInfo.getSerial()))
					{
						accountIdView				.setText("");
						registerButton				.setText("계정등록");
					}
					else
					{
						accountIdView				.setText(storeInfo.getSerial());
						registerButton				.setText("등록해제");
					}
					
					String imei 					= storeInfo.getImei();
					String version 					= storeInfo.getVersion();

					String imei1 					= "";
					String imei2 					= "";
					String version1 				= "";
					String version2 				= "";
					
					// An empty stored number falls back to the default prefix ("02" for the store
					// phone, "010" for the mobile phone) with an empty remainder.
					if (imei.length() == 0)
					{
						imei1 						= "02";
					}
					else
					{
						String[] parts 				= splitPhone(true, imei);
						imei1 						= parts[0];
						imei2 						= parts[1];
					}
					
					if (version.length() == 0)
					{
						version1 					= "010";
					}
					else
					{
						String[] parts 				= splitPhone(false, version);
						version1 					= parts[0];
						version2 					= parts[1];
					}

					telPrefixView					.setText(imei1);
					phonePrefixView					.setText(version1);
					telMiddleInput					.setText(imei2);
					phoneMiddleInput				.setText(version2);
					
					addressView						.setText(storeInfo.getRegion());
					// City codes come back from status, code and message, the same fields
					// buildStoreInfo writes them to.
					cityCode1 						= storeInfo.getStatus();
					cityCode2 						= storeInfo.getCode();
					cityCode3 						= storeInfo.getMessage();

					typeStoreToggle					.setSelected(storeInfo.isRoaming());
					typeAgencyToggle				.setSelected(storeInfo.isActive());
					typeOnlineToggle				.setSelected(storeInfo.isLocked());
					typeRetailToggle				.setSelected(storeInfo.isPrepaid());
					typeVisitToggle					.setSelected(storeInfo.isReserved());
					typeEtcToggle					.setSelected(storeInfo.isDeleted());
					
					// Names and phones are parallel arrays; a missing phone index throws and is
					// swallowed, leaving the phone empty.
					String[] sellers 				= storeInfo.getPhotoIds();
					String[] phones 				= storeInfo.getVideoIds();
					for (int i=0; i<sellers.length; i++)
					{
						String seller 				= sellers[i];
						String phone				= "";
						try 
						{
							phone					= phones[i];
						} 
						catch (Exception e) 
						{
							
						}
						// Slots with both values empty are skipped, but the original index i is
						// still passed, so the first shown row can have i above 0 and hide its
						// label.
						if (!(AppUtils.isEmpty(seller) && AppUtils.isEmpty(phone)))
							addSellerRow(i, seller, phone);
					}
					
					// Guarantees at least one editable row.
					if (sellerContainer.getChildCount() == 0)
					{
						addSellerRow(0, "", "");						
					}
				}
				else
				{
					// On failure the server message is shown, the dialog cannot be dismissed by
					// cancel, and OK closes the screen through the overridden finish.
					MessageDialog alert  	= new MessageDialog(activity);
					alert.setTitleText                          		(data.getPages());
					alert.setOkListener                             	(new View.OnClickListener() { @Override public void onClick (View v) 
					{ 
						finishOnError(v);
					} }); 
					alert.setCancelable                             	(false);
					alert.show                                      	();
				}
				
				// Runs on both outcomes; the height adjust is posted so it waits for the new rows
				// to lay out.
				passwordInput.requestFocus();
				scheduleHeightAdjust();
			}
			
			// 저장된 번호를 앞자리(국번)와 나머지 번호로 나눔
			private String[] splitPhone(boolean isHomePhone, String number) 
			{
				// Starts from the default prefix. Every prefix array entry that matches the start
				// is assigned in turn with no break, so the last match in array order wins. The
				// prefix is then cut off along with one leading non-digit separator, so
				// "02-123-4567" with prefix "02" yields "123-4567" and "021234567" yields
				// "1234567".
				String[] resultArray		= {isHomePhone ? "02" : "010", ""};
				if (!AppUtils.isEmpty(number))
				{
					String[] regions	= null;
					if (isHomePhone)
						regions 			= getResources().getStringArray(R.array.phone_number_prefix_1);
					else
						regions 			= getResources().getStringArray(R.array.phone_number_prefix_2);
					
					for (int i=0; i<regions.length; i++)
					{									String s = regions[i];
						if (number.length() >= s.length() && s.equals(number.substring(0, s.length())))
						{
							resultArray[0] = regions[i];
						}
					}

					// The remainder is cut only when the number really starts with the chosen
					// prefix; otherwise the whole number becomes the second part.
					if (resultArray[0] != null && number.startsWith(resultArray[0]))
					{
						number 					= number.substring(resultArray[0].length());
						if (number.length() > 0) 
						{
							char prefix = number.charAt(0);
							if (!String.valueOf(prefix).matches("^[0-9]")) number = number.substring(1);
						}
					}
					resultArray[1] 		= number;
				}
				return resultArray;
			}
			// Goes through the overridden finish, so the unsaved-change check still applies.
			private void finishOnError(View v) {
				ActProfileNew.this.finish();
			}
		};
		rsp.addParam("m_idx", PrefStore.getMemberIdx(activity));
		rsp.request		(true, true);
	}

	/**
	 * An empty password field reuses the stored "mPass" value; otherwise the SHA-1 hex of the
	 * entry is sent and, on success, stored.
	 */
	private void updateMember(final DeviceInfo info, final Runnable callback) 
	{
		final String pass;
		if (passwordInput.length() == 0)
			pass						= PrefStore.getPref(activity, "mPass");
		else
			pass						= Sha1Hasher.sha1Hex(passwordInput.getText().toString());
		
		BaseApiClient rsp 	= new MemberResponseParser(activity, MemberResponseParser.RequestKind.MEMBER_UPDATE){
			
			@Override
			public void onResult(int result, ResultData data) 
			{
				
				if (data.getResultCode().equals("Y"))
				{
					// The callback runs before the toast and before preferences are rewritten.
					if (callback != null)
					{
						callback.run();
					}
					ToastUtil.showToast(activity, "변경되었습니다.");

					boolean n_name					= PrefStore.getPref(activity, "mName").equals(info.getModel());
					boolean n_phone					= PrefStore.getPref(activity, "mAddress").equals(info.getRegion());
					boolean n_phone2				= PrefStore.getPref(activity, "mTelephone").equals(info.getImei());

					// Preferences are rewritten to mirror exactly the values just sent.
					PrefStore.putPref(activity, "mPass", 			pass);
					PrefStore.putPref(activity, "mName", 			info.getModel());
					PrefStore.putPref(activity, "mTelephone", 		info.getImei());
					PrefStore.putPref(activity, "mPhone", 			info.getVersion());
					PrefStore.putPref(activity, "mAddress",  		info.getRegion());
					PrefStore.putPref(activity, "mCity",  			info.getStatus());
					PrefStore.putPref(activity, "mCity2",  			info.getCode());
					PrefStore.putPref(activity, "mCity3",  			info.getMessage());
					
					// Keys and values pair by position: "mBoth" takes the retail toggle, "mVisit"
					// the visit toggle and "mOnline" the online toggle.
					String[] keys 	= new String[] {"mStore", "mAgency", "mBoth", "mVisit", "mOnline", "mEtc"};
					boolean[] vals 	= new boolean[] {info.isRoaming(), info.isActive(), info.isPrepaid(), info.isReserved(), info.isLocked(), info.isDeleted()};
					
					for (int i=0; i<keys.length; i++)
					{
						PrefStore.putPref(activity, keys[i], 	vals[i] ? "Y" : "N");
					}
					
					// Rows with a name but no phone get the store phone, matching what the request
					// sent for those slots.
					for (int i=0; i<sellerContainer.getChildCount(); i++)
					{
						EditText itemName 		= (EditText) sellerContainer.getChildAt(i).findViewById(R.id.act_profile_item_storeName);
						EditText itemPhone 		= (EditText) sellerContainer.getChildAt(i).findViewById(R.id.act_profile_item_phone);
						
						if (AppUtils.isEmpty(itemPhone.getText().toString()))
						{
							if (!AppUtils.isEmpty(itemName.getText().toString()))
							{
								itemPhone.setText(info.getImei());
							}
						}
					}
					
					
					
					// Replacing storeInfo makes finish compare against the state just saved.
					storeInfo 	= info;
					
					setResult(Activity.RESULT_OK);
				}
				else
				{
					MessageDialog alert  	= new MessageDialog(activity);
					alert.setTitleText                          		(data.getPages());
					alert.setOkListener                             	(null); 
					alert.show                                      	();
				}
			}
		};
		rsp.addParam("m_regi",				 PrefStore.getRegId(activity));
		rsp.addParam("m_model",			 Build.MODEL);
		rsp.addParam("m_idx", 				PrefStore.getMemberIdx(activity));
		rsp.addParam("m_id", 				PrefStore.getPref(activity, "mMail"));
		rsp.addParam("m_pass", 				pass);
		// Sends the linked output ID from storeInfo's serial.
		rsp.addParam("management_id", 		storeInfo.getSerial());
		rsp.addParam("m_name", 				info.getModel());
		rsp.addParam("m_hp", 				info.getImei());
		rsp.addParam("m_hp2", 				info.getVersion());
		rsp.addParam("m_city", 				info.getStatus());
		rsp.addParam("m_city2", 			info.getCode());
		rsp.addParam("m_city3", 			info.getMessage());
		rsp.addParam("m_deviceHp", 			AppUtils.getPhoneNumber(activity));
		rsp.addParam("m_address", 			info.getRegion());
		rsp.addParam("m_type_store",		info.isRoaming() 		? "Y" : "N");
		rsp.addParam("m_type_agency", 		info.isActive() 		? "Y" : "N");
		rsp.addParam("m_type_online", 		info.isLocked() 		? "Y" : "N");
		rsp.addParam("m_type_retail", 		info.isPrepaid() 		? "Y" : "N");
		rsp.addParam("m_type_visit_store", 	info.isReserved() 		? "Y" : "N");
		rsp.addParam("m_type_etc", 			info.isDeleted() 		? "Y" : "N");
		
		// Sends ten slots as ms_seller1..10 and ms_phone1..10; a missing array index leaves an
		// empty value, and a named seller without a phone is sent with the store phone.
		for (int i=0; i<10; i++)
		{
			String seller	= "";
			try 
			{
				seller = info.getPhotoIds()[i];
			} 
			catch (Exception e) {
				
			}
			String phone	= "";
			try 
			{
				phone = info.getVideoIds()[i];
			}
			catch (Exception e) 
			{
				
			}
			
			if (!AppUtils.isEmpty(seller))
			{
				if (AppUtils.isEmpty(phone))
					phone = info.getImei();
			}
			rsp.addParam("ms_seller"+(i+1), 	seller);
			rsp.addParam("ms_phone"+(i+1), 		phone);
		}
		rsp.request		(true, true); 
	}
	
	/**
	 * Leaves directly when either snapshot is null; otherwise compares saved and current state and
	 * asks before discarding edits.
	 */
	@Override
	public void finish(){
		
		DeviceInfo 	s1 		= storeInfo;
		DeviceInfo 	s2 		= buildStoreInfo();

		if (s1 == null || s2 == null)
		{
			super.finish();
			return;
		}
		
		// A password counts as changed only when one was typed and its hash differs from the
		// stored "mPass".
		boolean isNewPW					= passwordInput.length() == 0 ? false : !PrefStore.getPref(activity, "mPass").equals(Sha1Hasher.sha1Hex(passwordInput.getText().toString()));
		// Mobile phone, address and first city code count as unchanged when both sides are empty;
		// store name and store phone are compared directly.
		boolean isNewTel				= (AppUtils.isEmpty(s1.getVersion()) && AppUtils.isEmpty(s2.getVersion())) ? false : !s1.getVersion().equals(s2.getVersion());
		boolean isNewAddr				= (AppUtils.isEmpty(s1.getRegion()) && AppUtils.isEmpty(s2.getRegion())) ? false : !s1.getRegion().equals(s2.getRegion());
		boolean isNewCity				= (AppUtils.isEmpty(s1.getStatus()) && AppUtils.isEmpty(s2.getStatus())) ? false : !s1.getStatus().equals(s2.getStatus());
		
		boolean informationIsChanged 	= 
				   !s1.getModel().equals(s2.getModel())
				|| !s1.getImei().equals(s2.getImei())
				|| isNewPW
				|| isNewTel
				|| isNewAddr
				|| isNewCity
										|| s1.isRoaming() 		!= s2.isRoaming() 
										|| s1.isActive() 		!= s2.isActive() 
										|| s1.isLocked() 		!= s2.isLocked() 
										|| s1.isPrepaid() 		!= s2.isPrepaid() 
										|| s1.isReserved() 		!= s2.isReserved() 
										|| s1.isDeleted() 		!= s2.isDeleted();
		
		boolean sellerIsChanged 		= false;
		
		// A slot differs when exactly one side is empty (the XOR) or both are filled with
		// different text; "Kim" against "" is a change.
		for (int i=0; i<10; i++)
		{						String s1_1 	= s1.getPhotoIds()			[i];
								String s2_1 	= s2.getPhotoIds()			[i];
			if (
				(AppUtils.isEmpty(s1_1) 			^ AppUtils.isEmpty(s2_1)) 
				||
				(!AppUtils.isEmpty(s1_1) && !AppUtils.isEmpty(s2_1) 	&& !s1_1.equals(s2_1))
			)
			{
				sellerIsChanged = true;
				break;
			}
		}
		boolean phoneIsChanged 			= false;
		for (int i=0; i<10; i++)
		{						String s1_1 	= s1.getVideoIds()			[i];
								String s2_1 	= s2.getVideoIds()			[i];
			if (
				(AppUtils.isEmpty(s1_1) 			^ AppUtils.isEmpty(s2_1)) 
				||
				(!AppUtils.isEmpty(s1_1) && !AppUtils.isEmpty(s2_1) 	&& !s1_1.equals(s2_1))
			)
			{
				phoneIsChanged = true;
				break;
			}
		}
		
		// OK calls closeScreen, which skips this check; cancel keeps the screen open.
		if (informationIsChanged || sellerIsChanged || phoneIsChanged)
		{
			MessageDialog alert  	= new MessageDialog(activity);
			alert.setTitleText                          		("회원정보가 아직 변경되지 않았습니다.\n변경사항 적용을 취소하시겠습니까?");
			alert.setOkListener                             	(new View.OnClickListener() { @Override public void onClick (View v) 
			{ 
				closeScreen (v);
			} });	
			alert.setCancelListener (null);
			alert.show                                      	();
		}
		else
		{
			super.finish();
		}
	}

	/**
	 * Snapshots the form into a new DeviceInfo: store name into model, store phone into imei,
	 * mobile phone into version, address into region, the city codes into status, code and
	 * message, the toggles into the six flags and the account ID into serial.
	 */
	private DeviceInfo buildStoreInfo()
	{
		String model 			= storeNameInput.getText().toString();
		String area 			= buildPhone(telPrefixView.getText().toString(), telMiddleInput.getText().toString());
		String version 			= buildPhone(phonePrefixView.getText().toString(), phoneMiddleInput.getText().toString());
		String region 			= addressView.getText().toString();
		String serial 			= accountIdView.getText().toString();
		
		boolean store 			= typeStoreToggle.isSelected();
		boolean agency 			= typeAgencyToggle.isSelected();
		boolean onLine 			= typeOnlineToggle.isSelected();
		boolean wholeSale 		= typeRetailToggle.isSelected();
		boolean visit 			= typeVisitToggle.isSelected();
		boolean etc 			= typeEtcToggle.isSelected();
		
		DeviceInfo s 	= new DeviceInfo();
		s.setModel(model);
		s.setImei(area);
		s.setVersion(version);
		s.setRegion(region);
		s.setStatus(cityCode1);
		s.setCode(cityCode2);
		s.setMessage(cityCode3);
		s.setRoaming(store);
		s.setActive(agency);
		s.setLocked(onLine);
		s.setPrepaid(wholeSale);
		s.setReserved(visit);
		s.setDeleted(etc);
		s.setSerial(serial);
		
		// Slots beyond the current row count make getChildAt return null; the resulting exception
		// is swallowed, so the slot keeps whatever DeviceInfo's array already holds.
		for (int i=0; i<10; i++)
		{
			try 
			{
				EditText itemName = (EditText) sellerContainer.getChildAt(i).findViewById(R.id.act_profile_item_storeName);
				
				s.getPhotoIds()[i] 		= itemName.getText().toString();
			} 
			catch (Exception e) 
			{
				
			}
			
			try 
			{
				EditText itemPhone = (EditText) sellerContainer.getChildAt(i).findViewById(R.id.act_profile_item_phone);
				
				String phone = itemPhone.getText().toString();
				if (!AppUtils.isEmpty(phone))
				{
					if (AppUtils.isEmpty(phone))
					{
						phone = s.getImei();
					}
				}
				s.getVideoIds()[i] 	= phone;
			} 
			catch (Exception e) 
			{
				
			}
		}
		return s;
	}
	
	/**
	 * Calls the superclass finish directly so the unsaved-change prompt is not shown again.
	 */
	private void closeScreen(View v) 
	{
		super.finish();
	}

	/**
	 * UNREGISTER request keyed by member index; on success it clears the serial and the shown ID
	 * and relabels the button, so the next click opens the register dialog.
	 */
	private void unregisterMember() 
	{
		BaseApiClient rsp 	= new DeviceRegistrationHandler(activity, DeviceRegistrationHandler.RegistrationType.UNREGISTER){
			
			
			@Override
			public void onResult(int result, ResultData data) 
			{
				
				if (data.getResultCode().equals("Y"))
				{
					ToastUtil.showToast(activity, "성공적으로 해제되었습니다");

					registerButton					.setText("계정등록");
					storeInfo.setSerial(null);
					accountIdView.setText("");
				}
				else
				{
					ToastUtil.showToast(activity, data.getPages());
				}
			}
		};
		rsp.addParam("mIdx", 			PrefStore.getMemberIdx(activity));
		rsp.request		(true, true);
	}

	private void updateAddButtonVisibility() 
	{
		for (int i=0; i<sellerContainer.getChildCount(); i++)
		{
			View itemView 	= sellerContainer.getChildAt(i);
			
			// Only the last row shows its add button, and only while the row count is below
			// maxSellers; with 3 rows only row 2 shows it, with 10 rows none do.
			itemView.findViewById(R.id.item_row_add).setVisibility(i >= (sellerContainer.getChildCount() - 1) ? (sellerContainer.getChildCount() == maxSellers ? View.INVISIBLE : View.VISIBLE) : View.INVISIBLE);
		}                            	  
	}
}
