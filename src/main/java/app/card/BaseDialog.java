package app.card;

import K5.f_2;

import M5.c_2;
import M5.d_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.k0_2;

import app.sheet.BaseViewBindingDialogFragment;

import functions.q_2;

/**
 * Hilt 의존성 주입을 처리하는 다이얼로그 Fragment의 기본 클래스입니다.
 */
public abstract class BaseDialog extends BaseViewBindingDialogFragment implements c_2 {

    private ContextWrapper componentContext;
    private boolean contextDisabled;
    private volatile f_2 componentManager;
    private final Object componentLock;
    private boolean injected;

    BaseDialog(q_2 bindingFactory) {
        super(bindingFactory);
        this.componentLock = new Object();
        this.injected = false;
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            // Runs only while componentContext is null, so the wrapper and contextDisabled are
            // computed once per instance.
            componentContext = f_2.b(super.B(), this);
            this.contextDisabled = G5.a_2.a(super.B());
        }
    }

    @Override
    public Context B() {
        // Returns null only when there is no underlying context and contextDisabled is false.
        // Otherwise the wrapper is created lazily and returned.
        if (super.B() == null && !this.contextDisabled) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater L0(Bundle savedInstanceState) {

        LayoutInflater inflater = super.L0(savedInstanceState);
        return inflater.cloneInContext(f_2.c(inflater, this));
    }

    public final f_2 getComponentManager() {

        // Double-checked locking. The volatile field lets the unlocked check see a fully built
        // manager, and the lock ensures createComponentManager runs at most once.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected f_2 createComponentManager() {
        return new f_2(this);
    }

    protected void inject() {
        // Both attach callbacks call inject, so this flag limits injection to the first call.
        if (!this.injected) {
            this.injected = true;
            // Both casts assume a FragmentInjector component and a CardSelectDialog instance. Any
            // other subclass throws ClassCastException here.
            FragmentInjector hiltInternalFactoryFactory = ((FragmentInjector) f());
            CardSelectDialog dlg = (CardSelectDialog) M5.e_2.a(this);

            hiltInternalFactoryFactory.inject(dlg);

        }
    }

    @Override
    public final Object f() {
        return getComponentManager().f();
    }

    @Override
    public k0_2.c_2 k() {

        return J5.a_2.b(this, super.k());
    }

    @Override
    public void y0(Activity activity) {
        super.y0(activity);
        ContextWrapper wrapper = this.componentContext;
        // A wrapper that already exists must belong to the activity being attached now.
        d_2.c((wrapper == null || f_2.d(wrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void z0(Context context) {
        super.z0(context);
        initializeComponentContext();
        inject();
    }

}
