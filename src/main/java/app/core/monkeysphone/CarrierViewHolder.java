/*
 * Drives a carrier-and-date header found in rootView: a carrier icon, a network-change arrow, a
 * reset button and a date/title line. The constructor only looks up views, and bind() must then
 * run to attach click handlers and write the date text. setCarrier or setCarriers sets the current
 * and pending carrier and redraws both icons. Picks from the carrier dialogs go to the listener
 * given to setCarrierListener, and the reset button runs the Runnable from setResetAction after
 * confirmation.
 */
package app.core.monkeysphone;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import app.carrier.Carrier;
import app.base.MessageDialogFragment;
import app.telecom.choice.TelecomChoiceFragment;
import app.util2.PrefStore;
import app.util2.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CarrierViewHolder {
    AppCompatActivity activity;
    public ImageView carrierIcon, changeIcon;
    View resetButton;
    private String accountName;
    String phoneNumber;
    View rootView;
    /**
     * Set through setResetAction; while null, the reset button does nothing, not even show the
     * confirmation.
     */
    Runnable resetAction;
    TextView nameText, dateText;

    /**
     * Receives carrier picks from both dialogs; the dialog argument it gets is always null.
     */
    TelecomChoiceFragment.OnChoiceListener carrierListener;
    /**
     * Selects mobile mode in the carrier picker and which of the two titles updateDateText
     * appends.
     */
    boolean isPurchase;

    public String getAccountName() {
        return accountName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    /** Restores the seller phone a saved consultation kept ("bSellerPhone"). */
    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    /**
     * Only resolves views by id. Listeners and the date text wait for bind(), and the icons keep
     * their layout images until setCarrier or setCarriers runs.
     */
    public CarrierViewHolder(AppCompatActivity activity, final View rootView, boolean isPurchase) {
        this.activity = activity;
        this.rootView = rootView;

        carrierIcon = rootView.findViewById(R.id.carrier_icon);
        changeIcon = rootView.findViewById(R.id.carrier_change);
        resetButton = rootView.findViewById(R.id.btn_reset);
        dateText = rootView.findViewById(R.id.date_text);
        this.isPurchase = isPurchase;

        nameText = rootView.findViewById(R.id.name_text);
    }

    private void bindClickListeners() {
        // Each tap builds a fresh TelecomChoiceFragment, in mobile mode when isPurchase is true.
        // The pick is forwarded with a null dialog, then the picker is dismissed here.
        carrierIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TelecomChoiceFragment.Companion.Builder builder = new TelecomChoiceFragment.Companion.Builder();
                builder.setMobileMode(isPurchase);
                builder.setFromMainActivity(true);
                TelecomChoiceFragment fragment = builder.build();
                fragment.setOnChoiceListener(new TelecomChoiceFragment.OnChoiceListener() {
                    @Override
                    public void onChoice(DialogFragment dialog, Carrier carrier, Carrier original) {
                        if (carrierListener != null) {
                            carrierListener.onChoice(null, carrier, original);
                        }
                        dialog.dismiss();
                    }
                });
                fragment.show(activity.getSupportFragmentManager(), TelecomChoiceFragment.class.getSimpleName());
            }
        });
        changeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arrow reacts only while the current carrier is Carrier.Hello; for any other
                // carrier the tap is ignored.
                if (carrier == Carrier.Hello) {
                    Carrier.showChoiceDialog(activity, carrier, new TelecomChoiceFragment.OnChoiceListener() {
                        @Override
                        public void onChoice(DialogFragment dialog, Carrier carrier, Carrier original) {
                            String carrierName;
                            // Labels the original network for the toast: SKT and KT by name, and
                            // anything else, null included, as LG; e.g. original KT puts "KT" into
                            // the message.
                            if (original == Carrier.SKT) {
                                carrierName = "SKT";
                            } else if (original == Carrier.KT) {
                                carrierName = "KT";
                            } else {
                                carrierName = "LG";
                            }
                            // Redraws the arrow image and its visibility before the listener is
                            // told of the pick.
                            refreshCarrierIcon(CarrierViewHolder.this);

                            ToastUtil.showToast(activity, "통신망이 " + carrierName + "망으로 변경되었습니다.");

                            if (carrierListener != null) {
                                carrierListener.onChoice(null, carrier, original);
                            }
                        }
                    }, true);
                }
            }
        });
        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirmation dialog appears only when a reset action exists; confirming runs
                // it, cancelling does nothing.
                if (resetAction != null) {
                    MessageDialogFragment.MessageDialogBuilder builder = new MessageDialogFragment.MessageDialogBuilder();
                    builder.setMessage("입력했던 내용을 초기화하시겠습니까?");
                    builder.setConfirm("확인", new Runnable() {
                        @Override
                        public void run() {
                            resetAction.run();
                        }
                    });
                    builder.setCancel("취소", null);
                    MessageDialogFragment fragment = builder.build();
                    fragment.show(activity.getSupportFragmentManager(), MessageDialogFragment.class.getSimpleName());
                }
            }
        });
    }

    /**
     * Static entry that runs updateCarrierIcon on the given holder; the change-arrow callback
     * calls it with this holder.
     */
    static void refreshCarrierIcon(CarrierViewHolder m) {
        m.updateCarrierIcon();
    }

    /**
     * The arrow image follows pendingCarrier: SKT and KT get their own arrows, and any other
     * non-null carrier gets the LG arrow. It is shown only when the current carrier passes
     * Carrier.isHello and a pending carrier exists. With pendingCarrier null the old image is kept
     * but hidden.
     */
    private void updateCarrierIcon() {
        if (pendingCarrier != null) {
            int changeIconRes;
            if (pendingCarrier == Carrier.SKT) {
                changeIconRes = R.drawable.ic_arrow_change_skt;
            } else if (pendingCarrier == Carrier.KT) {
                changeIconRes = R.drawable.ic_arrow_change_kt;
            } else {
                changeIconRes = R.drawable.ic_arrow_change_lg;
            }
            changeIcon.setImageResource(changeIconRes);
        }
        changeIcon.setVisibility(Carrier.isHello(carrier) && pendingCarrier != null ? View.VISIBLE : View.GONE);
    }

    public void setCarrierListener(TelecomChoiceFragment.OnChoiceListener carrierListener) {
        this.carrierListener = carrierListener;
    }

    Carrier carrier;
    Carrier pendingCarrier;

    public void setResetAction(Runnable resetAction) {
        this.resetAction = resetAction;
    }

    /**
     * Same as setCarriers with no pending carrier, which always hides the change arrow.
     */
    public void setCarrier(Carrier carrier) {
        setCarriers(carrier, null);
    }

    public void setCarriers(Carrier carrier, Carrier pending) {
        this.carrier = carrier;
        this.pendingCarrier = pending;

        // Starts from the generic round icon for null, or the carrier's own getIconRes, then
        // overrides it with the round drawables for SKT, KT, LG and SKB. For example,
        // setCarriers(KT, null) shows ic_carrier_kt_round and hides the arrow.
        int carrierRes = carrier == null ? R.drawable.ic_carrier_round_big : carrier.getIconRes();
        if (carrier == Carrier.SKT) {
            carrierRes = R.drawable.ic_carrier_skt_round;
        } else if (carrier == Carrier.KT) {
            carrierRes = R.drawable.ic_carrier_kt_round;
        } else if (carrier == Carrier.LG) {
            carrierRes = R.drawable.ic_carrier_lg_round;
        } else if (carrier == Carrier.SKB) {
            carrierRes = R.drawable.ic_carrier_skb_round;
        }
        carrierIcon.setImageResource(carrierRes);
        // Keeps the carrier on the icon view as its tag; a null carrier clears it.
        carrierIcon.setTag(carrier);
        updateCarrierIcon();
    }

    public void updateDateText() {
        // Formats today with a Korean year-month-day pattern. It then appends the stored "mName"
        // preference and the title chosen by isPurchase, each separated by a space.
        String dateStr = new SimpleDateFormat("yyyy년 MM월 dd일", Locale.KOREA).format(
                new Date(System.currentTimeMillis()));
        dateText.setText(dateStr + " " + PrefStore.getPref(activity, "mName") + " " + (isPurchase ? "구매 확인서" : "청약 확인서"));
    }

    /**
     * Calling again only replaces the same listeners and refreshes the date with the current day.
     */
    public void bind() {
        bindClickListeners();
        updateDateText();
    }
}
