/*
 * Holds the phone and cable bundles for a detail screen and launches the detail activity with
 * them. Subclasses supply the host to close, the target class, the bundles read from the intent
 * and the refresh logic. setPhoneData and setCableData must be called before startDetail so that
 * the launch carries current data. The current position is kept as an extra on the activity's own
 * intent, not in a field.
 */
package app.util2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import app.carrier.Carrier;
import app.plan4.UserType2;
import app.telecom.choice.TelecomChoiceFragment;
import sjw.core.monkeysphone.ui.screen.detailmobile.MobileDetailActivity;

public abstract class DetailState {
    protected AppCompatActivity activity;
    boolean connected;
    Bundle phoneData;
    Bundle cableData;

    /**
     * Running copies of every bundle passed in; putAll keeps keys from earlier bundles until a
     * null bundle clears them.
     */
    Bundle phoneState = new Bundle();
    Bundle cableState = new Bundle();

    public DetailState(AppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * Puts the bundles under the same keys that getPhoneData and getCableData in PhoneCableDetail
     * read back from an intent.
     */
    private Bundle buildArgs() {
        Bundle args = new Bundle();
        args.putBundle("bPhoneData", phoneData);
        args.putBundle("bCableData", cableData);
        return args;
    }

    public abstract Activity getHostActivity();

    public abstract Class<?> getDetailClass();

    /**
     * Returns -1 when no position was ever stored; setPosition writes to the same intent, so later
     * reads see the new value.
     */
    public int getPosition() {
        return this.activity.getIntent().getIntExtra("bPosition", -1);
    }

    public abstract Bundle getCableData();

    public abstract Bundle getPhoneData();

    public abstract void refresh();

    protected void startDetail(Carrier telecom, Carrier subTelecom, UserType2 userType2) {
        Intent intent = new Intent(activity, getDetailClass());
        intent.putExtra("activity", DetailState.class.getName());
        intent.addFlags(131072);
        intent.putExtras(buildArgs());
        intent.putExtra("telecom", telecom);
        intent.putExtra("subTelecom", subTelecom);
        intent.putExtra("bPosition", getPosition());
        intent.putExtra("_P_SOHO_TYPE", userType2);
        // The color index is copied only for the mobile detail target and only when phone data is
        // set; it defaults to 0.
        if (getDetailClass().getSimpleName().equals(MobileDetailActivity.class.getSimpleName()) && phoneData != null) {
            intent.putExtra("phoneColorIndex", phoneData.getInt("phoneColorIndex", 0));
        }
        intent.putExtra("bConnect", connected);
        // The host is asked to finish before the hook and the launch run; the hook does nothing
        // unless a subclass overrides it.
        if (getHostActivity() != null) {
            getHostActivity().finish();
        }
        onBeforeLaunch();
        activity.startActivity(intent);
    }

    public void onBeforeLaunch() {
    }

    public void setCableData(Bundle bundle) {
        cableData = bundle;
        if (bundle == null) {
            cableState.clear();
        } else {
            cableState.putAll(bundle);
        }
    }

    public void setPosition(int position) {
        this.activity.getIntent().putExtra("bPosition", position);
    }

    public void setPhoneData(Bundle bundle) {
        phoneData = bundle;
        if (bundle == null) {
            phoneState.clear();
        } else {
            phoneState.putAll(bundle);
        }
    }

    protected void showConsultDialog()
    {
        Activity host = getHostActivity();
        TelecomChoiceFragment.Options.Builder builder = new TelecomChoiceFragment.Options.Builder();
        // Mobile mode is on only when the host is the current mobile detail activity; a choice
        // closes the dialog and launches with the normal user type.
        builder.setMobileMode(host == MobileDetailActivity.getCurrentActivity());
        TelecomChoiceFragment fragment = builder.build();
        fragment.setOnChoiceListener(new TelecomChoiceFragment.OnChoiceListener() {
            @Override
            public void onChoice(DialogFragment dialogFragment, Carrier telecom, Carrier subTelecom) {
                dialogFragment.dismiss();
                startDetail(telecom, subTelecom, UserType2.NORMAL);
            }
        });
        fragment.show(activity.getSupportFragmentManager(), TelecomChoiceFragment.class.getSimpleName());
    }
}
