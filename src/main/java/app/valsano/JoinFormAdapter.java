/*
 * Drives a RecyclerView that shows a join form as a list of rows, where each row's layout resource
 * id is also its view type, and binds form state kept in this adapter's fields into whatever child
 * views that row contains. The host pushes data in through the public setters. Each setter stores
 * a value only when it differs, then refreshes a fixed row position, either fully or with a string
 * payload that names the part to rebind. User actions go the other way: clicks, text edits,
 * spinner picks and consent taps call the callback functions passed to the constructor. Consent
 * taps do not change the local flags, so the host must answer by calling the matching setter.
 * Every binder looks its views up by id and skips any id the row does not have.
 */
package app.valsano;

import app.account.form.Gender;

import kotlin.Triple;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.util3.ImageLoader;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.util3.StringKt;
import app.util3.ViewExtensions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import text2.TextSanitizer;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import kotlin.ranges.RangesKt;

import kotlin.text.StringsKt;

public final class JoinFormAdapter extends RecyclerView.Adapter<JoinFormAdapter.ItemHolder> {
   public static final JoinFormAdapter.Companion Companion = new JoinFormAdapter.Companion((DefaultConstructorMarker)null);
   public static final int MAX_SPINNER_ITEMS = 8;
   /**
    * Position i shows layoutResIds[i], and that same id is returned as the view type and inflated
    * in onCreateViewHolder. The setters refresh positions 0, 1 and 2 directly, so the sections
    * they feed need to sit at those positions for the refresh to reach them.
    */
   private final List<Integer> layoutResIds;
   /**
    * Edits leave the adapter only through these callbacks. Each one is invoked from a view
    * listener, text watcher or spinner listener set up during binding.
    */
   private final Function1<String, Unit> requestTempCertNumber;
   private final Function0<Unit> proceedValvoria;
   private final Function0<Unit> submitJoin;
   private final Function0<Unit> mainProductTermClick;
   private final Function0<Unit> usageConditionTermClick;
   private final Function0<Unit> serviceDetailTermClick;
   private final Function0<Unit> personalInfoTermClick;
   private final Function1<Boolean, Unit> personalInfoConsentUpdate;
   private final Function0<Unit> overseasTransferTermClick;
   private final Function1<Boolean, Unit> overseasTransferConsentUpdate;
   private final Function0<Unit> thirdPartyTermClick;
   private final Function1<Boolean, Unit> thirdPartyConsentUpdate;
   private final Function0<Unit> consumerProtectionTermClick;
   private final Function1<Boolean, Unit> consumerProtectionConsentUpdate;
   private final Function0<Unit> applicationFormTermClick;
   private final Function1<Boolean, Unit> applicationFormConsentUpdate;
   private final Function1<Boolean, Unit> allRequiredConsentsUpdate;
   private final Function0<Unit> signatureDialog;
   private final Function1<String, Unit> serialChanged;
   private final Function0<Unit> attachDevicePhotoClick;
   private final Function0<Unit> attachContractClick;
   private final Function1<String, Unit> guideClick;
   private final Function0<Unit> printJoinDocument;
   private final Function1<Integer, Unit> valvoriaColorSelected;
   /**
    * The name and notice-date fields are written to their TextViews only when non-blank, so an
    * empty value leaves whatever text the layout already shows.
    */
   private String valvoriaName;
   private String mCarePlusName;
   private String noticeBaseYear;
   private String noticeBaseMonth;
   private String noticeBaseDay;
   /**
    * Supplies the spinner entries. While this list is empty, bindValvoriaSection skips the spinner
    * entirely, so no adapter or listener is attached.
    */
   private List<String> colorNames;
   private String valvoriaColor;
   /**
    * The last color position known to both the adapter and the host. The spinner listener compares
    * against it so that it reports only real changes.
    */
   private int selectedIndex;
   private String firstName;
   private String lastName;
   private boolean contactFlag;
   private String birthYear;
   private String birthMonth;
   private String birthDay;
   /**
    * Holds digits only once the phone watcher has run. setBirthAndContact stores its argument as
    * given.
    */
   private String phoneNumber;
   private Gender birthGender;
   /**
    * Written by setSerialNumber, updateSerialNumber and the proceed click. The first two sanitize
    * the value before storing it.
    */
   private String serialNumber;
   private String customerName;
   private Gender customerGender;
   private String birthDate;
   private String customerPhone;
   private String email;
   private String joinDate;
   private String productName;
   private String monthlyPremium;
   private String modelName;
   private String colorName;
   /**
    * Stored trimmed by setSignaturePath. A blank value hides the signature image.
    */
   private String signaturePath;
   /**
    * True only when the last attachment path passed in was non-null and non-blank. Only these
    * booleans are kept, not the paths.
    */
   private boolean hasDevicePhoto;
   private boolean hasContractPhoto;
   /**
    * Local mirrors of host-owned consent state. Only the public setters change them; the toggle
    * methods just ask the host.
    */
   private boolean personalInfoConsent;
   private boolean overseasTransferConsent;
   private boolean thirdPartyConsent;
   private boolean consumerProtectionConsent;
   private boolean applicationFormConsent;

   public JoinFormAdapter(List<Integer> layoutResList, Function1<? super String, Unit> onRequestTempCertNumber, Function0<Unit> onProceedValvoria, Function0<Unit> onSubmitJoin, Function0<Unit> onShowMainProductTerm, Function0<Unit> onShowUsageConditionTerm, Function0<Unit> onShowServiceDetailTerm, Function0<Unit> onShowPersonalInfoConsentTerm, Function1<? super Boolean, Unit> onUpdatePersonalInfoConsent, Function0<Unit> onShowOverseasTransferConsentTerm, Function1<? super Boolean, Unit> onUpdateOverseasTransferConsent, Function0<Unit> onShowThirdPartyConsentTerm, Function1<? super Boolean, Unit> onUpdateThirdPartyConsent, Function0<Unit> onShowConsumerProtectionConsentTerm, Function1<? super Boolean, Unit> onUpdateConsumerProtectionConsent, Function0<Unit> onShowApplicationFormConsentTerm, Function1<? super Boolean, Unit> onUpdateApplicationFormConsent, Function1<? super Boolean, Unit> onUpdateAllRequiredConsents, Function0<Unit> onShowSignatureDialog, Function1<? super String, Unit> onSerialChanged, Function0<Unit> onAttachmentDevicePhotoClick, Function0<Unit> onAttachmentContractClick, Function1<? super String, Unit> onGuideClick, Function0<Unit> onPrintJoinDocument, Function1<? super Integer, Unit> onValvoriaColorSelected) {
      super();
      this.layoutResIds = layoutResList;
      this.requestTempCertNumber = (Function1)onRequestTempCertNumber;
      this.proceedValvoria = onProceedValvoria;
      this.submitJoin = onSubmitJoin;
      this.mainProductTermClick = onShowMainProductTerm;
      this.usageConditionTermClick = onShowUsageConditionTerm;
      this.serviceDetailTermClick = onShowServiceDetailTerm;
      this.personalInfoTermClick = onShowPersonalInfoConsentTerm;
      this.personalInfoConsentUpdate = (Function1)onUpdatePersonalInfoConsent;
      this.overseasTransferTermClick = onShowOverseasTransferConsentTerm;
      this.overseasTransferConsentUpdate = (Function1)onUpdateOverseasTransferConsent;
      this.thirdPartyTermClick = onShowThirdPartyConsentTerm;
      this.thirdPartyConsentUpdate = (Function1)onUpdateThirdPartyConsent;
      this.consumerProtectionTermClick = onShowConsumerProtectionConsentTerm;
      this.consumerProtectionConsentUpdate = (Function1)onUpdateConsumerProtectionConsent;
      this.applicationFormTermClick = onShowApplicationFormConsentTerm;
      this.applicationFormConsentUpdate = (Function1)onUpdateApplicationFormConsent;
      this.allRequiredConsentsUpdate = (Function1)onUpdateAllRequiredConsents;
      this.signatureDialog = onShowSignatureDialog;
      this.serialChanged = (Function1)onSerialChanged;
      this.attachDevicePhotoClick = onAttachmentDevicePhotoClick;
      this.attachContractClick = onAttachmentContractClick;
      this.guideClick = (Function1)onGuideClick;
      this.printJoinDocument = onPrintJoinDocument;
      this.valvoriaColorSelected = (Function1)onValvoriaColorSelected;
      // Every string starts as "" rather than null. The isBlank checks and equality tests in the
      // binders and setters then work before any setter has run.
      this.valvoriaName = "";
      this.mCarePlusName = "";
      this.noticeBaseYear = "";
      this.noticeBaseMonth = "";
      this.noticeBaseDay = "";
      // Starting with an empty list makes bindValvoriaSection skip the spinner until
      // setColorOptions provides names.
      this.colorNames = (List)CollectionsKt.emptyList();
      this.valvoriaColor = "";
      this.firstName = "";
      this.lastName = "";
      this.birthYear = "";
      this.birthMonth = "";
      this.birthDay = "";
      this.phoneNumber = "";
      // Gender.UNKNOWN makes genderLabel show "-" until real customer data arrives.
      this.birthGender = Gender.UNKNOWN;
      this.serialNumber = "";
      this.customerName = "";
      this.customerGender = Gender.UNKNOWN;
      this.birthDate = "";
      this.customerPhone = "";
      this.email = "";
      this.joinDate = "";
      this.productName = "";
      this.monthlyPremium = "";
      this.modelName = "";
      this.colorName = "";
      this.signaturePath = "";
   }

   /**
    * When the path is blank, it clears the drawable and hides the view (8 is View.GONE); otherwise
    * it shows the view (0 is View.VISIBLE) and loads the file. DiskCacheStrategy.NONE keeps Glide
    * from writing the decoded image to its disk cache, so a signature file rewritten at the same
    * path is not read back from that cache.
    */
   private final void bindSignatureImage(JoinFormAdapter.ItemHolder holder) {
      View found = holder.getRootView().findViewById(2131297585);
      if (found != null) {
         AppCompatImageView signatureView = (AppCompatImageView)found;
         if (StringsKt.isBlank((CharSequence)this.signaturePath)) {
            // Dropping the drawable before hiding means a recycled view cannot later show a
            // previous signature.
            signatureView.setImageDrawable(null);
            signatureView.setVisibility(8);
         } else {
            signatureView.setVisibility(0);
            ImageLoader.loadFile(signatureView, new File(this.signaturePath), true, DiskCacheStrategy.NONE);
         }
      }

   }

   /**
    * The equality check stops repeat reports. For example, when bindSerialField writes the stored
    * serial into the field, the watcher calls back here with the same value and nothing is sent to
    * serialChanged.
    */
   private final void updateSerialNumber(String value) {
      if (Intrinsics.areEqual(this.serialNumber, value)) {
         return;
      }
      this.serialNumber = value;
      this.serialChanged.invoke(value);
   }

   private final void bindThirdPartyConsent(JoinFormAdapter.ItemHolder holder) {
      View found = holder.getRootView().findViewById(2131298959);
      if (found != null) {
         TextView consentView = (TextView)found;
         consentView.setSelected(this.thirdPartyConsent);
      }

   }

   /**
    * Copies the stored serial into the field only when the field is not focused and its text
    * differs, so the model never overwrites text while the user is typing. The cursor is then
    * moved to the end.
    */
   private final void bindSerialField(JoinFormAdapter.ItemHolder holder) {
      View found = holder.getRootView().findViewById(2131297176);
      if (found != null) {
         final EditText serialField = (EditText)found;
         if (!serialField.hasFocus() && !Intrinsics.areEqual(serialField.getText().toString(), this.serialNumber)) {
            serialField.setText((CharSequence)this.serialNumber);
            serialField.setSelection(serialField.getText().length());
         }

         // The tag lives on the EditText itself. A recycled field that already has a watcher does
         // not get a second one on rebind, and each keystroke runs exactly one watcher.
         if (!Intrinsics.areEqual(serialField.getTag(), "serialWatcher")) {
            serialField.addTextChangedListener((TextWatcher)(new TextWatcher() {
               // This flag is true only while the watcher writes sanitized text back. Calling
               // setText inside afterTextChanged re-enters this method, and the flag makes that
               // nested call a no-op.
               private boolean suppressed;

               public void beforeTextChanged(CharSequence s, int start, int count, int after) {
               }

               public void onTextChanged(CharSequence s, int start, int before, int count) {
               }

               public void afterTextChanged(Editable s) {
                  if (!this.suppressed) {
                     String current = s != null ? s.toString() : null;
                     if (current == null) {
                        current = "";
                     }

                     // If sanitizing leaves the text unchanged, the value is just recorded.
                     // Otherwise the field is rewritten with the sanitized text and the cursor
                     // moves to its end, so any edit that sanitize alters puts the cursor at the
                     // end.
                     String sanitized = TextSanitizer.INSTANCE.sanitize(current);
                     if (Intrinsics.areEqual(current, sanitized)) {
                        JoinFormAdapter.this.updateSerialNumber(sanitized);
                     } else {
                        this.suppressed = true;
                        serialField.setText((CharSequence)sanitized);
                        serialField.setSelection(sanitized.length());
                        this.suppressed = false;
                        JoinFormAdapter.this.updateSerialNumber(sanitized);
                     }
                  }
               }
            }));
            serialField.setTag("serialWatcher");
         }
      }

   }

   /**
    * This row hosts the serial field together with the two attachment labels. The pending and
    * complete colors are resolved from the row's context on every bind.
    */
   private final void bindAttachSection(JoinFormAdapter.ItemHolder holder) {
      this.bindSerialField(holder);
      this.applyAttachmentStatus(holder, ContextCompat.getColor(holder.getRootView().getContext(), 2131100633), ContextCompat.getColor(holder.getRootView().getContext(), 2131100656));
   }

   /**
    * Each label takes its text and color from its own flag, independently of the other. Both
    * labels are always made visible, whatever their state.
    */
   private final void applyAttachmentStatus(JoinFormAdapter.ItemHolder holder, int pendingColor, int completeColor) {
      View found = holder.getRootView().findViewById(2131298558);
      if (found != null) {
         TextView allText = (TextView)found;
         allText.setText(this.hasDevicePhoto ? "* 첨부 완료" : "* 첨부 필요");
         allText.setTextColor(this.hasDevicePhoto ? completeColor : pendingColor);
         allText.setVisibility(0);
      }

      found = holder.getRootView().findViewById(2131298912);
      if (found != null) {
         TextView contractText = (TextView)found;
         contractText.setText(this.hasContractPhoto ? "* 첨부 완료" : "* 첨부 필요");
         contractText.setTextColor(this.hasContractPhoto ? completeColor : pendingColor);
         contractText.setVisibility(0);
      }

   }

   /**
    * This binder writes each non-blank text field and then sets up the color spinner when names
    * exist. It finishes with bindAttachSection, so a full bind of this row also refreshes the
    * serial field and attachment labels.
    */
   private final void bindValvoriaSection(JoinFormAdapter.ItemHolder holder) {
      View found = holder.getRootView().findViewById(2131298975);
      if (found != null) {
         TextView valvoriaNameView = (TextView)found;
         CharSequence value = (CharSequence)this.valvoriaName;
         if (!StringsKt.isBlank(value)) {
            valvoriaNameView.setText((CharSequence)this.valvoriaName);
         }
      }

      found = holder.getRootView().findViewById(2131298973);
      if (found != null) {
         TextView noticeYearView = (TextView)found;
         CharSequence value = (CharSequence)this.noticeBaseYear;
         if (!StringsKt.isBlank(value)) {
            noticeYearView.setText((CharSequence)this.noticeBaseYear);
         }
      }

      found = holder.getRootView().findViewById(2131298970);
      if (found != null) {
         TextView noticeMonthView = (TextView)found;
         CharSequence value = (CharSequence)this.noticeBaseMonth;
         if (!StringsKt.isBlank(value)) {
            noticeMonthView.setText((CharSequence)this.noticeBaseMonth);
         }
      }

      found = holder.getRootView().findViewById(2131298968);
      if (found != null) {
         TextView noticeDayView = (TextView)found;
         CharSequence value = (CharSequence)this.noticeBaseDay;
         if (!StringsKt.isBlank(value)) {
            noticeDayView.setText((CharSequence)this.noticeBaseDay);
         }
      }

      found = holder.getRootView().findViewById(2131298965);
      if (found != null) {
         TextView valvoriaColorView = (TextView)found;
         CharSequence value = (CharSequence)this.valvoriaColor;
         if (!StringsKt.isBlank(value)) {
            valvoriaColorView.setText((CharSequence)this.valvoriaColor);
         }
      }

      found = holder.getRootView().findViewById(2131298966);
      if (found != null) {
         AppCompatSpinner colorSpinner = (AppCompatSpinner)found;
         if (!this.colorNames.isEmpty()) {
            // A new ArrayAdapter is built on every bind, using the same item layout for both the
            // closed spinner and its dropdown.
            ArrayAdapter<String> adapter = new ArrayAdapter<>(colorSpinner.getContext(), 2131493205, this.colorNames);
            adapter.setDropDownViewResource(2131493205);
            colorSpinner.setAdapter(adapter);
            // Posting defers the offset until after layout, when getHeight returns the measured
            // height. Called directly during a first bind, it could read 0, and the dropdown would
            // overlap the spinner.
            colorSpinner.post(() -> {
               adjustSpinnerDropdown(colorSpinner);
            });
            // coerceIn clamps the stored index to 0..size-1, and the non-empty check above keeps
            // that range valid. For example, selectedIndex 9 with 8 names selects 7, and passing
            // false skips the selection animation.
            int currentIndex = this.selectedIndex;
            if (colorSpinner.getSelectedItemPosition() != currentIndex) {
               colorSpinner.setSelection(RangesKt.coerceIn(currentIndex, CollectionsKt.getIndices(this.colorNames)), false);
            }

            // The listener is replaced on every bind. It updates selectedIndex before invoking the
            // callback, so if the host echoes the same index back through setColorOptions, that
            // setter sees no change and skips the refresh.
            colorSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
               public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                  // Only a position different from the stored one is reported. In the clamped
                  // example above, the spinner reporting 7 against a stored 9 updates the index
                  // and notifies the host once.
                  if (position != JoinFormAdapter.this.selectedIndex) {
                     JoinFormAdapter.this.selectedIndex = position;
                     JoinFormAdapter.this.valvoriaColorSelected.invoke(position);
                  }
               }

               public void onNothingSelected(AdapterView<?> parent) {
               }
            });
         }
      }

      this.bindAttachSection(holder);
   }

   /**
    * Pushes the dropdown down by the spinner's own height so the list opens below it rather than
    * on top of it.
    */
   private static final void adjustSpinnerDropdown(AppCompatSpinner colorSpinner) {
      colorSpinner.setDropDownVerticalOffset(colorSpinner.getHeight());
   }

   /**
    * Fills the care-plus name when non-blank, then shows phoneNumber through formatPhoneDigits. As
    * with the serial field, the text is rewritten only when the field is unfocused and its text
    * differs.
    */
   private final void bindPhoneField(JoinFormAdapter.ItemHolder holder) {
      View found = holder.getRootView().findViewById(2131298979);
      if (found != null) {
         TextView carePlusNameView = (TextView)found;
         if (!StringsKt.isBlank((CharSequence)this.mCarePlusName)) {
            carePlusNameView.setText((CharSequence)this.mCarePlusName);
         }
      }

      found = holder.getRootView().findViewById(2131298981);
      if (found != null) {
         final EditText phoneField = (EditText)found;
         String formatted = StringKt.formatPhoneDigits(this.phoneNumber);
         if (!phoneField.hasFocus() && !Intrinsics.areEqual(phoneField.getText().toString(), formatted)) {
            phoneField.setText((CharSequence)formatted);
            phoneField.setSelection(formatted.length());
         }

         // This tag has the same role as the serial watcher's tag: one watcher per EditText across
         // recycling and rebinds.
         if (!Intrinsics.areEqual(phoneField.getTag(), "startPhoneWatcher")) {
            phoneField.addTextChangedListener((TextWatcher)(new TextWatcher() {
               private boolean suppressed;

               public void beforeTextChanged(CharSequence s, int start, int count, int after) {
               }

               public void onTextChanged(CharSequence s, int start, int before, int count) {
               }

               // The method strips everything but digits, stores the digits directly in
               // phoneNumber without a notify (so no rebind happens while typing), and then
               // reformats. When the text already equals its formatted form it stops there, which
               // also ends the re-entry caused by the setText below.
               public void afterTextChanged(Editable s) {
                  if (!this.suppressed) {
                     String text = s != null ? s.toString() : null;
                     if (text == null) {
                        text = "";
                     }

                     StringBuilder digitsBuilder = new StringBuilder();

                     for(int index = 0; index < text.length(); ++index) {
                        char it = text.charAt(index);
                        if (Character.isDigit(it)) {
                           digitsBuilder.append(it);
                        }
                     }

                     String digits = digitsBuilder.toString();
                     String formatted = StringKt.formatPhoneDigits(digits);
                     JoinFormAdapter.this.phoneNumber = digits;
                     if (Intrinsics.areEqual(text, formatted)) {
                        return;
                     }

                     // count the digits in front of the cursor so it can be restored after reformatting
                     CharSequence beforeCursor = StringsKt.take((CharSequence)text, RangesKt.coerceAtLeast(phoneField.getSelectionStart(), 0));
                     int cursorDigits = 0;
                     int length = beforeCursor.length();

                     for(int index = 0; index < length; ++index) {
                        char ch = beforeCursor.charAt(index);
                        if (Character.isDigit(ch)) {
                           ++cursorDigits;
                        }
                     }

                     // The suppressed flag surrounds the write-back because setText triggers
                     // afterTextChanged again. The cursor is restored by digit count rather than
                     // by character offset, because formatting can insert or remove separators
                     // before the cursor.
                     this.suppressed = true;
                     phoneField.setText((CharSequence)formatted);
                     // Maps a count of digits to a cursor offset in the new text. For example,
                     // with 3 digits before the cursor and formatted text "12-34", the cursor
                     // lands at offset 4, just after the '3'.
                     int newCursor = JoinFormAdapter.this.findDigitPosition(formatted, cursorDigits);
                     phoneField.setSelection(newCursor);
                     this.suppressed = false;
                  }

               }
            }));
            phoneField.setTag("startPhoneWatcher");
         }
      }

   }

   /**
    * Walks the string and counts every character passed, stopping once digitCount digits have been
    * seen. Tracing "12-34" with 3: '1' gives position 1, '2' gives 2, '-' gives 3, and '3' gives 4
    * and stops. A count of 0 or less returns 0, and a count larger than the number of digits
    * returns the string's length.
    */
   private final int findDigitPosition(String formatted, int digitCount) {
      if (digitCount <= 0) {
         return 0;
      } else {
         int position = 0;
         int count = 0;
         int length = formatted.length();
         int index = 0;

         while(index < length) {
            char ch = formatted.charAt(index);
            ++position;
            if (Character.isDigit(ch)) {
               ++count;
               if (count == digitCount) {
                  break;
               }
            }

            ++index;
         }

         return position;
      }
   }

   /**
    * The aggregate view's selected state is always recomputed from the five flags; it is never
    * stored on its own.
    */
   private final void bindAllRequiredConsents(JoinFormAdapter.ItemHolder holder) {
      View found = holder.getRootView().findViewById(2131298934);
      if (found != null) {
         TextView consentView = (TextView)found;
         consentView.setSelected(this.isAllRequiredConsentsGiven());
      }

   }

   /**
    * Each single-consent binder sets its view's selected state to match its flag. The same view id
    * is also the tap target that bindViews wires to the matching toggle.
    */
   private final void bindApplicationFormConsent(JoinFormAdapter.ItemHolder holder) {
      View found = holder.getRootView().findViewById(2131298936);
      if (found != null) {
         TextView consentView = (TextView)found;
         consentView.setSelected(this.applicationFormConsent);
      }

   }

   private final void bindConsumerProtectionConsent(JoinFormAdapter.ItemHolder holder) {
      View found = holder.getRootView().findViewById(2131298939);
      if (found != null) {
         TextView consentView = (TextView)found;
         consentView.setSelected(this.consumerProtectionConsent);
      }

   }

   private final void bindOverseasTransferConsentFlag(JoinFormAdapter.ItemHolder holder) {
      View found = holder.getRootView().findViewById(2131298949);
      if (found != null) {
         TextView consentView = (TextView)found;
         consentView.setSelected(this.overseasTransferConsent);
      }

   }

   private final void bindPersonalInfoConsentFlag(JoinFormAdapter.ItemHolder holder) {
      View found = holder.getRootView().findViewById(2131298951);
      if (found != null) {
         TextView consentView = (TextView)found;
         consentView.setSelected(this.personalInfoConsent);
      }

   }

   /**
    * Binds the summary and consent row. Several views per term open the same term callback,
    * consent views toggle through the host, and customer fields are filled with "-" standing in
    * for blanks. It finishes by binding all consent flags and the signature, so a full rebind
    * shows the current state.
    */
   private final void bindViews(JoinFormAdapter.ItemHolder holder) {
      View clickView = holder.getRootView().findViewById(2131297852);
      if (clickView != null) {
         ViewExtensions.setOnClick$default(clickView, 0, (Function1<View, Unit>)(it -> {
            this.mainProductTermClick.invoke();
            return Unit.INSTANCE;
         }), 1, (Object)null);
      }

      clickView = holder.getRootView().findViewById(2131298944);
      if (clickView != null) {
         ViewExtensions.setOnClick$default(clickView, 0, (Function1<View, Unit>)(it -> {
            this.mainProductTermClick.invoke();
            return Unit.INSTANCE;
         }), 1, (Object)null);
      }

      clickView = holder.getRootView().findViewById(2131297581);
      if (clickView != null) {
         ViewExtensions.setOnClick$default(clickView, 0, (Function1<View, Unit>)(it -> {
            this.mainProductTermClick.invoke();
            return Unit.INSTANCE;
         }), 1, (Object)null);
      }

      clickView = holder.getRootView().findViewById(2131297861);
      if (clickView != null) {
         ViewExtensions.setOnClick$default(clickView, 0, (Function1<View, Unit>)(it -> {
            this.usageConditionTermClick.invoke();
            return Unit.INSTANCE;
         }), 1, (Object)null);
      }

      clickView = holder.getRootView().findViewById(2131298960);
      if (clickView != null) {
         ViewExtensions.setOnClick$default(clickView, 0, (Function1<View, Unit>)(it -> {
            this.usageConditionTermClick.invoke();
            return Unit.INSTANCE;
         }), 1, (Object)null);
      }

      clickView = holder.getRootView().findViewById(2131297587);
      if (clickView != null) {
         ViewExtensions.setOnClick$default(clickView, 0, (Function1<View, Unit>)(it -> {
            this.usageConditionTermClick.invoke();
            return Unit.INSTANCE;
         }), 1, (Object)null);
      }

      clickView = holder.getRootView().findViewById(2131297857);
      if (clickView != null) {
         ViewExtensions.setOnClick$default(clickView, 0, (Function1<View, Unit>)(it -> {
            this.serviceDetailTermClick.invoke();
            return Unit.INSTANCE;
         }), 1, (Object)null);
      }

      clickView = holder.getRootView().findViewById(2131298955);
      if (clickView != null) {
         ViewExtensions.setOnClick$default(clickView, 0, (Function1<View, Unit>)(it -> {
            this.serviceDetailTermClick.invoke();
            return Unit.INSTANCE;
         }), 1, (Object)null);
      }

      clickView = holder.getRootView().findViewById(2131297584);
      if (clickView != null) {
         ViewExtensions.setOnClick$default(clickView, 0, (Function1<View, Unit>)(it -> {
            this.serviceDetailTermClick.invoke();
            return Unit.INSTANCE;
         }), 1, (Object)null);
      }

      clickView = holder.getRootView().findViewById(2131297856);
      if (clickView != null) {
         ViewExtensions.setOnClick$default(clickView, 0, (Function1<View, Unit>)(it -> {
            this.personalInfoTermClick.invoke();
            return Unit.INSTANCE;
         }), 1, (Object)null);
      }

      // This id is the one bindPersonalInfoConsentFlag marks as selected, so the view both shows
      // and toggles this consent. The overseas, third-party, consumer-protection and
      // application-form pairs below follow the same pattern.
      clickView = holder.getRootView().findViewById(2131298951);
      if (clickView != null) {
         ViewExtensions.setOnClick$default(clickView, 0, (Function1<View, Unit>)(it -> {
            this.togglePersonalInfoConsent();
            return Unit.INSTANCE;
         }), 1, (Object)null);
      }

      clickView = holder.getRootView().findViewById(2131297854);
      if (clickView != null) {
         ViewExtensions.setOnClick$default(clickView, 0, (Function1<View, Unit>)(it -> {
            this.overseasTransferTermClick.invoke();
            return Unit.INSTANCE;
         }), 1, (Object)null);
      }

      clickView = holder.getRootView().findViewById(2131298949);
      if (clickView != null) {
         ViewExtensions.setOnClick$default(clickView, 0, (Function1<View, Unit>)(it -> {
            this.toggleOverseasTransferConsent();
            return Unit.INSTANCE;
         }), 1, (Object)null);
      }

      clickView = holder.getRootView().findViewById(2131297860);
      if (clickView != null) {
         ViewExtensions.setOnClick$default(clickView, 0, (Function1<View, Unit>)(it -> {
            this.thirdPartyTermClick.invoke();
            return Unit.INSTANCE;
         }), 1, (Object)null);
      }

      clickView = holder.getRootView().findViewById(2131298959);
      if (clickView != null) {
         ViewExtensions.setOnClick$default(clickView, 0, (Function1<View, Unit>)(it -> {
            this.toggleThirdPartyConsent();
            return Unit.INSTANCE;
         }), 1, (Object)null);
      }

      clickView = holder.getRootView().findViewById(2131297851);
      if (clickView != null) {
         ViewExtensions.setOnClick$default(clickView, 0, (Function1<View, Unit>)(it -> {
            this.consumerProtectionTermClick.invoke();
            return Unit.INSTANCE;
         }), 1, (Object)null);
      }

      clickView = holder.getRootView().findViewById(2131298939);
      if (clickView != null) {
         ViewExtensions.setOnClick$default(clickView, 0, (Function1<View, Unit>)(it -> {
            this.toggleConsumerProtectionConsent();
            return Unit.INSTANCE;
         }), 1, (Object)null);
      }

      clickView = holder.getRootView().findViewById(2131297849);
      if (clickView != null) {
         ViewExtensions.setOnClick$default(clickView, 0, (Function1<View, Unit>)(it -> {
            this.applicationFormTermClick.invoke();
            return Unit.INSTANCE;
         }), 1, (Object)null);
      }

      clickView = holder.getRootView().findViewById(2131298936);
      if (clickView != null) {
         ViewExtensions.setOnClick$default(clickView, 0, (Function1<View, Unit>)(it -> {
            this.toggleApplicationFormConsent();
            return Unit.INSTANCE;
         }), 1, (Object)null);
      }

      // Both of these views run the same all-consents toggle. The second id is also the view whose
      // selected state bindAllRequiredConsents sets.
      clickView = holder.getRootView().findViewById(2131297847);
      if (clickView != null) {
         ViewExtensions.setOnClick$default(clickView, 0, (Function1<View, Unit>)(it -> {
            this.toggleAllRequiredConsents();
            return Unit.INSTANCE;
         }), 1, (Object)null);
      }

      clickView = holder.getRootView().findViewById(2131298934);
      if (clickView != null) {
         ViewExtensions.setOnClick$default(clickView, 0, (Function1<View, Unit>)(it -> {
            this.toggleAllRequiredConsents();
            return Unit.INSTANCE;
         }), 1, (Object)null);
      }

      clickView = holder.getRootView().findViewById(2131297858);
      if (clickView != null) {
         ViewExtensions.setOnClick$default(clickView, 0, (Function1<View, Unit>)(it -> {
            this.signatureDialog.invoke();
            return Unit.INSTANCE;
         }), 1, (Object)null);
      }

      clickView = holder.getRootView().findViewById(2131298956);
      if (clickView != null) {
         ViewExtensions.setOnClick$default(clickView, 0, (Function1<View, Unit>)(it -> {
            this.signatureDialog.invoke();
            return Unit.INSTANCE;
         }), 1, (Object)null);
      }

      // This id is the one bindSignatureImage loads the signature into, so tapping the shown
      // signature opens the dialog again.
      clickView = holder.getRootView().findViewById(2131297585);
      if (clickView != null) {
         ViewExtensions.setOnClick$default(clickView, 0, (Function1<View, Unit>)(it -> {
            this.signatureDialog.invoke();
            return Unit.INSTANCE;
         }), 1, (Object)null);
      }

      // A blank value is replaced with "-" before display. The same fallback applies to each plain
      // text field below.
      View found = holder.getRootView().findViewById(2131298940);
      if (found != null) {
         TextView customerNameView = (TextView)found;
         CharSequence displayText = (CharSequence)this.customerName;
         if (StringsKt.isBlank(displayText)) {
            displayText = (CharSequence)"-";
         }

         customerNameView.setText(displayText);
      }

      found = holder.getRootView().findViewById(2131298942);
      if (found != null) {
         TextView genderView = (TextView)found;
         genderView.setText((CharSequence)this.genderLabel(this.customerGender));
      }

      found = holder.getRootView().findViewById(2131298937);
      if (found != null) {
         TextView birthDateView = (TextView)found;
         birthDateView.setText((CharSequence)this.formatBirthDate(this.birthDate));
      }

      found = holder.getRootView().findViewById(2131298952);
      if (found != null) {
         TextView phoneView = (TextView)found;
         // The phone number is formatted first and blank-checked afterwards, so "-" is shown
         // whenever the formatted result is blank, whatever formatPhoneDigits returns for empty
         // input.
         CharSequence displayText = (CharSequence)StringKt.formatPhoneDigits(this.customerPhone);
         if (StringsKt.isBlank(displayText)) {
            displayText = (CharSequence)"-";
         }

         phoneView.setText(displayText);
      }

      found = holder.getRootView().findViewById(2131298941);
      if (found != null) {
         TextView emailView = (TextView)found;
         CharSequence displayText = (CharSequence)this.email;
         if (StringsKt.isBlank(displayText)) {
            displayText = (CharSequence)"-";
         }

         emailView.setText(displayText);
      }

      found = holder.getRootView().findViewById(2131298953);
      if (found != null) {
         TextView productNameView = (TextView)found;
         CharSequence displayText = (CharSequence)this.productName;
         if (StringsKt.isBlank(displayText)) {
            displayText = (CharSequence)"-";
         }

         productNameView.setText(displayText);
      }

      found = holder.getRootView().findViewById(2131298947);
      if (found != null) {
         TextView premiumView = (TextView)found;
         premiumView.setText((CharSequence)this.formatPremium(this.monthlyPremium));
      }

      found = holder.getRootView().findViewById(2131298943);
      if (found != null) {
         TextView joinDateView = (TextView)found;
         CharSequence displayText = (CharSequence)this.joinDate;
         if (StringsKt.isBlank(displayText)) {
            displayText = (CharSequence)"-";
         }

         joinDateView.setText(displayText);
      }

      found = holder.getRootView().findViewById(2131298946);
      if (found != null) {
         TextView modelNameView = (TextView)found;
         CharSequence displayText = (CharSequence)this.modelName;
         if (StringsKt.isBlank(displayText)) {
            displayText = (CharSequence)"-";
         }

         modelNameView.setText(displayText);
      }

      found = holder.getRootView().findViewById(2131298945);
      if (found != null) {
         TextView colorView = (TextView)found;
         CharSequence displayText = (CharSequence)this.colorName;
         if (StringsKt.isBlank(displayText)) {
            displayText = (CharSequence)"-";
         }

         colorView.setText(displayText);
      }

      found = holder.getRootView().findViewById(2131298954);
      if (found != null) {
         TextView serialView = (TextView)found;
         CharSequence displayText = (CharSequence)this.serialNumber;
         if (StringsKt.isBlank(displayText)) {
            displayText = (CharSequence)"-";
         }

         serialView.setText(displayText);
      }

      // The join date goes through formatBirthDateKorean, which gives a year/month/day form
      // different from the dotted birth date above.
      found = holder.getRootView().findViewById(2131298933);
      if (found != null) {
         TextView joinDateKoreanView = (TextView)found;
         joinDateKoreanView.setText((CharSequence)this.formatBirthDateKorean(this.joinDate));
      }

      found = holder.getRootView().findViewById(2131298957);
      if (found != null) {
         TextView customerNameLabel = (TextView)found;
         CharSequence displayText = (CharSequence)this.customerName;
         if (StringsKt.isBlank(displayText)) {
            displayText = (CharSequence)"-";
         }

         customerNameLabel.setText(displayText);
      }

      // Rebinding every flag on a full bind means a refresh without a payload never leaves a
      // consent view out of date.
      this.bindPersonalInfoConsentFlag(holder);
      this.bindOverseasTransferConsentFlag(holder);
      this.bindThirdPartyConsent(holder);
      this.bindConsumerProtectionConsent(holder);
      this.bindApplicationFormConsent(holder);
      this.bindAllRequiredConsents(holder);
      this.bindSignatureImage(holder);
   }

   /**
    * Sends the opposite of the aggregate. If all five consents are given it sends false; if any
    * one is missing it sends true, so with four of five given the host is asked to set all of
    * them.
    */
   private final void toggleAllRequiredConsents() {
      this.allRequiredConsentsUpdate.invoke(!this.isAllRequiredConsentsGiven());
   }

   /**
    * The toggles never write the flag themselves. The view changes only after the host calls the
    * matching setter, which sends a payload refresh back to this row.
    */
   private final void togglePersonalInfoConsent() {
      this.personalInfoConsentUpdate.invoke(!this.personalInfoConsent);
   }

   private final void toggleOverseasTransferConsent() {
      this.overseasTransferConsentUpdate.invoke(!this.overseasTransferConsent);
   }

   private final void toggleThirdPartyConsent() {
      this.thirdPartyConsentUpdate.invoke(!this.thirdPartyConsent);
   }

   private final void toggleConsumerProtectionConsent() {
      this.consumerProtectionConsentUpdate.invoke(!this.consumerProtectionConsent);
   }

   private final void toggleApplicationFormConsent() {
      this.applicationFormConsentUpdate.invoke(!this.applicationFormConsent);
   }

   private final boolean isAllRequiredConsentsGiven() {
      return this.personalInfoConsent && this.overseasTransferConsent && this.thirdPartyConsent && this.consumerProtectionConsent && this.applicationFormConsent;
   }

   /**
    * Keeps only the digits and, if there are at least 8, splits them into 4, 2 and 2. For example,
    * "1234-56-78" gives ("1234", "56", "78"), while extra digits after the eighth are ignored.
    * Fewer than 8 digits gives three empty strings.
    */
   private final Triple<String, String, String> splitBirthDate(String raw) {
      StringBuilder digitsBuilder = new StringBuilder();

      for(int index = 0; index < raw.length(); ++index) {
         char it = raw.charAt(index);
         if (Character.isDigit(it)) {
            digitsBuilder.append(it);
         }
      }

      String digits = digitsBuilder.toString();
      return digits.length() < 8 ? new Triple<>("", "", "") : new Triple<>(StringsKt.take(digits, 4), StringsKt.take(StringsKt.drop(digits, 4), 2), StringsKt.take(StringsKt.drop(digits, 6), 2));
   }

   /**
    * Maps MALE and FEMALE to their one-character labels; UNKNOWN and any other value show "-".
    */
   private final String genderLabel(Gender gender) {
      switch (gender) {
         case MALE:
            return "남";
         case FEMALE:
            return "여";
         default:
            return "-";
      }
   }

   /**
    * A value that parses as an Int is shown with grouping separators and the currency suffix,
    * using the default locale; for example, "15000" becomes "15,000원". A value that does not
    * parse, including one outside the Int range, is shown as given, and a blank value shows as
    * "-".
    */
   private final String formatPremium(String raw) {
      Integer value = StringsKt.toIntOrNull(raw);
      if (value != null) {
         String result = String.format("%,d원", Arrays.copyOf(new Object[]{value}, 1));
         return result;
      } else {
         return StringsKt.isBlank((CharSequence)raw) ? "-" : raw;
      }
   }

   /**
    * Requires exactly 8 digits after stripping, unlike splitBirthDate, which accepts 8 or more.
    * "1234-56-78" becomes "1234.56.78". Any other digit count returns the raw text, or "-" when
    * the text is blank.
    */
   private final String formatBirthDate(String raw) {
      StringBuilder digitsBuilder = new StringBuilder();

      for(int index = 0; index < raw.length(); ++index) {
         char it = raw.charAt(index);
         if (Character.isDigit(it)) {
            digitsBuilder.append(it);
         }
      }

      String digits = digitsBuilder.toString();
      if (digits.length() != 8) {
         String fallback = StringsKt.isBlank((CharSequence)raw) ? "-" : raw;
         return fallback;
      } else {
         String year = StringsKt.take(digits, 4);
         String month = digits.substring(4, 6);
         String day = digits.substring(6, 8);
         return year + "." + month + "." + day;
      }
   }

   /**
    * Same 8-digit rule as formatBirthDate. The month and day parts are parsed as ints so that
    * leading zeros drop (for example, "03" becomes "3"), while the year keeps all four digits.
    */
   private final String formatBirthDateKorean(String raw) {
      StringBuilder digitsBuilder = new StringBuilder();

      for(int index = 0; index < raw.length(); ++index) {
         char it = raw.charAt(index);
         if (Character.isDigit(it)) {
            digitsBuilder.append(it);
         }
      }

      String digits = digitsBuilder.toString();
      if (digits.length() != 8) {
         String fallback = StringsKt.isBlank((CharSequence)raw) ? "-" : raw;
         return fallback;
      } else {
         String year = StringsKt.take(digits, 4);
         String month = digits.substring(4, 6);
         Integer parsed = StringsKt.toIntOrNull(month);
         if (parsed == null || (month = parsed.toString()) == null) {
            month = digits.substring(4, 6);
         }

         String day = digits.substring(6, 8);
         parsed = StringsKt.toIntOrNull(day);
         if (parsed == null || (day = parsed.toString()) == null) {
            day = digits.substring(6, 8);
         }

         return year + "년 " + month + "월 " + day + "일";
      }
   }

   @Override
   public int getItemCount() {
      return this.layoutResIds.size();
   }

   /**
    * Returning the layout id as the view type lets onCreateViewHolder inflate it directly, so
    * every entry in the list has to be a layout resource.
    */
   @Override
   public int getItemViewType(int position) {
      return (Integer)this.layoutResIds.get(position);
   }

   /**
    * Listeners are registered on every bind; setOnClickListener replaces any earlier one, so
    * rebinding does not stack handlers. After that, the row's layout id chooses which section
    * binder runs.
    */
   public void onBindItem(JoinFormAdapter.ItemHolder holder, int position) {
      View clickView = holder.getRootView().findViewById(2131296453);
      if (clickView != null) {
         // Registered through setThrottledClick with 1000 as its numeric argument. The one button
         // id does a different action depending on which layout the row holds.
         ViewExtensions.setThrottledClick(clickView, 1000, (Function1<View, Unit>)(it -> {
            // The position is read when the click happens, not captured at bind time, so the
            // action follows the row if it has moved. -1 means the holder currently has no adapter
            // position, and the click is ignored.
            int pos = holder.getBindingAdapterPosition();
            if (pos != -1) {
               int layoutId = (Integer)this.layoutResIds.get(pos);
               switch (layoutId) {
                  case 2131493114:
                     this.submitJoin.invoke();
                     break;
                  case 2131493115:
                     this.printJoinDocument.invoke();
                     break;
                  case 2131493116:
                     // The serial comes straight from the field text, not from the stored value.
                     // It is sanitized, stored and reported even when unchanged, and only then
                     // does proceedValvoria run. A missing field or text gives "".
                     View serialView = holder.getRootView().findViewById(2131297176);
                     String serial = null;
                     if (serialView != null) {
                        EditText rawSerial = (EditText)serialView;
                        Editable serialText = rawSerial.getText();
                        if (serialText != null) {
                           String serialString = serialText.toString();
                           if (serialString != null) {
                              serial = TextSanitizer.INSTANCE.sanitize(serialString);
                           }
                        }
                     }

                     if (serial == null) {
                        serial = "";
                     }

                     this.serialNumber = serial;
                     this.serialChanged.invoke(serial);
                     this.proceedValvoria.invoke();
                     break;
                  case 2131493117:
                     // The phone field text is reduced to digits before it is passed on, and a
                     // missing field or text sends "".
                     View phoneView = holder.getRootView().findViewById(2131298981);
                     String digits = null;
                     if (phoneView != null) {
                        EditText phone = (EditText)phoneView;
                        Editable phoneText = phone.getText();
                        if (phoneText != null) {
                           String raw = phoneText.toString();
                           if (raw != null) {
                              StringBuilder digitsBuilder = new StringBuilder();
                              int index = 0;

                              for(int length = raw.length(); index < length; ++index) {
                                 char ch = raw.charAt(index);
                                 if (Character.isDigit(ch)) {
                                    digitsBuilder.append(ch);
                                 }
                              }

                              digits = digitsBuilder.toString();
                           }
                        }
                     }

                     this.requestTempCertNumber.invoke(digits != null ? digits : "");
                     break;
                  default:
                     break;
               }
            }

            return Unit.INSTANCE;
         }));
      }

      clickView = holder.getRootView().findViewById(2131296448);
      if (clickView != null) {
         // Both attach buttons report the current stored serial first and then start their attach
         // flow, so the host has the serial before the attachment is handled.
         clickView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
               JoinFormAdapter.this.serialChanged.invoke(JoinFormAdapter.this.serialNumber);
               JoinFormAdapter.this.attachDevicePhotoClick.invoke();
            }
         });
      }

      clickView = holder.getRootView().findViewById(2131296449);
      if (clickView != null) {
         clickView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
               JoinFormAdapter.this.serialChanged.invoke(JoinFormAdapter.this.serialNumber);
               JoinFormAdapter.this.attachContractClick.invoke();
            }
         });
      }

      clickView = holder.getRootView().findViewById(2131300205);
      if (clickView != null) {
         clickView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
               // The guide key is passed exactly as written, including its trailing space.
               JoinFormAdapter.this.guideClick.invoke("document ");
            }
         });
      }

      // Layouts without a case here, such as 2131493115, get only the shared listeners registered
      // above.
      switch ((Integer)this.layoutResIds.get(position)) {
         case 2131493114:
            this.bindViews(holder);
            break;
         case 2131493116:
            this.bindValvoriaSection(holder);
            break;
         case 2131493117:
            this.bindPhoneField(holder);
            break;
         default:
            break;
      }

   }

   /**
    * Payload binds do partial work. The attach-photos payload on the 2131493116 row refreshes only
    * the labels. Signature and consent payloads on the 2131493114 row rebind just the named parts,
    * then the aggregate. A non-empty payload list that matches no branch leaves the row untouched,
    * and an empty list does a full onBindItem at the current adapter position.
    */
   public void onBindItemWithPayloads(JoinFormAdapter.ItemHolder holder, int position, List<Object> payloads) {
      if (!payloads.isEmpty()) {
         int pos = holder.getBindingAdapterPosition();
         if (pos == -1) {
            return;
         }

         int layoutId = (Integer)this.layoutResIds.get(pos);
         if (payloads.contains("payload_attach_photos") && layoutId == 2131493116) {
            this.applyAttachmentStatus(holder, ContextCompat.getColor(holder.getRootView().getContext(), 2131100633), ContextCompat.getColor(holder.getRootView().getContext(), 2131100656));
            return;
         }

         if (layoutId == 2131493114) {
            boolean refreshed = false;
            if (payloads.contains("payload_signature_image")) {
               this.bindSignatureImage(holder);
               refreshed = true;
            }

            if (payloads.contains("payload_personal_info_consent")) {
               this.bindPersonalInfoConsentFlag(holder);
               refreshed = true;
            }

            if (payloads.contains("payload_overseas_transfer_consent")) {
               this.bindOverseasTransferConsentFlag(holder);
               refreshed = true;
            }

            if (payloads.contains("payload_third_party_consent")) {
               this.bindThirdPartyConsent(holder);
               refreshed = true;
            }

            if (payloads.contains("payload_consumer_protection_consent")) {
               this.bindConsumerProtectionConsent(holder);
               refreshed = true;
            }

            if (payloads.contains("payload_application_form_consent")) {
               this.bindApplicationFormConsent(holder);
               refreshed = true;
            }

            // The all-required payload rebinds all five single flags, because one host update may
            // have changed any of them.
            if (payloads.contains("payload_all_required_consents")) {
               this.bindPersonalInfoConsentFlag(holder);
               this.bindOverseasTransferConsentFlag(holder);
               this.bindThirdPartyConsent(holder);
               this.bindConsumerProtectionConsent(holder);
               this.bindApplicationFormConsent(holder);
               refreshed = true;
            }

            // The aggregate view is rebound after any flag change, since it is derived from all
            // five flags.
            if (refreshed) {
               this.bindAllRequiredConsents(holder);
               return;
            }
         }
      }

      if (payloads.isEmpty()) {
         int pos = holder.getBindingAdapterPosition();
         if (pos != -1) {
            this.onBindItem(holder, pos);
         }
      }

   }

   @Override
   public JoinFormAdapter.ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View itemView = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
      return new JoinFormAdapter.ItemHolder(itemView);
   }

   @Override
   public void onBindViewHolder(JoinFormAdapter.ItemHolder holder, int position) {
      this.onBindItem(holder, position);
   }

   @Override
   public void onBindViewHolder(JoinFormAdapter.ItemHolder holder, int position, List<Object> payloads) {
      this.onBindItemWithPayloads(holder, position, payloads);
   }

   /**
    * If any of the five values differs, all five are stored together and rows 0 and 1 are
    * refreshed in full.
    */
   public final void setValvoriaInfo(String valvoriaName, String mCarePlusName, String noticeBaseYear, String noticeBaseMonth, String noticeBaseDay) {
      if (!Intrinsics.areEqual(this.valvoriaName, valvoriaName) || !Intrinsics.areEqual(this.mCarePlusName, mCarePlusName) || !Intrinsics.areEqual(this.noticeBaseYear, noticeBaseYear) || !Intrinsics.areEqual(this.noticeBaseMonth, noticeBaseMonth) || !Intrinsics.areEqual(this.noticeBaseDay, noticeBaseDay)) {
         this.valvoriaName = valvoriaName;
         this.mCarePlusName = mCarePlusName;
         this.noticeBaseYear = noticeBaseYear;
         this.noticeBaseMonth = noticeBaseMonth;
         this.noticeBaseDay = noticeBaseDay;
         this.notifyItemChanged(0);
         this.notifyItemChanged(1);
      }
   }

   /**
    * Lists are compared element by element through equals, and a null selection is stored as "".
    * Any difference stores all three values and fully refreshes row 1, which rebuilds the spinner.
    */
   public final void setColorOptions(List<String> colorNames, String selected, int selectedIndex) {
      String valvoriaColorValue = selected != null ? selected : "";
      if (!Intrinsics.areEqual(this.colorNames, colorNames) || !Intrinsics.areEqual(this.valvoriaColor, valvoriaColorValue) || this.selectedIndex != selectedIndex) {
         this.colorNames = colorNames;
         this.valvoriaColor = valvoriaColorValue;
         this.selectedIndex = selectedIndex;
         this.notifyItemChanged(1);
      }
   }

   /**
    * The birth date is split before the comparison, so inputs that differ only in separators, such
    * as "1234-56-78" and "12345678", count as equal. Any differing field stores everything and
    * fully refreshes row 0.
    */
   public final void setBirthAndContact(String birthDate, String phoneNumber, Gender gender, String firstName, String lastName, boolean contactFlag) {
      String year = null;
      String month = null;
      String day = null;
      Triple<String, String, String> parts = this.splitBirthDate(birthDate);
      year = parts.component1();
      month = parts.component2();
      day = parts.component3();
      if (!Intrinsics.areEqual(this.birthYear, year) || !Intrinsics.areEqual(this.birthMonth, month) || !Intrinsics.areEqual(this.birthDay, day) || !Intrinsics.areEqual(this.phoneNumber, phoneNumber) || this.birthGender != gender || !Intrinsics.areEqual(this.firstName, firstName) || !Intrinsics.areEqual(this.lastName, lastName) || this.contactFlag != contactFlag) {
         this.birthYear = year;
         this.birthMonth = month;
         this.birthDay = day;
         this.phoneNumber = phoneNumber;
         this.birthGender = gender;
         this.firstName = firstName;
         this.lastName = lastName;
         this.contactFlag = contactFlag;
         this.notifyItemChanged(0);
      }
   }

   /**
    * The value is sanitized before the comparison, so raw input that sanitizes to the stored
    * serial causes no refresh. This setter does not call serialChanged, so values set by the host
    * are not echoed back.
    */
   public final void setSerialNumber(String serialNumber) {
      String normalized = TextSanitizer.INSTANCE.sanitize(serialNumber);
      if (!Intrinsics.areEqual(this.serialNumber, normalized)) {
         this.serialNumber = normalized;
         this.notifyItemChanged(1);
      }
   }

   /**
    * Any of the ten fields differing stores them all and fully rebinds row 2, which also rebinds
    * the consent flags and the signature.
    */
   public final void setCustomerInfo(String customerName, Gender gender, String birthDate, String phoneNumber, String email, String joinDate, String productName, String monthlyPremium, String modelName, String colorName) {
      if (!Intrinsics.areEqual(this.customerName, customerName) || this.customerGender != gender || !Intrinsics.areEqual(this.birthDate, birthDate) || !Intrinsics.areEqual(this.customerPhone, phoneNumber) || !Intrinsics.areEqual(this.email, email) || !Intrinsics.areEqual(this.joinDate, joinDate) || !Intrinsics.areEqual(this.productName, productName) || !Intrinsics.areEqual(this.monthlyPremium, monthlyPremium) || !Intrinsics.areEqual(this.modelName, modelName) || !Intrinsics.areEqual(this.colorName, colorName)) {
         this.customerName = customerName;
         this.customerGender = gender;
         this.birthDate = birthDate;
         this.customerPhone = phoneNumber;
         this.email = email;
         this.joinDate = joinDate;
         this.productName = productName;
         this.monthlyPremium = monthlyPremium;
         this.modelName = modelName;
         this.colorName = colorName;
         this.notifyItemChanged(2);
      }
   }

   /**
    * The path is trimmed before comparing, so a path made only of spaces becomes "" and hides the
    * image. Only the signature payload is sent to row 2.
    */
   public final void setSignaturePath(String signaturePath) {
      String trimmed = StringsKt.trim((CharSequence)signaturePath).toString();
      if (!Intrinsics.areEqual(this.signaturePath, trimmed)) {
         this.signaturePath = trimmed;
         this.notifyItemChanged(2, "payload_signature_image");
      }
   }

   /**
    * A null or blank path counts as no attachment. Only a change in either resulting flag sends
    * the attach-photos payload to row 1.
    */
   public final void setAttachmentPhotos(String devicePhotoPath, String contractPhotoPath) {
      boolean newHasDevice = devicePhotoPath != null && !StringsKt.isBlank((CharSequence)devicePhotoPath);
      boolean newHasContract = contractPhotoPath != null && !StringsKt.isBlank((CharSequence)contractPhotoPath);
      if (this.hasDevicePhoto != newHasDevice || this.hasContractPhoto != newHasContract) {
         this.hasDevicePhoto = newHasDevice;
         this.hasContractPhoto = newHasContract;
         this.notifyItemChanged(1, "payload_attach_photos");
      }

   }

   /**
    * Each consent setter sends its own payload to row 2 only when the flag changes. The payload
    * handler then rebinds that flag and the aggregate view.
    */
   public final void setPersonalInfoConsent(boolean agreed) {
      if (this.personalInfoConsent != agreed) {
         this.personalInfoConsent = agreed;
         this.notifyItemChanged(2, "payload_personal_info_consent");
      }

   }

   public final void setOverseasTransferConsent(boolean agreed) {
      if (this.overseasTransferConsent != agreed) {
         this.overseasTransferConsent = agreed;
         this.notifyItemChanged(2, "payload_overseas_transfer_consent");
      }

   }

   public final void setThirdPartyConsent(boolean agreed) {
      if (this.thirdPartyConsent != agreed) {
         this.thirdPartyConsent = agreed;
         this.notifyItemChanged(2, "payload_third_party_consent");
      }

   }

   public final void setConsumerProtectionConsent(boolean agreed) {
      if (this.consumerProtectionConsent != agreed) {
         this.consumerProtectionConsent = agreed;
         this.notifyItemChanged(2, "payload_consumer_protection_consent");
      }

   }

   public final void setApplicationFormConsent(boolean agreed) {
      if (this.applicationFormConsent != agreed) {
         this.applicationFormConsent = agreed;
         this.notifyItemChanged(2, "payload_application_form_consent");
      }

   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }

   /**
    * Keeps the inflated root view so the binders can look up child views by id on each bind.
    */
   public static final class ItemHolder extends RecyclerView.ViewHolder {
      private final View rootView;

      public ItemHolder(View root) {
         super(root);
         this.rootView = root;
      }

      public final View getRootView() {
         return this.rootView;
      }
   }
}
